/*
 * Registers /adjustbounty, which reopens the bounty menu for a target only if that target has a
 * bounty and the caller placed it. Each failure sends the caller a red message and returns 0. On
 * success it opens a BountyMenu for the target and returns 1.
 */
package org.bririzo.bountymod.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;

import org.bririzo.bountymod.bounty.BountyData;
import org.bririzo.bountymod.bounty.BountyManager;
import org.bririzo.bountymod.menu.BountyMenu;

public class AdjustBountyCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
                Commands.literal("adjustbounty")
                        .then(Commands.argument("spieler", EntityArgument.player())
                                .executes(ctx -> {
                                    // A source that is not a player, such as the console, makes
                                    // this throw a command error.
                                    ServerPlayer setter = ctx.getSource().getPlayerOrException();
                                    ServerPlayer target = EntityArgument.getPlayer(ctx, "spieler");

                                    // The player argument resolves only online players, but the
                                    // bounty itself comes from persisted data by UUID.
                                    BountyData data = BountyManager.get(setter.server, target.getUUID());

                                    if (data == null) {
                                        setter.sendSystemMessage(Component.literal("§cThere is no bounty on this player!"));
                                        return 0;
                                    }

                                    // Only the player who placed the bounty may adjust it.
                                    // Comparing UUIDs means a setter who has changed their name
                                    // still matches.
                                    if (!data.setter.equals(setter.getUUID())) {
                                        setter.sendSystemMessage(Component.literal("§cYou did not set this bounty!"));
                                        return 0;
                                    }

                                    // Opens the same BountyMenu that /setbounty uses, built with
                                    // the target player, and only the title differs.
                                    setter.openMenu(new SimpleMenuProvider(
                                            (id, inv, p) -> new BountyMenu(id, inv, target),
                                            Component.literal("Adjust Bounty: " + target.getName().getString())
                                    ));
                                    return 1;
                                })
                        )
        );
    }
}
