/*
 * On use on a ServerLevel, casts a cone of mist along the player's view: a start point 0.75 along
 * m_20154_ from m_146892_ is ray-tested to find how far the path is open, dust particles are
 * spawned along that length, and a grid of sample points filling the cone becomes radioactive_mist
 * wherever the block passes m_60795_ and a second ray test reaches it. The radius grows linearly
 * with distance through radiusAt, shared by particles and placement. A sound, a 20-tick cooldown,
 * a stat, an arm swing and, unless f_35937_ is set, one point of damage follow each spray.
 */
package org.belvotia;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;
import org.other.ModBlocks;

/**
 * Sprays Radioactive Mist out to 20 blocks, placing {@code radioactive_mist}
 * into air blocks wherever there is a clear line from the muzzle. The cone
 * stops short whenever it hits a solid block in front of the player.
 */
public class RadioactiveWasteSprayerItem extends Item {

    public static final double RANGE = 20.0;
    /**
     * Equals radiusAt(RANGE), 0.25 + 1.5; radiusAt computes its own value, so the two must be kept
     * in step.
     */
    public static final double MAX_RADIUS = 1.75;
    /**
     * Slices start at 2.0, so with RANGE 20 they fall at 2.0, 3.5, …, 20.0, thirteen in all when
     * nothing blocks the path.
     */
    private static final double LENGTH_STEP = 1.5;
    /**
     * Spacing, in blocks, of the grid laid out along right and up inside each slice.
     */
    private static final double CROSS_SECTION_STEP = 1.25;
    private static final int COOLDOWN_TICKS = 20;
    private static final DustParticleOptions WASTE_DUST = new DustParticleOptions(new Vector3f(0.22f, 0.95f, 0.08f), 1.15f);

    public RadioactiveWasteSprayerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // All world changes happen only on a ServerLevel; elsewhere the method returns m_19092_
        // with true and changes nothing.
        if (level instanceof ServerLevel serverLevel) {
            Vec3 start = player.m_146892_().m_82549_(player.m_20154_().m_82490_(0.75));
            Vec3 direction = player.m_20154_().m_82541_();
            // The distance is found once and given to both particles and placement, so both stop
            // at the same obstacle.
            double distance = getUnobstructedDistance(serverLevel, player, start, direction);
            spawnSprayParticles(serverLevel, start, direction, distance);
            placeRadioactiveMist(serverLevel, player, start, direction, distance);

            serverLevel.m_6263_(null, player.m_20185_(), player.m_20188_(), player.m_20189_(), SoundEvents.f_11937_, SoundSource.PLAYERS, 0.90f, 1.25f);
            player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            player.m_21011_(hand, true);

            if (!player.m_150110_().f_35937_) {
                // The lambda passes the same hand that was used on to m_21190_.
                stack.m_41622_(1, player, brokenPlayer -> brokenPlayer.m_21190_(hand));
            }
            return InteractionResultHolder.m_19090_(stack);
        }

