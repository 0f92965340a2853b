// Stand-in for a Minecraft server and its API.
package org.bukkit.event;

public interface Listener {
}
