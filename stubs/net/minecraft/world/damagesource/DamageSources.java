// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource m_269325_() {
        return new DamageSource("cactus");
    }
}
