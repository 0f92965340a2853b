/*
 * Main plugin class. It loads the configuration through FileUtils, then registers the two
 * listeners and the /commandspy executor, and each of those looks up this instance and its config
 * when it is built. The spiers list is the shared state: the commands and the GUI click handler
 * add or remove players, and the command listener reads it to decide who receives each report.
 */
package me.galsavo.commandspy;

import java.util.ArrayList;
import java.util.List;

import me.galsavo.commandspy.commands.CommandSpyCmd;
import me.galsavo.commandspy.events.CommandPreProcess;
import me.galsavo.commandspy.events.InventoryClick;
import me.galsavo.commandspy.utils.FileUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandSpy extends JavaPlugin {

	private final ConsoleCommandSender cs = Bukkit.getConsoleSender();
	private List<Player> spiers = new ArrayList<>();
	private FileUtils futils = new FileUtils();
	private FileConfiguration config;
	
	@Override
	public void onEnable() {
		// The config must be loaded before the listeners and the executor are constructed, because
		// their field initializers call getConfig() and keep the result.
		futils.initiate(this);
		config = futils.getConfigFile();
		Bukkit.getPluginManager().registerEvents(new CommandPreProcess(), this);
		Bukkit.getPluginManager().registerEvents(new InventoryClick(), this);
		getCommand("commandspy").setExecutor(new CommandSpyCmd());
		
		cs.sendMessage("--------------------------------------------------");
		cs.sendMessage(" --> CommandSpy has been enabled successfully.");
		cs.sendMessage(" --> Running version [" + getDescription().getVersion() + "]");
		cs.sendMessage("--------------------------------------------------");
	}
	
	@Override
	public void onDisable() {
		cs.sendMessage("--------------------------------------------------");
		cs.sendMessage(" --> CommandSpy has been disabled successfully.");
		cs.sendMessage("--------------------------------------------------");
	}
	
	/**
	 * Returns the live list rather than a copy, so callers change the shared spy set directly.
	 */
	public List<Player> getSpiers() {
		return spiers;
	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
}
