/* Stand-in for the Bukkit server API: a player who has played here, online or not. */
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {

	String getName();

	UUID getUniqueId();

	boolean hasPlayedBefore();
}
