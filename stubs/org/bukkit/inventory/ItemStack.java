// Stand-in: Minecraft server; the meta fits the type.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private Object meta;

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
        meta = type == Material.PLAYER_HEAD ? new SkullMeta()
                : type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : null;
    }

    public Material getType() { return type; }
    /**
     * Returns the held meta itself, where Bukkit returns a copy.
     */
    public Object getItemMeta() { return meta; }
    public void setItemMeta(Object meta) { this.meta = meta; }
    public String toString() { return type + " x" + amount + (meta == null ? "" : meta); }
}
