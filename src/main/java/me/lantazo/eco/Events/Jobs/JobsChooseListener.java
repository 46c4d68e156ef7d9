package me.lantazo.eco.Events.Jobs;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class JobsChooseListener implements Listener {
	
	Player p;
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		p = (Player) e.getWhoClicked();
		
		if (e.getView().getTitle().equalsIgnoreCase("§fJobs §3Choose a job!")) {
			e.setCancelled(true);
			
			switch (e.getRawSlot()) {
			
			case 10:
				Economy.SetJobFarmer(p);
				p.closeInventory();
				
				p.sendMessage(Main.prefix+"Your job is now §bFarmer§3.");
				break;
				
			case 13:
				Economy.SetJobMiner(p);
				p.closeInventory();
				
				p.sendMessage(Main.prefix+"Your job is now §bMiner§3.");
				break;
				
			case 16:
				Economy.SetJobWoodcutter(p);
				p.closeInventory();
				
				p.sendMessage(Main.prefix+"Your job is now §bWoodcutter§3.");
				break;
				
			default:
				break;
			
			}
		
		}
		
	}

}
