// Stand-in: Minecraft server.
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

public class SkullMeta {
    private GameProfile profile;

    // SpawnHusk reaches it by reflection.
    private void setProfile(GameProfile profile) { this.profile = profile; }

    public String toString() {
        return profile == null ? "" : " textures=" + profile.getProperties().get("textures").value();
    }
}
