/*
 * Replaces the loot of an entity tagged explosivedracula when it dies. Its normal drops are
 * cleared, then one of two config lists is chosen, drop.rare with a one in ten chance and
 * drop.normal otherwise. Each entry of the chosen list is dropped as a stack at the death spot,
 * followed by five flame particles.
 */
package lorvoto.lorvoto;

import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class EventsListenerDeath implements Listener {

    @EventHandler
    public void onDeath(EntityDeathEvent event) {
        Entity e = event.getEntity();
        Set<String> etags = e.getScoreboardTags();
        for (String tag : etags) {
            if ("explosivedracula".equals(tag)) {
                //Cancel Drop
                event.getDrops().clear();
                Location loc = e.getLocation();

                List<String> drop;

                // mr is 0 to 9, so only the value 1 picks the rare list: 1 death in 10.
                int mr = 0 + (int) (Math.random() * (10 - 0));
                if (mr == 1) {
                    drop = Bukkit.getPluginManager().getPlugin("lorvoto").getConfig().getStringList("drop.rare");
                } else {
                    drop = Bukkit.getPluginManager().getPlugin("lorvoto").getConfig().getStringList("drop.normal");
                }

                for (String dr : drop) {
                    // Entries are read as name,count: WHITE_CANDLE,2 gives su[0] WHITE_CANDLE and
                    // su[1] 2, dropped as one stack of two. An entry needs a comma and a whole
                    // number after it, or parsing throws.
                    String[] su = dr.split(",");
                    Material m = Material.matchMaterial(su[0]);
                    int c = Integer.parseInt(su[1]);

                    e.getLocation().getWorld().dropItem(e.getLocation(), new ItemStack(m, c));
                }

                e.getLocation().getWorld().spawnParticle(
                        Particle.FLAME,
                        loc.getX(),
                        loc.getY(),
                        loc.getZ(),
                        5
                );
            }
        }
    }
}
