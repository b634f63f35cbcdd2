/*
 * Runs the data entry point into a temporary folder and checks the two language files it writes.
 * English has 86 keys and Russian has the same key set, two sample strings match their expected
 * text, and no stray percent sign is left in either file.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LanguageDataTest {
    private static JsonObject lang(Path output, String locale) throws IOException {
        // Files are read as UTF-8 so that the Cyrillic text compares correctly.
        String json = Files.readString(output.resolve("assets/radmod/lang/" + locale + ".json"), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject();
    }

    @Test
    void dataRunWritesEnglishAndRussian(@TempDir Path output) throws IOException {
        StandInLoader.main(new String[] { output.toString() });
        JsonObject english = lang(output, "en_us");
        JsonObject russian = lang(output, "ru_ru");
        assertEquals(86, english.size());
        assertEquals(english.keySet(), russian.keySet());
        assertEquals("Battery: %s%%", english.get("tooltip.radmod.flashlight.battery").getAsString());
        assertEquals("Выведение радиации", russian.get("effect.radmod.rad_resistance").getAsString());
        // Removes %s, positional forms such as %1$s, and the %% escape; any % still left fails the
        // test.
        assertFalse((english.toString() + russian).replaceAll("%(\\d+\\$)?s|%%", "").contains("%"));
    }
}
