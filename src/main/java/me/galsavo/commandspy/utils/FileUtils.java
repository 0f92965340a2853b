package me.galsavo.commandspy.utils;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads config.yml from the data folder, writing the default one there when it is missing.
 */
public class FileUtils {

	private FileConfiguration configFile;

	public void initiate(JavaPlugin plugin) {
		File file = new File(plugin.getDataFolder(), "config.yml");
		if(!file.exists()) plugin.saveResource("config.yml", false);
		configFile = YamlConfiguration.loadConfiguration(file);
	}

	public FileConfiguration getConfigFile() {
		return configFile;
	}

}
