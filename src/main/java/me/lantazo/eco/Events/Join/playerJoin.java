/*
 * On every join, a player with the update-message permission gets a background thread that reads
 * the first line of a version endpoint. That thread compares the line with Economy.getVersion()
 * and messages the player with the result. If join rewards are enabled, every joining player also
 * gets moneyOnJoin added to their balance, permission or not. The HTTP request runs on its own
 * thread, so its messages may arrive some time after the join.
 */
package me.lantazo.eco.Events.Join;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Data.ConfigData;
import me.lantazo.eco.Data.PlayerData;
import me.lantazo.eco.Main;
import me.lantazo.eco.Utils.Perms;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class playerJoin implements Listener {
	
	static FileConfiguration pd = PlayerData.getInstance().getData();
	static FileConfiguration cf = ConfigData.getInstance().getData();
	static String resourceURL = "https://www.spigotmc.org/resources/economy.54958";
	/**
	 * The economy.updateURL system property overrides the update endpoint; without it the built-in
	 * default is used.
	 */
	static String APILink = System.getProperty("economy.updateURL", "https://api.spigotmc.org/legacy/update.php?resource=54958");
	

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		
		if (p.hasPermission(Perms.updateMessage)) {
			
			
			// Checking for updates to the plugin.
			 Thread updateCheckerPlayer = new Thread() {
				    public void run() {
				        URL url = null;
						try {
							url = new URL(APILink);
						} catch (MalformedURLException e1) {
							e1.printStackTrace();
						}
				        URLConnection conn = null;
						try {
							conn = url.openConnection();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
				        // try-with-resources closes the reader once the first line has been read
				        // or an IOException is thrown.
				        try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
						// Plain exact string equality: any difference from the local version,
						// newer or older, is reported as an update.
						if (reader.readLine().equals(Economy.getVersion())) {
							p.sendMessage("§4§l§m--------------------------------------");
							p.sendMessage(Main.prefix + "§cNo updates available.");
							p.sendMessage("§4§l§m--------------------------------------");
							
							
							
						} else {
							p.sendMessage("§4§l§m--------------------------------------");
							p.sendMessage(Main.prefix + "§cThere is an update! Download it at "+resourceURL);
							p.sendMessage("§4§l§m--------------------------------------");
						}
						} catch (IOException e1) {
							e1.printStackTrace();
						}
				        
				    };
				    
				};
				
				// start() rather than run(), so the request executes on the new thread and not
				// inside the event call.
				updateCheckerPlayer.start();
			
		}
			
		// The same Settings.Join.Enabled flag gates the first-join grant in firstJoin, so a
		// first-time player can get both amounts from this one event.
		if (ConfigData.getInstance().getData().getBoolean("Settings.Join.Enabled")) {
			
			
			// Adding balance
			Economy.addBal(p, ConfigData.getInstance().getData().getInt("Settings.Join.moneyOnJoin"));
			
			
			// Sending message to player
			p.sendMessage(Main.prefix + "§r§a$" + ConfigData.getInstance().getData().getInt("Settings.Join.moneyOnJoin") + " §2has been added " + "to your account.");
		
			
		}
		
	}
}
