// Stand-in: Minecraft server; the world, entities numbered in spawn order, the effect log.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Bat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Husk;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.inventory.ItemStack;

public class World {
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> effects = new ArrayList<>();
    public final Player player = (Player) new Player().place(this, new Location(this, 0, 64, 0));

    public void log(String effect) {
        System.out.println(effect);
        effects.add(effect);
    }

    public Entity spawn(EntityType type, Location location, SpawnReason reason) {
        // Any type other than BAT gives a husk, unlike Bukkit, which spawns the requested type.
        Entity entity = (type == EntityType.BAT ? new Bat() : new Husk()).place(this, location);
        Bukkit.getPluginManager().callEvent(new CreatureSpawnEvent(entity, reason));
        log("spawn " + reason + " " + entity);
        return entity;
    }

    public Entity spawnEntity(Location location, EntityType type) { return spawn(type, location, SpawnReason.CUSTOM); }

    public void spawnParticle(Particle particle, double x, double y, double z, int count) {
        log("particle " + particle + " x" + count + " at " + new Location(this, x, y, z));
    }

    /**
     * Only logs the drop and returns nothing, while Bukkit spawns and returns an Item entity.
     */
    public void dropItem(Location location, ItemStack item) { log("drop " + item + " at " + location); }
}
