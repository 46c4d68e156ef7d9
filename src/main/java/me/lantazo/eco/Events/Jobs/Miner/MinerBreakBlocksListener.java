/*
 * Pays a player and bumps a per-ore mined counter when they break one of eight ore types while
 * holding a pickaxe. The payment needs two things: the world must pass Economy's world check, and
 * the player's stored job prefix must be Miner. Each ore's reward is read from its own key under
 * Jobs.Rewards.Miner each time a block breaks. Economy applies the balance change and the counter
 * update.
 */
package me.lantazo.eco.Events.Jobs.Miner;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Data.ConfigData;
import me.lantazo.eco.Data.PlayerData;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class MinerBreakBlocksListener implements Listener {
		
	/**
	 * Hold the player and block of the event being handled; both are overwritten at the start of
	 * every call.
	 */
	Player p;
	Block b;
	
	/**
	 * With ignoreCancelled set, breaks already cancelled by another listener never reach this
	 * handler, so no reward is paid for them.
	 */
	@EventHandler(ignoreCancelled = true)
	
	public void breakblocks(BlockBreakEvent e) {
		p = e.getPlayer();
		b = e.getBlock();
		
		if (!Economy.CheckIfWorldIsListedEvents(p)) {
			return;
		}
		
	
		
		// A player with no Prefix entry has no job; returning here also keeps the equalsIgnoreCase
		// call below from running on null.
		if (PlayerData.getInstance().getData().getString("Players." + p.getUniqueId() + ".Prefix") == null) {
			return;
		}
		
		
		
		
		
		
		// Compared without case, so a stored prefix of "miner" or "MINER" also qualifies.
		if (!PlayerData.getInstance().getData().getString("Players." + p.getUniqueId() + ".Prefix").equalsIgnoreCase("Miner")) return;
			
			
			
			
			
			// Only the five pickaxe tiers count; breaking an ore with any other item or a bare
			// hand earns nothing and sends no message.
			if (p.getItemInHand().getType() == Material.DIAMOND_PICKAXE || p.getItemInHand().getType() == Material.GOLDEN_PICKAXE || p.getItemInHand().getType() == Material.IRON_PICKAXE || p.getItemInHand().getType() == Material.STONE_PICKAXE || p.getItemInHand().getType() == Material.WOODEN_PICKAXE) {
				
				
				// Each ore type maps to one reward key, e.g. COAL_ORE reads
				// Jobs.Rewards.Miner.CoalOre and calls UpdateMinedCoalOres; a block not in this
				// chain passes through with no effect, and a missing key makes getInt yield 0.
				if (b.getType() == Material.COAL_ORE) {
					
					// Update money
					Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Miner." + "CoalOre"));
					
					
					// Update mined coal ore count
					Economy.UpdateMinedCoalOres(p);
					
					
					
				} else 
				if (b.getType() == Material.IRON_ORE) {
					
					
					// Update money and mined iron ore count
					Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Miner." + "IronOre"));
					Economy.UpdateMinedIronOres(p);
					
					
				} else if (b.getType() == Material.LAPIS_ORE) {
					
				
					
					
					Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Miner." + "LapisOre"));
					Economy.UpdateMinedLapisOres(p);
					
					
					
				} else if (b.getType() == Material.REDSTONE_ORE) {
				
					
					
					Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Miner." + "RedstoneOre"));
					Economy.UpdateMinedRedstoneOres(p);
					
					
					
					
				} else if (b.getType() == Material.GOLD_ORE) {
					
					
					
					Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Miner." + "GoldOre"));
					Economy.UpdateMinedGoldOres(p);
					
					
					
				} else if (b.getType() == Material.DIAMOND_ORE) {
					
					
					Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Miner." + "DiamondOre"));
					Economy.UpdateMinedDiamondOres(p);
					
					
					
				} else if (b.getType() == Material.EMERALD_ORE) {
				

					
					Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Miner." + "EmeraldOre"));
					Economy.UpdateMinedEmeraldOres(p);
					
					
					
					
				} else if (b.getType() == Material.NETHER_QUARTZ_ORE) {
				

					
					
					// Nether quartz reads the key QuartzOre, not a name built from the material.
					Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Miner." + "QuartzOre"));
					Economy.UpdateMinedQuartzOres(p);
					
					
					
					
				} 
			
				
				
			
			
		
		
	}
}
}
