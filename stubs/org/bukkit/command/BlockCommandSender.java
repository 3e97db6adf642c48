// Bukkit stand-in.
package org.bukkit.command;

public interface BlockCommandSender extends CommandSender {
}
