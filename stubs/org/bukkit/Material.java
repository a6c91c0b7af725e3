// Stand-in: Minecraft server.
package org.bukkit;

public enum Material {
    AIR, STICK, PLAYER_HEAD, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS,
    DEEPSLATE_DIAMOND_ORE, REDSTONE, WHITE_CANDLE, ROTTEN_FLESH;

    /**
     * Only a case-insensitive name match, while Bukkit's also strips a minecraft: prefix and turns
     * spaces into underscores.
     */
    public static Material matchMaterial(String name) {
        return java.util.Arrays.stream(values()).filter(m -> m.name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
