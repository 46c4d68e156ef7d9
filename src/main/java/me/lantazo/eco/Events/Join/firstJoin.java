/*
 * When Settings.Join.Enabled is true, gives a player joining for the first time the balance
 * configured as moneyOnFirstJoin and tells them the amount.
 */
package me.lantazo.eco.Events.Join;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Data.ConfigData;
import me.lantazo.eco.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class firstJoin implements Listener {

	Player p;
	FileConfiguration cf = ConfigData.getInstance().getData();
	
	@EventHandler
	public void onFirstJoin(PlayerJoinEvent e) {
		p = e.getPlayer();
		
		if (ConfigData.getInstance().getData().getBoolean("Settings.Join.Enabled")) {
			
			// hasPlayedBefore is false only on a player's first join, so each player gets this
			// grant once.
			if (!p.hasPlayedBefore()) {
				
				
				
				// Adding money
				Economy.setBal(p, ConfigData.getInstance().getData().getInt("Settings.Join.moneyOnFirstJoin"));
				
				
				// Sending message to player
				p.sendMessage(Main.prefix + "§b$" + ConfigData.getInstance().getData().getInt("Settings.Join.moneyOnFirstJoin") + " §3has been added " + "to your account.");
		
				
			}
			
		} else {
			return;
		}
		
	}
}
