/*
 * Pays players whose job prefix is Woodcutter, using the same world and job-prefix checks as the
 * miner listener. Cutting a log with an axe pays one reward, and breaking leaves with shears pays
 * another. Each paid case adds its configured reward and increments its own counter through
 * Economy. Using the wrong tool on a log or leaf sends a message instead of paying, and other
 * blocks are ignored silently.
 */
package me.lantazo.eco.Events.Jobs.Woodcutter;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Data.ConfigData;
import me.lantazo.eco.Data.PlayerData;
import me.lantazo.eco.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class WoodcutterBreakBlocksListener implements Listener {

	Player p;
	Block b;
	
	@EventHandler(ignoreCancelled = true)
	 
	public void breakblocks(BlockBreakEvent e) {
		p = e.getPlayer();
		b = e.getBlock();
		
		if (!Economy.CheckIfWorldIsListedEvents(p)) {
			return;
		}
		
		
		// Checked before the equalsIgnoreCase below so a player without a job prefix doesn't reach
		// a call on null.
		if (PlayerData.getInstance().getData().getString("Players." + p.getUniqueId() + ".Prefix") == null) {
			return;
		}
		
		if (!PlayerData.getInstance().getData().getString("Players." + p.getUniqueId() + ".Prefix").equalsIgnoreCase("Woodcutter")) return;
		
		
		
		
		
				
			// Only these six log types pay; any other block falls to the leaves test and, failing
			// that, does nothing.
			if (b.getType() == Material.OAK_LOG || b.getType() ==  Material.ACACIA_LOG || b.getType() == Material.BIRCH_LOG || b.getType() == Material.DARK_OAK_LOG || b.getType() == Material.JUNGLE_LOG || b.getType() == Material.SPRUCE_LOG) {
				
				if (p.getItemInHand().getType() == Material.DIAMOND_AXE || p.getItemInHand().getType() == Material.GOLDEN_AXE || p.getItemInHand().getType() == Material.IRON_AXE || p.getItemInHand().getType() == Material.STONE_AXE || p.getItemInHand().getType() == Material.WOODEN_AXE) {
					
				
					// The config key must be spelled Cuttedlog exactly as here; a missing key
					// makes getInt yield 0, so the break is counted but pays nothing.
					Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Woodcutter." + "Cuttedlog"));
					Economy.UpdateCuttedLogs(p);
					
				} else {
					p.sendMessage(Main.prefix + "You have to use a axe to earn money.");
				}
				
			} else if (b.getType() == Material.OAK_LEAVES || b.getType() ==  Material.SPRUCE_LEAVES || b.getType() == Material.BIRCH_LEAVES || b.getType() == Material.JUNGLE_LEAVES || b.getType() == Material.ACACIA_LEAVES || b.getType() == Material.DARK_OAK_LEAVES) {

					// For leaves only shears count; any other item, axes included, gets the shears
					// message.
					if (p.getItemInHand().getType() == Material.SHEARS) {
				
					
					
					Economy.addBal(p, ConfigData.getInstance().getData().getInt("Jobs.Rewards.Woodcutter." + "Shearsleaves"));
					Economy.UpdateShearsLeaves(p);

				} else {
					p.sendMessage(Main.prefix + "You have to use a shear to earn money.");
				}
					
				
				
			}
			
		}

		}
