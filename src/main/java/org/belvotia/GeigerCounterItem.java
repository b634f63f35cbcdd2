/*
 * On use, and only when the level's f_46443_ flag is false, takes the raw ambient radiation at the
 * player from RadiationEvents, passes it through previewProtection, stores that reduced value as
 * the ambient value on the player's capability data, and shows it with the stored dose as a
 * coloured message. The reading is the protected value, not the raw one.
 */
package org.belvotia;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.CapabilityHandler;
import org.event.RadiationEvents;

/**
 * Geiger Counter — reads ambient radiation at the player's position via
 * {@link RadiationEvents#getPlayerAmbientRadiation(Player)}, applies the
 * player's protection preview and shows the result together with the stored dose.
 */
public class GeigerCounterItem extends Item {

    public GeigerCounterItem(Properties properties) { super(properties); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            double rawAmbient  = RadiationEvents.getPlayerAmbientRadiation(player);
            double incoming    = RadiationEvents.previewProtection(player, rawAmbient);

            // If the capability is absent nothing is stored or shown, yet the use still returns
            // the same result.
            CapabilityHandler.get(player).ifPresent(data -> {
                data.setAmbient(incoming);
                displayReading(player, incoming, data.getDose());
            });
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    /**
     * Incoming is shown to one decimal and dose to none; e.g. 4.96 is shown as "5.0" but coloured
     * yellow, since styleFor sees the unrounded value.
     */
    private static void displayReading(Player player, double incoming, double dose) {
        MutableComponent message = Component.m_237110_(
                        "message.radmod.geiger_reading",
                        String.format("%.1f", incoming),
                        String.format("%.0f", dose))
                .m_130940_(styleFor((float) incoming));
        player.m_5661_(message, true);
    }

    /**
     * Thresholds are upper-exclusive: below 1 green, 1 to under 5 yellow, 5 to under 15 gold, 15
     * and above red.
     */
    private static ChatFormatting styleFor(float incoming) {
        if (incoming < 1.0f) return ChatFormatting.GREEN;
        if (incoming < 5.0f) return ChatFormatting.YELLOW;
        if (incoming < 15.0f) return ChatFormatting.GOLD;
        return ChatFormatting.RED;
    }
}
