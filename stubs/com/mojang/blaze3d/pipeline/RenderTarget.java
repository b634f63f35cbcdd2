// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.pipeline;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

public abstract class RenderTarget {
    public int f_83915_;
    public int f_83916_;
    public int f_83917_;
    public int f_83918_;
    public int f_83920_ = -1;
    private int colorTextureId;
    private int depthTextureId;
    private boolean stencilEnabled;

    public void m_83941_(int width, int height, boolean onOsx) {
        if (f_83920_ >= 0) {
            m_83930_();
        }
        f_83915_ = f_83917_ = width;
        f_83916_ = f_83918_ = height;
        colorTextureId = texture(GL11.GL_RGBA8, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE);
        // A depth texture is always made here; Minecraft's RenderTarget makes one only when built
        // to use depth.
        depthTextureId = texture(GL11.GL_DEPTH_COMPONENT, GL11.GL_DEPTH_COMPONENT, GL11.GL_FLOAT);
        f_83920_ = GL30.glGenFramebuffers();
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, f_83920_);
        GL30.glFramebufferTexture2D(GL30.GL_FRAMEBUFFER, GL30.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, colorTextureId, 0);
        GL30.glFramebufferTexture2D(GL30.GL_FRAMEBUFFER, GL30.GL_DEPTH_ATTACHMENT, GL11.GL_TEXTURE_2D, depthTextureId, 0);
        // No completeness check follows, whereas Minecraft's checks the framebuffer status and
        // throws when it is incomplete.
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);
    }

    private int texture(int internalFormat, int format, int type) {
        int id = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, internalFormat, f_83915_, f_83916_, 0, format, type, (ByteBuffer) null);
        return id;
    }

    public void m_83930_() {
        GL30.glDeleteFramebuffers(f_83920_);
        GL11.glDeleteTextures(colorTextureId);
        GL11.glDeleteTextures(depthTextureId);
        f_83920_ = -1;
    }

    public void m_83947_(boolean setViewport) {
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, f_83920_);
        if (setViewport) {
            GL11.glViewport(0, 0, f_83917_, f_83918_);
        }
    }

    public int m_83975_() {
        return colorTextureId;
    }

    public int m_83980_() {
        return depthTextureId;
    }

    public boolean isStencilEnabled() {
        return stencilEnabled;
    }

    public void enableStencil() {
        stencilEnabled = true;
    }
}
