// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class Minecraft {
    /**
     * Fixed false here; Minecraft sets it true on macOS.
     */
    public static final boolean f_91002_ = false;
    private static Minecraft instance;

    public final Options f_91066_ = new Options();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    private final RenderTarget mainRenderTarget;

    public Minecraft(int width, int height) {
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW could not start: is there a display (xvfb-run)?");
        }
        GLFW.glfwDefaultWindowHints();
        // Hidden here; Minecraft shows its game window.
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MAJOR, 3);
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MINOR, 2);
        GLFW.glfwWindowHint(GLFW.GLFW_OPENGL_PROFILE, GLFW.GLFW_OPENGL_CORE_PROFILE);
        GLFW.glfwWindowHint(GLFW.GLFW_OPENGL_FORWARD_COMPAT, GLFW.GLFW_TRUE);
        long window = GLFW.glfwCreateWindow(width, height, "radmod", 0L, 0L);
        if (window == 0L) {
            throw new IllegalStateException("No OpenGL 3.2 window could be opened");
        }
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        mainRenderTarget = new TextureTarget(width, height, true, f_91002_);
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public RenderTarget m_91385_() {
        return mainRenderTarget;
    }
}
