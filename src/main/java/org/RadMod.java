/*
 * Entry point for the radmod mod: its constructor attaches the block, effect and item deferred
 * registers to the mod event bus, and that is what gets their entries created.
 */
package org;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.other.ModBlocks;
import org.other.ModEffects;
import org.other.ModItems;

@Mod(RadMod.MOD_ID)
public class RadMod {
    public static final String MOD_ID = "radmod";

    public RadMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModEffects.MOB_EFFECTS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
    }
}
