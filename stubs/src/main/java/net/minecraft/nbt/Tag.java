// Stand-in for Minecraft's NBT Tag; tags are saved by Java serialisation.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    byte TAG_COMPOUND = 10;

    byte getId();
}
