// Stand-in for Forge 47 (what FML does to load a mod, and its runData launcher): not the game.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.packs.resources.Resource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInLoader {
    private static final ClassLoader LOADER = StandInLoader.class.getClassLoader();
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    private static List<Class<?>> modClasses;
    private static String modId;

    public static synchronized void load(boolean client) {
        if (modClasses == null) {
            try {
                Path modsToml = Path.of(LOADER.getResource("META-INF/mods.toml").toURI());
                // Only the first modId in mods.toml is read, so only one mod loads, where FML
                // loads every mod the file lists.
                Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(modsToml, StandardCharsets.UTF_8));
                modId = id.find() ? id.group(1) : null;
                Path root = modsToml.getParent().getParent();
                List<Class<?>> classes = new ArrayList<>();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = root.relativize(file).toString().replace('/', '.');
                        classes.add(Class.forName(name.substring(0, name.length() - 6), false, LOADER));
                    }
                }
                Class<?> modClass = classes.stream()
                        .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                        .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
                modClass.getConstructor().newInstance();
                modClasses = classes;
            } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
                throw new IllegalStateException("The mod could not be loaded", e);
            }
            subscribe(false);
            // Registry events go out in this fixed order and only for these three registries,
            // where FML fires one for every registry.
            MOD_BUS.post(new RegisterEvent(ForgeRegistries.BLOCKS));
            MOD_BUS.post(new RegisterEvent(ForgeRegistries.MOB_EFFECTS));
            MOD_BUS.post(new RegisterEvent(ForgeRegistries.ITEMS));
            MOD_BUS.post(new RegisterCapabilitiesEvent());
        }
        if (client && Minecraft.m_91087_() == null) {
            new Minecraft(320, 240);
            subscribe(true);
            MOD_BUS.post(new RegisterShadersEvent(location -> Optional.ofNullable(
                    LOADER.getResource("assets/" + location.namespace() + "/" + location.path())).map(Resource::new)));
        }
    }

    /**
     * Subscribers are registered in two passes, those for both sides at load and client-only ones
     * once a client starts, where FML registers for the running side in one step.
     */
    private static void subscribe(boolean clientOnly) {
        for (Class<?> type : modClasses) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)
                    && List.of(subscriber.value()).contains(Dist.DEDICATED_SERVER) != clientOnly) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        load(false);
        DataGenerator generator = new DataGenerator(Path.of(args.length > 0 ? args[0] : "src/generated/resources"));
        MOD_BUS.post(new GatherDataEvent(generator, true));
        generator.run();
    }
}
