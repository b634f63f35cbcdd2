/*
 * Tests the antirad item. Using it for 24 ticks consumes one item, applies the rad resistance
 * effect and records a value of 10 for the item in the player's m_36335_ map, and the dose then
 * falls while the effect lasts. Creative use consumes nothing, and on the client the hand pose
 * changes while the item is in use. injected seeds a dose and starts use, dose reads the dose back
 * through CapabilityHandler, and handPose returns the matrix applied by the item's client
 * extension, or null when the extension declines.
 */
package org;

import static example.RadModExample.standing;
import static example.RadModExample.stack;
import static example.RadModExample.ticks;
import static example.RadModExample.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import org.other.ModEffects;

class AntiradTest {
    /**
     * The dose is set before use starts so the treatment acts on a known value; the player is
     * returned so it can be passed straight to ticks.
     */
    private static Player injected(Player player, double dose) {
        CapabilityHandler.get(player).orElseThrow().setDose(dose);
        player.useItem(InteractionHand.MAIN_HAND);
        return player;
    }

    private static double dose(Player player) {
        return CapabilityHandler.get(player).orElseThrow().getDose();
    }

    private static Matrix4f handPose(LocalPlayer player, HumanoidArm arm) {
        PoseStack pose = new PoseStack();
        IClientItemExtensions extensions = IClientItemExtensions.of(player.m_21205_());
        // applyForgeHandTransform reports whether it changed the pose; null means the hand was
        // left alone, and the last test relies on that.
        return extensions.applyForgeHandTransform(pose, player, arm, player.m_21205_(), 0F, 0F, 0F) ? pose.m_85850_().m_252922_() : null;
    }

    @Test
    void injectionDetoxifiesAndAnimatesTheHandInUse() {
        ServerLevel level = world(new ServerLevel());
        Player player = injected(standing(new ServerPlayer(level), 0.5, 0.5, stack("antirad", 2)), 500);
        // 23 ticks is one short of the use time, so the stack still holds 2 and no effect is
        // present.
        ticks(player, 23);
        assertEquals(2, player.m_21205_().m_41613_());
        assertNull(player.m_21124_(ModEffects.RAD_RESISTANCE.get()));
        ticks(player, 1);
        assertEquals(1, player.m_21205_().m_41613_());
        // The 24th tick completes the use: the stack drops to 1 and the effect's m_19557_ value
        // reads 20000.
        assertEquals(20000, player.m_21124_(ModEffects.RAD_RESISTANCE.get()).m_19557_());
        assertEquals(10, player.m_36335_().remaining.get(player.m_21205_().m_41720_()));
        ticks(player, 1);
        // The first drop comes one tick after the effect lands (500 to 470), and the next comes 20
        // ticks later (to 440), so the dose falls by 30 every 20 ticks.
        assertEquals(470, dose(player));
        ticks(player, 20);
        assertEquals(440, dose(player));

        Player creative = standing(new ServerPlayer(level), 2.5, 0.5, stack("antirad", 2));
        // With this ability flag set, 24 ticks of use leave both items in the stack.
        creative.m_150110_().f_35937_ = true;
        ticks(injected(creative, 0), 24);
        assertEquals(2, creative.m_21205_().m_41613_());

        LocalPlayer local = standing(new LocalPlayer(world(new ClientLevel())), 0.5, 0.5, stack("antirad", 1));
        // Unlike the injected players, this client player has no dose; only its hand pose is
        // checked.
        local.m_6672_(InteractionHand.MAIN_HAND);
        ticks(local, 2);
        // The pose is copied into a new Matrix4f to keep a snapshot; it must differ both from the
        // identity matrix and from the pose 18 ticks later.
        Matrix4f early = new Matrix4f(handPose(local, HumanoidArm.RIGHT));
        ticks(local, 18);
        assertNotEquals(new Matrix4f(), early);
        assertNotEquals(early, handPose(local, HumanoidArm.RIGHT));
    }

    @Test
    void detoxificationStopsAtZero() {
        // A dose of 40 falls to 10 at tick 25; the next drop, 20 ticks later, would give -20,
        // which setDose clamps to 0.
        Player player = injected(standing(new ServerPlayer(world(new ServerLevel())), 0.5, 0.5, stack("antirad", 1)), 40);
        ticks(player, 25);
        assertEquals(10, dose(player));
        ticks(player, 40);
        assertEquals(0, dose(player));
    }

    @Test
    void handTransformLeavesTheOtherArmAndAnIdleHandAlone() {
        LocalPlayer local = standing(new LocalPlayer(world(new ClientLevel())), 0.5, 0.5, stack("antirad", 1));
        // With no use started the right arm gets null; once use has started, the left arm still
        // gets null.
        assertNull(handPose(local, HumanoidArm.RIGHT));
        local.m_6672_(InteractionHand.MAIN_HAND);
        assertNull(handPose(local, HumanoidArm.LEFT));
    }
}
