// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

import net.minecraft.ChatFormatting;

public class Font {
    public int width(String text) {
        // Every character counts as six wide here, whereas the game's font measures each glyph.
        return ChatFormatting.stripFormatting(text).length() * 6;
    }
}
