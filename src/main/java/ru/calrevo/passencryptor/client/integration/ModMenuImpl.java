/*
 * Gives Mod Menu a factory that builds a Cloth Config screen over the PassConfig returned by
 * ConfigManager.getConfig, read anew each time the screen is opened. Each of the three entries
 * starts from the config's current value, and its save consumer writes the edited value back into
 * that same object. The saving runnable then calls ConfigManager.save to persist the result.
 */
package ru.calrevo.passencryptor.client.integration;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Arrays;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

import ru.calrevo.passencryptor.config.ConfigManager;
import ru.calrevo.passencryptor.config.PassConfig;

@Environment(EnvType.CLIENT)
public class ModMenuImpl implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            PassConfig config = ConfigManager.getConfig();

            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43471("title.passencryptor.config"));

            builder.setSavingRunnable(() -> ConfigManager.save());

            // All entries share one category. The commands default below ends each entry with a
            // space, unlike PassConfig's defaults, but the text-field mixin trims every entry, so
            // both forms match the same input.
            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("category.passencryptor.general"));
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // 1. Включить/Выключить
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.passencryptor.enabled"), config.enabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> config.enabled = newValue)
                    .build());

            // 2. Символ маски
            general.addEntry(entryBuilder.startStrField(class_2561.method_43471("option.passencryptor.mask"), config.maskSymbol)
                    .setDefaultValue("*")
                    .setSaveConsumer(newValue -> config.maskSymbol = newValue)
                    .build());

            // 3. Список команд
            general.addEntry(entryBuilder.startStrList(class_2561.method_43471("option.passencryptor.commands"), config.commands)
                    .setDefaultValue(Arrays.asList("/l ", "/log ", "/login ", "/reg ", "/register "))
                    .setTooltip(class_2561.method_43471("tooltip.passencryptor.commands"))
                    .setSaveConsumer(newValue -> config.commands = newValue)
                    .build());

            return builder.build();
        };
    }
}
