/*
 * Handles clicks in the ATM menu, found by its exact title in any case. Every click in that view
 * is cancelled so no item can be moved. Four raw slots close the menu and then act: show the
 * balance, point to the pay command, start a cheque, or just close.
 */
package me.lantazo.eco.Events.ATM;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ATMInventoryListener implements Listener {
	
	Player p;
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		p = (Player) e.getWhoClicked();
		
		if (e.getView().getTitle().equalsIgnoreCase("§b► §3ATM §b◄")) {
			e.setCancelled(true);
			
			switch (e.getRawSlot()) {
			
			case 10:
				p.closeInventory();
				
				p.sendMessage(Main.prefix+"Your current ballance: §b$"+Economy.getBal(p));
				break;
				
			case 13:
				p.closeInventory();
				
				p.sendMessage(Main.prefix+"Type §b/pay <player> <amount>§3.");
				break;
				
			case 16:
				p.closeInventory();
				
				p.sendMessage(Main.prefix+"Type the amount of the cheque.");
				// Flags the player so CreateChequeListener reads their next chat message as the
				// cheque amount.
				Economy.createCheque.add(p.getUniqueId());
				break;
				
			case 40:
				p.closeInventory();
				
				p.sendMessage(Main.prefix+"ATM closed.");
				break;
				
			default:
				break;
			
			}
		
		}
		
	}

}
