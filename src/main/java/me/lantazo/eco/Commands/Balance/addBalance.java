/*
 * Handles the add-balance command. After the world and permission checks, it looks up an online
 * target player by name and parses a whole-number amount. It then credits the amount through
 * Economy.addBal and tells both the sender and the target.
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

public class addBalance implements CommandExecutor {

	Player p;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {sender.sendMessage(Main.prefix+"Only players can use this command."); return true;}
		p = (Player)sender;

		// When the sender's world isn't listed, returning false makes Bukkit show the command's
		// usage text instead of running it.
		if (!Economy.CheckIfWorldIsListed(p)) {return false;}

		if (!p.hasPermission(Perms.addBal)){p.sendMessage(Main.perms); return true;}
		if (args.length == 0) {p.sendMessage(Main.prefix+"Use: §b/addbal <player> <amount>§3."); return true;}
		// Bukkit.getPlayer matches only players who are online, so a name of someone offline ends
		// at the not-found message.
		Player target = Bukkit.getPlayer(args[0]);
		if(target == null) {p.sendMessage(Main.prefix+"Player not found."); return true;}
		if (args.length == 1) {p.sendMessage(Main.prefix+"Use: §b/addbal <player> <amount>§3."); return true;}
		// This first parse only validates the amount. For example, "5x" throws and stops here,
		// while "250" falls through and is parsed again below.
		try {Integer.parseInt(args[1]);} catch (NumberFormatException e) {p.sendMessage(Main.prefix+"§b"+args[1]+" §3is not a valid option."); return false;}		
		
		int bal = Integer.parseInt(args[1]);
	
		Economy.addBal(target, bal);
		p.sendMessage(Main.prefix+"Added §b$"+bal+" §3to §b"+target.getName()+"'s §3account.");
		target.sendMessage(Main.prefix+"§b$"+bal+" §3has been added to your account.");		
		
		return true;
	}
}
