// Stand-in for Forge 47.
package net.minecraftforge.common.data;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    /**
     * Forge's run takes a CachedOutput and writes nothing when no translations were added; this
     * stub writes the file directly every time, even an empty object.
     */
    @Override
    public void run() throws IOException {
        addTranslations();
        Path file = output.getOutputFolder().resolve("assets/" + modid + "/lang/" + locale + ".json");
        Files.createDirectories(file.getParent());
        String json = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(data);
        Files.writeString(file, json + "\n", StandardCharsets.UTF_8);
    }

    public void add(String key, String value) {
        if (data.put(key, value) != null) {
            throw new IllegalStateException("Duplicate translation key " + key);
        }
    }
}
