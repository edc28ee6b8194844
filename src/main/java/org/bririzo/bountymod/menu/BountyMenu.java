/*
 * Holds one reward slot above the player's 36 inventory slots and turns its content into a bounty
 * on a target player. The reward slot accepts a whitelisted item, or any enchanted item whose
 * every enchantment is whitelisted. confirm stores a copy of the reward with target and setter,
 * broadcasts it, and empties the slot before closing; closing with anything still in the slot
 * returns it to the player or drops it. Menus built through the two-argument constructor have no
 * target, so confirm does nothing on them.
 */
package org.bririzo.bountymod.menu;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.bririzo.bountymod.bounty.BountyData;
import org.bririzo.bountymod.bounty.BountyManager;

public class BountyMenu extends AbstractContainerMenu {

    /**
     * Null for menus made by the two-argument constructor.
     */
    private final ServerPlayer target;
    private final SimpleContainer container = new SimpleContainer(1);

    /**
     * These items are accepted whatever their enchantments.
     */
    private static final Set<Item> ALLOWED_REWARDS = Set.of(
        Items.DIAMOND, Items.DIAMOND_BLOCK,
        Items.IRON_INGOT, Items.IRON_BLOCK,
        Items.GOLD_INGOT, Items.GOLD_BLOCK,
        Items.EMERALD, Items.EMERALD_BLOCK,
        Items.NETHERITE_INGOT, Items.NETHERITE_BLOCK,
        Items.COAL, Items.COAL_BLOCK,
        Items.COPPER_INGOT, Items.COPPER_BLOCK,
        Items.LAPIS_LAZULI, Items.LAPIS_BLOCK,
        Items.RAW_IRON, Items.RAW_GOLD, Items.RAW_COPPER,
        Items.NETHERITE_SCRAP, Items.ANCIENT_DEBRIS,
        Items.TOTEM_OF_UNDYING,
        Items.ENCHANTED_GOLDEN_APPLE,
        Items.GOLDEN_APPLE,
        Items.END_CRYSTAL
    );

    /**
     * Any other item passes only if each of its enchantments is in this set.
     */
    private static final Set<ResourceKey<Enchantment>> ALLOWED_ENCHANTS = Set.of(
        Enchantments.EFFICIENCY,
        Enchantments.UNBREAKING,
        Enchantments.FORTUNE,
        Enchantments.SHARPNESS,
        Enchantments.PROTECTION,
        Enchantments.MENDING
    );
    public BountyMenu(int id, Inventory inv) {
        this(id, inv, null);
    }

    public BountyMenu(int id, Inventory inv, ServerPlayer target) {
        super(ModMenus.BOUNTY_MENU.get(), id);
        this.target = target;

        // The reward slot is menu index 0; quickMoveStack relies on that.
        addSlot(new Slot(container, 0, 80, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return isAllowed(stack);
            }
        });

        // Menu slots 1 to 27 map to main inventory indices 9 to 35, e.g. y 1, x 0 is index 18 at
        // 8, 102.
        for (int y = 0; y < 3; y++)
            for (int x = 0; x < 9; x++)
                addSlot(new Slot(inv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));

        // Menu slots 28 to 36 are the hotbar, inventory indices 0 to 8.
        for (int x = 0; x < 9; x++)
            addSlot(new Slot(inv, x, 8 + x * 18, 142));
    }

    private boolean isAllowed(ItemStack stack) {
        if (ALLOWED_REWARDS.contains(stack.getItem())) return true;

        // An item outside the whitelist needs at least one enchantment to be considered.
        if (!stack.isEnchanted()) return false;

        ItemEnchantments enchants = EnchantmentHelper.getEnchantmentsForCrafting(stack);

        // The first enchantment matching no allowed key rejects the whole stack.
        for (Holder<Enchantment> holder : enchants.keySet()) {
            boolean allowed = false;
            for (ResourceKey<Enchantment> key : ALLOWED_ENCHANTS) {
                if (holder.is(key)) {
                    allowed = true;
                    break;
                }
            }
            if (!allowed) return false;
        }

        return true;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack result = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);
        if (slot != null && slot.hasItem()) {
            ItemStack stack = slot.getItem();
            result = stack.copy();
            // From the reward slot, fill the player slots from the end, so the hotbar first;
            // otherwise try the reward slot, where moveItemStackTo honours mayPlace and rejects
            // disallowed items.
            if (index < 1) {
                if (!this.moveItemStackTo(stack, 1, this.slots.size(), true)) return ItemStack.EMPTY;
            } else {
                if (!this.moveItemStackTo(stack, 0, 1, false)) return ItemStack.EMPTY;
            }
            // moveItemStackTo changes stack in place, so an emptied slot is cleared explicitly.
            if (stack.isEmpty()) slot.setByPlayer(ItemStack.EMPTY);
            else slot.setChanged();
        }
        return result;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        ItemStack stack = container.getItem(0);
        // An unconfirmed reward goes back to the player when the menu closes, or is dropped if the
        // inventory is full or the player has left, as a leaving player is saved before this.
        if (!stack.isEmpty()) {
            // && binds tighter than ||, so the stack drops when a server player has disconnected
            // or when add cannot fit it all; a partial add drops the remainder.
            if (player instanceof ServerPlayer serverPlayer && serverPlayer.hasDisconnected() || !player.getInventory().add(stack)) {
                player.drop(stack, false);
            }
        }
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    public void confirm(ServerPlayer player) {
        ItemStack reward = container.getItem(0);
        // Nothing happens for an empty slot or a menu with no target.
        if (reward.isEmpty() || target == null) return;

        // If the target logged out, the item stays in the slot and is handed back when the menu
        // closes.
        if (player.server.getPlayerList().getPlayer(target.getUUID()) == null) {
            player.sendSystemMessage(Component.literal("§cTarget player is no longer online!"));
            return;
        }

        BountyManager.add(player.server, new BountyData(
            target.getUUID(),
            player.getUUID(),
            reward.copy()
        ));

        // Built before the slot is cleared, while reward still holds the item.
        Component message = Component.literal("§6" + reward.getCount() + "x " +
                                              reward.getHoverName().getString() + " §eis set on §c" + target.getName().getString());
        player.server.getPlayerList().broadcastSystemMessage(message, false);

        // Clearing before closeContainer matters: closing runs removed, which would otherwise give
        // the same item back to the setter.
        container.setItem(0, ItemStack.EMPTY);
        this.broadcastChanges();

        player.closeContainer();
        // Resync so the client shows the final inventory after the reward left it.
        player.containerMenu.broadcastFullState();
        player.inventoryMenu.broadcastFullState();

        player.sendSystemMessage(Component.literal("§aBounty successfully set!"));
    }
}
