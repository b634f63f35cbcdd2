// Stand-in for Minecraft 1.20.1: not the game.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferUploader {
    public static final List<BufferBuilder.RenderedBuffer> drawn = new ArrayList<>();

    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        drawn.add(buffer);
    }
}
