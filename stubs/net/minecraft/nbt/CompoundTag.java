// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128471_(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public void m_128473_(String key) {
        values.remove(key);
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    /**
     * A key that holds a value of another type throws ClassCastException here, whereas the game's
     * CompoundTag falls back to 0.0.
     */
    public double m_128459_(String key) {
        return (double) values.getOrDefault(key, 0.0);
    }

    public void m_128365_(String key, CompoundTag value) {
        values.put(key, value);
    }

    public CompoundTag m_128469_(String key) {
        return (CompoundTag) values.getOrDefault(key, new CompoundTag());
    }
}
