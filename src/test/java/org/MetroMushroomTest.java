/*
 * Tests the metro mushroom block as a player places it from a stack. A first placement holds one
 * mushroom with a small shape and no bonus drop, while a creative placement sets the bonus drop.
 * Repeated placements stack up to nine and widen the shape, a sneaking placement adds nothing,
 * placement is refused on the wrong ground, and random ticks spread new blocks nearby, each with
 * the bonus drop set. planter builds a player holding a given number of blocks.
 */
package org;

import static example.RadModExample.count;
import static example.RadModExample.placeOn;
import static example.RadModExample.standing;
import static example.RadModExample.stack;
import static example.RadModExample.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.zaldetec.MetroMushroomBlock.BONUS_DROP;
import static org.zaldetec.MetroMushroomBlock.MUSHROOMS;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;
import org.other.ModBlocks;
import org.zaldetec.MetroMushroomBlock;

class MetroMushroomTest {
    /**
     * Mushrooms are placed on GROUND and therefore sit in ABOVE.
     */
    private static final BlockPos GROUND = new BlockPos(0, 0, 0);
    private static final BlockPos ABOVE = new BlockPos(0, 1, 0);

    private static Player planter(ServerLevel level, int mushrooms) {
        return standing(new ServerPlayer(level), 0.5, 2.5, stack("metro_mushroom_block", mushrooms));
    }

    @Test
    void growsOnStoneAndTakesBoneMealPricksAndShapes() {
        ServerLevel level = world(new ServerLevel());
        placeOn(planter(level, 1), GROUND);
        BlockState state = level.m_8055_(ABOVE);
        assertEquals(1, state.m_61143_(MUSHROOMS));
        assertEquals(false, state.m_61143_(BONUS_DROP));
        // One mushroom gives a 6 by 6 box centred in the block, 7 high.
        assertEquals(Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 7.0D, 11.0D), state.m_60808_(level, ABOVE));

        Player creative = planter(level, 1);
        creative.m_150110_().f_35937_ = true;
        placeOn(creative, new BlockPos(3, 0, 0));
        // Only the player named creative, whose f_35937_ flag is set, gets a bonus-drop block.
        assertEquals(true, level.m_8055_(new BlockPos(3, 1, 0)).m_61143_(BONUS_DROP));

        state.m_60734_().m_7892_(state, level, ABOVE, creative);
        // Calling m_7892_ with that player lowers its m_21223_ value to 19.0.
        assertEquals(19.0F, creative.m_21223_());

        MetroMushroomBlock block = (MetroMushroomBlock) ModBlocks.METRO_MUSHROOM_BLOCK.get();
        RandomSource random = RandomSource.m_216335_(1L);
        for (int i = 0; i < 30; i++) {
            BlockState current = level.m_8055_(ABOVE);
            // Each round runs the three calls in order and applies the last only when the first
            // two return true; with seed 1, 30 rounds reach the cap of 9.
            if (block.m_7370_(level, ABOVE, current, false) && block.m_214167_(level, random, ABOVE, current)) {
                block.m_214148_(level, random, ABOVE, current);
            }
        }
        assertEquals(9, level.m_8055_(ABOVE).m_61143_(MUSHROOMS));
        // At nine mushrooms the shape covers the whole block footprint and stays 7 high.
        assertEquals(Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D), level.m_8055_(ABOVE).m_60808_(level, ABOVE));
    }

    @Test
    void stacksUpToNineButNotWhileSneaking() {
        ServerLevel level = world(new ServerLevel());
        Player player = planter(level, 12);
        placeOn(player, GROUND);
        player.m_20260_(true);
        placeOn(player, ABOVE);
        // The sneaking placement leaves the count at 1.
        assertEquals(1, level.m_8055_(ABOVE).m_61143_(MUSHROOMS));
        player.m_20260_(false);
        for (int i = 0; i < 9; i++) {
            placeOn(player, ABOVE);
        }
        assertEquals(9, level.m_8055_(ABOVE).m_61143_(MUSHROOMS));
        // 12 items minus 1 for the first placement and 8 for the rises to 9 leaves 3, so neither
        // the sneaking attempt nor the attempt at the cap used an item.
        assertEquals(3, player.m_21205_().m_41613_());
    }

    @Test
    void isNotPlacedOffItsGround() {
        ServerLevel level = world(new ServerLevel());
        level.m_7731_(GROUND, Blocks.f_50058_.m_49966_(), 3);
        Player player = planter(level, 1);
        placeOn(player, GROUND);
        // With f_50058_ as ground, nothing is placed and the single item stays in hand.
        assertTrue(level.m_8055_(ABOVE).m_60795_());
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void randomTicksSpreadMushroomsOverTheFloor() {
        ServerLevel level = world(new ServerLevel());
        placeOn(planter(level, 1), GROUND);
        RandomSource random = RandomSource.m_216335_(7L);
        // With seed 7, 400 random ticks at ABOVE must produce at least one more block.
        for (int i = 0; i < 400; i++) {
            level.randomTick(ABOVE, random);
        }
        Block block = ModBlocks.METRO_MUSHROOM_BLOCK.get();
        assertTrue(count(level, block) > 1);
        // Only the 5 by 5 square at y 1 around ABOVE is checked; every block other than the
        // original must have the bonus drop set.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-2, 1, -2), new BlockPos(2, 1, 2))) {
            if (level.m_8055_(pos).m_60713_(block) && !pos.equals(ABOVE)) {
                assertEquals(true, level.m_8055_(pos).m_61143_(BONUS_DROP));
            }
        }
    }
}
