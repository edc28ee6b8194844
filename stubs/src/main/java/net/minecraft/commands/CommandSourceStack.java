// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(MinecraftServer server, ServerPlayer player) {

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public void sendSystemMessage(Component message) {
        // A source without a player prints the text to standard output with a [console] prefix.
        if (player != null) player.sendSystemMessage(message);
        else System.out.println("[console] " + ChatFormatting.stripFormatting(message.getString()));
    }
}
