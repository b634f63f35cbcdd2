/*
 * Defines a clump block holding 1–9 mushrooms in its MUSHROOMS state. The BONUS_DROP flag is true
 * for clumps made by spreading, and for placed clumps only when the placer's m_150110_().f_35937_
 * holds. Placing the item onto an existing clump adds one. Random ticks occasionally add 1–3
 * mushrooms to a nearby clump or start one on an empty spot over accepted ground. The
 * BonemealableBlock methods add one. Every path caps the count at MAX_MUSHROOMS, and the outline
 * shape is looked up from the count.
 */
package org.zaldetec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MetroMushroomBlock extends BushBlock implements BonemealableBlock {
    public static final int MAX_MUSHROOMS = 9;
    private static final int MAX_MUSHROOMS_PER_SPREAD = 3;
    public static final IntegerProperty MUSHROOMS = IntegerProperty.m_61631_("mushrooms", 1, MAX_MUSHROOMS);
    public static final BooleanProperty BONUS_DROP = BooleanProperty.m_61465_("bonus_drop");
    /**
     * Indexed by MUSHROOMS − 1, so its nine entries must match the property's range 1–9; every
     * shape is 7 units high.
     */
    private static final VoxelShape[] SHAPES = {
            Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 7.0D, 11.0D),
            Block.m_49796_(1.0D, 0.0D, 2.0D, 15.0D, 7.0D, 14.0D),
            Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 7.0D, 15.0D),
            Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D),
            Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 7.0D, 15.0D),
            Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D),
            Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 7.0D, 15.0D),
            Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 7.0D, 15.0D),
            Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D)
    };

    public MetroMushroomBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state is one mushroom with BONUS_DROP true; m_5573_ overrides the flag for
        // placed blocks.
        m_49959_(this.f_49792_.m_61090_().m_61124_(MUSHROOMS, 1)
                .m_61124_(BONUS_DROP, true));
    }

    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // Only when f_46443_ is false, a LivingEntity passed in takes 1.0 damage from
        // m_269111_().m_269325_(); other entities are ignored.
        if (!pLevel.f_46443_ && pEntity instanceof LivingEntity livingEntity) {
            livingEntity.m_6469_(pLevel.m_269111_().m_269325_(), 1.0F);
        }
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState existingState = pContext.m_43725_().m_8055_(pContext.m_8083_());
        // Placing onto an existing clump returns that state plus one, capped, so 9 stays 9.
        if (existingState.m_60713_(this)) {
            return existingState.m_61124_(MUSHROOMS,
                    Math.min(MAX_MUSHROOMS, existingState.m_61143_(MUSHROOMS) + 1));
        }
        BlockState placedState = super.m_5573_(pContext);
        if (placedState == null) {
            return null;
        }
        // A null placer counts as false here.
        boolean creativePlacement = pContext.m_43723_() != null && pContext.m_43723_().m_150110_().f_35937_;
        return placedState.m_61124_(BONUS_DROP, creativePlacement);
    }

    public boolean m_6864_(BlockState pState, BlockPlaceContext pUseContext) {
        // Allows replacement when the context is not m_7078_, the held stack is this block's item
        // and the count is below 9. This sends the click into the stacking branch of m_5573_.
        if (!pUseContext.m_7078_() && pUseContext.m_43722_().m_150930_(this.m_5456_())
                && pState.m_61143_(MUSHROOMS) < MAX_MUSHROOMS) {
            return true;
        }
        return super.m_6864_(pState, pUseContext);
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPES[pState.m_61143_(MUSHROOMS) - 1];
    }

    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // Proceeds on about 1 in 25 calls.
        if (pRandom.m_188503_(25) != 0) {
            return;
        }

        // Offsets x and z fall in −2 to 2 and y in −1 to 1, so the target can be pPos itself,
        // which then just gains mushrooms.
        BlockPos targetPos = pPos.m_7918_(pRandom.m_188503_(5) - 2, pRandom.m_188503_(3) - 1, pRandom.m_188503_(5) - 2);
        // Between 1 and 3 mushrooms.
        int spreadAmount = pRandom.m_188503_(MAX_MUSHROOMS_PER_SPREAD) + 1;
        BlockState targetState = pLevel.m_8055_(targetPos);

        if (targetState.m_60713_(this)) {
            int currentAmount = targetState.m_61143_(MUSHROOMS);
            // Example: 8 + 3 is capped to 9; a full clump of 9 is left alone.
            if (currentAmount < MAX_MUSHROOMS) {
                pLevel.m_7731_(targetPos,
                        targetState.m_61124_(MUSHROOMS, Math.min(MAX_MUSHROOMS, currentAmount + spreadAmount)), 3);
            }
            return;
        }

        // A new clump needs m_60795_ at the target and accepted ground below it; it gets
        // spreadAmount mushrooms and BONUS_DROP true.
        if (targetState.m_60795_() && m_7898_(pState, pLevel, targetPos)) {
            pLevel.m_7731_(targetPos, m_49966_()
                    .m_61124_(MUSHROOMS, spreadAmount)
                    .m_61124_(BONUS_DROP, true), 3);
        }
    }

    protected boolean m_6266_(BlockState pState, BlockGetter pReader, BlockPos pPos) {
        // Ground is accepted when it carries any of these five block tags.
        return pState.m_204336_(BlockTags.f_13061_)
                || pState.m_204336_(BlockTags.f_144274_)
                || pState.m_204336_(BlockTags.f_13062_)
                || pState.m_204336_(BlockTags.f_13106_)
                || pState.m_204336_(BlockTags.f_13029_);
    }

    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // Survival depends only on the block below pPos.
        return m_6266_(pLevel.m_8055_(pPos.m_7495_()), pLevel, pPos.m_7495_());
    }

    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        // Valid until the clump is full, whichever side asks.
        return pState.m_61143_(MUSHROOMS) < MAX_MUSHROOMS;
    }

    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Succeeds when m_188501_() is below 0.6.
        return pRandom.m_188501_() < 0.6F;
    }

    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        int mushrooms = pState.m_61143_(MUSHROOMS);
        // Rechecks the cap because the state may have filled since the check in m_7370_.
        if (mushrooms < MAX_MUSHROOMS) {
            pLevel.m_7731_(pPos, pState.m_61124_(MUSHROOMS, mushrooms + 1), 3);
        }
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be registered here for the m_61124_ and m_61143_ calls on them
        // elsewhere to work.
        pBuilder.m_61104_(MUSHROOMS, BONUS_DROP);
    }
}
