// Stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {

    // The console's client shares the server's menu, so it never builds one from the type.
    public MenuType(MenuSupplier<T> constructor, Object requiredFeatures) {
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int id, Inventory inventory);
    }
}
