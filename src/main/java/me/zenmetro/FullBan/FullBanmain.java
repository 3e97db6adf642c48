/*
 * Bans an online player by both name and IP address, then kicks them, when invoked as fullban or
 * fban. onEnable registers the ban permission and reads the config key that enables command-block
 * use, and onDisable removes that permission again. onCommand branches on the sender type. Players
 * need op or the permission, and they get chat replies. Command blocks act silently, and only when
 * the config flag is set. Any other sender, such as the console, gets results written to the
 * server log.
 */
package me.zenmetro.FullBan;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.BlockCommandSender;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FullBanmain extends JavaPlugin {
	public final Logger log = Logger.getLogger("Minecraft");
	public static FullBanmain plugin;
	
	
	/**
	 * Stays false unless the config value is exactly "true"; any other value, or a missing key,
	 * leaves command blocks disabled.
	 */
	boolean CBwork = false;
	 
	public void onEnable() {
        PluginManager pm = this.getServer().getPluginManager();
		pm.addPermission(new Permissions().ban);
		// Merges the bundled default values into the live config and writes them out, so the key
		// read below exists in config.yml.
		this.getConfig().options().copyDefaults(true);
        this.saveConfig();
        if("true".equals(this.getConfig().getString("Commands enebled on commands block"))){
	      	CBwork = true;
	      }else if("false".equals(this.getConfig().getString("Commands enebled on commands block"))){
	       	 CBwork = false;
	        }
		log.info("FullBan Plugin Is Enabled");
	}

	public void onDisable() {
		this.getServer().getPluginManager().removePermission(new Permissions().ban);
		log.info("FullBan Plugin Is Disabled");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Set to the alias actually typed, so the usage line echoes it back to the player.
		String label = "fullban";
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Players using any other label fall through with no reply.
			if ((commandLabel.equalsIgnoreCase("fullban")) || (commandLabel.equalsIgnoreCase("fban"))) {
				if (commandLabel.equalsIgnoreCase("fullban")){
				label = "fullban";
				}else if (commandLabel.equalsIgnoreCase("fban")){
					label = "fban";
					}
				if (p.isOp()||(p.hasPermission(new Permissions().ban))){
					
				// Usage is shown only for zero arguments; two or more arguments do nothing.
				if (args.length == 0) {
					{
						p.sendMessage(ChatColor.DARK_RED + "Usage: /" + label + " <Player>");
					}
				}
				if (args.length == 1) {
					Player target = Bukkit.getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage(ChatColor.BLUE + args[0] + ChatColor.DARK_RED + " not online.");
					}else if(!target.isOp()){
						// The IP is read before kickPlayer, while the target still has a live
						// connection address.
						String ip = target.getAddress().getAddress().getHostAddress();
						String name = target.getName();
						target.setBanned(true);
						target.getServer().banIP(ip);
						target.kickPlayer("You are banned from this server.");
						log.info("[FullBan] " + p.getName() + " Banned " + name + " from this server.");
						log.info("[FullBan] " + p.getName() + " Banned Ip " + ip + " from this server.");
						p.sendMessage(ChatColor.BLUE + "Banned Player: " + ChatColor.GREEN + name + ChatColor.BLUE + " from this server.");
						p.sendMessage(ChatColor.BLUE + "Banned Ip: " + ChatColor.GREEN + ip + ChatColor.BLUE + " from this server.");
						}else{
							p.sendMessage(ChatColor.RED +"You can't ban this player");
					}
				}
				}else{
					  p.sendMessage(ChatColor.RED + "You don't have permission");
				  }
			}
		} else if (sender instanceof BlockCommandSender){
			// When disabled, the block gets no feedback; only server log warnings are written.
			if (!CBwork){
			log.warning("[FullBan] FullBan commands not allowed on Command Block.");
			log.warning("You can change it in the config.yml.");
			}else if (CBwork){
				if (args.length == 1){
					Player target = Bukkit.getPlayerExact(args[0]);
					// Offline targets and op targets are skipped without any log entry.
					if (target != null){
						if(!target.isOp()){
						String ip = target.getAddress().getAddress().getHostAddress();
						String name = target.getName();
						target.setBanned(true);
						target.getServer().banIP(ip);
						target.kickPlayer("You are banned from this server.");
						log.info("[FullBan] Command block banned " + name + " from this server.");
						log.info("[FullBan] Command block banned Ip " + ip + " from this server.");
					}
				   }
				}
			}
		} else {
			
			// This branch has no op check, so an op target is banned too.
			if (args.length == 0) {
				{
					log.info("Usage: /fullban <Player>");
				}
			}
			if (args.length == 1) {
				Player target = Bukkit.getPlayerExact(args[0]);
				if (target == null) {
					log.info(args[0] + " not online." );
				} else {
					String ip = target.getAddress().getAddress().getHostAddress();
					String name = target.getName();
					target.setBanned(true);
					target.getServer().banIP(ip);
					target.kickPlayer("You are banned from this server.");
					log.info("[FullBan] Banned " + name + " from this server.");
					log.info("[FullBan] Banned Ip " + ip + " from this server.");
				}
			}
		}
		// Returning false makes Bukkit also send the command's usage text from plugin.yml after
		// every call.
		return false;
	}
}
