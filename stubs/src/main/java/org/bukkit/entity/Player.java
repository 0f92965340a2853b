// Stand-in for a Minecraft server and its API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** What a player is sent prints as [NAME] message. */
public class Player extends CommandSender {

	private final String name;
	private final List<String> permissions;
	private Inventory openInventory;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean isOnline() {
		return Bukkit.getPlayer(name) == this;
	}

	/**
	 * Only names listed at join count here; Bukkit also weighs declared defaults and operator
	 * status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		super.sendMessage("[" + name + "] " + message);
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		sendMessage("opens " + inventory);
	}

	public void closeInventory() {
		sendMessage("closes " + openInventory);
		openInventory = null;
	}

}
