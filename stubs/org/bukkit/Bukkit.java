// Bukkit stand-in: the server, which starts the plug-in.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Bukkit server;
	public final Map<String, Player> players = new HashMap<>();
	public final Set<String> bannedNames = new HashSet<>(), bannedIps = new HashSet<>();
	public final JavaPlugin plugin;
	final PluginManager pluginManager = new PluginManager();

	public Bukkit() throws Exception {
		server = this;
		Yaml yaml = new Yaml();
		Map<String, Object> description = yaml.load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.configFile = new File("plugins/" + description.get("name") + "/config.yml");
		// Uses the file on disk instead of the bundled config.yml without merging the bundled
		// defaults, unlike Bukkit's getConfig.
		plugin.config.putAll(yaml.load(plugin.configFile.exists() ? new FileInputStream(plugin.configFile) : getClass().getResourceAsStream("/config.yml")));
		plugin.onEnable();
	}

	/**
	 * Case-sensitive here; Bukkit matches the name ignoring case.
	 */
	public static Player getPlayerExact(String name) {
		return server.players.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void banIP(String ip) {
		bannedIps.add(ip);
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) {
			return;
		}
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], words[2], words.length > 3 ? words[3] : ""));
			return;
		}
		CommandSender sender = words[0].equals("console") ? System.out::println : words[0].equals("block") ? (BlockCommandSender) System.out::println : players.get(words[0]);
		if (sender != null) {
			plugin.onCommand(sender, new Command(), words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
			server.run(line);
		}
		server.plugin.onDisable();
	}
}
