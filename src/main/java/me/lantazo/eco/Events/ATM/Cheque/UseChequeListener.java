/*
 * Redeems cheques when a player right-clicks, at air or a block, holding a paper item whose
 * display name is exactly the cheque name. The interaction is cancelled, the amount stored at
 * creation is credited, and one paper is taken from the stack.
 */
package me.lantazo.eco.Events.ATM.Cheque;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class UseChequeListener implements Listener {
	
	Player p;
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void cheque(PlayerInteractEvent e) {
		
		p = e.getPlayer();
		
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			
			if (p.getItemInHand().getType() == Material.PAPER && e.getItem() != null) {
				
				if ("§bCheque".equals(e.getItem().getItemMeta().getDisplayName())) {
					e.setCancelled(true);
					
					// Relies on the lore layout from CreateChequeListener. A cheque made for 250
					// has "250" at index 1, which parseInt turns into a credit of 250.
					String amount = e.getItem().getItemMeta().getLore().get(1);
					p.sendMessage(Main.prefix+"You use a cheque, worth: §b$"+amount);
					
					int worth = Integer.parseInt(amount);
					Economy.addBal(p, worth);
					
					// Lowering the stack count by one uses up a single cheque. updateInventory
					// then resends the inventory to the client.
					e.getItem().setAmount(e.getItem().getAmount() - 1);
					p.updateInventory();
					return;
					
				} else {
					return;
				}
				
			} else {
				return;
			}
			
		}
		
	}

}
