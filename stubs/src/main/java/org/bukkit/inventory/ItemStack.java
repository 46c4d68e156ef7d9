/* Stand-in for the Bukkit server API: an item of one type, with its name and lore; it does not stack, so its amount is 1 until it is used up. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta = new ItemMeta();
	private int amount = 1;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	/** 0 empties the slot that holds the item. */
	public void setAmount(int amount) {
		this.amount = amount;
	}

	/** A copy: changes count once it is set back. */
	public ItemMeta getItemMeta() {
		return new ItemMeta(meta);
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = new ItemMeta(meta);
		return true;
	}

	@Override
	public String toString() {
		return type + (meta.getDisplayName() != null ? " " + meta.getDisplayName() : "")
				+ (meta.getLore() != null ? " " + meta.getLore() : "");
	}
}
