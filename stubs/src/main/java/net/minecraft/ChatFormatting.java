// Stands in for the game's ChatFormatting: § codes colour chat text.
package net.minecraft;

public class ChatFormatting {
    public static String stripFormatting(String text) {
        return text.replaceAll("§.", "");
    }
}
