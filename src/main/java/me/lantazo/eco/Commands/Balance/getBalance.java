/*
 * Reports a balance. With no arguments it shows the sender's own balance. With a name it needs the
 * getBalTarget permission and shows that online player's balance from Economy.getBal.
 */
package me.lantazo.eco.Commands.Balance;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;
import me.lantazo.eco.Utils.Perms;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class getBalance implements CommandExecutor {

	Player p;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {sender.sendMessage(Main.prefix+"Only players can use this command."); return true;}
		p = (Player)sender;

		if (!Economy.CheckIfWorldIsListed(p)) {return false;}
		
		// The own-balance case returns before the permission check, so any sender in a listed
		// world can see their own balance.
		if (args.length == 0) {p.sendMessage(Main.prefix+"Your current ballance: §b$"+Economy.getBal(p)); return true;}		
		if (!p.hasPermission(Perms.getBalTarget)){p.sendMessage(Main.perms); return true;}
		Player target = Bukkit.getPlayer(args[0]);
		if(target == null) {p.sendMessage(Main.prefix+"Player not found."); return true;}	

		p.sendMessage(Main.prefix+"Current ballance of§b "+target.getName()+" §3is: §b$"+Economy.getBal(target));
		
		
		return true;
	}
}
