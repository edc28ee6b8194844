// Stands in for the game around the mod: loads it as NeoForge would and plays a world from console lines.
package standin;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.bririzo.bountymod.BountyMod;

public class Game {

    // The mod is loaded once, as NeoForge does: a second BountyMod would register its events twice.
    static {
        // The bus logs through Log4j, whose plain logger the game's own logging stands in for.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus modBus = BusBuilder.builder().build();
        new BountyMod(modBus);
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterMenuScreensEvent());
    }

    public final MinecraftServer server;

    /** Starts a world on the folder. */
    public Game(Path world) {
        server = new MinecraftServer(world);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
    }

    public ServerPlayer player(String name) {
        return server.getPlayerList().getPlayerByName(name);
    }

    /** Runs one console line; false once the game stops. */
    public boolean run(String line) throws IOException {
        String[] words = line.trim().split(" +");
        ServerPlayer named = words.length > 1 ? player(words[1]) : null;
        switch (words[0]) {
            case "join" -> {
                UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + words[1]).getBytes(StandardCharsets.UTF_8));
                GameProfile profile = new GameProfile(id, words[1]);
                server.getProfileCache().add(profile);
                server.getPlayerList().getPlayers().add(new ServerPlayer(server, profile));
            }
            case "leave" -> {
                named.closeContainer();
                server.getPlayerList().getPlayers().remove(named);
            }
            case "give" -> {
                ItemStack stack = new ItemStack(Items.byName(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1);
                for (int i = 4; i < words.length; i++) stack.enchant(new Holder<>(Enchantments.key(words[i])));
                if (!named.getInventory().add(stack)) named.drop(stack, false);
            }
            case "kill" -> NeoForge.EVENT_BUS.post(new LivingDeathEvent(named,
                    new DamageSource(words.length > 2 ? player(words[2]) : null)));
            case "save" -> server.overworld().getDataStorage().save();
            case "stop" -> {
                server.overworld().getDataStorage().save();
                return false;
            }
            default -> {
                if (line.startsWith("/")) command(new CommandSourceStack(server, null), line.substring(1));
                else act(player(words[0]), words, line);
            }
        }
        return true;
    }

    private void act(ServerPlayer player, String[] words, String line) throws IOException {
        AbstractContainerMenu menu = player.containerMenu;
        switch (words[1]) {
            case "shift" -> {
                int index = Integer.parseInt(words[2]);
                Slot slot = menu.getSlot(index);
                // As the game does, the move is repeated while the same item keeps moving.
                if (slot.mayPickup(player)) {
                    ItemStack moved;
                    do {
                        moved = menu.quickMoveStack(player, index);
                    } while (!moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved));
                }
            }
            case "press" -> {
                draw(player.screen);
                PacketDistributor.clientPlayer = player;
                for (Button button : player.screen.renderables) {
                    if (button.active) button.onPress();
                }
            }
            case "close" -> player.closeContainer();
            case "show" -> {
                if (player.screen != null) {
                    System.out.println(words[0] + " sees " + ChatFormatting.stripFormatting(player.screen.getTitle().getString()));
                    for (int i = 0; i < menu.slots.size(); i++) {
                        if (menu.getSlot(i).hasItem()) System.out.println("  slot " + i + ": " + menu.getSlot(i).getItem());
                    }
                }
                System.out.println(words[0] + " carries");
                List<ItemStack> items = player.getInventory().items;
                for (int i = 0; i < items.size(); i++) {
                    if (!items.get(i).isEmpty()) System.out.println("  " + i + ": " + items.get(i));
                }
            }
            case "screen" -> ImageIO.write(draw(player.screen), "png", new File(words[2]));
            default -> command(new CommandSourceStack(server, player), line.substring(line.indexOf('/') + 1));
        }
    }

    private void command(CommandSourceStack source, String command) {
        try {
            server.dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.sendSystemMessage(Component.literal("§c" + e.getMessage()));
        }
    }

    /** One frame of the screen, with the mouse outside the window. */
    private static BufferedImage draw(AbstractContainerScreen<?> screen) {
        BufferedImage image = new BufferedImage(screen.width, screen.height, BufferedImage.TYPE_INT_ARGB);
        screen.render(new GuiGraphics(image), -1, -1, 0);
        return image;
    }

    /** Plays the world folder given, world by default, from the lines typed; the end of input stops it. */
    public static void main(String[] args) throws IOException {
        Game game = new Game(Path.of(args.length > 0 ? args[0] : "world"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) continue;
            try {
                if (!game.run(line)) return;
            } catch (RuntimeException e) {
                System.out.println("[console] cannot do '" + line + "': " + e);
            }
        }
        game.run("stop");
    }
}
