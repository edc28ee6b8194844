/*
 * Registers /bountyboard, which opens a BoardMenu titled "Active Bounties" for the calling player.
 * It takes no arguments and has no permission check.
 */
package org.bririzo.bountymod.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;

import org.bririzo.bountymod.menu.BoardMenu;

public class BoardCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
                Commands.literal("bountyboard")
                        .executes(ctx -> {
                            // A source that is not a player gets a command error here instead of a
                            // menu.
                            ServerPlayer player = ctx.getSource().getPlayerOrException();
                            player.openMenu(new SimpleMenuProvider(
                                    (id, inv, p) -> new BoardMenu(id, inv),
                                    Component.literal("Active Bounties")
                            ));
                            // Brigadier treats this returned count as the command's success
                            // result.
                            return 1;
                        })
        );
    }
}
