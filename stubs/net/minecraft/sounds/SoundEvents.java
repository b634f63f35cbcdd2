// Stand-in for Minecraft 1.20.1.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11797_ = new SoundEvent("block.dispenser.fail");
    public static final SoundEvent f_12088_ = new SoundEvent("block.lever.click");
    public static final SoundEvent f_11937_ = new SoundEvent("item.bucket.empty");
}
