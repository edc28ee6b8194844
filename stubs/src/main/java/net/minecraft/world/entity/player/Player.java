// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public abstract class Player {

    private final GameProfile profile;
    private final Inventory inventory = new Inventory(this);
    public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {
    };
    public AbstractContainerMenu containerMenu = inventoryMenu;

    protected Player(GameProfile profile) {
        this.profile = profile;
    }

    public UUID getUUID() {
        return profile.getId();
    }

    public Component getName() {
        return Component.literal(profile.getName());
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Ignores includeThrowerName and only prints a line, unlike Minecraft, which spawns a thrown
     * item entity in the world.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) {
        spawnAtLocation(stack);
    }

    public void spawnAtLocation(ItemStack stack) {
        System.out.println("* " + stack + " falls to the ground at " + profile.getName());
    }
}
