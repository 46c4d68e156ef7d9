/*
 * Lets a player in a listed world who holds Perms.resetJobs start a reset of every player's job.
 * It only asks for a yes/no answer and adds the player's UUID to Economy.resetJobs, the collection
 * of players waiting to confirm.
 */
package me.lantazo.eco.Commands.Accounts;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;
import me.lantazo.eco.Utils.Perms;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ResetAllJobs implements CommandExecutor {

	Player p;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {sender.sendMessage(Main.prefix+"Only players can use this command."); return true;}
		p = (Player)sender;
		if(!Economy.CheckIfWorldIsListed(p)) return false;
		if(!p.hasPermission(Perms.resetJobs)) {
			p.sendMessage(Main.perms);
			return true;
		}
		
		p.sendMessage(Main.prefix + "Are you sure you want to reset all player jobs?");
		p.sendMessage(Main.prefix + "Type §byes §3to reset");
		p.sendMessage(Main.prefix + "Type §bno §3to cancel.");
		Economy.resetJobs.add(p.getUniqueId());
		return true;
	}

}
