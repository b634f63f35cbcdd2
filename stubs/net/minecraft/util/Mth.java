// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;

public class Mth {
    public static float m_14036_(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * Computes an exact Math.sin, whereas the game's Mth reads a precomputed sine table, so the
     * results can differ slightly.
     */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }
}
