// Stand-in: Minecraft server.
package org.bukkit.entity;

public class Bat extends Entity {
}
