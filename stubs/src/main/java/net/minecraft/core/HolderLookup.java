// Stands in for the game's HolderLookup; the stand-in registries are static, so nothing is looked up.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
