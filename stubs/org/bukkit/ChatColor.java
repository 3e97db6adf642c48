// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	BLUE, GREEN, RED, DARK_RED;

	/**
	 * Empty here; Bukkit gives the colour's format code.
	 */
	public String toString() {
		return "";
	}
}
