// Stand-in for NeoForge's RegisterMenuScreensEvent.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;

public class RegisterMenuScreensEvent extends Event {

    public static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();

    public <M extends AbstractContainerMenu> void register(MenuType<M> type, ScreenConstructor<M> constructor) {
        // A repeated type overwrites the earlier screen here, while NeoForge throws on a
        // duplicate.
        SCREENS.put(type, constructor);
    }

    public interface ScreenConstructor<M extends AbstractContainerMenu> {
        AbstractContainerScreen<M> create(M menu, Inventory inventory, Component title);
    }
}
