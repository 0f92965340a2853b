package me.galsavo.commandspy;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Opens the spy GUI, titled gui.title, with one item whose click toggles spying.
 */
public class SpyGui {

	private final CommandSpy main = CommandSpy.getPlugin(CommandSpy.class);

	public SpyGui(Player player) {
		Inventory gui = Bukkit.createInventory(player, 9, ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("gui.title")));
		gui.setItem(4, new ItemStack(Material.COMPASS));
		player.openInventory(gui);
	}

}
