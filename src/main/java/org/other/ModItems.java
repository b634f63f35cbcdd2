/*
 * Deferred register of the mod's five items under radmod. The geiger counter stacks to 1. The
 * flashlight and the chemgun get durability through m_41503_, which also limits a stack to one:
 * FlashlightItem.BATTERY_SECONDS for the flashlight and 64 for the chemgun. The antirad keeps the
 * default properties. The metro mushroom item wraps the block from ModBlocks, and its supplier
 * calls get(), which Forge allows because it fills blocks before items.
 */
package org.other;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.RadMod;
import org.belvotia.AntiRadItem;
import org.belvotia.FlashlightItem;
import org.belvotia.GeigerCounterItem;
import org.belvotia.RadioactiveWasteSprayerItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, RadMod.MOD_ID);

    public static final RegistryObject<Item> GEIGER_COUNTER = ITEMS.register("geiger_counter",
            () -> new GeigerCounterItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> FLASHLIGHT = ITEMS.register("flashlight",
            () -> new FlashlightItem(new Item.Properties().m_41503_(FlashlightItem.BATTERY_SECONDS)));
    public static final RegistryObject<Item> CHEMGUN = ITEMS.register("chemgun",
            () -> new RadioactiveWasteSprayerItem(new Item.Properties().m_41503_(64)));
    public static final RegistryObject<Item> ANTIRAD = ITEMS.register("antirad",
            () -> new AntiRadItem(new Item.Properties()));
    public static final RegistryObject<Item> METRO_MUSHROOM_BLOCK = ITEMS.register("metro_mushroom_block",
            () -> new BlockItem(ModBlocks.METRO_MUSHROOM_BLOCK.get(), new Item.Properties()));
}
