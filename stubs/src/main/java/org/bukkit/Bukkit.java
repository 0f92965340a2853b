// Stand-in for a Minecraft server and its API.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** The server: main() plays the README's lines from standard input. */
public final class Bukkit {

	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static PluginManager pluginManager;

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/** By name, case ignored, else by name prefix. */
	public static Player getPlayer(String name) {
		Player exact = players.get(name.toLowerCase());
		if(exact != null) return exact;
		for(Player p : players.values()) if(p.getName().toLowerCase().startsWith(name.toLowerCase())) return p;
		return null;
	}

	public static Inventory createInventory(Player owner, int size, String title) {
		// The owner is dropped in this stub; Bukkit keeps it as the inventory's holder.
		return new Inventory(title, size);
	}

	public static void main(String[] args) throws Exception {
		players.clear();
		pluginManager = new PluginManager();
		String main = new PluginDescriptionFile(Bukkit.class.getResourceAsStream("/plugin.yml")).getMain();
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			if(w.length < 2) continue;
			if(w[0].equals("join")) {
				players.put(w[1].toLowerCase(), new Player(w[1], Arrays.asList(w).subList(2, w.length)));
			}else if(w[0].equals("quit")) {
				Player player = players.remove(w[1].toLowerCase());
				if(player != null) pluginManager.callEvent(new PlayerQuitEvent(player));
			}else {
				CommandSender sender = w[0].equals("console") ? console : players.get(w[0].toLowerCase());
				if(sender instanceof Player && w[1].equals("click")) {
					InventoryClickEvent click = new InventoryClickEvent((Player) sender, Integer.parseInt(w[2]));
					ItemStack item = click.getCurrentItem();
					pluginManager.callEvent(click);
					// Unless cancelled, the clicked item goes to the player's cursor.
					if(item != null && !click.isCancelled()) sender.sendMessage("takes " + item.getType());
				}
				if(sender == null || !w[1].startsWith("/")) continue;
				// Listeners cannot cancel this event in this stub, so the command below still
				// runs; Bukkit skips a command whose preprocess event is cancelled.
				if(sender instanceof Player) pluginManager.callEvent(new PlayerCommandPreprocessEvent((Player) sender, line.trim().substring(w[0].length()).trim()));
				String label = w[1].substring(1);
				String[] cmdArgs = Arrays.copyOfRange(w, 2, w.length);
				plugin.getDescription().getCommands().forEach((name, options) -> {
					if(name.equalsIgnoreCase(label) || ((List<?>) options.get("aliases")).contains(label.toLowerCase())) plugin.getCommand(name).execute(sender, label, cmdArgs);
				});
			}
		}
		plugin.onDisable();
	}

}
