// Stand-in for the game around the mod: loads it as NeoForge would and plays a world from console lines.
package standin;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import javax.imageio.ImageIO;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher.CommandSyntaxException;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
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
import net.neoforged.neoforge.registries.DeferredRegister;

import org.bririzo.bountymod.BountyMod;

public class Game {

    // The mod is loaded once, as NeoForge does: a second BountyMod would register its events twice.
    static {
        IEventBus modBus = BusBuilder.builder().build();
        new BountyMod(modBus);
        modBus.post(new DeferredRegister.RegisterEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterMenuScreensEvent());
    }

    public final MinecraftServer server;

    public Game(Path world) {
        server = new MinecraftServer(world);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
    }

    public ServerPlayer player(String name) {
        return server.getPlayerList().getPlayerByName(name);
    }

    /** Runs one console line, NAME ACTION for a player's action; false once the game stops. */
    public boolean run(String line) throws IOException {
        String[] words = line.split(" ");
        ServerPlayer self = player(words[0]);
        ServerPlayer named = words.length > 1 ? player(words[1]) : null;
        String action = self != null && words.length > 1 ? words[1] : words[0];
        switch (action) {
            case "join" -> {
                UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + words[1]).getBytes(StandardCharsets.UTF_8));
                GameProfile profile = new GameProfile(id, words[1]);
                server.getProfileCache().add(profile);
                server.getPlayerList().getPlayers().add(new ServerPlayer(server, profile));
            }
            case "leave" -> {
                server.getPlayerList().getPlayers().remove(named);
                named.closeContainer();
            }
            case "give" -> {
                ItemStack stack = new ItemStack(Items.byName(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1);
                for (int i = 4; i < words.length; i++) stack.enchant(new Holder<>(Enchantments.key(words[i])));
                if (!named.getInventory().add(stack)) named.drop(stack, false);
            }
            // Posts only the death event; Minecraft would also drop the player's inventory unless
            // keepInventory is on.
            case "kill" -> NeoForge.EVENT_BUS.post(new LivingDeathEvent(named, new DamageSource(words.length > 2 ? player(words[2]) : null)));
            case "save", "stop" -> {
                // Writes only the overworld's saved data, not chunks or players as a Minecraft
                // save would.
                server.overworld().getDataStorage().save();
                return action.equals("save");
            }
            case "shift" -> self.containerMenu.quickMoveStack(self, Integer.parseInt(words[2]));
            case "press" -> {
                draw(self);
                PacketDistributor.clientPlayer = self;
                // Presses every active button in one go, where a real click presses only the one
                // under the mouse.
                self.screen.renderables.stream().filter(button -> button.active).forEach(Button::onPress);
            }
            case "close" -> self.closeContainer();
            case "show" -> {
                if (self.screen != null) list(words[0] + " sees " + self.screen.getTitle().getString(), self.containerMenu.slots.stream().map(Slot::getItem).toList());
                list(words[0] + " carries", self.getInventory().items);
            }
            case "screen" -> ImageIO.write(draw(self), "png", Path.of(words[2]).toFile());
            default -> {
                CommandSourceStack source = new CommandSourceStack(server, self);
                try {
                    server.dispatcher.execute(line.substring(line.indexOf('/') + 1), source);
                } catch (CommandSyntaxException e) {
                    source.sendSystemMessage(Component.literal("§c" + e.getMessage()));
                }
            }
        }
        return true;
    }

    private static void list(String heading, List<ItemStack> stacks) {
        System.out.println(heading);
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).isEmpty()) System.out.println("  " + i + ": " + stacks.get(i));
        }
    }

    /** One frame of the player's screen, with the mouse outside the window. */
    private static BufferedImage draw(ServerPlayer player) {
        BufferedImage image = new BufferedImage(player.screen.width, player.screen.height, BufferedImage.TYPE_INT_ARGB);
        player.screen.render(new GuiGraphics(image), -1, -1, 0);
        return image;
    }

    /** Plays the world folder given, world by default; the end of input stops it. */
    public static void main(String[] args) throws IOException {
        Game game = new Game(Path.of(args.length > 0 ? args[0] : "world"));
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (true) {
            String line = in.hasNextLine() ? in.nextLine() : "stop";
            try {
                if (!game.run(line)) return;
            } catch (RuntimeException e) {
                System.out.println("[console] cannot do '" + line + "': " + e);
            }
        }
    }
}
