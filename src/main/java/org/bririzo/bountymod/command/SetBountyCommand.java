/*
 * Registers /setbounty, which opens the bounty menu for a chosen online player after two checks.
 * It rejects the caller as their own target, and it rejects a target that already carries a
 * bounty. The command stores nothing itself; it only passes the target to the opened BountyMenu.
 */
package org.bririzo.bountymod.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;

import org.bririzo.bountymod.bounty.BountyManager;
import org.bririzo.bountymod.menu.BountyMenu;

public class SetBountyCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
                Commands.literal("setbounty")
                        .then(Commands.argument("spieler", EntityArgument.player())
                                .executes(ctx -> {
                                    // A console or command-block source throws here, because a
                                    // setter player is required.
                                    ServerPlayer setter = ctx.getSource().getPlayerOrException();
                                    ServerPlayer target = EntityArgument.getPlayer(ctx, "spieler");

                                    // This is checked before the bounty lookup, so self-targeting
                                    // is reported even when the caller already has a bounty on
                                    // them.
                                    if (setter.getUUID().equals(target.getUUID())) {
                                        setter.sendSystemMessage(Component.literal("§cYou cannot set a bounty on yourself!"));
                                        return 0;
                                    }

                                    // The map holds one bounty per target, so a second bounty is
                                    // refused here and the existing one can only be changed by its
                                    // setter through /adjustbounty.
                                    if (BountyManager.has(setter.server, target.getUUID())) {
                                        setter.sendSystemMessage(Component.literal("§cThis player already has a bounty!"));
                                        return 0;
                                    }

                                    setter.openMenu(new SimpleMenuProvider(
                                            (id, inv, p) -> new BountyMenu(id, inv, target),
                                            target.getName().copy().append(" – Bounty")
                                    ));
                                    return 1;
                                })
                        )
        );
    }
}
