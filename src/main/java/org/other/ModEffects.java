/*
 * Deferred register of mob effects under radmod, with one entry, rad_resistance, built by
 * RadResistanceEffect's constructor once RadMod attaches MOB_EFFECTS to the mod bus.
 */
package org.other;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.RadMod;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, RadMod.MOD_ID);

    public static final RegistryObject<MobEffect> RAD_RESISTANCE = MOB_EFFECTS.register("rad_resistance", RadResistanceEffect::new);
}
