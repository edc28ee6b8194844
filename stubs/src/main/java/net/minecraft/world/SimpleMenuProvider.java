// Stand-in for Minecraft's SimpleMenuProvider.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Implements no MenuProvider here, unlike Minecraft's class.
 */
public record SimpleMenuProvider(MenuConstructor menuConstructor, Component title) {

    public interface MenuConstructor {
        AbstractContainerMenu createMenu(int id, Inventory inventory, Player player);
    }
}
