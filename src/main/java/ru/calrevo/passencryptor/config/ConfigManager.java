/*
 * Holds one shared PassConfig: load replaces it from passencryptor.json in the config directory,
 * save writes it back as indented JSON, and getConfig returns that same object, so changes persist
 * only after save.
 */
package ru.calrevo.passencryptor.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("passencryptor.json");
    private static PassConfig config = new PassConfig();

    public static PassConfig getConfig() {
        return config;
    }

    public static void load() {
        // Resetting first means a failed read drops earlier in-memory edits instead of keeping
        // them.
        config = new PassConfig();
        try {
            PassConfig loaded = new Gson().fromJson(Files.readString(FILE), PassConfig.class);
            // Gson yields null for empty text.
            if (loaded != null) config = loaded;
        } catch (Exception e) {
            // A missing, empty or broken file leaves the defaults.
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new GsonBuilder().setPrettyPrinting().create().toJson(config));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
