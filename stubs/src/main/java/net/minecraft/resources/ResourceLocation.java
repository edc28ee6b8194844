// Stands in for the game's ResourceLocation: a namespaced id such as minecraft:diamond.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation("minecraft", path);
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
