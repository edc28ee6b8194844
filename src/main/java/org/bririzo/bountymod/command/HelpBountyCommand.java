/*
 * Registers /helpbounty, which prints a fixed list of the mod's four player commands to whoever
 * ran it.
 */
package org.bririzo.bountymod.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class HelpBountyCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
                Commands.literal("helpbounty")
                        .executes(ctx -> {

                            // Sends through the command source rather than a player, so it also
                            // answers the console. The section-sign codes colour the heading,
                            // names and descriptions.
                            ctx.getSource().sendSystemMessage(Component.literal("§6--- Bounty Hunt Help ---"));
                            ctx.getSource().sendSystemMessage(Component.literal("§e/setbounty <player> §7- Set a bounty on a player"));
                            ctx.getSource().sendSystemMessage(Component.literal("§e/bountyboard §7- View all active bounties"));
                            ctx.getSource().sendSystemMessage(Component.literal("§e/adjustbounty <player> §7- Change your existing bounty"));
                            ctx.getSource().sendSystemMessage(Component.literal("§e/helpbounty §7- Show this help"));

                            // There is no failure path, so the command always reports one success.
                            return 1;
                        })
        );
    }
}
