// Stand-in for Minecraft's Items: any name is an item, these names are these constants.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class Items {

    private static final Map<String, Item> BY_NAME = new HashMap<>();

    public static final Item AIR = byName("air"),
        DIAMOND = byName("diamond"), DIAMOND_BLOCK = byName("diamond_block"),
        IRON_INGOT = byName("iron_ingot"), IRON_BLOCK = byName("iron_block"),
        GOLD_INGOT = byName("gold_ingot"), GOLD_BLOCK = byName("gold_block"),
        EMERALD = byName("emerald"), EMERALD_BLOCK = byName("emerald_block"),
        NETHERITE_INGOT = byName("netherite_ingot"), NETHERITE_BLOCK = byName("netherite_block"),
        COAL = byName("coal"), COAL_BLOCK = byName("coal_block"),
        COPPER_INGOT = byName("copper_ingot"), COPPER_BLOCK = byName("copper_block"),
        LAPIS_LAZULI = byName("lapis_lazuli"), LAPIS_BLOCK = byName("lapis_block"),
        RAW_IRON = byName("raw_iron"), RAW_GOLD = byName("raw_gold"), RAW_COPPER = byName("raw_copper"),
        NETHERITE_SCRAP = byName("netherite_scrap"), ANCIENT_DEBRIS = byName("ancient_debris"),
        TOTEM_OF_UNDYING = byName("totem_of_undying"),
        ENCHANTED_GOLDEN_APPLE = byName("enchanted_golden_apple"),
        GOLDEN_APPLE = byName("golden_apple"),
        END_CRYSTAL = byName("end_crystal");

    /**
     * Each name maps to one cached instance, which identity checks on items rely on; Minecraft's
     * registry has no lookup that invents items.
     */
    public static Item byName(String name) {
        return BY_NAME.computeIfAbsent(name, Item::new);
    }
}
