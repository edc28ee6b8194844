// Stands in for the game's Font: about 6 pixels a character.
package net.minecraft.client.gui;

import net.minecraft.ChatFormatting;

public class Font {
    public int width(String text) {
        return ChatFormatting.stripFormatting(text).length() * 6;
    }
}
