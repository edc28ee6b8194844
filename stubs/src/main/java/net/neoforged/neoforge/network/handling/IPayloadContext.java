// Stands in for NeoForge's IPayloadContext: who sent a payload, and the server thread's work queue.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    void enqueueWork(Runnable task);

    Player player();
}
