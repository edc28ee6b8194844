package org.bririzo.bountymod.menu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class BoardScreen extends AbstractContainerScreen<BoardMenu> {

    /**
     * Vanilla 6-row chest texture. Only the slot rows and the bottom edge are used, because the
     * board has no player inventory.
     */
    private static final ResourceLocation BACKGROUND = ResourceLocation.withDefaultNamespace("textures/gui/container/generic_54.png");
    private static final int ROWS_HEIGHT = 17 + 6 * 18;

    public BoardScreen(BoardMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The slot rows and a 7-pixel bottom edge.
        this.imageHeight = ROWS_HEIGHT + 7;
        this.titleLabelX = 8;
        this.titleLabelY = 6;
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        super.render(graphics, mouseX, mouseY, partialTicks);
        // The hovered reward's name says whose bounty it is.
        this.renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.drawString(this.font, this.title, this.titleLabelX, this.titleLabelY, 4210752, false);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
        graphics.blit(BACKGROUND, leftPos, topPos, 0, 0, this.imageWidth, ROWS_HEIGHT);
        // The texture's bottom edge, below its inventory part, closes the panel.
        graphics.blit(BACKGROUND, leftPos, topPos + ROWS_HEIGHT, 0, 215, this.imageWidth, 7);
    }
}
