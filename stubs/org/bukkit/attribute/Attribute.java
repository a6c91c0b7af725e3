// Stand-in: Minecraft server.
package org.bukkit.attribute;

public enum Attribute { GENERIC_MAX_HEALTH }
