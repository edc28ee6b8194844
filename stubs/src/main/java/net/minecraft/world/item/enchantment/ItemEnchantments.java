// Stand-in for Minecraft's ItemEnchantments.
package net.minecraft.world.item.enchantment;

import java.util.Set;

import net.minecraft.core.Holder;

public record ItemEnchantments(Set<Holder<Enchantment>> keySet) {
}
