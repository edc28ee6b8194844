/*
 * Persists the bounty map in the overworld's data storage under one file name, and get hands every
 * caller that same instance. On first access the storage either reads existing data through load
 * or creates an empty instance. save writes each bounty as a compound in a list, and load reads
 * that list back and keys each entry by its target.
 */
package org.bririzo.bountymod.bounty;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;

public class BountySavedData extends SavedData {

    /**
     * Keyed by target UUID, so a later entry for the same target overwrites an earlier one, both
     * when loading and when adding.
     */
    private final Map<UUID, BountyData> bounties = new HashMap<>();

    public static BountySavedData get(MinecraftServer server) {
        // Uses the overworld's storage whatever dimension the caller is in, so all dimensions
        // share one set of bounties.
        return server.overworld().getDataStorage().computeIfAbsent(
                new Factory<>(BountySavedData::new, BountySavedData::load, null),
                "bountymod_bounties"
        );
    }

    public static BountySavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        BountySavedData data = new BountySavedData();
        // A missing or differently typed list yields an empty list, so nothing is loaded.
        ListTag list = tag.getList("Bounties", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag t = list.getCompound(i);
            BountyData b = new BountyData(
                    t.getUUID("Target"),
                    t.getUUID("Setter"),
                    ItemStack.parse(registries, t.getCompound("Reward")).orElse(ItemStack.EMPTY)
            );
            data.bounties.put(b.target, b);
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (BountyData b : bounties.values()) {
            CompoundTag t = new CompoundTag();
            t.putUUID("Target", b.target);
            t.putUUID("Setter", b.setter);
            t.put("Reward", b.reward.save(registries));
            list.add(t);
        }
        tag.put("Bounties", list);
        return tag;
    }

    public Map<UUID, BountyData> getBounties() {
        return bounties;
    }
}
