// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {

    public byte getId() {
        return 9;
    }

    public CompoundTag getCompound(int index) {
        // An index out of range throws here, while Minecraft's ListTag returns an empty
        // CompoundTag.
        return get(index) instanceof CompoundTag value ? value : new CompoundTag();
    }
}
