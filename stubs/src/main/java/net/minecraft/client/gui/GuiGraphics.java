// Stand-in for Minecraft's GuiGraphics: paints into an image, a texture as a grey panel.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {

    private final Graphics2D graphics;

    public GuiGraphics(BufferedImage image) {
        graphics = image.createGraphics();
        graphics.setFont(graphics.getFont().deriveFont(8f));
    }

    public void translate(int x, int y) {
        graphics.translate(x, y);
    }

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // This paints a flat grey panel and ignores the texture, u and v; the game copies that
        // region of the texture instead.
        fill(x, y, x + width, y + height, 0xFFC6C6C6);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        // dropShadow is ignored here, whereas the game draws a shadow when it is true.
        graphics.setColor(new Color(color));
        graphics.drawString(ChatFormatting.stripFormatting(text), x, y + 7);
    }

    // An item is a square in a colour of its own, with its count.
    public void renderItem(Font font, ItemStack stack, int x, int y) {
        fill(x, y, x + 16, y + 16, stack.getItem().toString().hashCode() | 0xFF000000);
        drawString(font, String.valueOf(stack.getCount()), x + 8, y + 8, 0xFFFFFF, true);
    }
}
