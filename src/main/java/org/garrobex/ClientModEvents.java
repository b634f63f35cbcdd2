/*
 * Client-only listener on the mod bus that passes RegisterShadersEvent to
 * FlashlightShaderRenderer.registerShader; an IOException from loading the shader propagates out
 * of the handler.
 */
package org.garrobex;

import java.io.IOException;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "radmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientModEvents {
    @SubscribeEvent
    public static void onRegisterShaders(RegisterShadersEvent event) throws IOException {
        FlashlightShaderRenderer.registerShader(event);
    }

    private ClientModEvents() {
    }
}
