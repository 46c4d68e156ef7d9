/* Stand-in for the Bukkit server API: who can run a command and receive messages. */
package org.bukkit.command;

public interface CommandSender {

	String getName();

	void sendMessage(String message);
}
