// Stand-in for NeoForge's PacketDistributor; the client player is whoever presses.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {

    public static ServerPlayer clientPlayer;

    /**
     * Calls the server handler directly; no packet is sent.
     */
    public static void sendToServer(CustomPacketPayload payload) {
        PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload, clientPlayer);
    }
}
