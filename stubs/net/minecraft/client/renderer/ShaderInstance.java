// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

import org.lwjgl.opengl.GL20;

public class ShaderInstance {
    public final Map<String, Object> samplers = new HashMap<>();
    private final Map<String, Uniform> uniforms = new HashMap<>();

    public ShaderInstance(ResourceProvider provider, ResourceLocation location, VertexFormat format) throws IOException {
        JsonObject json;
        try (InputStream in = provider.m_215593_(new ResourceLocation(location.namespace(), "shaders/core/" + location.path() + ".json")).m_215507_()) {
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        int program = GL20.glCreateProgram();
        GL20.glAttachShader(program, compile(provider, json.get("vertex").getAsString(), ".vsh", GL20.GL_VERTEX_SHADER));
        GL20.glAttachShader(program, compile(provider, json.get("fragment").getAsString(), ".fsh", GL20.GL_FRAGMENT_SHADER));
        for (int i = 0; i < format.attributes().length; i++) {
            GL20.glBindAttribLocation(program, i, format.attributes()[i]);
        }
        GL20.glLinkProgram(program);
        if (GL20.glGetProgrami(program, GL20.GL_LINK_STATUS) == 0) {
            throw new IOException("Could not link " + location + ": " + GL20.glGetProgramInfoLog(program));
        }
        for (JsonElement sampler : json.getAsJsonArray("samplers")) {
            samplers.put(sampler.getAsJsonObject().get("name").getAsString(), 0);
        }
        for (JsonElement uniform : json.getAsJsonArray("uniforms")) {
            String name = uniform.getAsJsonObject().get("name").getAsString();
            if (GL20.glGetUniformLocation(program, name) != -1) {
                uniforms.put(name, new Uniform());
            }
        }
    }

    private static int compile(ResourceProvider provider, String name, String extension, int type) throws IOException {
        String[] id = name.contains(":") ? name.split(":", 2) : new String[] { "minecraft", name };
        String source;
        // Source is compiled as read; Minecraft's first expands #moj_import lines.
        try (InputStream in = provider.m_215593_(new ResourceLocation(id[0], "shaders/core/" + id[1] + extension)).m_215507_()) {
            source = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        int shader = GL20.glCreateShader(type);
        GL20.glShaderSource(shader, source);
        GL20.glCompileShader(shader);
        if (GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS) == 0) {
            throw new IOException("Could not compile " + name + extension + ": " + GL20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    public Uniform m_173348_(String name) {
        return uniforms.get(name);
    }

    public void m_173350_(String name, Object texture) {
        samplers.put(name, texture);
    }

    /**
     * Both are empty here, whereas Minecraft's bind or release the program together with its
     * samplers and uniforms.
     */
    public void m_173362_() {
    }

    public void m_173363_() {
    }
}
