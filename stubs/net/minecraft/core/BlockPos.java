// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static BlockPos m_274446_(Vec3 pos) {
        return new BlockPos((int) Math.floor(pos.f_82479_), (int) Math.floor(pos.f_82480_), (int) Math.floor(pos.f_82481_));
    }

    public long m_121878_() {
        return ((long) m_123341_() & 0x3FFFFFFL) << 38 | ((long) m_123343_() & 0x3FFFFFFL) << 12 | (m_123342_() & 0xFFFL);
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    public BlockPos m_7495_() {
        return m_7918_(0, -1, 0);
    }

    public BlockPos m_121945_(Direction direction) {
        return m_7918_(direction.x, direction.y, direction.z);
    }

    /**
     * Builds a list of new positions, while Minecraft's reuses one mutable position for each step.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos from, BlockPos to) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = Math.min(from.m_123341_(), to.m_123341_()); x <= Math.max(from.m_123341_(), to.m_123341_()); x++) {
            for (int y = Math.min(from.m_123342_(), to.m_123342_()); y <= Math.max(from.m_123342_(), to.m_123342_()); y++) {
                for (int z = Math.min(from.m_123343_(), to.m_123343_()); z <= Math.max(from.m_123343_(), to.m_123343_()); z++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }
}
