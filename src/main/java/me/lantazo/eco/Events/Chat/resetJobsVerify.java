package me.lantazo.eco.Events.Chat;

import java.util.Collections;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class resetJobsVerify implements Listener {
	
	@EventHandler
	public void verify(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		if (Economy.resetJobs.contains(p.getUniqueId())) {
			
			e.setCancelled(true);
			
			if (e.getMessage().equalsIgnoreCase("yes")) {
				Economy.resetAllJobs();
				p.sendMessage(Main.prefix+"All jobs have been reset.");
			} else if (e.getMessage().equalsIgnoreCase("no")) {
				p.sendMessage(Main.prefix+"Reset of all jobs cancelled.");
			} else {
				p.sendMessage(Main.prefix+"§b"+e.getMessage()+" §3is not a valid option.");
				return;
			}
			
			Economy.resetJobs.removeAll(Collections.singleton(p.getUniqueId()));
		}
		
	}

}
