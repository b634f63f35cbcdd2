/*
 * Checks the Geiger counter's reading and the dose model behind it. read uses the off-hand
 * counter, parses the rate and the dose from the arguments of the newest message, and checks the
 * colour band for the rate. The tests spray or place mist and compare the readings with
 * RadiationEvents.getPlayerAmbientRadiation and with the dose held in the player's capability,
 * including after the player's tag is copied into a new ServerPlayer.
 */
package org;

import static example.RadModExample.count;
import static example.RadModExample.standing;
import static example.RadModExample.stack;
import static example.RadModExample.ticks;
import static example.RadModExample.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.event.RadiationEvents;
import org.junit.jupiter.api.Test;
import org.other.ModBlocks;

class GeigerCounterTest {
    private static double[] read(Player player) {
        player.useItem(InteractionHand.OFF_HAND);
        MutableComponent reading = (MutableComponent) player.messages.get(player.messages.size() - 1);
        assertEquals("message.radmod.geiger_reading", reading.key);
        double rate = Double.parseDouble((String) reading.args[0]);
        // The bands are: below 1 green, below 5 yellow, below 15 gold, and red otherwise; for
        // example, 2.0 is yellow and 15 is red.
        assertEquals(rate < 1 ? ChatFormatting.GREEN : rate < 5 ? ChatFormatting.YELLOW : rate < 15 ? ChatFormatting.GOLD : ChatFormatting.RED, reading.color);
        return new double[] { rate, Double.parseDouble((String) reading.args[1]) };
    }

    private static double dose(Player player) {
        return CapabilityHandler.get(player).orElseThrow().getDose();
    }

    @Test
    void readsTheMistAroundThePlayerAndTheDoseItHasGiven() {
        ServerLevel level = world(new ServerLevel());
        ServerPlayer player = standing(new ServerPlayer(level), 0.5, 0.5, stack("chemgun", 1));
        player.m_21008_(InteractionHand.OFF_HAND, stack("geiger_counter", 1));
        // With no mist nearby, both the rate and the dose read 0.
        assertEquals(0.0, read(player)[0]);
        assertEquals(0.0, read(player)[1]);

        player.useItem(InteractionHand.MAIN_HAND);
        // The main-hand chemgun sprays the mist that the next readings measure.
        assertTrue(count(level, ModBlocks.RADIOACTIVE_MIST.get()) > 0);
        player.m_6034_(0.5, 1.0, 8.5);
        double inMist = read(player)[0];
        assertTrue(inMist > 0);
        double exact = RadiationEvents.getPlayerAmbientRadiation(player);
        ticks(player, 100);
        // 100 ticks give five once-a-second increments of the exact rate, so the dose equals 5 ×
        // exact, and the counter shows that dose rounded.
        assertEquals(5 * exact, dose(player), 1e-9);
        assertEquals(Math.round(5 * exact), read(player)[1]);
        player.m_6034_(10.5, 1.0, 8.5);
        assertTrue(read(player)[0] < inMist);
    }

    @Test
    void mistFallsOffWithTheSquareOfItsDistanceWithinEightBlocks() {
        ServerLevel level = world(new ServerLevel());
        ServerPlayer player = standing(new ServerPlayer(level), 0.5, 0.5, ItemStack.f_41583_);
        for (BlockPos pos : new BlockPos[] { new BlockPos(0, 1, 0), new BlockPos(0, 3, 0), new BlockPos(8, 1, 0),
                new BlockPos(6, 1, 6), new BlockPos(9, 1, 0) }) {
            level.m_7731_(pos, ModBlocks.RADIOACTIVE_MIST.get().m_49966_(), 3);
        }
        // The sum fits 2/(1 + d²) with d measured from the player's block: 2 for the mist it
        // stands in, 2/5 for the mist two blocks up, and 2/65 for the mist eight blocks away. The
        // blocks at (6,1,6), about 8.5 blocks off, and at (9,1,0) add nothing.
        assertEquals(2.0 + 2.0 / 5 + 2.0 / 65, RadiationEvents.getPlayerAmbientRadiation(player), 1e-9);
    }

    @Test
    void doseGrowsByTheIncomingRateOnceASecond() {
        ServerLevel level = world(new ServerLevel());
        ServerPlayer player = standing(new ServerPlayer(level), 0.5, 0.5, ItemStack.f_41583_);
        level.m_7731_(new BlockPos(0, 1, 0), ModBlocks.RADIOACTIVE_MIST.get().m_49966_(), 3);
        // After 19 ticks nothing has been added; the 20th tick adds the whole rate of 2.0 and
        // stores it as ambient, and 40 more ticks add two more doses to reach 6.
        ticks(player, 19);
        assertEquals(0.0, dose(player));
        ticks(player, 1);
        assertEquals(2.0, dose(player));
        assertEquals(2.0, CapabilityHandler.get(player).orElseThrow().getAmbient());
        ticks(player, 40);
        assertEquals(6.0, dose(player));
        ServerPlayer back = new ServerPlayer(level);
        // Passing the player's tag to a new ServerPlayer keeps the dose of 6, the only
        // RadiationData value that CapabilityHandler serializes.
        back.m_20258_(player.m_20240_(new CompoundTag()));
        assertEquals(6.0, dose(back));
    }
}
