/* Stand-in for the Bukkit server API: something that happened, handed to the listeners; it keeps its cancelled flag. */
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
