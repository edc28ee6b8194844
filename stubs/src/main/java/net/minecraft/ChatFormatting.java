// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public class ChatFormatting {
    public static String stripFormatting(String text) {
        return text.replaceAll("§.", "");
    }
}
