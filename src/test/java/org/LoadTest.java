/*
 * Loads the mod and checks that each item, block and effect is registered under the radmod
 * namespace with the expected class, and that the RADIATION capability has been registered.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.belvotia.AntiRadItem;
import org.belvotia.FlashlightItem;
import org.belvotia.GeigerCounterItem;
import org.belvotia.RadioactiveWasteSprayerItem;
import org.junit.jupiter.api.Test;
import org.other.RadResistanceEffect;
import org.zaldetec.MetroMushroomBlock;
import org.zaldetec.RadioactiveMistBlock;

class LoadTest {
    @Test
    void modLoadsAndRegistersItsContentUnderItsNames() {
        StandInLoader.load(false);
        // The mushroom block's item is a plain BlockItem, while the other four items have classes
        // of their own.
        Map.of("geiger_counter", GeigerCounterItem.class, "flashlight", FlashlightItem.class, "chemgun", RadioactiveWasteSprayerItem.class,
                "antirad", AntiRadItem.class, "metro_mushroom_block", BlockItem.class)
                .forEach((name, type) -> assertInstanceOf(type, ForgeRegistries.ITEMS.getValue(new ResourceLocation("radmod", name))));
        // The block and its item share the name metro_mushroom_block.
        assertInstanceOf(MetroMushroomBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("radmod", "metro_mushroom_block")));
        assertInstanceOf(RadioactiveMistBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("radmod", "radioactive_mist")));
        assertInstanceOf(RadResistanceEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("radmod", "rad_resistance")));
        // This holds only after CapabilityHandler.ModBusEvents has registered RadiationData.
        assertTrue(CapabilityHandler.RADIATION.isRegistered());
    }
}
