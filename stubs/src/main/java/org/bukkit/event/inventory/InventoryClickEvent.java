/* Stand-in for the Bukkit server API: a player clicks a slot of the inventory view they have open. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event {

	private final InventoryView view;
	private final Player whoClicked;
	private final int rawSlot;

	public InventoryClickEvent(InventoryView view, Player whoClicked, int rawSlot) {
		this.view = view;
		this.whoClicked = whoClicked;
		this.rawSlot = rawSlot;
	}

	public InventoryView getView() {
		return view;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	/** The slot in the whole view: the open inventory's slots, then the player's. */
	public int getRawSlot() {
		return rawSlot;
	}
}
