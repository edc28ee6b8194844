// Stand-in for Minecraft's DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {

    private final Path folder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, key -> {
            Path file = folder.resolve(name + ".dat");
            if (!Files.exists(file)) return factory.constructor().get();
            // Reads a Java-serialized CompoundTag rather than Minecraft's compressed NBT file, and
            // a failed read throws here, where Minecraft logs it and starts with fresh data.
            try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
                return factory.deserializer().apply((CompoundTag) in.readObject(), null);
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        });
    }

    public void save() throws IOException {
        for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
            if (!entry.getValue().isDirty()) continue;
            Files.createDirectories(folder);
            try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(folder.resolve(entry.getKey() + ".dat")))) {
                out.writeObject(entry.getValue().save(new CompoundTag(), null));
            }
            entry.getValue().setDirty(false);
        }
    }
}
