/*
 * Mob effect that lowers a player's stored radiation dose. m_6584_ is true only when the remaining
 * duration is a multiple of 20, and on those ticks m_6742_ takes 30 Rad off the dose.
 * RadiationData.setDose keeps the dose at 0 or above, so a dose of 45 goes to 15 and then to 0.
 * Entities that are not players are left alone.
 */
package org.other;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.CapabilityHandler;

/** Radiation Detoxification: takes {@link #DOSE_PER_SECOND} Rad from the holder's accumulated dose each second. */
public class RadResistanceEffect extends MobEffect {
    public static final double DOSE_PER_SECOND = 30.0;

    public RadResistanceEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x4CC94C);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player player) {
            CapabilityHandler.get(player).ifPresent(data -> data.setDose(data.getDose() - DOSE_PER_SECOND));
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration % 20 == 0;
    }
}
