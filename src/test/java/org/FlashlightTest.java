/*
 * Tests the flashlight item on server players. Each use toggles it and posts an on or off message,
 * and a lit flashlight held for 100 ticks moves its m_41773_ value to 5. Its tooltip carries a
 * battery line and a state line. Creative players drain nothing, an empty battery switches the
 * light off and makes use fail, and taking it out of the hand switches it off on the next tick.
 * lastMessage reads the translation key of the newest chat message, and tooltip collects the
 * item's tooltip lines.
 */
package org;

import static example.RadModExample.standing;
import static example.RadModExample.stack;
import static example.RadModExample.ticks;
import static example.RadModExample.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.belvotia.FlashlightItem;
import org.junit.jupiter.api.Test;

class FlashlightTest {
    private static String lastMessage(Player player) {
        // Assumes at least one message has been sent and that it is a MutableComponent.
        return ((MutableComponent) player.messages.get(player.messages.size() - 1)).key;
    }

    private static List<Component> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // The level and tooltip flag are passed as null, so the tooltip must not depend on them.
        stack.m_41720_().m_7373_(stack, null, lines, null);
        return lines;
    }

    @Test
    void togglesAndDrainsItsBatteryWhileHeld() {
        ServerLevel level = world(new ServerLevel());
        Player player = standing(new ServerPlayer(level), 0.5, 0.5, stack("flashlight", 1));
        // On, off, then on again, so the light is lit while the 100 ticks pass.
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals("message.radmod.flashlight.on", lastMessage(player));
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals("message.radmod.flashlight.off", lastMessage(player));
        player.useItem(InteractionHand.MAIN_HAND);
        ticks(player, 100);
        ItemStack flashlight = player.m_21205_();
        // 100 ticks take it from 0 to 5, which is one step every 20 ticks.
        assertEquals(5, flashlight.m_41773_());

        List<Component> lines = tooltip(flashlight);
        // Four lines, with the battery line at index 2 and the state line at index 3.
        assertEquals(4, lines.size());
        MutableComponent battery = (MutableComponent) lines.get(2);
        assertEquals("tooltip.radmod.flashlight.battery", battery.key);
        // 5 used of the 900 that empties it shows as 99 percent, and a value this high is shown in
        // green.
        assertEquals(99, battery.args[0]);
        assertEquals(ChatFormatting.GREEN, battery.color);
        assertEquals("tooltip.radmod.flashlight.state_on", ((MutableComponent) lines.get(3)).key);

        // The player named creative has the f_35937_ flag set, so 100 lit ticks leave the value at
        // 0.
        Player creative = standing(new ServerPlayer(level), 3.5, 0.5, stack("flashlight", 1));
        creative.m_150110_().f_35937_ = true;
        creative.useItem(InteractionHand.MAIN_HAND);
        ticks(creative, 100);
        assertEquals(0, creative.m_21205_().m_41773_());
    }

    @Test
    void switchesOffWhenItsBatteryRunsOut() {
        Player player = standing(new ServerPlayer(world(new ServerLevel())), 0.5, 0.5, stack("flashlight", 1));
        // At 899, one more step empties the battery; that step comes within the next 20 ticks.
        player.m_21205_().m_41721_(899);
        player.useItem(InteractionHand.MAIN_HAND);
        ticks(player, 20);
        assertEquals(900, player.m_21205_().m_41773_());
        assertFalse(FlashlightItem.isOn(player.m_21205_()));
        assertEquals("message.radmod.flashlight.depleted", lastMessage(player));
        player.messages.clear();
        // Using the item with an empty battery fails and repeats the depleted message, and the
        // battery line turns red.
        assertEquals(InteractionResult.FAIL, player.useItem(InteractionHand.MAIN_HAND).result());
        assertEquals("message.radmod.flashlight.depleted", lastMessage(player));
        assertEquals(ChatFormatting.RED, ((MutableComponent) tooltip(player.m_21205_()).get(2)).color);
    }

    @Test
    void switchesOffWhenNoLongerHeld() {
        Player player = standing(new ServerPlayer(world(new ServerLevel())), 0.5, 0.5, stack("flashlight", 1));
        player.useItem(InteractionHand.MAIN_HAND);
        ItemStack flashlight = player.m_21205_();
        // Moving the lit flashlight from the main hand into the inventory leaves it on until the
        // next tick.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        player.inventory.add(flashlight);
        assertTrue(FlashlightItem.isOn(flashlight));
        ticks(player, 1);
        assertFalse(FlashlightItem.isOn(flashlight));
    }
}
