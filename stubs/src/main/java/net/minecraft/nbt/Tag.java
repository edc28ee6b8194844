// Stands in for the game's NBT Tag; the stand-in tags are written to files by Java serialisation.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    byte getId();
}
