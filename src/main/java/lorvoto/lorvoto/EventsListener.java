/*
 * Tags a share of newly spawned bats with batdracula, the tag the move listener later looks for
 * near players. The config key chance_of_occurrence sets that share in steps of ten percent, and
 * allow_teams_and_eggs_to_spawn decides whether bats from non-natural spawns may be tagged.
 */
package lorvoto.lorvoto;

import org.bukkit.Bukkit;
import org.bukkit.entity.Bat;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class EventsListener implements Listener {
    @EventHandler
    public void onNaturalMobSpawn(final CreatureSpawnEvent e) {
        if (e.getEntity() instanceof Bat) {
            boolean ataets = Bukkit.getPluginManager().getPlugin("lorvoto").getConfig().getBoolean("allow_teams_and_eggs_to_spawn");
            // When the flag is false, only spawn reason NATURAL goes on to the roll; when true,
            // bats from every spawn reason do.
            if (!ataets) {
                if (!(e.getSpawnReason().equals(CreatureSpawnEvent.SpawnReason.NATURAL))) {
                    return;
                }
            }

            int coo = Bukkit.getPluginManager().getPlugin("lorvoto").getConfig().getInt("chance_of_occurrence");
            // mr is 0 to 9. With the default 30, coo/10 is 3, so values 0 to 2 pass and 3 in 10
            // bats get the tag.
            int mr = 0 + (int) (Math.random() * (10 - 0));

            // Integer division drops the last digit: 25 gives 2, so 2 in 10 bats; any value under
            // 10 tags none and 100 or more tags all.
            if (mr < coo/10) {
                e.getEntity().addScoreboardTag("batdracula");
            }
        }
    }
}
