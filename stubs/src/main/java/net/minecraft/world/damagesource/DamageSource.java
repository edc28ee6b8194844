// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSource {

    /**
     * Holds a Player, while Minecraft's source holds any Entity.
     */
    private final Player entity;

    public DamageSource(Player entity) {
        this.entity = entity;
    }

    public Player getEntity() {
        return entity;
    }
}
