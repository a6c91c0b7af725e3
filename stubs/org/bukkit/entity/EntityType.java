// Stand-in: Minecraft server.
package org.bukkit.entity;

public enum EntityType { BAT, HUSK }
