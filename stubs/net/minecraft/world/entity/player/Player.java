// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();
    public final List<Component> messages = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    /**
     * The player adds itself to the level's player list as soon as it is constructed, whereas in
     * the game a player joins that list only when it is added to the level.
     */
    public Player(Level level) {
        super(level);
        level.m_6907_().add(this);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /**
     * Stores every message in messages and ignores actionBar, whereas the game shows the message
     * in chat or above the hotbar.
     */
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    public boolean m_36341_() {
        return m_6144_();
    }

    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || cooldowns.m_41519_(stack.m_41720_())) {
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        }
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(m_9236_(), this, hand);
        m_21008_(hand, result.object());
        return result;
    }

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        cooldowns.tick();
        super.tick();
        List<ItemStack> held = new ArrayList<>(List.of(m_21205_(), m_21206_()));
        held.addAll(inventory);
        // The hand stacks get slots 0 and 1, inventory entries follow from 2, and only slot 0
        // counts as selected. The game passes each stack's index within its own inventory section
        // instead.
        for (int slot = 0; slot < held.size(); slot++) {
            if (!held.get(slot).m_41619_()) {
                held.get(slot).m_41720_().m_6883_(held.get(slot), m_9236_(), this, slot, slot == 0);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
