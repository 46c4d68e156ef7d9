/*
 * Dispatches the /job subcommands by the first argument. No argument or "help" prints the job
 * help. "stats" shows job stats once the player has a job prefix stored in player data. "info"
 * opens the job info screen, and "delete" with a player name clears that player's job for
 * permitted senders.
 */
package me.lantazo.eco.Commands.Jobs;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Data.PlayerData;
import me.lantazo.eco.Main;
import me.lantazo.eco.Utils.Perms;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class JobCMD implements CommandExecutor{
	Player p;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {sender.sendMessage(Main.prefix+"Only players can use this command."); return true;}
		p = (Player)sender;

		if (!Economy.CheckIfWorldIsListed(p)) return false;

		// This check must come before any use of args[0], which would otherwise throw on an empty
		// argument array.
		if (args.length == 0) {Economy.HelpJobMessage(p); return true;}
		
		if (args[0].equalsIgnoreCase("help")) {Economy.HelpJobMessage(p); return true;}
		
		if (args[0].equalsIgnoreCase("stats")) {

			// A player counts as having a job here when the Players.<uuid>.Prefix entry in the
			// player data is set. A null string means no job has been chosen yet.
			if (PlayerData.getInstance().getData().getString("Players."+p.getUniqueId()+".Prefix")==null) {p.sendMessage(Main.prefix+"You need to choose a job first."); p.sendMessage(Main.prefix+"§b/job help §3for more help."); return true;}
			Economy.GetJobStats(p);
			return true;
		}	
		
		if (args[0].equalsIgnoreCase("info")) {p.sendMessage(Main.prefix+"Jobs info screen opened."); Economy.OpenJobInfoScreen(p); return true;}
		else if (args.length==2 && args[0].equalsIgnoreCase("delete")) {
			if (!p.hasPermission(Perms.deleteJob)) {p.sendMessage(Main.perms);return true;}
			Player target = Bukkit.getPlayer(args[1]);
			if(target == null) {p.sendMessage(Main.prefix+"Player not found."); return true;}	
			Economy.DeletePlayerJob(target);
			p.sendMessage(Main.prefix+"§b"+target.getName()+"'s §3job has been deleted.");
			target.sendMessage(Main.prefix+"You don't have a job anymore.");	
			return true;
		}
		return false;
	}
}
