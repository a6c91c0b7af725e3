// Stand-in: Minecraft server.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ) {
    /**
     * Prints only the coordinates, while Bukkit's toString also names the world, pitch and yaw.
     */
    public String toString() { return getX + " " + getY + " " + getZ; }
}
