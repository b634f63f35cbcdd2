/*
 * Supplies a custom first-person hand pose while the player's m_6117_() check holds and the arm
 * holds the item reported by m_21211_(). Elapsed use time becomes a 0–1 progress, which is split
 * into two eased phases: a raise over the first 45% and an inject from 45% to 65%. These drive a
 * translate and three rotations on the pose stack, mirrored for the left arm. Returning false
 * leaves the default hand transform in place.
 */
package org.garrobex;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.belvotia.AntiRadItem;

public final class AntiRadClientExtensions implements IClientItemExtensions {
    @Override
    public boolean applyForgeHandTransform(PoseStack poseStack, LocalPlayer player, HumanoidArm humanoidArm,
            ItemStack itemInHand, float partialTick, float equipProcess, float swingProcess) {
        if (!player.m_6117_()) {
            return false;
        }

        // Main hand maps to m_5737_() itself and off hand to its m_20828_() counterpart; only that
        // arm, holding the same item as m_21211_(), gets the pose.
        HumanoidArm activeArm = player.m_7655_() == InteractionHand.MAIN_HAND
                ? player.m_5737_()
                : player.m_5737_().m_20828_();
        if (humanoidArm != activeArm || !player.m_21211_().m_150930_(itemInHand.m_41720_())) {
            return false;
        }

        // Example: if m_21212_() minus partialTick equals 0.775 × USE_DURATION, then remaining is
        // 0.225 × USE_DURATION and progress is 0.225. The raise input is 0.225 / 0.45 = 0.5, which
        // eases to 0.5, and inject stays 0.
        float remaining = AntiRadItem.USE_DURATION - (player.m_21212_() - partialTick);
        float progress = Mth.m_14036_(remaining / AntiRadItem.USE_DURATION, 0.0F, 1.0F);
        float raise = ease(Mth.m_14036_(progress / 0.45F, 0.0F, 1.0F));
        float inject = ease(Mth.m_14036_((progress - 0.45F) / 0.20F, 0.0F, 1.0F));

        // The sign mirrors the X offset and the Y and Z rotations, so the left arm swings toward
        // the centre from the other side.
        float side = humanoidArm == HumanoidArm.RIGHT ? 1.0F : -1.0F;
        poseStack.m_252880_(side * (0.56F - 0.70F * raise), -0.52F - equipProcess * 0.6F + 0.42F * raise,
                -0.72F + 0.22F * raise + 0.08F * inject);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(70.0F * raise));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(side * 65.0F * raise));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(side * 30.0F * raise));
        return true;
    }

    /**
     * Computes 3v² − 2v³. It maps 0 to 0, 0.5 to 0.5 and 1 to 1, with zero slope at both ends, so
     * each phase starts and stops without a jump.
     */
    private static float ease(float value) {
        return value * value * (3.0F - 2.0F * value);
    }
}
