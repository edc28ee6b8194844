/*
 * Holds one bounty as three fields fixed at construction: the targeted player's UUID, the placing
 * player's UUID, and the reward stack.
 */
package org.bririzo.bountymod.bounty;

import java.util.UUID;

import net.minecraft.world.item.ItemStack;

public class BountyData {

    public final UUID target;
    public final UUID setter;
    public final ItemStack reward;

    public BountyData(UUID target, UUID setter, ItemStack reward) {
        this.target = target;
        this.setter = setter;
        this.reward = reward;
    }
}
