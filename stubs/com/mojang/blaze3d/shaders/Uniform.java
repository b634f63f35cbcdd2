// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.shaders;

import org.joml.Matrix4f;

/**
 * Stores values only; Minecraft's Uniform also uploads them to GL.
 */
public class Uniform {
    public float[] values = new float[0];

    public void m_5679_(Matrix4f matrix) {
        values = matrix.get(new float[16]);
    }

    public void m_7971_(float x, float y) {
        values = new float[] { x, y };
    }

    public void m_142617_(int value) {
        values = new float[] { value };
    }

    public void m_5805_(float x, float y, float z, float w) {
        values = new float[] { x, y, z, w };
    }
}
