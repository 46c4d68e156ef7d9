package me.lantazo.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.Inventory;
import org.junit.BeforeClass;
import org.junit.Test;

public class JobsTest extends ServerTest {

	@BeforeClass
	public static void start() throws Exception {
		boot("join Op", "op Op", "Op /setworld world");
	}

	/** Joins and picks the job in the given slot of the jobs screen. */
	private static void choose(String name, int slot) {
		run("join " + name, name + " /jobs", name + " click " + slot);
	}

	@Test
	public void eachJobIsChosenOnceAndEarnsByItsBlocks() {
		choose("Fern", 10);
		choose("Mick", 13);
		choose("Woody", 16);
		assertSaid("Fern", "Jobs menu opened.", "Your job is now §bFarmer§3.");
		assertNull(server.getPlayer("Fern").getOpenInventory());
		assertNull(server.getPlayer("Fern").getInventory().getItem(0));
		run("Fern break WHEAT", "Mick hold DIAMOND_PICKAXE", "Mick break COAL_ORE", "Woody hold IRON_AXE", "Woody break OAK_LOG");
		// A break that another plug-in cancelled, as in a protected area, earns nothing.
		for (String[] cancelled : new String[][] {{"Fern", "WHEAT"}, {"Mick", "COAL_ORE"}, {"Woody", "OAK_LOG"}}) {
			BlockBreakEvent e = new BlockBreakEvent(new Block(Material.valueOf(cancelled[1]), null), server.getPlayer(cancelled[0]));
			e.setCancelled(true);
			server.getPluginManager().callEvent(e);
		}
		assertEquals(301, bal("Fern"));
		assertEquals(301, bal("Mick"));
		assertEquals(301, bal("Woody"));
		run("Fern /job stats", "Mick /job stats", "Woody /job stats", "Fern /jobs");
		assertSaid("Fern", "Harvest wheat: §b1", "You can't change your job.");
		assertSaid("Mick", "Mined coal ores: §b1");
		assertSaid("Woody", "Cutted logs: §b1");
	}

	@Test
	public void infoScreenGivesEachJobsInformation() {
		run("join Ivy", "Ivy /job info");
		Inventory screen = server.getPlayer("Ivy").getOpenInventory().getTopInventory();
		assertEquals("§aFarmer", screen.getItem(21).getItemMeta().getDisplayName());
		assertEquals("§bWoodcutter", screen.getItem(25).getItemMeta().getDisplayName());
		run("Ivy click 19", "Ivy click 25", "Ivy /job info", "Ivy click 23", "Ivy /job info", "Ivy click 21", "Ivy /job info", "Ivy click 40");
		assertSaid("Ivy", "Information from the job: §bWoodcutter", "Information from the job: §bMiner", "Information from the job: §bFarmer");
		assertNull(server.getPlayer("Ivy").getOpenInventory());
		assertNull(server.getPlayer("Ivy").getInventory().getItem(0));
	}

	@Test
	public void deletedJobCanBeChosenAgain() {
		choose("Del", 13);
		run("Op /job delete Del", "Del /job stats", "Del /jobs", "Del click 16");
		assertSaid("Op", "§bDel's §3job has been deleted.");
		assertSaid("Del", "You don't have a job anymore.", "You need to choose a job first.", "Your job is now §bWoodcutter§3.");
		run("Op /job help");
		assertSaid("Op", "§b/job delete <player> §f- §3Delete a player's job.");
	}

	@Test
	public void nothingIsEarnedForOtherBlocksTheWrongToolOrAnUnlistedWorld() {
		choose("Fay", 10);
		choose("Wes", 16);
		choose("Max", 13);
		run("Fay break COAL_ORE", "Wes hold DIAMOND_PICKAXE", "Wes break OAK_LOG", "Max hold DIAMOND_PICKAXE", "Max world mine", "Max break COAL_ORE");
		assertSaid("Wes", "You have to use a axe to earn money.");
		assertEquals(300, bal("Fay"));
		assertEquals(300, bal("Wes"));
		assertEquals(300, bal("Max"));
		run("join Nil", "Nil /jobs", "Nil click 0");
		assertEquals("§fJobs §3Choose a job!", server.getPlayer("Nil").getOpenInventory().getTitle());
		assertNull(data("PlayerData.yml").get("Players." + uuid("Nil") + ".Prefix"));
	}
}
