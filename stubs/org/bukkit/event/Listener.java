// Stand-in: Minecraft server.
package org.bukkit.event;

public interface Listener {
}
