// Stand-in: Minecraft server.
package org.bukkit.potion;

public enum PotionEffectType { BLINDNESS }
