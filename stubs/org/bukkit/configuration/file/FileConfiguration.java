// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
	}

	public String getString(String path) {
		// Flat key lookup here; Bukkit splits dotted paths into nested sections.
		Object value = get(path);
		return value == null ? null : value.toString();
	}
}
