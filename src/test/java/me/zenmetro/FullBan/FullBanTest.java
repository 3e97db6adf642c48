/*
 * Drives the plug-in through the stub server: each test builds a Bukkit, which loads and enables
 * the plug-in, then feeds it text lines that join players or send commands as a player, the
 * console or a command block, and checks last messages, the ban sets and the registered
 * permissions.
 */
package me.zenmetro.FullBan;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.*;

public class FullBanTest {
	File config = new File("plugins/FullBan/config.yml");

	/**
	 * Runs before and after each test so that a config written by one test cannot change which
	 * config the next server loads.
	 */
	@Before
	@After
	public void removeConfig() {
		config.delete();
	}

	@Test
	public void bansFromPlayersAndConsole() throws Exception {
		Bukkit server = new Bukkit();
		assertTrue(server.getPluginManager().permissions.contains("FullBan.ban"));
		server.run("join Steve 127.0.0.2");
		server.run("join Alex 127.0.0.3 op");
		server.run("join Eve 127.0.0.5 FullBan.ban");
		server.run("Steve fban Eve");
		assertEquals("You don't have permission", server.players.get("Steve").lastMessage);
		server.run("Eve fullban Alex");
		assertEquals("You can't ban this player", server.players.get("Eve").lastMessage);
		server.run("Eve fban Steve");
		assertTrue(server.bannedNames.contains("Steve") && server.bannedIps.contains("127.0.0.2"));
		assertFalse(server.players.containsKey("Steve"));
		server.run("console fullban Alex");
		assertTrue(server.bannedNames.contains("Alex") && server.bannedIps.contains("127.0.0.3"));
		server.plugin.onDisable();
		assertTrue(server.getPluginManager().permissions.isEmpty());
	}

	@Test
	public void commandBlockBansOnlyWhenConfigAllows() throws Exception {
		Bukkit server = new Bukkit();
		server.run("join Eve 127.0.0.5");
		server.run("block fban Eve");
		assertTrue(server.bannedNames.isEmpty());
		// A saved file is loaded in place of the bundled config, so only the second server, built
		// after this write, reads this setting.
		Files.writeString(config.toPath(), "Commands enebled on commands block: true");
		server = new Bukkit();
		server.run("join Eve 127.0.0.5");
		server.run("block fban Eve");
		assertTrue(server.bannedNames.contains("Eve"));
	}
}
