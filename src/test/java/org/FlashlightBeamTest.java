/*
 * Renders frames from a client player's eye position and inspects the single quad draw that lit
 * flashlights add, reading uniforms from its shader. These are the light count, each light's
 * direction with its range as the fourth value, and each light's origin. frame compares
 * BufferUploader's draw count before and after renderFrame: it returns null when nothing new was
 * drawn, and otherwise requires exactly one new four-vertex QUADS draw. localPlayer places the
 * level and the player on the Minecraft instance before any frame is rendered.
 */
package org;

import static example.RadModExample.renderFrame;
import static example.RadModExample.standing;
import static example.RadModExample.stack;
import static example.RadModExample.world;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.belvotia.FlashlightItem;
import org.junit.jupiter.api.Test;

class FlashlightBeamTest {
    private static ItemStack lit() {
        ItemStack flashlight = stack("flashlight", 1);
        FlashlightItem.setOn(flashlight, true);
        return flashlight;
    }

    private static LocalPlayer localPlayer(boolean lit) {
        ClientLevel level = world(new ClientLevel());
        LocalPlayer player = standing(new LocalPlayer(level), 0.5, 0.5, lit ? lit() : ItemStack.f_41583_);
        // renderFrame receives only a position, so the client level and the player are stored in
        // the Minecraft instance's fields.
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().f_91074_ = player;
        return player;
    }

    private static float[] frame(LocalPlayer camera, String uniform) {
        int drawn = BufferUploader.drawn.size();
        renderFrame(camera.m_146892_());
        // No new draw means there were no beams in this frame, which is reported as null.
        if (BufferUploader.drawn.size() == drawn) {
            return null;
        }
        // All beams share this one draw rather than getting one draw each.
        assertEquals(drawn + 1, BufferUploader.drawn.size());
        BufferUploader.Drawn last = BufferUploader.drawn.get(drawn);
        assertEquals(VertexFormat.Mode.QUADS, last.buffer().mode());
        assertEquals(4, last.buffer().vertices().size());
        return last.shader().m_173348_(uniform).values;
    }

    @Test
    void litFlashlightsBecomeBeamsOfOneDeferredPass() {
        LocalPlayer local = localPlayer(true);
        Player other = standing(new Player(local.m_9236_()), 6.5, 0.5, lit());
        // Builds a stone-like wall at z = 10 spanning x 0 to 12 and y 1 to 6, in front of both
        // players.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(0, 1, 10), new BlockPos(12, 6, 10))) {
            local.m_9236_().m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        }
        assertArrayEquals(new float[] { 2 }, frame(local, "LightCount"));
        // Light 0 points along +z with a range of 48.
        assertArrayEquals(new float[] { 0, 0, 1, 48 }, frame(local, "LightDirection0"), 1e-5F);
        float[] otherOrigin = frame(local, "LightOrigin1");
        // The second light's origin x must equal 6.0 - 0.34 within 1e-4; its range must fall
        // between 9 and 20.
        assertEquals(6.0 - 0.34, otherOrigin[0], 1e-4);
        float otherRange = frame(local, "LightDirection1")[3];
        assertTrue(otherRange > 9 && otherRange < 20, "range " + otherRange);

        // The local light is switched off, and 900 is the value at which FlashlightTest finds the
        // battery empty, so no beam remains and nothing is drawn.
        FlashlightItem.setOn(local.m_21205_(), false);
        other.m_21205_().m_41721_(900);
        assertEquals(null, frame(local, "LightCount"));
    }

    @Test
    void onlyPlayersWithin96BlocksLightUpToFourBeams() {
        LocalPlayer local = localPlayer(false);
        // A lit player at x 97 is farther than 96 blocks away, so no draw happens; five lit
        // players at z 20 then give a light count capped at 4.
        standing(new Player(local.m_9236_()), 97.0, 0.5, lit());
        assertEquals(null, frame(local, "LightCount"));
        for (int i = 0; i < 5; i++) {
            standing(new Player(local.m_9236_()), 2.0 * i, 20.0, lit());
        }
        assertArrayEquals(new float[] { 4 }, frame(local, "LightCount"));
    }
}
