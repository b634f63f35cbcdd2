// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public InteractionHand swingingArm;
    private float health = 20.0F;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    public LivingEntity(Level level) {
        super(level);
    }

    public float m_21223_() {
        return health;
    }

    /**
     * Always returns true and takes the full amount off health, unlike Minecraft's, which can
     * refuse the damage and reduces it for armor.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        health = Math.max(0.0F, health - amount);
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.f_41583_);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    public void m_21011_(InteractionHand hand, boolean updateSelf) {
        swingingArm = hand;
    }

    public void m_21190_(InteractionHand hand) {
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            useItem = stack;
            useItemRemaining = stack.m_41720_().m_8105_(stack);
            usedHand = hand;
        }
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public InteractionHand m_7655_() {
        return usedHand;
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public int m_21212_() {
        return useItemRemaining;
    }

    /**
     * Replaces any running instance of the effect, whereas Minecraft's merges the new one into it
     * and can refuse the effect.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.m_19544_(), instance);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public void tick() {
        f_19797_++;
        if (!m_9236_().f_46443_) {
            effects.values().removeIf(instance -> !instance.tick(this));
        }
        if (m_6117_() && --useItemRemaining == 0 && !m_9236_().f_46443_) {
            m_21008_(usedHand, useItem.m_41720_().m_5922_(useItem, m_9236_(), this));
            useItem = ItemStack.f_41583_;
        }
    }
}
