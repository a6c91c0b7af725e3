// Stand-in: Minecraft server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.EntityEquipment;

public class Player extends Entity {
    /**
     * Returns the equipment map, not a PlayerInventory as in Bukkit.
     */
    public EntityEquipment getInventory() { return getEquipment(); }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        getWorld().log("sound " + sound + " at " + location + " for #" + id);
    }
}
