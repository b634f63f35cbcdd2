// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Pose pose = new Pose();

    public void m_252880_(float x, float y, float z) {
        pose.matrix.translate(x, y, z);
    }

    /**
     * Rotates only the pose; Minecraft's also rotates the normal matrix.
     */
    public void m_252781_(Quaternionf rotation) {
        pose.matrix.rotate(rotation);
    }

    public Pose m_85850_() {
        return pose;
    }

    public static final class Pose {
        private final Matrix4f matrix = new Matrix4f();

        public Matrix4f m_252922_() {
            return matrix;
        }
    }
}
