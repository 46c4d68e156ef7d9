package me.lantazo.eco.Events.Chat;

import java.util.Collections;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Extern.AdminPanel;
import me.lantazo.eco.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AdminPanelPassword implements Listener {
	
	@EventHandler
	public void password(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		if (Economy.adminpanelPassword.contains(p.getUniqueId())) {
			
			e.setCancelled(true);
			Economy.adminpanelPassword.removeAll(Collections.singleton(p.getUniqueId()));
			
			if (e.getMessage().equals(Economy.getAdminPanelPassword())) {
				AdminPanel.main();
				p.sendMessage(Main.prefix+"The admin panel has been opened.");
			} else {
				p.sendMessage(Main.prefix+"Wrong password.");
			}
		}
		
	}

}
