// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {

    public static final ResourceKey<Enchantment> EFFICIENCY = key("efficiency"), UNBREAKING = key("unbreaking"),
        FORTUNE = key("fortune"), SHARPNESS = key("sharpness"), PROTECTION = key("protection"), MENDING = key("mending");

    /**
     * Public here, while Minecraft keeps this helper private.
     */
    public static ResourceKey<Enchantment> key(String name) {
        return new ResourceKey<>(ResourceLocation.withDefaultNamespace(name));
    }
}
