// Stand-in: Minecraft server.
package org.bukkit.entity;

public class Husk extends Entity {
}
