// Stand-in: Minecraft server.
package org.bukkit.inventory;

import java.util.LinkedHashMap;

import org.bukkit.Material;

/**
 * Slots are map keys, printed in the order they were set, while Bukkit's EntityEquipment is an
 * interface.
 */
public class EntityEquipment extends LinkedHashMap<String, ItemStack> {
    public void setHelmet(ItemStack item) { put("helmet", item); }
    public void setChestplate(ItemStack item) { put("chestplate", item); }
    public void setLeggings(ItemStack item) { put("leggings", item); }
    public void setBoots(ItemStack item) { put("boots", item); }
    public void setItemInOffHand(ItemStack item) { put("offhand", item); }
    public ItemStack getItemInOffHand() { return getOrDefault("offhand", new ItemStack(Material.AIR)); }
}
