// Stand-in for Minecraft 1.20.1.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13061_ = new TagKey<>("base_stone_overworld");
    public static final TagKey<Block> f_144274_ = new TagKey<>("dirt");
    public static final TagKey<Block> f_13062_ = new TagKey<>("base_stone_nether");
    public static final TagKey<Block> f_13106_ = new TagKey<>("logs");
    public static final TagKey<Block> f_13029_ = new TagKey<>("sand");
}
