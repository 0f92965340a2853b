/*
 * Handles clicks in the spy GUI. A click on any non-empty slot of an inventory whose title matches
 * the colourized gui.title toggles the clicker's spy status, tells them the result and closes the
 * inventory.
 */
package me.galsavo.commandspy.events;

import me.galsavo.commandspy.CommandSpy;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClick implements Listener{
	
	private final CommandSpy main = CommandSpy.getPlugin(CommandSpy.class);
	private final FileConfiguration config = main.getConfig();

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		
		// Clicks outside any inventory or on an empty slot give null or AIR items and are ignored
		// before the title lookup.
		if(e.getCurrentItem() == null || e.getClickedInventory() == null || e.getInventory() == null) return;
		if(e.getCurrentItem().getType().equals(Material.AIR) || !(e.getWhoClicked() instanceof Player)) return;
		
		if(!e.getClickedInventory().getName().equals(colorize(config.getString("gui.title")))) return;
		// Cancelling stops the clicked item from being taken out of or moved within the GUI.
		e.setCancelled(true);
		
		Player player = (Player) e.getWhoClicked();
		
		// The same list that the enable and disable subcommands change is toggled here, so the GUI
		// and the commands agree on who is spying.
		if(!main.getSpiers().contains(player)) {
			main.getSpiers().add(player);
			player.sendMessage(colorize(config.getString("messages.enabled")));
		}else {
			main.getSpiers().remove(player);
			player.sendMessage(colorize(config.getString("messages.disabled")));
		}
		player.closeInventory();
	}
	
	private String colorize(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}

}
