// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.ShaderInstance;

public class BufferUploader {
    public static final List<Drawn> drawn = new ArrayList<>();

    /**
     * Records the buffer instead of drawing it as Minecraft's does.
     */
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        drawn.add(new Drawn(buffer, RenderSystem.getShader()));
    }

    public record Drawn(BufferBuilder.RenderedBuffer buffer, ShaderInstance shader) {
    }
}
