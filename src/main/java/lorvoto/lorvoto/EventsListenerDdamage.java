/*
 * Shows flame particles at an entity carrying the explosivedracula tag each time it takes damage;
 * SpawnHusk puts that tag on its husks.
 */
package lorvoto.lorvoto;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EventsListenerDdamage implements Listener {
    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        Entity e = event.getEntity();
        Set<String> etags = e.getScoreboardTags();
        // Scoreboard tags form a set, so each tag appears once and the particles spawn at most
        // once per event.
        for (String tag : etags) {
            if ("explosivedracula".equals(tag)) {
                Location loc = e.getLocation();
                // Three flame particles at the entity's current position; the event is left
                // uncancelled by this listener.
                e.getWorld().spawnParticle(
                        Particle.FLAME,
                        loc.getX(),
                        loc.getY(),
                        loc.getZ(),
                        3
                );
            }
        }


    }
}
