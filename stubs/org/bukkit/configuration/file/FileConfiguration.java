// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Objects;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public FileConfiguration options() {
		return this;
	}

	/**
	 * Does nothing here; Bukkit copies defaults into the saved config.
	 */
	public void copyDefaults(boolean copy) {
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}
}
