/*
 * Client screen for the bounty menu, drawn on the dispenser texture. The eight outer cells of the
 * dispenser grid are darkened and a gold frame outlines the centre reward slot. The confirm button
 * sends a field-less ConfirmBountyPayload to the server, and is enabled each frame only while the
 * reward slot holds an item.
 */
package org.bririzo.bountymod.menu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

import org.bririzo.bountymod.network.ConfirmBountyPayload;

public class BountyScreen extends AbstractContainerScreen<BountyMenu> {

    private static final ResourceLocation BACKGROUND = ResourceLocation.withDefaultNamespace("textures/gui/container/dispenser.png");
    private Button confirmButton;

    public BountyScreen(BountyMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // 166 fits the player inventory rows the menu places at y 84 and the hotbar at 142.
        this.imageHeight = 166;
        this.titleLabelX = 8;
        this.titleLabelY = 6;

        this.inventoryLabelX = 8;
        // Sits just above the first inventory row at y 84.
        this.inventoryLabelY = 72;
    }

    @Override
    protected void init() {
        super.init();
        // Кнопка подтверждения под слотом награды
        this.confirmButton = Button.builder(Component.literal("§lConfirm Bounty"), btn -> {
        PacketDistributor.sendToServer(new ConfirmBountyPayload());
        })
        .bounds(leftPos + 43, topPos + 56, 90, 20)
        .build();

        addRenderableWidget(confirmButton);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // Checked every frame so the button follows slot contents synced from the server.
        this.confirmButton.active = !this.menu.getSlot(0).getItem().isEmpty();
        super.render(graphics, mouseX, mouseY, partialTicks);
        // Drawn after super so tooltips appear on top of the slots.
        this.renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        // Заголовок
        graphics.drawString(this.font, this.title, this.titleLabelX, this.titleLabelY, 4210752, false);

        // Centres the label on x 80 by subtracting half the text width; a width of 40 would start
        // it at 60, above the slot at y 35.
        graphics.drawString(this.font, "§8Reward:", 80 - this.font.width("Reward:") / 2, 24, 4210752, false);

        // Подпись инвентаря игрока
        graphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, 4210752, false);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
        // Same centring the base class uses for leftPos and topPos.
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;
        graphics.blit(BACKGROUND, x, y, 0, 0, this.imageWidth, this.imageHeight);

        // Затемняем неиспользуемые слоты раздатчика вокруг центрального
        graphics.fill(x + 61, y + 17, x + 61 + 54, y + 17 + 18, 0xAA000000);
        graphics.fill(x + 61, y + 17 + 36, x + 61 + 54, y + 17 + 54, 0xAA000000);
        graphics.fill(x + 61, y + 17 + 18, x + 61 + 18, y + 17 + 36, 0xAA000000);
        graphics.fill(x + 61 + 36, y + 17 + 18, x + 61 + 54, y + 17 + 36, 0xAA000000);

        // Центральный слот награды
        int slotX = x + 79;
        // The frame lines are one pixel wide, drawn just outside the 18-pixel cell at 79,34, with
        // an opaque ARGB colour.
        int slotY = y + 34;

        // Золотая рамка вокруг слота награды
        // Верх
        graphics.fill(slotX - 1, slotY - 1, slotX + 19, slotY, 0xFFFFD700);
        // Низ
        graphics.fill(slotX - 1, slotY + 18, slotX + 19, slotY + 19, 0xFFFFD700);
        // Левая стена
        graphics.fill(slotX - 1, slotY, slotX, slotY + 18, 0xFFFFD700);
        // Правая стена
        graphics.fill(slotX + 18, slotY, slotX + 19, slotY + 18, 0xFFFFD700);
    }
}
