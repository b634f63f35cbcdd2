// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Level implements LevelReader {
    private static final Direction[] FACES = { Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH };

    public final boolean f_46443_;
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final RandomSource random = RandomSource.m_216335_(0L);
    private long gameTime;

    protected Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Ignores the flags, notifies no neighbours and always returns true, even where the game
     * returns false for an unchanged state.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!f_46443_) {
            state.m_60734_().m_6807_(state, this, pos, old, false);
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_46739_(BlockPos pos) {
        return pos.m_123342_() >= -64 && pos.m_123342_() < 320;
    }

    public List<Player> m_6907_() {
        return players;
    }

    public long m_46467_() {
        return gameTime;
    }

    public DamageSources m_269111_() {
        return new DamageSources();
    }

    /**
     * Only records the sound event, so nothing is played, unlike the game.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_186460_(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    public void tick() {
        gameTime++;
        for (ScheduledTick due : List.copyOf(scheduledTicks)) {
            if (due.time() <= gameTime && scheduledTicks.remove(due) && m_8055_(due.pos()).m_60713_(due.block())) {
                due.block().m_213897_(m_8055_(due.pos()), (ServerLevel) this, due.pos(), random);
            }
        }
    }

    /**
     * Tests only each stored block's collision box and ignores fluids and the context's shape and
     * fluid modes, unlike the game's ray walk.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        double[] from = { context.from().f_82479_, context.from().f_82480_, context.from().f_82481_ };
        double[] delta = { context.to().f_82479_ - from[0], context.to().f_82480_ - from[1], context.to().f_82481_ - from[2] };
        double nearest = 2;
        BlockPos hitPos = null;
        int hitFace = 3;
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            BlockPos pos = entry.getKey();
            VoxelShape shape = entry.getValue().m_60812_(this, pos);
            if (shape.m_83281_()) {
                continue;
            }
            double[] min = { pos.m_123341_() + shape.minX(), pos.m_123342_() + shape.minY(), pos.m_123343_() + shape.minZ() };
            double[] max = { pos.m_123341_() + shape.maxX(), pos.m_123342_() + shape.maxY(), pos.m_123343_() + shape.maxZ() };
            double enter = 0, exit = 1;
            int face = 3;
            for (int axis = 0; axis < 3 && enter <= exit; axis++) {
                if (delta[axis] == 0) {
                    exit = from[axis] < min[axis] || from[axis] > max[axis] ? -1 : exit;
                    continue;
                }
                double a = (min[axis] - from[axis]) / delta[axis], b = (max[axis] - from[axis]) / delta[axis];
                if (Math.min(a, b) > enter) {
                    enter = Math.min(a, b);
                    face = axis * 2 + (delta[axis] > 0 ? 0 : 1);
                }
                exit = Math.min(exit, Math.max(a, b));
            }
            if (enter <= exit && enter < nearest) {
                nearest = enter;
                hitPos = pos;
                hitFace = face;
            }
        }
        if (hitPos == null) {
            // A miss always reports UP here, while the game derives the face from the ray's
            // direction.
            return new BlockHitResult(context.to(), Direction.UP, BlockPos.m_274446_(context.to()), true);
        }
        return new BlockHitResult(context.from().m_82549_(context.to().m_82546_(context.from()).m_82490_(nearest)), FACES[hitFace], hitPos, false);
    }

    private record ScheduledTick(BlockPos pos, Block block, long time) {
    }
}
