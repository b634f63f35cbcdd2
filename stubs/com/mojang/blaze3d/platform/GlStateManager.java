// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    /**
     * Only ONE here; Minecraft's SourceFactor has more values.
     */
    public enum SourceFactor { ONE }

    public enum DestFactor { ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR }
}
