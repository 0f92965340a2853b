// Stand-in for a Minecraft server and its API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public YamlConfiguration(Map<?, ?> values) {
		super(values);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		try(InputStream in = new FileInputStream(file)) {
			return new YamlConfiguration(new Yaml().load(in));
		}catch(IOException e) {
			// Bukkit logs and returns an empty configuration; this stub throws.
			throw new UncheckedIOException(e);
		}
	}

}
