// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;

public class Item {

    private final String name;

    public Item(String name) {
        this.name = name;
    }

    // diamond_sword is Diamond Sword.
    public Component getDescription() {
        // A literal here; Minecraft returns a translatable component instead.
        return Component.literal(Arrays.stream(name.split("_"))
                .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" ")));
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
