// Stand-in: Minecraft server.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

/**
 * A plain class with no getColor, unlike Bukkit's ItemMeta interface.
 */
public class LeatherArmorMeta {
    private Color color;

    public void setColor(Color color) { this.color = color; }
    public String toString() { return color == null ? "" : " " + color; }
}
