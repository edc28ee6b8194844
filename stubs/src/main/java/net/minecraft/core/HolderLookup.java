// Stand-in for Minecraft's HolderLookup; the stand-in registries need no lookup.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
