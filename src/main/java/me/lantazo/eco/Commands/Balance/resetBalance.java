/*
 * Handles the reset-balance command. A permitted sender names an online player, Economy.resetBal
 * resets that player's account, and both players are notified.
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

public class resetBalance implements CommandExecutor {

	Player p;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {sender.sendMessage(Main.prefix+"Only players can use this command."); return true;}
		p = (Player)sender;

		if (!Economy.CheckIfWorldIsListed(p)) {return false;}
		
		if (!p.hasPermission(Perms.resetBal)){p.sendMessage(Main.perms); return true;}
		// Only the first argument is read, so any extra arguments are ignored.
		if (args.length == 0) {p.sendMessage(Main.prefix+"Use: §b/resetbal <player>§3."); return true;}
		Player target = Bukkit.getPlayer(args[0]);
		if(target == null) {p.sendMessage(Main.prefix+"Player not found."); return true;}

		// No amount is involved, so unlike the other balance commands there is no parsing step
		// before the account changes.
		Economy.resetBal(target);
		p.sendMessage(Main.prefix+"§b"+target.getName()+"'s §3account has been reset.");
		target.sendMessage(Main.prefix+"Your account has been reset.");
	
		return true;
	}
}
