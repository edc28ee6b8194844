// Stands in for the game's ResourceKey: the id of a registry entry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
