// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.nio.file.Path;

import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel {

    private final DimensionDataStorage dataStorage;

    public ServerLevel(Path world) {
        dataStorage = new DimensionDataStorage(world.resolve("data"));
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }
}
