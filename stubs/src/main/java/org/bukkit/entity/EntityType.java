/* Stand-in for the Bukkit server API: the entity types that the plug-in names (1.13 to 1.15 names). */
package org.bukkit.entity;

public enum EntityType {
	BAT, BLAZE, CAVE_SPIDER, CHICKEN, COW, CREEPER, ENDERMAN, ENDERMITE, GHAST, GUARDIAN, HORSE,
	MAGMA_CUBE, MUSHROOM_COW, OCELOT, PIG, PIG_ZOMBIE, PLAYER, RABBIT, SHEEP, SILVERFISH, SKELETON,
	SLIME, SPIDER, SQUID, WITCH, WOLF, ZOMBIE
}
