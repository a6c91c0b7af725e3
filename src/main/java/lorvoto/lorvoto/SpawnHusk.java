/*
 * Spawns a husk at the given location and fits it out as the tagged enemy that the damage and
 * death listeners react to. All work happens in the constructor, and callers do not keep the
 * object. Health comes from max_health, and the explosivedracula tag is added. The husk wears a
 * player head textured from textures_head plus a black leather chestplate, leggings and boots.
 */
package lorvoto.lorvoto;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Husk;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class SpawnHusk {
    public SpawnHusk(Location locs) {
        World worldServer = locs.getWorld();
        Husk husk = (Husk) worldServer.spawnEntity(locs, EntityType.HUSK);

        int maxhealth = Bukkit.getPluginManager().getPlugin("lorvoto").getConfig().getInt("max_health");

        // Max health is raised before setHealth because Bukkit refuses a health value above the
        // current maximum.
        husk.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(maxhealth);
        husk.setHealth(maxhealth);
        husk.addScoreboardTag("explosivedracula");

        //Creazione Della Testa
        EntityEquipment zombieInv = husk.getEquipment();
        ItemStack head = new ItemStack(Material.PLAYER_HEAD);
        SkullMeta skullMeta = (SkullMeta) head.getItemMeta();
        // A random UUID gives each head its own profile; the name is left null.
        GameProfile profile = new GameProfile(UUID.randomUUID(), null);

        String textureshead = Bukkit.getPluginManager().getPlugin("lorvoto").getConfig().getString("textures_head");

        // The textures property carries the textures_head value as it stands in the config.
        profile.getProperties().put("textures", new Property("textures", textureshead));
        try {
            // setProfile is found by reflection on the meta's runtime class and made accessible.
            // If it is missing or throws, the stack trace is printed and the head is still
            // equipped, without that texture.
            Method mtd = skullMeta.getClass().getDeclaredMethod("setProfile", GameProfile.class);
            mtd.setAccessible(true);
            mtd.invoke(skullMeta, profile);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ex) {
            ex.printStackTrace();
        }
        // Changes to the meta reach the item only once setItemMeta is called, so this comes after
        // the profile is set.
        head.setItemMeta(skullMeta);

        //Chestplate
        ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
        LeatherArmorMeta meta1 = (LeatherArmorMeta) chestplate.getItemMeta();
        // Each leather piece is dyed black through its LeatherArmorMeta and written back in the
        // same way.
        meta1.setColor(Color.BLACK);
        chestplate.setItemMeta(meta1);

        //Leggings
        ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
        LeatherArmorMeta meta2 = (LeatherArmorMeta) leggings.getItemMeta();
        meta2.setColor(Color.BLACK);
        leggings.setItemMeta(meta2);

        //Boots
        ItemStack boots = new ItemStack(Material.LEATHER_BOOTS, 1);
        LeatherArmorMeta meta3 = (LeatherArmorMeta) boots.getItemMeta();
        meta3.setColor(Color.BLACK);
        boots.setItemMeta(meta3);

        //Vestiti
        zombieInv.setChestplate(chestplate);
        zombieInv.setLeggings(leggings);
        zombieInv.setBoots(boots);
        // The helmet is the textured head built above.
        zombieInv.setHelmet(head);
    }
}
