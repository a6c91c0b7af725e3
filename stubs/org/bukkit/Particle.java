// Stand-in: Minecraft server.
package org.bukkit;

public enum Particle { FLAME }
