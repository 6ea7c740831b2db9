// Stand-in for the game's main class: loads the mod as Fabric Loader does and runs it as the README tells.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import org.spongepowered.asm.mixin.injection.ModifyVariable;

public class Main {
    /**
     * The game's real main starts the client; this one only runs the mod's entrypoints from
     * fabric.mod.json, types name=value arguments into matching config entries, saves, and prints
     * each other argument as masked.
     */
    public static void main(String[] args) throws Exception {
        for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        if (Boolean.getBoolean("fabric-api.datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            for (Object entrypoint : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            System.out.println("packs: " + generator.packs.size());
            return;
        }
        ModMenuApi modMenu = (ModMenuApi) entrypoints("modmenu").get(0);
        ConfigBuilder.Screen screen = (ConfigBuilder.Screen) modMenu.getModConfigScreenFactory().create(null);
        for (String arg : args) {
            String[] edit = arg.split("=", 2);
            for (ConfigEntryBuilder.Entry<?> entry : screen.entries()) {
                if (arg.matches("\\w+=.*") && entry.label.key().endsWith("." + edit[0])) entry.type(edit[1]);
            }
        }
        screen.save();
        for (String arg : args) {
            if (!arg.matches("\\w+=.*")) System.out.println(arg + " -> " + draw(arg, 0));
        }
    }

    /**
     * The game has no such method: here every client mixin handler targeting method_48579 is
     * invoked reflectively, with int fields set to firstVisible and all other fields to text.
     */
    public static String draw(String text, int firstVisible) throws Exception {
        String shown = text.substring(firstVisible);
        for (JsonElement file : json("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject config = json(file.getAsString());
            for (JsonElement name : config.getAsJsonArray("client")) {
                Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
                for (Method handler : mixin.getDeclaredMethods()) {
                    ModifyVariable modify = handler.getAnnotation(ModifyVariable.class);
                    if (modify == null || !modify.method()[0].equals("method_48579")) continue;
                    Object widget = mixin.getDeclaredConstructor().newInstance();
                    for (Field field : mixin.getDeclaredFields()) {
                        field.setAccessible(true);
                        field.set(widget, field.getType() == int.class ? firstVisible : text);
                    }
                    handler.setAccessible(true);
                    shown = (String) handler.invoke(widget, shown);
                }
            }
        }
        return shown;
    }

    private static List<Object> entrypoints(String key) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonElement name : json("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            entrypoints.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return entrypoints;
    }

    private static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }
}
