/*
 * Routes the salary command by its first argument, after the player and world checks. No argument
 * or "help" shows the help text, and "info" shows salary info; both words match
 * case-insensitively.
 */
package me.lantazo.eco.Commands.Salary;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SalaryHelpCMD implements CommandExecutor {

     Player p;

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Main.prefix + "Only players can use this command.");
            return true;
        }
        p = (Player) sender;

        
        if (Economy.CheckIfWorldIsListed(p) == false) {
            return false;
        }
        if (args.length == 0) {
            Economy.SalaryHelpMessage(p);
            return true;
        }
        if (args[0].equalsIgnoreCase("help")) {
            Economy.SalaryHelpMessage(p);
            return true;
        }
        if (args[0].equalsIgnoreCase("info")) {
            Economy.GetSalaryInfo(p);
            return true;
        }
        // Any other first argument returns false, so Bukkit replies with the command's usage text.
        return false;
    }
}
