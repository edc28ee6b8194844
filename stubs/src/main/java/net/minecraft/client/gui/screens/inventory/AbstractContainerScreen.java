// Stands in for the game's AbstractContainerScreen: a menu's window, drawn around its slots.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {

    protected final T menu;
    protected final Component title;
    protected final Component playerInventoryTitle = Component.literal("Inventory");
    protected final Font font = new Font();
    public final List<Button> renderables = new ArrayList<>();
    public int width;
    public int height;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;
    protected int titleLabelX = 8;
    protected int titleLabelY = 6;
    protected int inventoryLabelX = 8;
    protected int inventoryLabelY = 72;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.menu = menu;
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    /** Sizes the screen to the window, then lays it out. */
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        renderables.clear();
        init();
    }

    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    protected Button addRenderableWidget(Button button) {
        renderables.add(button);
        return button;
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        renderBg(graphics, partialTicks, mouseX, mouseY);
        graphics.translate(leftPos, topPos);
        for (Slot slot : menu.slots) {
            // The slot cells that the game's texture would show.
            graphics.fill(slot.x, slot.y, slot.x + 16, slot.y + 16, 0xFF8B8B8B);
            if (slot.hasItem()) graphics.renderItem(font, slot.getItem(), slot.x, slot.y);
        }
        renderLabels(graphics, mouseX, mouseY);
        graphics.translate(-leftPos, -topPos);
        for (Button button : renderables) button.render(graphics, font);
    }

    /** The hover name of the item under the mouse. */
    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
        for (Slot slot : menu.slots) {
            int x = mouseX - leftPos - slot.x;
            int y = mouseY - topPos - slot.y;
            if (slot.hasItem() && x >= 0 && x < 16 && y >= 0 && y < 16) {
                graphics.drawString(font, slot.getItem().getHoverName(), mouseX + 12, mouseY - 12, 0xFFFFFF, true);
            }
        }
    }

    protected abstract void renderBg(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY);

    protected abstract void renderLabels(GuiGraphics graphics, int mouseX, int mouseY);
}
