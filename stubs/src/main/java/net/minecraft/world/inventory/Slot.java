// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {

    private final SimpleContainer container;
    private final int slot;
    public final int x, y;

    public Slot(SimpleContainer container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public boolean mayPlace(ItemStack stack) {
        return true;
    }

    public boolean mayPickup(Player player) {
        return true;
    }

    public ItemStack getItem() {
        return container.getItem(slot);
    }

    public boolean hasItem() {
        return !getItem().isEmpty();
    }

    public void set(ItemStack stack) {
        // Unlike Minecraft's Slot.set, this does not call setChanged afterwards.
        container.setItem(slot, stack);
    }

    public void setByPlayer(ItemStack stack) {
        set(stack);
    }

    // The console's client shares the container, so there is no change to send.
    public void setChanged() {
    }
}
