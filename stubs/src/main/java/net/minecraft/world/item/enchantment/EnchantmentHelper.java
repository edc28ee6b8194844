// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /**
     * Ignores the stored enchantments of enchanted books, which Minecraft returns for those.
     */
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) {
        return stack.getTagEnchantments();
    }
}
