// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;

public class Registries {
    public static final ResourceKey<MenuType<?>> MENU = new ResourceKey<>(ResourceLocation.withDefaultNamespace("menu"));
}
