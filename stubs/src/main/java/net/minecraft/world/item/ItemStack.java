// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;
    private final ItemEnchantments enchantments = new ItemEnchantments(new LinkedHashSet<>());
    private final Map<DataComponents.Type<?>, Object> components = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return item == Items.AIR || count <= 0;
    }

    /**
     * Always 64 in this stub, unlike Minecraft, where the limit comes from the item, for instance
     * 1 for a totem of undying.
     */
    public int getMaxStackSize() {
        return 64;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public ItemStack split(int amount) {
        ItemStack part = copy();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.keySet().addAll(enchantments.keySet());
        copy.components.putAll(components);
        return copy;
    }

    public ItemEnchantments getTagEnchantments() {
        return enchantments;
    }

    public boolean isEnchanted() {
        return !enchantments.keySet().isEmpty();
    }

    public void enchant(Holder<Enchantment> enchantment) {
        enchantments.keySet().add(enchantment);
    }

    public <T> void set(DataComponents.Type<T> type, T value) {
        components.put(type, value);
    }

    public Component getHoverName() {
        Object name = components.get(DataComponents.CUSTOM_NAME);
        return name != null ? (Component) name : item.getDescription();
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && a.enchantments.equals(b.enchantments) && a.components.equals(b.components);
    }

    private String enchantmentNames() {
        return String.join(" ", enchantments.keySet().stream().map(holder -> holder.key().location().path()).toList());
    }

    /**
     * Writes only the id, the count and the enchantment names joined by spaces, so a custom name
     * and any other component are not saved, unlike Minecraft's codec, which keeps every
     * component.
     */
    public Tag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", item.toString());
        tag.putInt("count", count);
        tag.putString("enchantments", enchantmentNames());
        return tag;
    }

    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        CompoundTag saved = (CompoundTag) tag;
        String id = saved.getString("id");
        if (id.isEmpty()) return Optional.empty();
        ItemStack stack = new ItemStack(Items.byName(id.substring(id.indexOf(':') + 1)), saved.getInt("count"));
        for (String name : saved.getString("enchantments").split(" ")) {
            if (!name.isEmpty()) stack.enchant(new Holder<>(Enchantments.key(name)));
        }
        return Optional.of(stack);
    }

    @Override
    public String toString() {
        return count + "x " + ChatFormatting.stripFormatting(getHoverName().getString()) + (isEnchanted() ? " [" + enchantmentNames() + "]" : "");
    }
}
