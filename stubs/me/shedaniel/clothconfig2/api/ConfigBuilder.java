// Stand-in for Cloth Config's ConfigBuilder, with one category; nothing is drawn.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
    private final ConfigCategory category = new ConfigCategory();
    private Runnable savingRunnable;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        return this;
    }

    public void setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
    }

    /**
     * Every name gives the same single category here, unlike Cloth Config, which keeps one
     * category per name.
     */
    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return category;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public class_437 build() {
        return new Screen();
    }

    public class Screen extends class_437 {
        public List<ConfigEntryBuilder.Entry<?>> entries() {
            return category.entries;
        }

        public void save() {
            for (ConfigEntryBuilder.Entry<?> entry : category.entries) entry.save();
            savingRunnable.run();
        }
    }
}
