// Stand-in: Minecraft server; config.yml, handed to the served YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions;

public class FileConfiguration {
    private final File file;
    private final YamlConfiguration yaml;

    public FileConfiguration(File file) {
        this.file = file;
        yaml = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
    }

    /**
     * Takes no path and prints an IOException instead of throwing it, unlike Bukkit's save(File).
     */
    public void save() {
        file.getParentFile().mkdirs();
        try {
            yaml.save(file);
        } catch (IOException e) {
            System.out.println("could not save " + file + ": " + e);
        }
    }

    public void addDefault(String path, Object value) { yaml.addDefault(path, value); }
    public YamlConfigurationOptions options() { return yaml.getOptions(); }
    public boolean getBoolean(String path) { return yaml.getBoolean(path); }
    public int getInt(String path) { return yaml.getInt(path); }
    public String getString(String path) { return yaml.getString(path); }
    public List<String> getStringList(String path) { return yaml.getStringList(path); }
}
