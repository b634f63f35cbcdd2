// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.pipeline;

public class TextureTarget extends RenderTarget {
    /**
     * useDepth is ignored, unlike Minecraft's TextureTarget.
     */
    public TextureTarget(int width, int height, boolean useDepth, boolean onOsx) {
        m_83941_(width, height, onOsx);
    }
}
