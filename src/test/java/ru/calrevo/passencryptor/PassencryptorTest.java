/*
 * Runs the mod through the stub game main and draw to check masking, config saving and defaults,
 * and data generation. Every test starts by deleting the config file and reloading, since all
 * tests share ConfigManager's static config.
 */
package ru.calrevo.passencryptor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.calrevo.passencryptor.client.integration.ModMenuImpl;
import ru.calrevo.passencryptor.config.ConfigManager;

class PassencryptorTest {
    private static final Path FILE = Path.of("config/passencryptor.json");

    @BeforeEach
    void defaults() throws Exception {
        Files.deleteIfExists(FILE);
        ConfigManager.load();
    }

    /**
     * Runs main with these arguments and returns what it printed, trimmed, with System.out put
     * back after.
     */
    private static String start(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Main.main(args);
        System.setOut(out);
        return printed.toString().trim();
    }

    @Test
    void startMasksCommand() throws Exception {
        assertEquals("/login secret -> /login ******", start("/login secret"));
    }

    @Test
    void screenSaveSurvivesRestart() throws Exception {
        // Arguments of the form name=value are typed into the screen entries whose label key ends
        // in that name.
        start("mask=#", "commands=/pw");
        ConfigManager.getConfig().maskSymbol = "?";
        assertEquals("/pw a b -> /pw # #", start("/pw a b"));
        ConfigBuilder.Screen screen = (ConfigBuilder.Screen) new ModMenuImpl().getModConfigScreenFactory().create(null);
        // The assertion expects resetting the third entry and saving through the screen to mask /l
        // again while keeping the # mask.
        screen.entries().get(2).resetToDefault();
        screen.save();
        assertEquals("/l #", Main.draw("/l x", 0));
    }

    @Test
    void emptyOrBrokenFileLoadsDefaults() throws Exception {
        // Saving # first gives the file non-default content, so each pass shows that empty or
        // unparsable text falls back to *.
        ConfigManager.getConfig().maskSymbol = "#";
        ConfigManager.save();
        for (String text : new String[] {"", "{"}) {
            Files.writeString(FILE, text);
            ConfigManager.load();
            assertEquals("*", ConfigManager.getConfig().maskSymbol);
        }
    }

    @Test
    void dataGenerationMakesOnePack() throws Exception {
        // With this property set, main only runs data generation and prints the pack count.
        System.setProperty("fabric-api.datagen", "true");
        assertEquals("packs: 1", start());
        System.clearProperty("fabric-api.datagen");
    }

    @Test
    void maskingRules() throws Exception {
        assertEquals("/list abc", Main.draw("/list abc", 0));
        assertEquals("/login", Main.draw("/login", 0));
        assertEquals("gin ******", Main.draw("/login secret", 3));
        // With firstVisible 3, /l l is cut to l, which masks to one *.
        assertEquals("*", Main.draw("/l l", 3));
        ConfigManager.getConfig().maskSymbol = "";
        assertEquals("/l *", Main.draw("/l x", 0));
        ConfigManager.getConfig().maskSymbol = "ab";
        assertEquals("/l ab", Main.draw("/l x", 0));
        ConfigManager.getConfig().enabled = false;
        assertEquals("/l x", Main.draw("/l x", 0));
    }
}
