// Stand-in for Forge 47.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext CURRENT = new FMLJavaModLoadingContext();
    private final IEventBus modEventBus = IEventBus.create();

    /**
     * One shared context here, where FML returns the active mod's.
     */
    public static FMLJavaModLoadingContext get() {
        return CURRENT;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
