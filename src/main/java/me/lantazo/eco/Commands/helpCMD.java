/*
 * Handles the economy command. With no arguments it sends the help text; otherwise the first
 * argument picks version, info, adminpanel, reload, debug or update. The admin subcommands first
 * check a permission from Perms and answer with Main.perms when it is missing. The adminpanel
 * subcommand only adds the player's UUID to Economy.adminpanelPassword. The update subcommand
 * reads the published version on a background thread and compares it with Economy.getVersion().
 */
package me.lantazo.eco.Commands;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Data.AdminPanelData;
import me.lantazo.eco.Data.ConfigData;
import me.lantazo.eco.Data.PlayerData;
import me.lantazo.eco.Main;
import me.lantazo.eco.Utils.Perms;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class helpCMD implements CommandExecutor {
	
	/**
	 * Sent to the player when the fetched version differs from the running one.
	 */
	static String resourceURL = "https://www.spigotmc.org/resources/economy.54958";
	/**
	 * Its response is read, and only the first line is compared with the plugin version.
	 */
	static String APILink = System.getProperty("economy.updateURL", "https://api.spigotmc.org/legacy/update.php?resource=54958"); 

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {sender.sendMessage(Main.prefix + "Only players can use this command."); return true;}
		Player p = (Player)sender;
		
		// Check if world is blocked.
		
		if(!Economy.CheckIfWorldIsListed(p)) return false;
		// No subcommand given, so the help text is sent.
		if(args.length == 0) {
			Economy.SendHelpMessage(p);
			return true;
		}
		if(args[0].equalsIgnoreCase("version")) {
			p.sendMessage(Main.prefix + "Current plugin version: §b" + Economy.getVersion());
			return true;
		}
		
		if(args[0].equalsIgnoreCase("adminpanel")) {
			if(!p.hasPermission(Perms.adminPanel)) {
				p.sendMessage(Main.perms);
				return true;
			}
			// Puts the player in the collection of those asked for the admin-panel password; the
			// password itself is not checked here.
			Economy.adminpanelPassword.add(p.getUniqueId());
			p.sendMessage(Main.prefix + "Enter the password to get acces to the admin panel.");
			return true;
		}
		
		if(args[0].equalsIgnoreCase("info")) {
			p.sendMessage(Main.prefix + "Developer: §bexampledev, Example-Network§3.");
			p.sendMessage(Main.prefix + "Plugin version: §b" + Economy.getVersion() + "§3.");
			p.sendMessage(Main.prefix + "Website: §b" + Economy.getWebsite());
			p.sendMessage(Main.prefix + "First release: §b27 March 2018");
			return true;
		}
		
		if(args[0].equalsIgnoreCase("reload")) {
			if(!p.hasPermission(Perms.reload)) {
				p.sendMessage(Main.perms);
				return true;
			} else {
				// Reloads the three data files in the same order in which Main sets them up.
				ConfigData.getInstance().reloadData();
				PlayerData.getInstance().reloadData();
				AdminPanelData.getInstance().reloadData();
				p.sendMessage(Main.prefix + "All files are reloaded succesfully.");
				return true;
			}
		}
		
		if(args[0].equalsIgnoreCase("debug")) {
			if(!p.hasPermission(Perms.debugPlugin)) {
				p.sendMessage(Main.perms);
				return true;
			} else {
				Economy.DebugPlugin(p);
				return true;
			}
		}
		
		if(args[0].equalsIgnoreCase("update")) {
			if(!p.hasPermission(Perms.updateMessage)) {
				p.sendMessage(Main.perms);
				return true;
			} 
			// The HTTP request runs on its own thread so that it does not hold up the server
			// thread.
			Thread updateCheckerPlayer = new Thread() {
			      @Override
			      public void run() {
			        URL url = null;
					try {
						url = new URL(APILink);
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
			        URLConnection conn = null;
					try {
						conn = url.openConnection();
					} catch (IOException e) {
						e.printStackTrace();
					}
					try (BufferedReader reader = new BufferedReader(new InputStreamReader (conn.getInputStream()))) {
						// Any difference counts as an update, not only a newer release: if the
						// first line is "2.1" and getVersion() returns "2.0", the update message
						// is sent, and if both are "2.0", the no-update message is sent.
						if (reader.readLine().equals(Economy.getVersion())) {
						
							p.sendMessage("§4§l§m--------------------------------------");
							p.sendMessage(Main.prefix + "§cNo updates available.");
							p.sendMessage("§4§l§m--------------------------------------");
							
						} else {
							p.sendMessage("§4§l§m--------------------------------------");
							p.sendMessage(Main.prefix + "§cThere is an update! Download it at " + resourceURL);
							p.sendMessage("§4§l§m--------------------------------------");
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
			      }
			    };
			    updateCheckerPlayer.start();
			    return true;
		}
		// Reached by unknown subcommands; false makes Bukkit also print the command's usage text.
		return false;
	}

}
