/*
 * Wires the mod into the loader at construction. Menu types go onto the mod event bus, the event
 * handler class goes onto the game bus, and listeners are added for payload registration and, on
 * the physical client only, for screen registration. The one network payload is a client-to-server
 * confirmation that runs on the server thread and finishes whichever bounty menu the sending
 * player has open.
 */
package org.bririzo.bountymod;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.bririzo.bountymod.event.BountyEvents;
import org.bririzo.bountymod.menu.BoardScreen;
import org.bririzo.bountymod.menu.BountyMenu;
import org.bririzo.bountymod.menu.BountyScreen;
import org.bririzo.bountymod.menu.ModMenus;
import org.bririzo.bountymod.network.ConfirmBountyPayload;

@Mod(BountyMod.MODID)
public class BountyMod {

    public static final String MODID = "bountymod";

    public BountyMod(IEventBus modEventBus) {
        ModMenus.register(modEventBus);

        // Passing the class rather than an instance subscribes only its static handler methods.
        NeoForge.EVENT_BUS.register(BountyEvents.class);

        modEventBus.addListener(this::registerPayloads);
        // Screen classes exist only on the client, so a dedicated server skips this listener.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(this::registerScreens);
        }
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar(MODID);

        registrar.playToServer(
                ConfirmBountyPayload.TYPE,
                ConfirmBountyPayload.STREAM_CODEC,
                (payload, context) -> {
                    // Payload handlers are not run on the main server thread, so enqueueWork
                    // defers the player and menu access to it.
                    context.enqueueWork(() -> {
                        if (context.player() instanceof ServerPlayer player) {
                            // The confirmation is ignored unless the sender still has a bounty
                            // menu open, so a late or unrequested packet does nothing.
                            if (player.containerMenu instanceof BountyMenu menu) {
                                menu.confirm(player);
                            }
                        }
                    });
                }
        );
    }

    private void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenus.BOUNTY_MENU.get(),
                (menu, inv, title) -> new BountyScreen(menu, inv, title));

        event.register(ModMenus.BOARD_MENU.get(),
                (menu, inv, title) -> new BoardScreen(menu, inv, title));
    }
}
