/*
 * Tests the chemgun sprayer. One use fills a cone of mist that reaches past z 17 but not past z 21
 * and keeps the player's own column clear. It plays one sound, adds particles and records 20 for
 * the item in the player's m_36335_ map. A wall stops the mist, creative use leaves the item's
 * value at 0, and all mist clears 6000 ticks after the first spray, even when a second spray hits
 * the same cells. mistBeyond looks for mist strictly past a given z.
 */
package org;

import static example.RadModExample.count;
import static example.RadModExample.standing;
import static example.RadModExample.stack;
import static example.RadModExample.ticks;
import static example.RadModExample.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;
import org.other.ModBlocks;

class SprayerTest {
    private static boolean mistBeyond(ServerLevel level, int z) {
        // Scans x from -4 to 4, y from 0 to 6, and z from z + 1 to 24; mist outside this box is
        // not seen.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-4, 0, z + 1), new BlockPos(4, 6, 24))) {
            if (level.m_8055_(pos).m_60713_(ModBlocks.RADIOACTIVE_MIST.get())) {
                return true;
            }
        }
        return false;
    }

    @Test
    void spraysAConeOfMistUntilItsChargesAreSpent() {
        ServerLevel level = world(new ServerLevel());
        ServerPlayer player = standing(new ServerPlayer(level), 0.5, 0.5, stack("chemgun", 1));
        assertEquals(InteractionResult.SUCCESS, player.useItem(InteractionHand.MAIN_HAND).result());
        assertTrue(mistBeyond(level, 17));
        assertFalse(mistBeyond(level, 21));
        // Both blocks of the player's own column stay clear.
        assertTrue(level.m_8055_(new BlockPos(0, 2, 0)).m_60795_() && level.m_8055_(new BlockPos(0, 1, 0)).m_60795_());
        assertEquals(1, level.sounds.size());
        assertFalse(level.particles.isEmpty());
        assertEquals(20, player.m_36335_().remaining.get(player.m_21205_().m_41720_()));
        // After one use the value is 1; setting it to 63 lets one more use empty the stack, which
        // fits a budget of 64 uses.
        assertEquals(1, player.m_21205_().m_41773_());

        player.m_21205_().m_41721_(63);
        // Waits 20 ticks for the recorded 20 to run out before using again.
        ticks(player, 20);
        player.useItem(InteractionHand.MAIN_HAND);
        assertTrue(player.m_21205_().m_41619_());

        ServerPlayer creative = standing(new ServerPlayer(level), 5.5, 0.5, stack("chemgun", 1));
        creative.m_150110_().f_35937_ = true;
        creative.useItem(InteractionHand.MAIN_HAND);
        // The f_35937_ flag keeps the value at 0.
        assertEquals(0, creative.m_21205_().m_41773_());
    }

    @Test
    void aWallStopsTheMist() {
        ServerLevel level = world(new ServerLevel());
        // The wall sits at z = 5 and spans x -6 to 6 and y 1 to 8, wider and taller than the cone.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-6, 1, 5), new BlockPos(6, 8, 5))) {
            level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        }
        standing(new ServerPlayer(level), 0.5, 0.5, stack("chemgun", 1)).useItem(InteractionHand.MAIN_HAND);
        assertTrue(count(level, ModBlocks.RADIOACTIVE_MIST.get()) > 0);
        assertFalse(mistBeyond(level, 5));
    }

    @Test
    void mistClearsFiveMinutesAfterItWasFirstSprayed() {
        ServerLevel level = world(new ServerLevel());
        ServerPlayer player = standing(new ServerPlayer(level), 0.5, 0.5, stack("chemgun", 1));
        player.useItem(InteractionHand.MAIN_HAND);
        int sprayed = count(level, ModBlocks.RADIOACTIVE_MIST.get());
        ticks(player, 20);
        player.useItem(InteractionHand.MAIN_HAND);
        // The second spray, 20 ticks after the first, adds no new cells.
        assertEquals(sprayed, count(level, ModBlocks.RADIOACTIVE_MIST.get()));
        ticks(player, 5979);
        // 20 + 5979 is 5999 ticks since the first spray, so all the mist is still there; at 6000
        // it is gone, so the second spray did not restart the timer.
        assertEquals(sprayed, count(level, ModBlocks.RADIOACTIVE_MIST.get()));
        ticks(player, 1);
        assertEquals(0, count(level, ModBlocks.RADIOACTIVE_MIST.get()));
    }
}
