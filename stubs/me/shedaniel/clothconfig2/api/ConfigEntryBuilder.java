// Stand-in for Cloth Config's ConfigEntryBuilder: each entry is its own builder.
package me.shedaniel.clothconfig2.api;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public Entry<Boolean> startBooleanToggle(class_2561 label, boolean value) {
        return new Entry<>(label, value);
    }

    public Entry<String> startStrField(class_2561 label, String value) {
        return new Entry<>(label, value);
    }

    public Entry<List<String>> startStrList(class_2561 label, List<String> value) {
        return new Entry<>(label, value);
    }

    public static class Entry<T> {
        public final class_2561 label;
        private T value;
        private T defaultValue;
        private Consumer<T> saveConsumer;

        Entry(class_2561 label, T value) {
            this.label = label;
            this.value = value;
        }

        public Entry<T> setDefaultValue(T defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        /**
         * The tooltip is ignored here; Cloth Config keeps it for display.
         */
        public Entry<T> setTooltip(class_2561 tooltip) {
            return this;
        }

        public Entry<T> setSaveConsumer(Consumer<T> saveConsumer) {
            this.saveConsumer = saveConsumer;
            return this;
        }

        /**
         * build returns this same builder here, whereas Cloth Config makes a separate list entry.
         */
        public Entry<T> build() {
            return this;
        }

        // A list's items are typed comma-separated.
        @SuppressWarnings("unchecked")
        public void type(String text) {
            value = (T) (value instanceof Boolean ? Boolean.valueOf(text) : value instanceof List ? Arrays.asList(text.split(",")) : text);
        }

        public void resetToDefault() {
            value = defaultValue;
        }

        void save() {
            saveConsumer.accept(value);
        }
    }
}
