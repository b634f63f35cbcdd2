// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    private final Player player;
    protected final InteractionHand hand;
    private final ItemStack stack;
    protected final BlockHitResult hitResult;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
        this.player = player;
        this.hand = hand;
        this.stack = player.m_21120_(hand);
        this.hitResult = hitResult;
    }

    /**
     * The level is read from the player, so a null player fails here, whereas the game's context
     * holds its own level.
     */
    public Level m_43725_() {
        return player.m_9236_();
    }

    public Player m_43723_() {
        return player;
    }

    public ItemStack m_43722_() {
        return stack;
    }

    public BlockPos m_8083_() {
        return hitResult.m_82425_();
    }

    public boolean m_7078_() {
        return player != null && player.m_36341_();
    }
}
