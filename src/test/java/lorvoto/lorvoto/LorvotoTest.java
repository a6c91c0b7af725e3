/*
 * Runs the plugin end to end: each test writes config.yml into a fresh temporary folder, builds a
 * server that enables the plugin from target/classes, and feeds it console lines. It then checks
 * the world's effect log, one entity or the saved config. Entities are numbered in spawn order
 * after the player, who is #0.
 */
package lorvoto.lorvoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertLinesMatch;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LorvotoTest {
    // Husk #1 is a plain one at 5 64 0; the tagged bat #2 becomes husk #3 at 0 64 0; #4 is a tagged bat.
    static final String HUSKS = "spawn husk natural 5 64 0\nspawn bat natural 0 64 0\nmove 0 64 0\nspawn bat natural 20 64 0\n";

    @TempDir
    Path dir;

    // The server with this config.yml and the plugin in target/classes, after the console lines.
    Server run(String config, String lines) throws Exception {
        Files.writeString(Files.createDirectories(dir.resolve("lorvoto")).resolve("config.yml"), config);
        // Creating the server also makes it Bukkit's static server, so each run replaces the
        // previous one as the target for events.
        Server server = new Server(dir.toFile());
        server.load(new File("target/classes"));
        // A bad line only prints the usage text and throws nothing, so a mistyped line shows up
        // only as a failed assertion.
        lines.lines().forEach(server::command);
        return server;
    }

    List<String> effects(String config, String lines, String regex) throws Exception {
        return run(config, lines).world.effects.stream().filter(Pattern.compile(regex).asPredicate()).toList();
    }

    @Test
    void startWritesEveryDefaultAndKeepsSetValues() throws Exception {
        run("spawn_radius: 8", "");
        assertLinesMatch(List.of("allow_teams_and_eggs_to_spawn: true", "chance_of_occurrence: 30", "textures_head: eyJ0.+",
                "max_health: 50", "time_blindness: 200", "drop:", "  rare:", "  - DEEPSLATE_DIAMOND_ORE,1", "  normal:",
                "  - REDSTONE,1", "  - WHITE_CANDLE,2", "spawn_radius: 8"), Files.readAllLines(dir.resolve("lorvoto/config.yml")));
    }

    @Test
    void batsAreTaggedByChanceAndSpawnReason() throws Exception {
        // Egg bat #1 is skipped because eggs are turned off, and husk #3 is not a bat, so only
        // natural bat #2 shows the tag.
        assertLinesMatch(List.of("spawn NATURAL #2 BAT .*"), effects("chance_of_occurrence: 100\nallow_teams_and_eggs_to_spawn: false",
                "spawn bat spawner_egg 0 0 0\nspawn bat natural 0 0 0\nspawn husk natural 0 0 0", "dracula"));
        assertEquals(List.of(), effects("chance_of_occurrence: 0", "spawn bat natural 0 0 0\n".repeat(100), "dracula"));
    }

    @Test
    void taggedBatWithinRadiusTurnsIntoHusk() throws Exception {
        String config = "chance_of_occurrence: 100\nspawn_radius: 3\ntime_blindness: 40";
        // Bat #1 at x 3 is two blocks from the player at x 1, which is inside radius 3. The bat is
        // removed, husk #2 spawns in its place, and player #0 gets a sound and blindness with
        // duration 40.
        assertLinesMatch(List.of(".*", "remove #1 BAT.*", "particle FLAME x20 at 3.0 64.0 0.0", "spawn CUSTOM #2 HUSK at 3.0 64.0 0.0 .*",
                "sound ENTITY_GHAST_SHOOT .* for #0", "effect .*BLINDNESS, getDuration=40, getAmplifier=3. on #0"),
                run(config, "spawn bat natural 3 64 0\nmove 1 64 0").world.effects);
        // A stick in the off hand, or the bat beyond the radius, leaves it be.
        for (String lines : List.of("offhand stick\nmove 1 64 0", "move 1 64 4")) {
            assertEquals(1, run(config, "spawn bat natural 3 64 0\n" + lines).world.effects.size());
        }
    }

    @Test
    void spawnHuskDressesTheHusk() throws Exception {
        // The 70.0/70.0 also shows that max health was raised before health was set, since
        // setHealth rejects values above the max.
        assertEquals("#3 HUSK at 0.0 64.0 0.0 health 70.0/70.0 tags [explosivedracula] {chestplate=LEATHER_CHESTPLATE x1 BLACK, "
                + "leggings=LEATHER_LEGGINGS x1 BLACK, boots=LEATHER_BOOTS x1 BLACK, helmet=PLAYER_HEAD x1 textures=abc}",
                run("chance_of_occurrence: 100\nmax_health: 70\ntextures_head: abc", HUSKS).world.entities.get(3).toString());
    }

    @Test
    void onlyATaggedHuskPuffsFlamesWhenHit() throws Exception {
        // Plain husk #1 and tagged bat #4 make no flames when hit, and the x3 filter ignores other
        // flame counts.
        assertEquals(List.of("particle FLAME x3 at 0.0 64.0 0.0"),
                effects("chance_of_occurrence: 100", HUSKS + "damage 1 1\ndamage 3 1\ndamage 4 1", "x3 "));
    }

    @Test
    void onlyATaggedHuskDropsTheConfiguredLootInFlames() throws Exception {
        // A health of 20 lets damage 20 kill husk #1, which keeps its rotten flesh, and bat #4,
        // which drops nothing. Tagged husk #3 starts at the default max of 50, dies to damage 50
        // and drops two sticks instead of flesh. Normal and rare are both STICK,2, so the test
        // passes whichever list is picked.
        assertEquals(List.of("drop ROTTEN_FLESH x1 at 5.0 64.0 0.0", "drop STICK x2 at 0.0 64.0 0.0", "particle FLAME x5 at 0.0 64.0 0.0"),
                effects("chance_of_occurrence: 100\ndrop:\n  normal: ['STICK,2']\n  rare: ['STICK,2']",
                        HUSKS + "damage 1 20\ndamage 3 50\ndamage 4 20", "drop|x5 "));
    }
}
