// Stand-in for Cloth Config's ConfigCategory.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

public class ConfigCategory {
    final List<ConfigEntryBuilder.Entry<?>> entries = new ArrayList<>();

    /**
     * Returns nothing in this stub, unlike Cloth Config, whose addEntry returns the category for
     * chaining.
     */
    public void addEntry(ConfigEntryBuilder.Entry<?> entry) {
        entries.add(entry);
    }
}
