// Stand-in: Minecraft server.
package org.bukkit;

public enum Sound { ENTITY_GHAST_SHOOT }
