// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.phys.shapes;

/**
 * One box only, where the game's shapes can join several.
 */
public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public static final VoxelShape EMPTY = new VoxelShape(0, 0, 0, 0, 0, 0);

    public boolean m_83281_() {
        return minX >= maxX || minY >= maxY || minZ >= maxZ;
    }
}
