// Stand-in for a Minecraft server and its API.
package org.bukkit;

public enum Material {
	AIR, COMPASS
}
