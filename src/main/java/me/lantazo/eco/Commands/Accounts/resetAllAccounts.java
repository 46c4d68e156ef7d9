/*
 * Lets a player in a listed world who holds Perms.resetBallAll start a reset of all accounts. It
 * sends a yes/no prompt and adds the player's UUID to Economy.resetAccounts; nothing is reset
 * here.
 */
package me.lantazo.eco.Commands.Accounts;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;
import me.lantazo.eco.Utils.Perms;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class resetAllAccounts implements CommandExecutor {
	
	Player p;
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {sender.sendMessage(Main.prefix+"Only players can use this command."); return true;}
		p = (Player)sender;
		if(!Economy.CheckIfWorldIsListed(p)) return false;
		if(!p.hasPermission(Perms.resetBallAll)) {
			p.sendMessage(Main.perms);
			return true;
		}
		p.sendMessage(Main.prefix + "Are you sure you want to reset all accounts?");
		p.sendMessage(Main.prefix + "Type §byes §3to reset");
		p.sendMessage(Main.prefix + "Type §bno §3to cancel.");
		// Adding the UUID marks the player as awaiting an answer, and running the command again
		// adds the same UUID again.
		Economy.resetAccounts.add(p.getUniqueId());
		
		return true;
	}

}
