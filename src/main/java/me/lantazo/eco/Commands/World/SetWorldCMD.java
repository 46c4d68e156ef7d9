/*
 * Sets the currency world by name for players holding the Perms.setWorld permission, then echoes
 * the name back to them. Unlike the other commands, it does not call CheckIfWorldIsListed, so it
 * runs from any world.
 */
package me.lantazo.eco.Commands.World;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;
import me.lantazo.eco.Utils.Perms;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetWorldCMD implements CommandExecutor {
    Player p;

    
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Main.prefix + "Only players can use this command.");
            return true;
        }
        p = (Player) sender;
        
        if (p.hasPermission(Perms.setWorld) == false) {
            p.sendMessage(Main.perms);
            return true;
        }
        if (args.length ==0){
            p.sendMessage(Main.prefix + "Use: §b/setworld <world>" + "§3.");
            return true;
        }
         
       
        // Only the first argument is used and is passed to Economy.SetWorld as typed. A name split
        // by spaces keeps only its first word.
        String world = args[0];
        Economy.SetWorld(world);
        
        p.sendMessage(Main.prefix + "World §b" + world + " §3has been set to the currency world.");
        return true;
    }
}
