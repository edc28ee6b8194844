/*
 * Registers the mod's four commands and pays out bounties when one player kills another. On a
 * death where both the victim and the damage source's entity are server players, it looks up the
 * victim's bounty, gives the killer a copy of the stored reward or drops it at them, announces the
 * claim to everyone, and only then deletes the bounty.
 */
package org.bririzo.bountymod.event;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

import org.bririzo.bountymod.bounty.BountyData;
import org.bririzo.bountymod.bounty.BountyManager;
import org.bririzo.bountymod.command.AdjustBountyCommand;
import org.bririzo.bountymod.command.BoardCommand;
import org.bririzo.bountymod.command.HelpBountyCommand;
import org.bririzo.bountymod.command.SetBountyCommand;

public class BountyEvents {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // All four command classes attach to the same dispatcher passed in by the event.
        SetBountyCommand.register(event.getDispatcher());
        BoardCommand.register(event.getDispatcher());
        HelpBountyCommand.register(event.getDispatcher());
        AdjustBountyCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onKill(LivingDeathEvent event) {
        // Deaths from mobs or the environment, where the source has no player entity, leave any
        // bounty in place.
        if (!(event.getEntity() instanceof ServerPlayer victim)) return;
        if (!(event.getSource().getEntity() instanceof ServerPlayer killer)) return;

        BountyData data = BountyManager.get(victim.server, victim.getUUID());
        if (data == null) return;

        // Inventory add can shrink the stack it is given, so a copy keeps the stored reward intact
        // and whatever add could not fit stays in reward to be dropped.
        ItemStack reward = data.reward.copy();
        if (!killer.getInventory().add(reward)) {
            killer.spawnAtLocation(reward);
        }

        // Resync the killer's inventory so the client shows the new items at once.
        killer.inventoryMenu.broadcastFullState();

        Component claimMsg = Component.literal("§6" + killer.getName().getString() + " §eclaimed the bounty on §c" + victim.getName().getString() + "§e!");
        killer.server.getPlayerList().broadcastSystemMessage(claimMsg, false);

        // Removal comes last, after the payout and broadcast have used the data.
        BountyManager.remove(victim.server, victim.getUUID());
    }
}
