// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {

    public boolean active = true;
    private final Component message;
    private final OnPress onPress;
    private int x, y, width, height;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    /**
     * The builder and the button are one object here, so build returns the same instance; the
     * game's builder creates a separate Button.
     */
    public static Button builder(Component message, OnPress onPress) {
        return new Button(message, onPress);
    }

    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public Button build() {
        return this;
    }

    public void onPress() {
        onPress.onPress(this);
    }

    // Greyed while inactive.
    public void render(GuiGraphics graphics, Font font) {
        graphics.fill(x, y, x + width, y + height, active ? 0xFF6F6F6F : 0xFF3A3A3A);
        graphics.drawString(font, message, x + (width - font.width(message.getString())) / 2, y + 6, active ? 0xFFFFFF : 0xA0A0A0, true);
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
