/* Stand-in for the Bukkit server API: an entity in a world, with the player who killed it. */
package org.bukkit.entity;

import org.bukkit.World;

public class Entity {

	private final EntityType type;
	private World world;
	private final Player killer;

	public Entity(EntityType type, World world, Player killer) {
		this.type = type;
		this.world = world;
		this.killer = killer;
	}

	public EntityType getType() {
		return type;
	}

	public World getWorld() {
		return world;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public Player getKiller() {
		return killer;
	}
}
