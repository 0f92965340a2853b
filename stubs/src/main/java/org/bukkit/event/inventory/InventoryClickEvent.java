// Stand-in for a Minecraft server and its API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private final Player whoClicked;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, int slot) {
		this.whoClicked = whoClicked;
		this.slot = slot;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return whoClicked.getOpenInventory();
	}

	public Inventory getClickedInventory() {
		Inventory inventory = getInventory();
		// Slots past the open inventory give null here, while Bukkit maps them to the player's own
		// inventory.
		return inventory != null && slot >= 0 && slot < inventory.getSize() ? inventory : null;
	}

	public ItemStack getCurrentItem() {
		return getClickedInventory() == null ? null : getInventory().getItem(slot);
	}

}
