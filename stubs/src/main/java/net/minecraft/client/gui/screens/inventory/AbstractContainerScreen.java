// Stand-in for Minecraft's AbstractContainerScreen.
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
    /**
     * The inventory argument is not kept, and this label is a fixed literal; the game takes the
     * label from the inventory's display name.
     */
    protected final Component playerInventoryTitle = Component.literal("Inventory");
    protected final Font font = new Font();
    public final List<Button> renderables = new ArrayList<>();
    public int width, height;
    protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;
    protected int titleLabelX = 8, titleLabelY = 6, inventoryLabelX = 8, inventoryLabelY = 72;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.menu = menu;
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    /**
     * This init takes no Minecraft instance, unlike the game's init(Minecraft, int, int).
     */
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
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

    // The console has no mouse over the screen, so nothing is hovered.
    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    protected abstract void renderBg(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY);

    protected abstract void renderLabels(GuiGraphics graphics, int mouseX, int mouseY);
}
