// Stand-in for a Minecraft server and its API.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

/** Values read by dotted path, such as "messages.enabled", from nested sections. */
public class FileConfiguration {

	private final Map<?, ?> values;

	public FileConfiguration(Map<?, ?> values) {
		this.values = values;
	}

	private Object get(String path) {
		Object value = values;
		for(String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		return (List<String>) get(path);
	}

}
