package me.lantazo.eco.Events.Jobs.Farmer;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Data.ConfigData;
import me.lantazo.eco.Data.PlayerData;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class FarmerListener implements Listener {

	Player p;
	Block b;
	
	@EventHandler(ignoreCancelled = true)
	public void breakblocks(BlockBreakEvent e) {
		p = e.getPlayer();
		b = e.getBlock();
		
		if (!Economy.CheckIfWorldIsListedEvents(p)) {
			return;
		}
		
		if (PlayerData.getInstance().getData().getString("Players." + p.getUniqueId() + ".Prefix") == null) {
			return;
		}
		
		if (!PlayerData.getInstance().getData().getString("Players." + p.getUniqueId() + ".Prefix").equalsIgnoreCase("Farmer")) return;
		
		if (b.getType() == Material.WHEAT) {
			
			Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Farmer." + "Wheat"));
			Economy.UpdateHarvestWheat(p);
			
		} else if (b.getType() == Material.CARROTS) {
			
			Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Farmer." + "Carrots"));
			Economy.UpdateHarvestCarrots(p);
			
		} else if (b.getType() == Material.POTATOES) {
			
			Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Farmer." + "Potato"));
			Economy.UpdateHarvestPotatos(p);
			
		}
		
	}
}
