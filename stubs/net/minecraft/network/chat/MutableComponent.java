// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String key;
    public final Object[] args;
    public ChatFormatting color;

    MutableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        color = format;
        return this;
    }

    @Override
    public String toString() {
        return key + (args.length > 0 ? Arrays.toString(args) : "") + (color != null ? " " + color : "");
    }
}
