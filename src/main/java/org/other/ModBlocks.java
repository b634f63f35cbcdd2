/*
 * Declares the mod's two blocks in a deferred register under radmod: metro_mushroom_block and
 * radioactive_mist. Their suppliers run only after RadMod has attached BLOCKS to the mod bus and
 * the block registry fires, so get() works only from then on, which ModItems and RadiationEvents
 * rely on.
 */
package org.other;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.RadMod;
import org.zaldetec.MetroMushroomBlock;
import org.zaldetec.RadioactiveMistBlock;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, RadMod.MOD_ID);

    public static final RegistryObject<Block> METRO_MUSHROOM_BLOCK = BLOCKS.register("metro_mushroom_block",
            () -> new MetroMushroomBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_().m_60977_()));
    public static final RegistryObject<Block> RADIOACTIVE_MIST = BLOCKS.register("radioactive_mist",
            () -> new RadioactiveMistBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_().m_222994_()));
}
