/*
 * Static helpers over the world's persisted bounty map, which is keyed by target UUID, so a target
 * holds at most one bounty and add replaces any existing one. The mutating calls mark the saved
 * data dirty so that the change is written on the next save.
 */
package org.bririzo.bountymod.bounty;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class BountyManager {

    public static void add(MinecraftServer server, BountyData data) {
        BountySavedData s = BountySavedData.get(server);
        s.getBounties().put(data.target, data);
        s.setDirty();
    }

    public static BountyData get(MinecraftServer server, UUID target) {
        return BountySavedData.get(server).getBounties().get(target);
    }

    public static void remove(MinecraftServer server, UUID target) {
        BountySavedData s = BountySavedData.get(server);
        s.getBounties().remove(target);
        s.setDirty();
    }

    public static boolean has(MinecraftServer server, UUID target) {
        return BountySavedData.get(server).getBounties().containsKey(target);
    }
}
