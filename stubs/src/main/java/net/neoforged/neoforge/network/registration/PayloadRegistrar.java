// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class PayloadRegistrar {

    public static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, ServerPlayer>> TO_SERVER = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
        TO_SERVER.put(type, (payload, sender) -> {
            ByteBuf buffer = Unpooled.buffer();
            codec.encode(buffer, (T) payload);
            handler.handle(codec.decode(buffer), new IPayloadContext() {
                // Runs the task at once on the calling thread, where NeoForge queues it for the
                // main thread and returns a future.
                public void enqueueWork(Runnable task) {
                    task.run();
                }

                public Player player() {
                    return sender;
                }
            });
        });
        return this;
    }

    public interface IPayloadHandler<T> {
        void handle(T payload, IPayloadContext context);
    }

    public interface IPayloadContext {
        void enqueueWork(Runnable task);

        Player player();
    }
}
