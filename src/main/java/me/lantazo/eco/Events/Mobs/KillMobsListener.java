/*
 * Pays a player for killing mobs of the listed types, but only in worlds named under
 * Settings.WorldList. The handler checks the world first, then whether a player made the kill,
 * then the global Settings.MoneyOnKill.Mobs switch. It then walks an if-else chain on the entity
 * type. The matching branch checks Mobs.<Name>.Enabled and, if true, messages the player and adds
 * Mobs.<Name>.reward to their balance. Types not in the chain earn nothing.
 */
package me.lantazo.eco.Events.Mobs;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Data.ConfigData;
import me.lantazo.eco.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class KillMobsListener implements Listener{
	
	FileConfiguration cf = ConfigData.getInstance().getData();
	
	@EventHandler
	
	public void onKill(EntityDeathEvent e) {
		
		
		// getKiller is null when no player caused the death, e.g. a mob killed by fall damage or
		// lava.
		Player p = e.getEntity().getKiller();
		Entity mob = e.getEntity();
		
		
		// Uses the mob's world, not the killer's, and matches by exact world name through
		// List.contains, so case and spelling must match the config list.
		if (!ConfigData.getInstance().getData().getStringList("Settings.WorldList").contains(mob.getWorld().getName())) {
			return;
		}
		
		
		// instanceof is false for null, so this also ends the handler for deaths with no player
		// killer.
		if (p instanceof Player) {
		
			// Global switch: when false, no mob pays, whatever its own Enabled setting says.
			if (ConfigData.getInstance().getData().getBoolean("Settings.MoneyOnKill.Mobs")) {
				
				
				// Branches are tested in order and at most one runs; e.g. a zombie kill with
				// Mobs.Zombie.Enabled true and reward 5 sends "Recived $5 for killing zombie." and
				// then adds 5.
				if (mob.getType().equals(EntityType.ZOMBIE)) {
					
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Zombie.Enabled")) {
						// The message is sent before the balance changes, and the reward is read
						// twice, once for the text and once for addBal.
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Zombie.reward") + " §3for killing zombie.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Zombie.reward"));
					} else {
						return;
					}
				}
				
				
				else
					
				if (mob.getType().equals(EntityType.CREEPER)) {
					
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Creeper.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Creeper.reward") + " §3for killing creeper.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Creeper.reward"));
					} else {
						return;
					}
				}
				
				else
							
				if (mob.getType().equals(EntityType.SKELETON)) {
					
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Skeleton.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Skeleton.reward") + " §3for killing skeleton.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Skeleton.reward"));
					} else {
						return;
					}
				}
				
				else
				
				
				if (mob.getType().equals(EntityType.SPIDER)) {
					
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Spider.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Spider.reward") + " §3for killing spider.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Spider.reward"));
					} else {
						return;
					}
				}
				
				else
				
				
				if (mob.getType().equals(EntityType.SLIME)) {
					
					// Only the entity type is checked, so every slime pays the same reward
					// whatever its size; the same holds for magma cubes below.
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Slime.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Slime.reward") + " §3for killing slime.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Slime.reward"));
					} else {
						return;
					}
				}
				
				else
				
				
				if (mob.getType().equals(EntityType.GHAST)) {
					
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Ghast.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Ghast.reward") + " §3for killing ghast.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Ghast.reward"));
					} else {
						return;
					}
				}
				
				else
				
				
				if (mob.getType().equals(EntityType.PIG_ZOMBIE)) {
					
					// This section is named Pig_Zombie with an underscore; the config must use
					// each section name spelled exactly as in these keys.
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Pig_Zombie.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Pig_Zombie.reward") + " §3for killing pig zombie.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Pig_Zombie.reward"));
					} else {
						return;
					}
				}
				
				else
				
				
				if (mob.getType().equals(EntityType.ENDERMAN)) {
					
					// With Enabled false this branch does nothing and the method ends, the same
					// outcome as the explicit returns in the other branches, since no code follows
					// the chain.
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Enderman.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Enderman.reward") + " §2for killing enderman.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Enderman.reward"));
					}
				}
				
				else
				
				
				if (mob.getType().equals(EntityType.CAVE_SPIDER)) {
					
					
					// Cave spiders have their own Cave_Spider section, separate from Spider,
					// because CAVE_SPIDER is a distinct entity type.
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Cave_Spider.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §a$" + ConfigData.getInstance().getData().getInt("Mobs.Cave_Spider.reward") + " §3for killing cave spider.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Cave_Spider.reward"));
					} else {
						return;
					}
				}
				
				else
				
				
				if (mob.getType().equals(EntityType.SILVERFISH)) {
					
					
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Silverfish.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Silverfish.reward") + " §2for killing silverfish.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Silverfish.reward"));
					} else {
						return;
					}
				}
				
				else
				
				
				if (mob.getType().equals(EntityType.BLAZE)) {
					
					
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Blaze.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Blaze.reward") + " §3for killing blaze.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Blaze.reward"));
					} else {
						return;
					}
				}
				
				
				else
				
				
				if (mob.getType().equals(EntityType.MAGMA_CUBE)) {
					
					
					// Written MagmaCube with no underscore, unlike Pig_Zombie and Cave_Spider.
					if (ConfigData.getInstance().getData().getBoolean("Mobs.MagmaCube.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.MagmaCube.reward") + " §3for killing magma cube.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.MagmaCube.reward"));
					} else {
						return;
					}
				}
				
				else
				
				
				if (mob.getType().equals(EntityType.BAT)) {
					
					
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Bat.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Bat.reward") + " §3for killing bat.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Bat.reward"));
					} else {
						return;
					}
				}
				
				
				else
				
				
				if (mob.getType().equals(EntityType.WITCH)) {
					
					
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Witch.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Witch.reward") + " §3for killing witch.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Witch.reward"));
					} else {
						return;
					}
				}
				
				
				else
				
				
				if (mob.getType().equals(EntityType.ENDERMITE)) {
					
					
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Endermite.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Endermite.reward") + " §2for killing endermite.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Endermite.reward"));
					} else {
						return;
					}
				}
				
				else
				
				
				if (mob.getType().equals(EntityType.GUARDIAN)) {
					
					
					// Guardian is the last type checked; any other entity type, such as cows or
					// sheep, falls through and the method ends with no reward.
					if (ConfigData.getInstance().getData().getBoolean("Mobs.Guardian.Enabled")) {
						p.sendMessage(Main.prefix + "Recived §b$" + ConfigData.getInstance().getData().getInt("Mobs.Guardian.reward") + " §3for killing guardian.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Mobs.Guardian.reward"));
					} else {
						return;
					}
				}
			} else {
				return;
			}
		} else {
			return;
		}
		
	
	}
}
