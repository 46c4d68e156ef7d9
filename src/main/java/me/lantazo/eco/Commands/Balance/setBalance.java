/*
 * Handles the set-balance command. It replaces an online target's balance with a given whole
 * number through Economy.setBal, rather than adding to it, and then tells both players.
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

public class setBalance implements CommandExecutor {

	Player p;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {sender.sendMessage(Main.prefix+"Only players can use this command."); return true;}
		p = (Player)sender;

		if (!Economy.CheckIfWorldIsListed(p)) {return false;}
		
		if (!p.hasPermission(Perms.setBal)){p.sendMessage(Main.perms); return true;}
		// The target lookup sits between the two usage checks. An unknown name is reported before
		// a missing amount, so "/setbal nobody" says not found rather than showing usage.
		if (args.length == 0) {p.sendMessage(Main.prefix+"Use: §b/setbal <player> <amount>§3."); return true;}
		Player target = Bukkit.getPlayer(args[0]);
		if(target == null) {p.sendMessage(Main.prefix+"Player not found."); return true;}
		if (args.length == 1) {p.sendMessage(Main.prefix+"Use: §b/setbal <player> <amount>§3."); return true;}
		// Integer.valueOf accepts exactly the inputs that parseInt does, so once this check passes
		// the parseInt call below cannot throw.
		try {Integer.valueOf(args[1]);} catch (NumberFormatException e) {p.sendMessage(Main.prefix+"§b"+args[1]+" §3is not a valid option."); return true;}		
		
		int bal = Integer.parseInt(args[1]);

		Economy.setBal(target, bal);
		p.sendMessage(Main.prefix+"Set §b"+target.getName()+"'s §3balance to §b$"+bal+"§3.");
		target.sendMessage(Main.prefix+"Your balance has been set to §b$"+bal+"§3.");
	
		
		
	return true;
	}
}
