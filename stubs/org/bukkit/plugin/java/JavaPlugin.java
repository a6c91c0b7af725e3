// Stand-in: Minecraft server.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private Server server;
    private FileConfiguration config;

    // Called by the server's loader before onEnable.
    public void init(Server server, File dataFolder) {
        this.server = server;
        // Loads config.yml as soon as the plugin starts and adds no defaults from the jar, unlike
        // Bukkit.
        config = new FileConfiguration(new File(dataFolder, "config.yml"));
    }

    public Server getServer() { return server; }
    public FileConfiguration getConfig() { return config; }
    public void saveConfig() { config.save(); }

    public void onEnable() {
    }
}
