// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
    private static int nextId;

    public int f_19797_;
    public float xRot;
    public float yRot;
    private final int id = nextId++;
    private final Level level;
    private final Map<?, ICapabilityProvider> capabilities;
    private Vec3 position = new Vec3(0, 0, 0);
    private boolean shiftKeyDown;

    public Entity(Level level) {
        this.level = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }

    /**
     * Writes only capability data, each provider at the top level under its key's string. Forge
     * entities nest this data under a ForgeCaps tag and also save position and other state.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable saved) {
                tag.m_128365_(key.toString(), (CompoundTag) saved.serializeNBT());
            }
        });
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable saved) {
                saved.deserializeNBT(tag.m_128469_(key.toString()));
            }
        });
    }

    public Level m_9236_() {
        return level;
    }

    public int m_19879_() {
        return id;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    /**
     * Eye height is fixed at 1.62 for every entity, whereas the game takes it from the entity's
     * type and pose.
     */
    public double m_20188_() {
        return position.f_82480_ + 1.62;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274446_(position);
    }

    public Vec3 m_146892_() {
        return new Vec3(m_20185_(), m_20188_(), m_20189_());
    }

    /**
     * partialTick is ignored, so this gives the current eye position; the game interpolates from
     * the previous tick's position.
     */
    public Vec3 m_20299_(float partialTick) {
        return m_146892_();
    }

    public Vec3 m_20154_() {
        return m_20252_(1.0F);
    }

    /**
     * partialTick is ignored here too, whereas the game interpolates the rotation between ticks.
     */
    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double m_20238_(Vec3 point) {
        return position.m_82557_(point);
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean down) {
        shiftKeyDown = down;
    }
}
