/*
 * Turns tagged bats into husks when a player comes near. Each time a player moves, unless a stick
 * is held in the off hand, entities within spawn_radius are searched for bats tagged batdracula.
 * Each such bat is removed and replaced by a SpawnHusk at the same spot, with flames and a ghast
 * sound there, and the player gets blindness for time_blindness ticks. Config values are read
 * again on every move.
 */
package lorvoto.lorvoto;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EventsListenerNear implements Listener {
    @EventHandler
    public boolean onMove(final PlayerMoveEvent e) {
        Player p = e.getPlayer();

        // A stick in the off hand skips the whole search, so tagged bats near that player stay.
        if (e.getPlayer().getInventory().getItemInOffHand().getType() == Material.STICK) {
            return false;
        }

        int spawnradius = Bukkit.getPluginManager().getPlugin("lorvoto").getConfig().getInt("spawn_radius");
        int timeblindness = Bukkit.getPluginManager().getPlugin("lorvoto").getConfig().getInt("time_blindness");

        // The three values are half-sizes of a box, so radius 5 searches a box 10 blocks wide
        // around the player.
        for (Entity ent : p.getNearbyEntities(spawnradius,spawnradius,spawnradius)) {
            if (ent instanceof Bat) {
                Set<String> etags = ent.getScoreboardTags();
                for (String tag : etags) {
                    if ("batdracula".equals(tag)) {
                        // The location is saved before remove() so the particles, husk and sound
                        // all use the bat's last spot.
                        Location locs = ent.getLocation();
                        ent.remove();

                        ent.getWorld().spawnParticle(
                                Particle.FLAME,
                                locs.getX(),
                                locs.getY(),
                                locs.getZ(),
                                20
                        );

                        new SpawnHusk(locs);

                        p.playSound(locs, Sound.ENTITY_GHAST_SHOOT, 10, 1);

                        //Blindness
                        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,timeblindness,3));
                    }
                }
            }
        }

        return true;
    }
}
