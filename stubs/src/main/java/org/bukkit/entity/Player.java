/*
 * Stand-in for the Bukkit server API: a player, who prints each message, title and opened inventory
 * that they receive behind their name, and keeps the messages for a reader.
 */
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements CommandSender, OfflinePlayer {

	private final String name;
	private final UUID uuid;
	private final InetSocketAddress address;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private InventoryView view;
	public final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	public final Map<String, Boolean> permissions = new HashMap<>();
	public boolean op;
	public boolean playedBefore;

	public Player(String name, InetSocketAddress address) {
		super(EntityType.PLAYER, new World("world"), null);
		this.name = name;
		this.address = address;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	/** A permission that was not set defaults to op. */
	public boolean hasPermission(String permission) {
		Boolean set = permissions.get(permission);
		return set != null ? set : op;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public void sendTitle(String title, String subtitle) {
		messages.add(title + " " + subtitle);
		System.out.println("[" + name + "] title: " + title + " / " + subtitle);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The item in the held slot (slot 0), air when it is empty. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		return item != null ? item : new ItemStack(Material.AIR);
	}

	public void updateInventory() {
	}

	public InventoryView openInventory(Inventory top) {
		view = new InventoryView(top);
		show("opened " + view.getTitle(), top);
		return view;
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	public void closeInventory() {
		view = null;
	}

	/** Prints a heading and each item of the inventory by slot. */
	public void show(String heading, Inventory inv) {
		System.out.println("[" + name + "] " + heading);
		for (int slot = 0; slot < inv.getSize(); slot++) {
			ItemStack item = inv.getItem(slot);
			if (item != null && (item.getItemMeta().getDisplayName() != null || inv == inventory)) {
				System.out.println("[" + name + "]   " + slot + ": " + item);
			}
		}
	}
}
