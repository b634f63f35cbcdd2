// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder {
    private VertexFormat.Mode mode;
    private List<double[]> vertices = new ArrayList<>();

    /**
     * Ignores format, keeping positions only; Minecraft's writes every format element.
     */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        vertices = new ArrayList<>();
    }

    public BufferBuilder m_5483_(double x, double y, double z) {
        vertices.add(new double[] { x, y, z });
        return this;
    }

    public void m_5752_() {
    }

    public RenderedBuffer m_231175_() {
        return new RenderedBuffer(mode, List.copyOf(vertices));
    }

    public record RenderedBuffer(VertexFormat.Mode mode, List<double[]> vertices) {
    }
}
