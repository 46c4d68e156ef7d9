/*
 * Finishes a cheque started from the ATM menu. While a player's UUID is in Economy.createCheque,
 * their next chat message is cancelled and read as a whole amount. A positive amount within the
 * balance becomes a paper item named Cheque, with the amount in its second lore line. The balance
 * is charged only once the paper is in the inventory, and the flag is then cleared.
 */
package me.lantazo.eco.Events.ATM.Cheque;

import java.util.Arrays;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CreateChequeListener implements Listener {
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void ccheque(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		if (Economy.createCheque.contains(p.getUniqueId())) {
			
			e.setCancelled(true);
			
			int amount;
			// Non-numeric or non-positive input leaves the UUID in createCheque, so the player can
			// retry with their next message. For example, "abc" or "0" is rejected and the flag
			// stays set.
			try{
				amount = Integer.parseInt(e.getMessage());
			} catch(NumberFormatException ex) {
				p.sendMessage(Main.prefix+"§b"+e.getMessage()+" §3is not a valid option.");
				return;
			}
			
			if (amount <= 0) {
				p.sendMessage(Main.prefix+"§b"+e.getMessage()+" §3is not a valid option.");
				return;
			}
			
			if (Economy.getBal(p) < amount) {
				p.sendMessage(Main.prefix+"You don't have enough money.");
				Economy.createCheque.remove(p.getUniqueId());
				
				e.setCancelled(true);
				return; 
			} 
			
				ItemStack cheque = new ItemStack(Material.PAPER);
				ItemMeta mCheque = cheque.getItemMeta();
				mCheque.setDisplayName("§bCheque");
				// UseChequeListener reads index 1 of the lore as the bare amount, so this order
				// and format must stay as they are.
				mCheque.setLore(Arrays.asList("§f► §3Worth:", ""+amount+""));
				cheque.setItemMeta(mCheque);
				
				// addItem returns the items that did not fit. If that map is not empty, the cheque
				// was not added and nothing is charged.
				if (!p.getInventory().addItem(cheque).isEmpty()) {
					p.sendMessage(Main.prefix+"Your inventory is full.");
					Economy.createCheque.remove(p.getUniqueId());
					return;
				}
				
				p.sendMessage(Main.prefix+"The cheque has been added to your inventory, worth: §b$"+amount+"§3.");
				
				Economy.removeBal(p, amount);
				
				Economy.createCheque.remove(p.getUniqueId());
				return;
			}
		
		} 
		
}
