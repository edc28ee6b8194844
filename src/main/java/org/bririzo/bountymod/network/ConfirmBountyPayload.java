package org.bririzo.bountymod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.bririzo.bountymod.BountyMod;

/**
 * Payload that confirms a bounty. It carries no fields; the codec always
 * decodes to the same shared instance.
 */
public record ConfirmBountyPayload() implements CustomPacketPayload {

    /**
     * Client and server must register the same id, or the payload is not recognised.
     */
    public static final Type<ConfirmBountyPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath(BountyMod.MODID, "confirm_bounty"));

    /**
     * Unit codec sends no bytes; any new instance still encodes because all instances of an empty
     * record are equal.
     */
    public static final StreamCodec<ByteBuf, ConfirmBountyPayload> STREAM_CODEC =
            StreamCodec.unit(new ConfirmBountyPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
