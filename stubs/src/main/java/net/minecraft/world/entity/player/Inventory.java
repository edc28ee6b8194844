// Stand-in for Minecraft's player Inventory: 0-8 the hotbar, 9-35 the main rows.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {

    public final Player player;

    public Inventory(Player player) {
        super(36);
        this.player = player;
    }

    // Like stacks are topped up first; true when all of it went in.
    public boolean add(ItemStack stack) {
        for (ItemStack held : items) {
            if (ItemStack.isSameItemSameComponents(held, stack)) {
                int amount = Math.min(stack.getCount(), stack.getMaxStackSize() - held.getCount());
                held.grow(amount);
                stack.shrink(amount);
            }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) items.set(i, stack.split(stack.getMaxStackSize()));
        }
        return stack.isEmpty();
    }
}
