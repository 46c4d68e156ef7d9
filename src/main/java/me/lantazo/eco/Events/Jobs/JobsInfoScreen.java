package me.lantazo.eco.Events.Jobs;

import me.lantazo.eco.API.Economy;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class JobsInfoScreen implements Listener {
	
	Player p;
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		p = (Player) e.getWhoClicked();
		
		if (e.getView().getTitle().equalsIgnoreCase("§fJobs §3Information")) {
			e.setCancelled(true);
			
			switch (e.getRawSlot()) {
			
			case 21:
				p.closeInventory();
				
				Economy.getJobFarmerInformation(p);
				break;
				
			case 23:
				p.closeInventory();
				
				Economy.getJobMinerInformation(p);
				break;
				
			case 25:
				p.closeInventory();
				
				Economy.getJobWoodcutterInformation(p);
				break;
				
			case 40:
				p.closeInventory();
				break;
				
			default:
				break;
			
			}
		
		}
		
	}

}
