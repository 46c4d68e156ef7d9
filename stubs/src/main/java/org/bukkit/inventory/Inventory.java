/* Stand-in for the Bukkit server API: an inventory of slots, with the title it opens under. */
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {

	private final ItemStack[] items;
	final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	/** Null for an empty slot, or one whose item is used up. */
	public ItemStack getItem(int slot) {
		return items[slot] != null && items[slot].getAmount() > 0 ? items[slot] : null;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Puts each item in the first empty slot; hands back those that find none, by their index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		next: for (int i = 0; i < add.length; i++) {
			for (int slot = 0; slot < items.length; slot++) {
				if (getItem(slot) == null) {
					items[slot] = add[i];
					continue next;
				}
			}
			left.put(i, add[i]);
		}
		return left;
	}
}
