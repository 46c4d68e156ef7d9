/*
 * Sets up and uses ATM signs. A sign written with [atm] on its first line, in any case, is
 * restyled if the writer holds Perms.signs and cancelled if not. Right-clicking a sign whose first
 * line holds that restyled text opens the ATM.
 */
package me.lantazo.eco.Events.ATM;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;
import me.lantazo.eco.Utils.Perms;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class ATMSign implements Listener {
	
	Player p;
	
	@EventHandler
	public void sign(SignChangeEvent e) {
		
		p = e.getPlayer();
		
		if (e.getLine(0).equalsIgnoreCase("[atm]")) {
			
			if (!p.hasPermission(Perms.signs)) {
				p.sendMessage(Main.perms);
				e.setCancelled(true);
				return;
			} else {
				// The exact coloured text set here is what useSign compares against, so both
				// strings must change together.
				e.setLine(0, "§f[ATM]");
				e.setLine(2, "§3Open the ATM");
				
			}
			
		}
		
		
	}
	
	@EventHandler
	public void useSign(PlayerInteractEvent e) {
		
		p = e.getPlayer();
		
		if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			
			if (e.getClickedBlock().getState() instanceof Sign) {
				Sign s =  (Sign) e.getClickedBlock().getState();
				
				// This is a case-sensitive match on the colour-coded text, so a raw "[ATM]" line
				// does not open the menu.
				if (s.getLine(0).equals("§f[ATM]")) {
					Economy.OpenATM(p);
					p.sendMessage(Main.prefix+"ATM Machine has been opened.");
					return;
				}
				
			}
			
		}
		
		
	}

}
