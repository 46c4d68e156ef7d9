/*
 * Pays the same amount to every other online player. After the world and amount checks, the whole
 * cost is computed once and compared with the sender's balance. Then payBal runs once per
 * recipient and each recipient gets a message.
 */
package me.lantazo.eco.Commands.Pay;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PayAll implements CommandExecutor {
    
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
            p.sendMessage(Main.prefix + "Use: §b/payall <amount>§3.");
            return true;
        }
        
        try {
            Integer.parseInt(args[0]);
        } catch (NumberFormatException e) {
            p.sendMessage(Main.prefix + "§b" + args[0] + " §3is not a valid option.");
            return false;
        }
        int amount  = Integer.parseInt(args[0]);
        if (amount <= 0) {
            p.sendMessage(Main.prefix + "§b" + args[0] + " §3is not a valid option.");
            return false;
        }
        // Minus one leaves out the sender, matching the UUID skip in the loop. With 5 players
        // online and amount 1000, the cost is 4 × 1000 = 4000. The cast to long comes before the
        // multiply, so the product cannot wrap.
        long total = (long) (Bukkit.getOnlinePlayers().size() - 1) * amount;
        // A cost beyond int range gets the same reply as a short balance.
        if (total > Integer.MAX_VALUE) {
            p.sendMessage(Main.prefix + "You don't have enough money.");
            return true;
        }
        int payTotal = (int) total;
        // The balance is checked once for the full cost, not before each payment.
        if (Economy.getBal(p) < payTotal){
            p.sendMessage(Main.prefix + "You don't have enough money.");
            return true;
        }
       
        for(Player reciever : Bukkit.getOnlinePlayers()){
             // Compared by UUID so the sender is skipped. If the sender is alone online, nobody is
             // paid and the reported total is 0.
             if (!reciever.getUniqueId().equals(p.getUniqueId())){
                 Economy.payBal(p, reciever, amount);
                 reciever.sendMessage(Main.prefix + "You have recieved §b$" + amount + " §3from §b" + p.getName() + "§3.");
             }
        }
        p.sendMessage(Main.prefix + "You have sent a total of §b$" + payTotal + " §3to all players!");
        
        
        return true;
    }
}
