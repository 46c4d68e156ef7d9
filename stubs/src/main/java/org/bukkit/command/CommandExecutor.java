/* Stand-in for the Bukkit server API: what runs a command; returning false shows its usage. */
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
