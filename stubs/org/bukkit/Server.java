// Stand-in: Minecraft server, its own plugin manager and the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Husk;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final World world = new World();
    private final File pluginsFolder;
    private final Map<String, JavaPlugin> plugins = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Server(File pluginsFolder) throws Exception {
        this.pluginsFolder = pluginsFolder;
        Bukkit.server = this;
        pluginsFolder.mkdirs();
        for (File jar : pluginsFolder.listFiles((dir, name) -> name.endsWith(".jar"))) {
            load(jar);
        }
    }

    // Loads a plugin jar or classes folder through its plugin.yml and enables it.
    public void load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(
                new InputStreamReader(loader.findResource("plugin.yml").openStream()));
        String name = yml.getString("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, name));
        plugins.put(name, plugin);
        plugin.onEnable();
        System.out.println("enabled " + name);
    }

    /**
     * Returns the server itself, while Bukkit's getPluginManager returns a separate PluginManager.
     */
    public Server getPluginManager() { return this; }
    public JavaPlugin getPlugin(String name) { return plugins.get(name); }
    /**
     * Ignores the plugin argument, unlike Bukkit, which keeps each listener's handlers under its
     * plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    // Calls each @EventHandler method that takes the event; one that fails does not stop the rest.
    public void callEvent(Object event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Every @EventHandler that takes the event runs, in reflection order, with none of
                // Bukkit's priorities or ignoreCancelled.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        System.out.println("could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
                    }
                }
            }
        }
    }

    public void command(String line) {
        String[] a = line.trim().split(" +");
        try {
            switch (a[0]) {
                case "spawn" -> world.spawn(EntityType.valueOf(a[1].toUpperCase()), location(a, 3),
                        SpawnReason.valueOf(a[2].toUpperCase()));
                case "offhand" -> world.player.getInventory().setItemInOffHand(new ItemStack(Material.matchMaterial(a[1])));
                case "move" -> {
                    world.player.teleport(location(a, 1));
                    callEvent(new PlayerMoveEvent(world.player));
                }
                case "damage" -> damage(Integer.parseInt(a[1]), Double.parseDouble(a[2]));
                case "list" -> world.entities.stream().filter(Entity::isValid).forEach(System.out::println);
                default -> throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            System.out.println("usage: spawn <bat|husk> <natural|spawner|spawner_egg|custom> <x> <y> <z>"
                    + " | offhand <material> | move <x> <y> <z> | damage <number> <amount> | list | stop");
        }
    }

    private Location location(String[] a, int i) {
        return new Location(world, Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2]));
    }

    private void damage(int number, double amount) {
        Entity entity = world.entities.get(number);
        if (!entity.isValid()) {
            throw new IllegalArgumentException();
        }
        // The event fires before the health drops and cannot be cancelled, while in Bukkit
        // cancelling it prevents the damage.
        callEvent(new EntityDamageEvent(entity));
        entity.setHealth(Math.max(0, entity.getHealth() - amount));
        world.log("damage #" + number + " " + amount + ", health " + entity.getHealth());
        if (entity.getHealth() == 0) {
            // A husk always starts with exactly one rotten flesh, while the game drops a random
            // zero to two.
            List<ItemStack> drops = new ArrayList<>(entity instanceof Husk ? List.of(new ItemStack(Material.ROTTEN_FLESH)) : List.of());
            callEvent(new EntityDeathEvent(entity, drops));
            entity.remove();
            drops.forEach(drop -> world.dropItem(entity.getLocation(), drop));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        new BufferedReader(new InputStreamReader(System.in)).lines().takeWhile(line -> !line.trim().equals("stop"))
                .forEach(server::command);
    }
}
