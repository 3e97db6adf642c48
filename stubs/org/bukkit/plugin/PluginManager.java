// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.permissions.Permission;

public class PluginManager {
	public final Set<String> permissions = new HashSet<>();

	/**
	 * Duplicates are ignored here; Bukkit throws.
	 */
	public void addPermission(Permission permission) {
		permissions.add(permission.name);
	}

	public void removePermission(Permission permission) {
		permissions.remove(permission.name);
	}
}
