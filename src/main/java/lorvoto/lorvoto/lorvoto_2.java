/*
 * Plugin entry point. On enable it adds the default config keys the listeners read: radius,
 * chance, head texture, health, blindness time and the two drop lists. Defaults are then copied
 * into the saved file, and the four listeners are registered against this plugin.
 */
package lorvoto.lorvoto;

import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class lorvoto_2 extends JavaPlugin {
    JavaPlugin plugin;

    public void onEnable() {
        FileConfiguration config = getConfig();
        // Listeners look these keys up on every event through getPlugin("lorvoto").
        config.addDefault("spawn_radius", 5);
        config.addDefault("allow_teams_and_eggs_to_spawn", true);
        config.addDefault("chance_of_occurrence", 30);
        config.addDefault("textures_head", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOGQ0NDc1NmUwYjRlY2U4ZDc0NjI5NmEzZDVlMjk3ZTE0MTVmNGJhMTc2NDdmZmUyMjgzODUzODNkMTYxYTkifX19");
        config.addDefault("max_health", 50);
        config.addDefault("time_blindness", 200);

        config.addDefault("drop", "");

        String[] listOfStrings1 = {"DEEPSLATE_DIAMOND_ORE,1"};
        // Drop entries use name,count with a material name, which the death listener splits on the
        // comma.
        config.addDefault("drop.rare", Arrays.asList(listOfStrings1));
        String[] listOfStrings2 = {"REDSTONE,1", "WHITE_CANDLE,2"};
        config.addDefault("drop.normal", Arrays.asList(listOfStrings2));


        // copyDefaults writes missing keys into the saved file and keeps values already set there.
        config.options().copyDefaults(true);
        saveConfig();

        // Registration ties each listener to this plugin, so events stop reaching them when it is
        // disabled.
        getServer().getPluginManager().registerEvents(new EventsListener(), this);
        getServer().getPluginManager().registerEvents(new EventsListenerDeath(), this);
        getServer().getPluginManager().registerEvents(new EventsListenerDdamage(), this);
        getServer().getPluginManager().registerEvents(new EventsListenerNear(), this);
    }
}
