/*
 * Runs at the end of every 20th tick of a player, in levels whose f_46443_ flag is false. It adds
 * up the radiation from nearby radioactive mist, passes the total through previewProtection, and
 * stores the result as the player's ambient rate while also adding it to the dose. The rate is in
 * Rad per second and the runs come 20 ticks (one second) apart, so each run adds one second's
 * dose.
 */
package org.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.CapabilityHandler;
import org.RadMod;
import org.other.ModBlocks;

@Mod.EventBusSubscriber(modid = RadMod.MOD_ID)
public class RadiationEvents {
    /** Rad/sec that one block of radioactive mist gives at distance 0; it falls off over 1 + distance squared. */
    public static final double MIST_RADIATION = 2.0;
    public static final int SOURCE_RANGE = 8;

    public static double getPlayerAmbientRadiation(Player player) {
        Level level = player.m_9236_();
        BlockPos center = player.m_20183_();
        double total = 0.0;
        for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-SOURCE_RANGE, -SOURCE_RANGE, -SOURCE_RANGE),
                center.m_7918_(SOURCE_RANGE, SOURCE_RANGE, SOURCE_RANGE))) {
            double distanceSqr = pos.m_123331_(center);
            // Of the 17³ = 4913 positions scanned, only those with d² ≤ 64 count; a mist block 2
            // blocks away adds 2.0 / (1 + 4) = 0.4 Rad/s.
            if (distanceSqr <= SOURCE_RANGE * SOURCE_RANGE && level.m_8055_(pos).m_60713_(ModBlocks.RADIOACTIVE_MIST.get())) {
                total += MIST_RADIATION / (1.0 + distanceSqr);
            }
        }
        return total;
    }

    /** The rate that gets past the player's protection; nothing protects yet. */
    public static double previewProtection(Player player, double incoming) {
        return incoming;
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        if (event.phase != TickEvent.Phase.END || player.m_9236_().f_46443_ || player.f_19797_ % 20 != 0) {
            return;
        }
        double incoming = previewProtection(player, getPlayerAmbientRadiation(player));
        CapabilityHandler.get(player).ifPresent(data -> {
            data.setAmbient(incoming);
            data.addDose(incoming);
        });
    }
}
