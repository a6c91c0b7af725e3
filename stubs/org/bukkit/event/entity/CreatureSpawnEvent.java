// Stand-in: Minecraft server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public record CreatureSpawnEvent(Entity getEntity, SpawnReason getSpawnReason) {
    /**
     * Only four reasons, while Bukkit's enum has many more.
     */
    public enum SpawnReason { NATURAL, SPAWNER, SPAWNER_EGG, CUSTOM }
}