        return InteractionResultHolder.m_19092_(stack, true);
    }

    private static double getUnobstructedDistance(ServerLevel level, Player player, Vec3 start, Vec3 direction) {
        Vec3 end = start.m_82549_(direction.m_82490_(RANGE));
        BlockHitResult hit = level.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        if (hit.m_6662_() == HitResult.Type.MISS) {
            return RANGE;
        }
        // A hit becomes its distance minus 0.2, clamped to [1, RANGE]: a wall 6.0 away gives 5.8,
        // and one 0.5 away still gives 1.0.
        return Math.max(1.0, Math.min(RANGE, start.m_82554_(hit.m_82450_()) - 0.2));
    }

    private static void spawnSprayParticles(ServerLevel level, Vec3 start, Vec3 direction, double distance) {
        // Particles every block from 0.75; at forward 10.75 the radius is 0.25 + 1.5 × 0.5375 =
        // 1.05625 and count is 3 + ceil(2.1125) = 6, spread further sideways (0.65 × radius) than
        // in the other two axes.
        for (double forward = 0.75; forward <= distance; forward += 1.0) {
            double radius = radiusAt(forward);
            Vec3 center = start.m_82549_(direction.m_82490_(forward));
            int count = 3 + (int) Math.ceil(radius * 2.0);
            level.m_8767_(WASTE_DUST, center.f_82479_, center.f_82480_, center.f_82481_,
                    count, radius * 0.65, radius * 0.45, radius * 0.45, 0.015);
        }
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    private static void placeRadioactiveMist(ServerLevel level, Player player, Vec3 start, Vec3 direction, double distance) {
        // When the direction's y component exceeds 0.95 in size the X axis is used as reference
        // instead of Y, so right and up, both built from products with the direction, stay well
        // defined before normalising.
        Vec3 referenceUp = Math.abs(direction.f_82480_) > 0.95 ? new Vec3(1.0, 0.0, 0.0) : new Vec3(0.0, 1.0, 0.0);
        Vec3 right = direction.m_82537_(referenceUp).m_82541_();
        Vec3 up = right.m_82537_(direction).m_82541_();
        // Keyed by m_121878_ so each block is tested at most once even when several sample points
        // round into it.
        Set<Long> visited = new HashSet<>();

        for (double forward = 2.0; forward <= distance; forward += LENGTH_STEP) {
            double radius = radiusAt(forward);
            // steps is ceil(radius / 1.25). At forward 2.0 the radius is 0.4, steps is 1, and of
            // the offsets −1.25, 0, 1.25 only the centre lies within 0.4; at 20.0 the radius is
            // 1.75, steps is 2, and five points pass, since a diagonal (1.25, 1.25) gives 3.125 >
            // 3.0625.
            int steps = (int) Math.ceil(radius / CROSS_SECTION_STEP);

            for (int horizontalStep = -steps; horizontalStep <= steps; horizontalStep++) {
                double horizontal = horizontalStep * CROSS_SECTION_STEP;
                for (int verticalStep = -steps; verticalStep <= steps; verticalStep++) {
                    double vertical = verticalStep * CROSS_SECTION_STEP;
                    if (horizontal * horizontal + vertical * vertical > radius * radius) {
                        continue;
                    }

                    Vec3 point = start.m_82549_(direction.m_82490_(forward))
                            .m_82549_(right.m_82490_(horizontal))
                            .m_82549_(up.m_82490_(vertical));
                    BlockPos pos = BlockPos.m_274446_(point);

                    // The block is marked visited before the other checks, so one that fails
                    // m_46739_ or the path test is never retried from a later slice; the ray cast
                    // runs last.
                    if (!visited.add(pos.m_121878_()) || !level.m_46739_(pos) || !hasClearPath(level, player, start, Vec3.m_82512_(pos))) {
                        continue;
                    }

                    BlockState target = level.m_8055_(pos);
                    // Only blocks passing m_60795_ are replaced; every other block is left as it
                    // is.
                    if (target.m_60795_()) {
                        // flag 2: send the change to clients
                        level.m_7731_(pos, ModBlocks.RADIOACTIVE_MIST.get().m_49966_(), 2);
                    }
                }
            }
        }
    }

    private static boolean hasClearPath(ServerLevel level, Player player, Vec3 start, Vec3 target) {
        BlockHitResult hit = level.m_45547_(new ClipContext(start, target, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        if (hit.m_6662_() == HitResult.Type.MISS) {
            return true;
        }
        // Squared distances are compared, so the 0.25 slack is in squared units: with the target
        // 4.0 away (16.0), a hit at 3.95 gives 15.8525 and fails, while one at 3.97 gives 16.0109
        // and passes.
        return start.m_82557_(hit.m_82450_()) + 0.25 >= start.m_82557_(target);
    }

    private static double radiusAt(double forward) {
        // Grows linearly from 0.25 at the start point to 1.75 at RANGE; the Math.min cap holds it
        // at 1.75 for any larger input.
        return 0.25 + 1.5 * Math.min(1.0, forward / RANGE);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.radmod.radioactive_waste_sprayer.desc").m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237115_("tooltip.radmod.radioactive_waste_sprayer.usage").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
