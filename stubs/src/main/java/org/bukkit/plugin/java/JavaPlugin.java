// Stand-in for a Minecraft server and its API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private static JavaPlugin plugin;
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();

	protected JavaPlugin() {
		plugin = this;
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		// Returns the last plugin constructed; Bukkit finds the plugin that the class's loader
		// belongs to and throws when there is none.
		return type.cast(plugin);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return new File("plugins", description.getName());
	}

	public Command getCommand(String name) {
		return commands.computeIfAbsent(name, n -> new Command((String) description.getCommands().get(n).get("usage")));
	}

	public void saveResource(String path, boolean replace) {
		File file = new File(getDataFolder(), path);
		if(file.exists() && !replace) return;
		file.getParentFile().mkdirs();
		try(InputStream in = getClass().getResourceAsStream("/" + path)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
