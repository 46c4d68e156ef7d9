/*
 * Handles a player-to-player transfer. The sender must be a player in a listed world. The target
 * name and then the amount are checked in turn, and only when every check passes is Economy.payBal
 * called and both players told. Exits that return false also make Bukkit reply with the command's
 * usage text.
 */
package me.lantazo.eco.Commands.Pay;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Pay implements CommandExecutor {
    /**
     * Sender of the current call, reassigned at the start of each onCommand.
     */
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
        
        if (args.length ==0){
            p.sendMessage(Main.prefix + "Use: §b/pay <player> <amount>" + "§3.");
            return true;
        }
        // The target is resolved before the amount is read, so "/pay Alex" with Alex offline
        // reports not found rather than the usage line.
        Player target =Bukkit.getPlayer(args[0]);
         if (target == null){
             p.sendMessage(Main.prefix + "Player not found.");
             return true;
         }
         // Reference comparison against the resolved online player object.
         if (target == p) {
             p.sendMessage(Main.prefix + "You can't pay yourself.");
             return true;
         }
        if (args.length == 1){
            p.sendMessage(Main.prefix + "Use: §b/pay <player> <amount>" + "§3.");
            return true;
        }
                // This parse only validates, and its result is discarded. Text, or a value beyond
                // int range such as 99999999999, stops the command here.
                try {
                    Integer.parseInt(args[1]);
                } catch (NumberFormatException e){
                    p.sendMessage(Main.prefix + "§b" + args[1] + " §3is not a valid option.");
                    return false;
            }
                
                
        int bal = Integer.parseInt(args[1]);
        if (bal <= 0) {
            p.sendMessage(Main.prefix + "§b" + args[1] + " §3is not a valid option.");
            return false;
        }
        // Example: with a balance of 20, "/pay Alex 30" stops here and no money moves.
        if (Economy.getBal(p) < bal){
            p.sendMessage(Main.prefix + "You don't have enough money.");
            return true;
        }
        
        
        Economy.payBal(p, target, bal);
        
        
        p.sendMessage(Main.prefix + "You payed §b$" + bal + " §3to §b" + target.getName() + "§3.");
        target.sendMessage(Main.prefix + "§b" + p.getName() + " §3payed you §b$" + bal);
        
        return true;

    }
}
