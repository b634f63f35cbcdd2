// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_().m_280170_());
    public static final Block f_50069_ = new Block(Properties.m_284310_());
    public static final Block f_50058_ = new Block(Properties.m_284310_());

    static {
        // Tag contents are set in code here, not loaded from data as in the game.
        BlockTags.f_13061_.values().add(f_50069_);
    }
}
