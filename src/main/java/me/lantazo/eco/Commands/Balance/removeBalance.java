/*
 * Handles the remove-balance command with the same checks as adding. It debits the target only
 * when they hold at least the requested amount. Otherwise no balance changes and only the sender
 * is told.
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

public class removeBalance implements CommandExecutor {

	Player p;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {sender.sendMessage(Main.prefix+"Only players can use this command."); return true;}
		p = (Player)sender;

		if (!Economy.CheckIfWorldIsListed(p)) {return false;}
		
		if (!p.hasPermission(Perms.removeBal)){p.sendMessage(Main.perms); return true;}
		if (args.length == 0) {p.sendMessage(Main.prefix+"Use: §b/removebal <player> <amount>§3."); return true;}
		Player target = Bukkit.getPlayer(args[0]);
		if(target == null) {p.sendMessage(Main.prefix+"Player not found."); return true;}
		if (args.length == 1) {p.sendMessage(Main.prefix+"Use: §b/removebal <player> <amount>§3."); return true;}
		// Unlike the add command, a bad amount returns true here, so Bukkit shows only this custom
		// message and not the usage text.
		try {Integer.parseInt(args[1]);} catch (NumberFormatException e) {p.sendMessage(Main.prefix+"§b"+args[1]+" §3is not a valid option."); return true;}		

		int bal = Integer.parseInt(args[1]);
		if (bal < 0) {p.sendMessage(Main.prefix+"§b"+args[1]+" §3is not a valid option."); return true;}
		
		// The check is inclusive. With a balance of 100, removing 100 succeeds and leaves 0, while
		// removing 101 is refused and the target gets no message.
		if (Economy.getBal(target)>=bal) {
			Economy.removeBal(target, bal);
			p.sendMessage(Main.prefix+"Removed §b$"+bal+" §3from §b"+target.getName()+"'s §3account.");
			target.sendMessage(Main.prefix+"§b$"+bal+" §3has been removed from your account.");
		}else {p.sendMessage(Main.prefix+"§b"+target.getName()+" §3 doesn't have enough money."); return true;}		
				
		return true;
	}
}
