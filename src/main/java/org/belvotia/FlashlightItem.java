/*
 * Implements a battery-driven toggle item whose on/off state is a boolean "Enabled" tag on the
 * stack and whose charge is the stack's damage value. Using it flips the tag through setOn, unless
 * it is off and depleted, in which case it returns m_19100_ with a red message and a sound. The
 * per-tick hook m_6883_ switches it off when the stack is in neither hand, and otherwise adds one
 * damage every 20 ticks of the player's f_19797_ until damage reaches the maximum, then switches
 * off. The static isOn, isDepleted and getChargeFraction let other code query any stack.
 */
package org.belvotia;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FlashlightItem extends Item {

    public static final int BATTERY_SECONDS = 15 * 60;

    private static final String TAG_ENABLED = "Enabled";

    public FlashlightItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Because isOn returns false for any depleted stack, this test is true exactly when the
        // stack is depleted, so a depleted flashlight can never be switched on.
        if (!isOn(stack) && isDepleted(stack)) {
            if (!level.f_46443_) {
                player.m_5661_(
                        Component.m_237115_("message.radmod.flashlight.depleted")
                                .m_130940_(ChatFormatting.RED),
                        true
                );
                level.m_6263_(
                        null,
                        player.m_20185_(),
                        player.m_20186_(),
                        player.m_20189_(),
                        SoundEvents.f_11797_,
                        SoundSource.PLAYERS,
                        0.45F,
                        1.2F
                );
            }
            return InteractionResultHolder.m_19100_(stack);
        }

        // setOn runs whatever f_46443_ is, so the tag flips on both sides; only the sound, message
        // and stat are limited to when that flag is false.
        boolean enabled = !isOn(stack);
        setOn(stack, enabled);

        if (!level.f_46443_) {
            level.m_6263_(
                    null,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    SoundEvents.f_12088_,
                    SoundSource.PLAYERS,
                    0.55F,
                    enabled ? 1.25F : 0.85F
            );
            player.m_5661_(
                    Component.m_237115_(
                            enabled
                                    ? "message.radmod.flashlight.on"
                                    : "message.radmod.flashlight.off"
                    ),
                    true
            );
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // Nothing happens unless the entity is a ServerPlayer, f_46443_ is false and the stack is
        // on; an off or depleted stack returns at once.
        if (!(entity instanceof ServerPlayer player) || level.f_46443_ || !isOn(stack)) {
            return;
        }

        // Identity comparison: the exact stack instance returned by m_21205_ or m_21206_ must be
        // this one, so a flashlight left on in any other slot is switched off on its next tick.
        boolean held = player.m_21205_() == stack || player.m_21206_() == stack;

        if (!held) {
            setOn(stack, false);
            return;
        }

        // One damage point is added when f_19797_ is a multiple of 20, skipped when
        // m_150110_().f_35937_ is set. Math.min clamps at the maximum: with a maximum of 900 and
        // damage 899 the next step writes 900 and triggers the switch-off below.
        if (!player.m_150110_().f_35937_ && player.f_19797_ % 20 == 0) {
            int nextDamage = Math.min(stack.m_41776_(), stack.m_41773_() + 1);
            stack.m_41721_(nextDamage);
            // Damage at the maximum counts as depleted, so the tag is cleared and a quieter, lower
            // sound plus the depleted message mark the cut-off.
            if (nextDamage >= stack.m_41776_()) {
                setOn(stack, false);
                level.m_6263_(
                        null,
                        player.m_20185_(),
                        player.m_20186_(),
                        player.m_20189_(),
                        SoundEvents.f_12088_,
                        SoundSource.PLAYERS,
                        0.35F,
                        0.55F
                );
                player.m_5661_(
                        Component.m_237115_("message.radmod.flashlight.depleted")
                                .m_130940_(ChatFormatting.RED),
                        true
                );
            }
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Re-equip is reported only for a slot change or a different item, so the tag and damage
        // writes on the same flashlight in the same slot do not trigger it.
        return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
    }

    public static boolean isOn(ItemStack stack) {
        // On needs the item type, a non-depleted stack, an existing tag and a true Enabled entry;
        // a stack with no tag reads as off.
        return stack.m_41720_() instanceof FlashlightItem
                && !isDepleted(stack)
                && stack.m_41782_()
                && stack.m_41783_().m_128471_(TAG_ENABLED);
    }

    public static void setOn(ItemStack stack, boolean enabled) {
        // Enabling writes true through m_41784_; disabling removes the key rather than storing
        // false, and touches nothing when m_41782_ is false.
        if (enabled) {
            stack.m_41784_().m_128379_(TAG_ENABLED, true);
        } else if (stack.m_41782_()) {
            stack.m_41783_().m_128473_(TAG_ENABLED);
        }
    }

    public static boolean isDepleted(ItemStack stack) {
        // Only stacks for which m_41763_ holds can be depleted, and only once damage is at or
        // above the maximum.
        return stack.m_41763_() && stack.m_41773_() >= stack.m_41776_();
    }

    public static float getChargeFraction(ItemStack stack) {
        if (!stack.m_41763_()) {
            return 1.0F;
        }
        // Remaining fraction is (max − damage) / max, floored at zero; e.g. max 900, damage 675
        // gives 225 / 900 = 0.25. A stack for which m_41763_ is false reports full charge.
        return Math.max(0.0F, (float) (stack.m_41776_() - stack.m_41773_()) / stack.m_41776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.radmod.flashlight.desc").m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237115_("tooltip.radmod.flashlight.usage").m_130940_(ChatFormatting.DARK_GRAY));
        // A fraction of 0.25 rounds to 25 and shows green; 20 or below shows red, so exactly 20
        // percent is already red.
        int batteryPercent = Math.round(getChargeFraction(stack) * 100.0F);
        tooltip.add(Component.m_237110_("tooltip.radmod.flashlight.battery", batteryPercent)
                .m_130940_(batteryPercent > 20 ? ChatFormatting.GREEN : ChatFormatting.RED));
        tooltip.add(Component.m_237115_(isOn(stack) ? "tooltip.radmod.flashlight.state_on" : "tooltip.radmod.flashlight.state_off")
                .m_130940_(isOn(stack) ? ChatFormatting.YELLOW : ChatFormatting.GRAY));
    }
}
