/*
 * Opens the job selection menu only for a player who has no job stored under Players.<uuid>.Job in
 * the player data. A player who already has one is told the job can't be changed.
 */
package me.lantazo.eco.Commands.Jobs;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Data.PlayerData;
import me.lantazo.eco.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class JobsMainCMD implements CommandExecutor {
	Player p;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {sender.sendMessage(Main.prefix+"Only players can use this command."); return true;}
		p = (Player)sender;
		
		if (!Economy.CheckIfWorldIsListed(p)) return false;
		if (!PlayerData.getInstance().getData().isSet("Players."+p.getUniqueId()+".Job")) {
			// Arguments are accepted only when no job is set yet. Any argument then returns false,
			// so Bukkit shows the usage text.
			if (args.length==0) {p.sendMessage(Main.prefix+"Jobs menu opened."); Economy.OpenJobsScreen(p); return true;}else return false;
		}else {p.sendMessage(Main.prefix+"You can't change your job."); p.sendMessage(Main.prefix+"For help type: §b/job help§3."); return true;}
	}
}
