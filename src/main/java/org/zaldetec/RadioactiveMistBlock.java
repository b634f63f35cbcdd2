/*
 * Mist block that removes itself after LIFETIME_TICKS, 5 × 60 × 20 = 6000 ticks, which is five
 * minutes at 20 ticks a second. m_6807_ hands this delay for the position to the level's
 * m_186460_, and m_213897_ then removes the block with m_7471_. While the block stands,
 * RadiationEvents counts it as a radiation source.
 */
package org.zaldetec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Radioactive mist left by the waste sprayer: contaminates its block for five minutes, then clears. */
public class RadioactiveMistBlock extends Block {
    public static final int LIFETIME_TICKS = 5 * 60 * 20;

    public RadioactiveMistBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving) {
        pLevel.m_186460_(pPos, this, LIFETIME_TICKS);
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        pLevel.m_7471_(pPos, false);
    }
}
