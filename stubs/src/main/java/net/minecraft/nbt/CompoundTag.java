// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {

    private final Map<String, Object> tags = new HashMap<>();

    public byte getId() {
        return TAG_COMPOUND;
    }

    public void put(String key, Tag value) {
        tags.put(key, value);
    }

    public void putString(String key, String value) {
        // Strings, ints and UUIDs are kept as plain Java values, not wrapped in tag objects as in
        // the game.
        tags.put(key, value);
    }

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public void putUUID(String key, UUID value) {
        tags.put(key, value);
    }

    public String getString(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    public int getInt(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public UUID getUUID(String key) {
        return (UUID) tags.get(key);
    }

    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public ListTag getList(String key, int type) {
        return tags.get(key) instanceof ListTag value && (value.isEmpty() || value.get(0).getId() == type) ? value : new ListTag();
    }
}
