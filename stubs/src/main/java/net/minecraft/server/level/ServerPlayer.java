// Stand-in for Minecraft's ServerPlayer; the console plays the client too, so it holds the screen.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerPlayer extends Player {

    public final MinecraftServer server;
    // What the player has been told, for tests.
    public final List<String> messages = new ArrayList<>();
    public AbstractContainerScreen<?> screen;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, GameProfile profile) {
        super(profile);
        this.server = server;
    }

    public void sendSystemMessage(Component message) {
        String text = ChatFormatting.stripFormatting(message.getString());
        messages.add(text);
        System.out.println("[" + getName().getString() + "] " + text);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openMenu(SimpleMenuProvider provider) {
        if (containerMenu != inventoryMenu) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.menuConstructor().createMenu(containerCounter, getInventory(), this);
        // As the client would: the registered screen, built on the same menu and initialised.
        RegisterMenuScreensEvent.ScreenConstructor constructor = RegisterMenuScreensEvent.SCREENS.get(containerMenu.getType());
        screen = constructor.create(containerMenu, getInventory(), provider.title());
        // The screen size is fixed at 256 by 192, so the board's 176 by 132 panel gets leftPos 40
        // and topPos 30.
        screen.init(256, 192);
    }

    public boolean hasDisconnected() {
        // Here this means the player is absent from the player list; the game reads a flag that is
        // set on disconnect.
        return !server.getPlayerList().getPlayers().contains(this);
    }

    public void closeContainer() {
        containerMenu.removed(this);
        containerMenu = inventoryMenu;
        screen = null;
    }
}
