/*
 * Defines a drinkable-style item: starting a use passes the hand to the player's m_6672_, the item
 * reports USE_DURATION ticks and the BLOCK animation, and m_5922_ then applies a RAD_RESISTANCE
 * effect at amplifier 0 for EFFECT_DURATION_TICKS when the level's f_46443_ flag is false. The
 * tooltip reads DOSE_PER_SECOND from RadResistanceEffect, and client-side rendering is handed to
 * AntiRadClientExtensions.
 */
package org.belvotia;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.garrobex.AntiRadClientExtensions;
import org.jetbrains.annotations.Nullable;
import org.other.ModEffects;
import org.other.RadResistanceEffect;

public class AntiRadItem extends Item {

    public static final int USE_DURATION        = 24;
    /**
     * 20 × 1000 gives 20000 ticks. The tooltip passes the literal 1000 on its own, so changing the
     * multiplier here needs that argument changed too to keep the text in step.
     */
    public static final int EFFECT_DURATION_TICKS = 20 * 1000;

    public AntiRadItem(Properties pProperties) { super(pProperties); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        pPlayer.m_6672_(pHand);
        return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pHand));
    }

    @Override
    public int m_8105_(ItemStack stack) { return USE_DURATION; }

    @Override
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.BLOCK; }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Effect, stat, cooldown and stack changes only run when f_46443_ is false; the stack is
        // returned either way.
        if (!level.f_46443_) {
            entity.m_7292_(new MobEffectInstance(ModEffects.RAD_RESISTANCE.get(),
                    EFFECT_DURATION_TICKS, 0));
            // A player gets a stat increment for this item and a 10-tick cooldown, and the stack
            // loses one only when m_150110_().f_35937_ is false; any other living entity always
            // has one taken.
            if (entity instanceof Player player) {
                player.m_36246_(Stats.f_12982_.m_12902_(this));
                player.m_36335_().m_41524_(this, 10);
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            } else stack.m_41774_(1);
        }
        return stack;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // DOSE_PER_SECOND is formatted with no decimals, so a value of 2.6 shows as "3"; the
        // second argument, 1000, matches the multiplier in EFFECT_DURATION_TICKS.
        tooltip.add(Component.m_237110_("tooltip.radmod.antirad.desc",
                String.format("%.0f", RadResistanceEffect.DOSE_PER_SECOND),
                1000
        ).m_130940_(ChatFormatting.GREEN));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new AntiRadClientExtensions());
    }
}
