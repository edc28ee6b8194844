/*
 * A read-only 54-slot chest view listing current bounties. On the server instance the container is
 * filled from the saved bounty map, one renamed copy of each reward per slot; the client instance
 * starts empty and receives slot contents through normal menu sync. No slot accepts or gives up
 * items, and shift-click does nothing.
 */
package org.bririzo.bountymod.menu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.bririzo.bountymod.bounty.BountyData;
import org.bririzo.bountymod.bounty.BountySavedData;

public class BoardMenu extends AbstractContainerMenu {

    private final SimpleContainer container = new SimpleContainer(54);

    public BoardMenu(int id, Inventory inv) {
        super(ModMenus.BOARD_MENU.get(), id);

        // Only the server side has access to saved data, so the client-side menu skips filling.
        if (inv.player instanceof ServerPlayer player) {
            // Copying the map values gives indexable order; slot order follows the map's iteration
            // order.
            List<BountyData> bounties = new ArrayList<>(BountySavedData.get(player.server).getBounties().values());
            // At most 54 bounties are shown; any beyond that have no slot.
            for (int i = 0; i < Math.min(bounties.size(), 54); i++) {
                BountyData data = bounties.get(i);
                // Renaming a copy leaves the stored reward's name untouched.
                ItemStack icon = data.reward.copy();
                icon.set(DataComponents.CUSTOM_NAME,
                        Component.literal("§6Bounty on: §c" + player.server.getProfileCache().get(data.target).map(p -> p.getName()).orElse("Unknown")));
                container.setItem(i, icon);
            }
        }

        // Display slots (6 rows of 9 slots)
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 9; j++) {
                // Slots are row-major: row 1, column 2 is index 11, drawn at x 44, y 36.
                addSlot(new Slot(container, j + i * 9, 8 + j * 18, 18 + i * 18) {
                    @Override
                    public boolean mayPlace(ItemStack stack) { return false; }
                    @Override
                    public boolean mayPickup(Player player) { return false; }
                });
            }
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // Returning empty makes shift-click a no-op.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
