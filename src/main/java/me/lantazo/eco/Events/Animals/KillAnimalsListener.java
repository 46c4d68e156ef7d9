/*
 * Pays players for killing animals. On each entity death it requires the world to be in
 * Settings.WorldList, a player killer, and Settings.MoneyOnKill.Animals set to true. It then
 * checks the entity against ten animal types. If the matching type's Enabled flag is set, it sends
 * a message and credits the configured reward. Every value is read from ConfigData on each event,
 * so config changes held there apply to the next kill.
 */
package me.lantazo.eco.Events.Animals;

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

public class KillAnimalsListener implements Listener {
	
	static FileConfiguration cf = ConfigData.getInstance().getData();
	
	@EventHandler
	public void onKill(EntityDeathEvent e) {
		
		// getKiller returns null when no player made the kill. The instanceof test below rejects
		// null, so natural deaths pay nothing.
		Player p = e.getEntity().getKiller(); 
		Entity animal = e.getEntity();
		
		// A world missing from the list pays nothing. An empty or absent list therefore turns kill
		// rewards off in every world.
		if (ConfigData.getInstance().getData().getStringList("Settings.WorldList").contains(animal.getWorld().getName())) {
			
			if (p instanceof Player) {
				
				// This master switch is checked before any type, so setting it to false stops all
				// animal rewards even when a type is enabled.
				if (ConfigData.getInstance().getData().getBoolean("Settings.MoneyOnKill.Animals")) {
				
					// Each branch pairs a type test with that animal's flag under
					// Animals.<Name>.Enabled and its amount under Animals.<Name>.reward. Adding an
					// animal needs both config keys and a new branch. If an animal's flag is
					// false, the remaining branches cannot match its type, so nothing is paid.
					if (animal.getType().equals(EntityType.PIG) && ConfigData.getInstance().getData().getBoolean("Animals.Pig.Enabled")) {
						// The reward is read twice, once for the message and once for the credit.
						// getInt returns 0 for a missing key, so an enabled animal with no reward
						// set pays $0.
						p.sendMessage(Main.prefix+"Recived §b$" + ConfigData.getInstance().getData().getInt("Animals.Pig.reward") + " §3for killing a pig.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Animals.Pig.reward"));
						return;
					} else if (animal.getType().equals(EntityType.SHEEP) && ConfigData.getInstance().getData().getBoolean("Animals.Sheep.Enabled")) {
						p.sendMessage(Main.prefix+"Recived §b$" + ConfigData.getInstance().getData().getInt("Animals.Sheep.reward") + " §3for killing a sheep.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Animals.Sheep.reward"));
						return;
					} else if (animal.getType().equals(EntityType.COW) && ConfigData.getInstance().getData().getBoolean("Animals.Cow.Enabled")) {
						p.sendMessage(Main.prefix+"Recived §b$" + ConfigData.getInstance().getData().getInt("Animals.Cow.reward") + " §3for killing a cow.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Animals.Cow.reward"));
						return;
					} else if (animal.getType().equals(EntityType.CHICKEN) && ConfigData.getInstance().getData().getBoolean("Animals.Chicken.Enabled")) {
						p.sendMessage(Main.prefix+"Recived §b$" + ConfigData.getInstance().getData().getInt("Animals.Chicken.reward") + " §3for killing a chicken.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Animals.Chicken.reward"));
						return;
					} else if (animal.getType().equals(EntityType.WOLF) && ConfigData.getInstance().getData().getBoolean("Animals.Wolf.Enabled")) {
						p.sendMessage(Main.prefix+"Recived §b$" + ConfigData.getInstance().getData().getInt("Animals.Wolf.reward") + " §3for killing a wolf.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Animals.Wolf.reward"));
						return;
					} else if (animal.getType().equals(EntityType.HORSE) && ConfigData.getInstance().getData().getBoolean("Animals.Horse.Enabled")) {
						p.sendMessage(Main.prefix+"Recived §b$" + ConfigData.getInstance().getData().getInt("Animals.Horse.reward") + " §3for killing a horse.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Animals.Horse.reward"));
						return;
					} else if (animal.getType().equals(EntityType.SQUID) && ConfigData.getInstance().getData().getBoolean("Animals.Squid.Enabled")) {
						p.sendMessage(Main.prefix+"Recived §b$" + ConfigData.getInstance().getData().getInt("Animals.Squid.reward") + " §3for killing a squid.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Animals.Squid.reward"));
						return;
					} else if (animal.getType().equals(EntityType.OCELOT) && ConfigData.getInstance().getData().getBoolean("Animals.Ocelot.Enabled")) {
						p.sendMessage(Main.prefix+"Recived §b$" + ConfigData.getInstance().getData().getInt("Animals.Ocelot.reward") + " §3for killing a ocelot.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Animals.Ocelot.reward"));
						return;
					} else if (animal.getType().equals(EntityType.MUSHROOM_COW) && ConfigData.getInstance().getData().getBoolean("Animals.Mushroom_Cow.Enabled")) {
						p.sendMessage(Main.prefix+"Recived §b$" + ConfigData.getInstance().getData().getInt("Animals.Mushroom_Cow.reward") + " §3for killing a mushroom cow.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Animals.Mushroom_Cow.reward"));
						return;
					} else if (animal.getType().equals(EntityType.RABBIT) && ConfigData.getInstance().getData().getBoolean("Animals.Rabbit.Enabled")) {
						// Rabbit is the last case. Any other entity type, such as a hostile mob,
						// falls through every branch without a payment.
						p.sendMessage(Main.prefix+"Recived §b$" + ConfigData.getInstance().getData().getInt("Animals.Rabbit.reward") + " §3for killing a rabbit.");
						Economy.addBal(p, ConfigData.getInstance().getData().getInt("Animals.Rabbit.reward"));
						return;
					}
				
				}
				
			}
			
		}
		
	}
	
}
