// Stand-in for Fabric API's FabricDataGenerator: keeps the packs that it created.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
    public final List<Object> packs = new ArrayList<>();

    public void createPack() {
        packs.add(new Object());
    }
}
