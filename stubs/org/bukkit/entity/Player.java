// Bukkit stand-in.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {
	final String name, ip, rank;
	public String lastMessage;

	public Player(String name, String ip, String rank) {
		this.name = name;
		this.ip = ip;
		this.rank = rank;
	}

	public String getName() {
		return name;
	}

	public InetSocketAddress getAddress() {
		return new InetSocketAddress(ip, 0);
	}

	public boolean isOp() {
		return rank.equals("op");
	}

	public boolean hasPermission(Permission permission) {
		return permission.name.equals(rank);
	}

	public Bukkit getServer() {
		return Bukkit.server;
	}

	/**
	 * Ignores the flag and always bans, unlike Bukkit, where false lifts the ban.
	 */
	public void setBanned(boolean banned) {
		Bukkit.server.bannedNames.add(name);
	}

	public void kickPlayer(String message) {
		Bukkit.server.players.remove(name);
		System.out.println(name + " kicked: " + message);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		lastMessage = message;
	}
}
