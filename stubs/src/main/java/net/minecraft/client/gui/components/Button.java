// Stands in for the game's Button: a labelled box that runs its action when pressed.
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

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(new Button(message, onPress));
    }

    public void onPress() {
        onPress.onPress(this);
    }

    /** Greyed while inactive. */
    public void render(GuiGraphics graphics, Font font) {
        graphics.fill(x, y, x + width, y + height, active ? 0xFF6F6F6F : 0xFF3A3A3A);
        graphics.drawString(font, message, x + (width - font.width(message.getString())) / 2, y + 6, active ? 0xFFFFFF : 0xA0A0A0, true);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {

        private final Button button;

        private Builder(Button button) {
            this.button = button;
        }

        public Builder bounds(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public Button build() {
            return button;
        }
    }
}
