/*
 * Gives each player a RadiationData object as a Forge capability that is saved with the entity. On
 * the Forge bus, onAttachCapabilities builds one RadiationData per player entity, together with a
 * provider that hands it out only for RADIATION and writes and reads its dose as NBT. The nested
 * ModBusEvents class registers the RadiationData type on the mod bus, which Forge needs before
 * RADIATION can be used. Other code reaches the data through get.
 */
package org;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus given, this subscriber listens on the Forge game bus, where AttachCapabilitiesEvent
 * fires.
 */
@Mod.EventBusSubscriber(modid = RadMod.MOD_ID)
public class CapabilityHandler {
    /**
     * The capability is resolved from the anonymous token's generic type, and getCapability below
     * compares against this instance by identity.
     */
    public static final Capability<RadiationData> RADIATION = CapabilityManager.get(new CapabilityToken<>() {});

    /**
     * Gives an empty LazyOptional when no provider is attached, as for any non-player entity, so
     * callers unwrap it with orElseThrow.
     */
    public static LazyOptional<RadiationData> get(Player player) {
        return player.getCapability(RADIATION);
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Non-player entities get no provider, so get only finds data on players.
        if (!(event.getObject() instanceof Player)) {
            return;
        }
        RadiationData data = new RadiationData();
        // One LazyOptional wraps the single data instance, so every lookup sees the same object
        // that the two NBT methods use.
        LazyOptional<RadiationData> optional = LazyOptional.of(() -> data);
        event.addCapability(new ResourceLocation(RadMod.MOD_ID, "radiation"), new ICapabilitySerializable<CompoundTag>() {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                // Any other capability gives empty, whatever the side.
                return cap == RADIATION ? optional.cast() : LazyOptional.empty();
            }

            @Override
            public CompoundTag serializeNBT() {
                CompoundTag tag = new CompoundTag();
                // Only the dose is written; ambient is not saved, so it starts at 0.0 after
                // loading.
                tag.m_128347_("dose", data.getDose());
                return tag;
            }

            @Override
            public void deserializeNBT(CompoundTag tag) {
                // setDose clamps the value, so a stored -3 loads as 0.
                data.setDose(tag.m_128459_("dose"));
            }
        });
    }

    /**
     * Capability registration runs on the mod bus, which is why this separate nested subscriber
     * exists.
     */
    @Mod.EventBusSubscriber(modid = RadMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
            event.register(RadiationData.class);
        }
    }
}
