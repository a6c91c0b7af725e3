// Stand-in: Minecraft server; what the plugin calls on bats, husks and players.
package org.bukkit.entity;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class Entity {
    private World world;
    private Location location;
    protected int id;
    private final Set<String> tags = new LinkedHashSet<>();
    private final EntityEquipment equipment = new EntityEquipment();
    private double health = 20, maxHealth = 20;
    private boolean removed;

    public class AttributeInstance {
        public void setBaseValue(double value) { maxHealth = value; }
    }

    public Entity place(World world, Location location) {
        this.world = world;
        this.location = location;
        id = world.entities.size();
        world.entities.add(this);
        return this;
    }

    /**
     * Any attribute gives a fresh instance whose base value sets the max health, while Bukkit
     * keeps a separate instance per attribute.
     */
    public AttributeInstance getAttribute(Attribute attribute) { return new AttributeInstance(); }
    public World getWorld() { return world; }
    public Location getLocation() { return location; }
    public void teleport(Location to) { location = to; }
    public Set<String> getScoreboardTags() { return tags; }
    public void addScoreboardTag(String tag) { tags.add(tag); }
    public double getHealth() { return health; }
    public EntityEquipment getEquipment() { return equipment; }
    public boolean isValid() { return !removed; }
    /**
     * Only logs the effect, while Bukkit applies it and returns a boolean.
     */
    public void addPotionEffect(PotionEffect effect) { world.log("effect " + effect + " on #" + id); }

    public void setHealth(double value) {
        if (value < 0 || value > maxHealth) {
            throw new IllegalArgumentException("health " + value);
        }
        health = value;
    }

    public void remove() {
        removed = true;
        world.log("remove " + this);
    }

    /**
     * Compares centre positions only, not bounding boxes as Bukkit does.
     */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        return world.entities.stream().filter(e -> e != this && e.isValid()
                && Math.abs(e.location.getX() - location.getX()) <= x
                && Math.abs(e.location.getY() - location.getY()) <= y
                && Math.abs(e.location.getZ() - location.getZ()) <= z).toList();
    }

    public String toString() {
        return "#" + id + " " + getClass().getSimpleName().toUpperCase() + " at " + location
                + " health " + health + "/" + maxHealth + " tags " + tags + " " + equipment;
    }
}
