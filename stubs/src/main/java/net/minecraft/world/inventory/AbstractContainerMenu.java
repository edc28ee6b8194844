// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {

    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    /**
     * Returns EMPTY and moves nothing in this stub, where Minecraft leaves this abstract for each
     * menu to define.
     */
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    public boolean stillValid(Player player) {
        return true;
    }

    /**
     * Does nothing in this stub, unlike Minecraft, which returns or drops the stack the cursor
     * carries.
     */
    public void removed(Player player) {
    }

    // The console's client shares this menu, so there is nothing to send to it.
    public void broadcastChanges() {
    }

    public void broadcastFullState() {
    }

    // Like stacks are topped up before the first empty slot that may take the rest.
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
            ItemStack held = slots.get(reverse ? end - 1 - n : start + n).getItem();
            if (ItemStack.isSameItemSameComponents(held, stack)) {
                int amount = Math.min(stack.getCount(), stack.getMaxStackSize() - held.getCount());
                held.grow(amount);
                stack.shrink(amount);
                moved |= amount > 0;
            }
        }
        for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
            Slot slot = slots.get(reverse ? end - 1 - n : start + n);
            if (!slot.hasItem() && slot.mayPlace(stack)) {
                slot.set(stack.split(stack.getMaxStackSize()));
                return true;
            }
        }
        return moved;
    }
}
