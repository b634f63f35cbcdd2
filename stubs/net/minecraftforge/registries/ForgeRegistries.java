// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = create();
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = create();
    public static final IForgeRegistry<Item> ITEMS = create();

    private static <V> IForgeRegistry<V> create() {
        Map<ResourceLocation, V> entries = new HashMap<>();
        return new IForgeRegistry<>() {
            public V getValue(ResourceLocation key) {
                return entries.get(key);
            }

            // A repeated key silently replaces the entry here, while Forge rejects a name
            // registered twice.
            public void register(ResourceLocation key, V value) {
                entries.put(key, value);
            }
        };
    }
}
