/*
 * Static toolkit for an economy-and-jobs plugin, which keeps balances, job counters and job
 * prefixes in the PlayerData configuration under Players.<uuid>. It reads the world list, salary
 * and password settings from ConfigData and AdminPanelData, and it builds the chat help texts and
 * the chest-style menus (ATM, job picker, job info). Every method that writes player data does so
 * through PlayerData.getInstance() and then calls saveData followed by reloadData, so each change
 * is written out at once. World checks compare exact world names against Settings.WorldList.
 * PaySalary must be called once to start the repeating payout task.
 */
package me.lantazo.eco.API;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import me.lantazo.eco.Data.AdminPanelData;
import me.lantazo.eco.Data.ConfigData;
import me.lantazo.eco.Data.PlayerData;
import me.lantazo.eco.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Economy {
	
	/**
	 * A separate PlayerData object; every read and write in this class goes through
	 * PlayerData.getInstance() instead of this field.
	 */
	public static PlayerData pData = new PlayerData();
	public static ArrayList<UUID> resetAccounts = new ArrayList<>();
	public static ArrayList<UUID> resetJobs = new ArrayList<>();
	public static ArrayList<UUID> adminpanelPassword = new ArrayList<>();
	public static ArrayList<UUID> createCheque = new ArrayList<>();
	/**
	 * In-memory copy of the world list, rebuilt only by SetWorld; the check methods read the
	 * configuration directly, not this list.
	 */
	public static ArrayList<String> ListedWorlds = new ArrayList<>();
	
	public static Plugin plugin;
	
	/**
	 * Returns null when the admin panel data has no Password key, because getString has no default
	 * here.
	 */
	public static String getAdminPanelPassword() {
		return AdminPanelData.getInstance().getData().getString("Password");
	}
	
	public static void SendHelpMessage(Player p) {
		p.sendMessage("§c--------------§f[Economy++]§c--------------");
		p.sendMessage("§b/eco §f- §3Prints the help message.");
		p.sendMessage("§b/eco help §f- §3Prints the help message.");
		p.sendMessage("§b/eco debug §f- §3Debug the Economy++ plugin.");
		p.sendMessage("§b/eco update §f- §3Check for updates.");
		p.sendMessage("§b/eco reload §f- §3Reload the plugin files & data.");
		p.sendMessage("§b/eco version §f- §3Get the current plugin version.");
		p.sendMessage("§b/eco info §f- §3Get plugin information.");
		p.sendMessage("§b/eco adminpanel");
		p.sendMessage("§b/balance §f- §3Show your balance.");
		p.sendMessage("§b/pay §f- §3Pay money to another players.");
		p.sendMessage("§b/payall §f- §3Pay money to all online players.");
		p.sendMessage("§b/setbal §f- §3Set a player's balance.");
		p.sendMessage("§b/addbal §f- §3Add money to a player's account.");
		p.sendMessage("§b/removebal §f- §3Take money from a player's account.");
		p.sendMessage("§b/resetbal §f- §3Reset a player's account.");
		p.sendMessage("§b/resetallaccounts §f- §3Reset all player accounts.");
		p.sendMessage("§b/resetalljobs §f- §3Reset all player jobs.");
		p.sendMessage("§b/job §f- §3Job help message.");
		p.sendMessage("§b/salary §f- §3Salary help message.");
	}
	
	/**
	 * Sends the installed version, the fixed ID from getPluginID, the plugin name and the
	 * configured world list (printed as a list's toString, e.g. [world, world_nether]).
	 */
	public static void DebugPlugin(Player p) {
		p.sendMessage("§4Try yo get plugin details:");
		p.sendMessage("§3Currently installed version: §b" + getVersion());
		p.sendMessage("§3plugin ID: §b" + getPluginID());
		p.sendMessage("§3" + Main.plugin.getName());
		p.sendMessage("§3World: §b" + getWorld());
	}
	
	public static String getWebsite() {
		return "www.pluginmaker.example";
	}
	
	public static int getPluginID() {
		return 54958;
	}

	public static String getVersion() {
		return Main.plugin.getDescription().getVersion();
	}
	
	/**
	 * Starts from the stored list rather than the static field, so a stale ListedWorlds cannot
	 * drop worlds already in the config. No duplicate check is made: adding "world" to [world]
	 * stores [world, world]. The list is written to Settings.WorldList, then saved and reloaded.
	 */
	public static void SetWorld(String world) {
		ListedWorlds = new ArrayList<>(getWorld());
		ListedWorlds.add(world);
		ConfigData.getInstance().getData().set("Settings.WorldList", ListedWorlds);
		ConfigData.getInstance().saveData();
		ConfigData.getInstance().reloadData();
	}
	
	/**
	 * getStringList yields an empty list when Settings.WorldList is missing, so on a fresh config
	 * no world counts as listed.
	 */
	public static List<String> getWorld() {
		return ConfigData.getInstance().getData().getStringList("Settings.WorldList");
	}
	
	/**
	 * Used by command paths: besides returning false, it tells the player that economy is off in
	 * this world. The match is exact and case-sensitive on the world name.
	 */
	public static boolean CheckIfWorldIsListed(Player p) {
		if(ConfigData.getInstance().getData().getStringList("Settings.WorldList").contains(p.getWorld().getName())) {
			return true;
		} else {
			p.sendMessage(Main.prefix + "Economy is not working in this world.");
		}
		return false;
	}
	
	/**
	 * Silent variant for event handlers, where a chat message on every event would spam the
	 * player; same exact-name test.
	 */
	public static boolean CheckIfWorldIsListedEvents(final Player p) {
		if(ConfigData.getInstance().getData().getStringList("Settings.WorldList").contains(p.getWorld().getName())) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Same world-list test for any entity, such as a mob, using the world it is currently in.
	 */
	public static boolean CheckIfWorldIsListedMobs(final Entity mob) {
		if(ConfigData.getInstance().getData().getStringList("Settings.WorldList").contains(mob.getWorld().getName())) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Overwrites the balance outright; the old value is not read.
	 */
	public static void setBal(Player target, int bal) {
		PlayerData.getInstance().getData().set("Players." + target.getUniqueId() + ".Bal", bal);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	/**
	 * Read-modify-write on the stored int: a balance of 100 plus 25 stores 125. A player with no
	 * entry reads as 0, so the first call stores just the amount.
	 */
	public static void addBal(Player target, int bal) {
		PlayerData.getInstance().getData().set("Players." + target.getUniqueId() + ".Bal", getBal(target) + bal);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	/**
	 * Subtracts with no lower bound, so removing 150 from 100 stores -50; any limit has to be
	 * enforced by the caller.
	 */
	public static void removeBal(Player target, int bal) {
		PlayerData.getInstance().getData().set("Players." + target.getUniqueId() + ".Bal", getBal(target) - bal);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	/**
	 * getInt returns 0 for a missing key, so a player who has never been written reads as broke
	 * instead of causing an error.
	 */
	public static int getBal(Player op) {
		return PlayerData.getInstance().getData().getInt("Players." + op.getUniqueId() + ".Bal");
	}
	
	/**
	 * Both writes happen in memory before a single save. The target's balance is read after the
	 * payer's write, so paying yourself 30 from 100 first stores 70, then reads 70 and stores 100,
	 * leaving the balance unchanged. With payer 100 and target 20, paying 30 gives 70 and 50. No
	 * sufficiency check is made here.
	 */
	public static void payBal(Player p, Player target, int bal) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Bal", getBal(p) - bal);
		PlayerData.getInstance().getData().set("Players." + target.getUniqueId() + ".Bal", getBal(target) + bal);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	/**
	 * Sets the key to 0 instead of removing it, so the player keeps an entry.
	 */
	public static void resetBal(Player target) {
		PlayerData.getInstance().getData().set("Players." + target.getUniqueId() + ".Bal", 0);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	/**
	 * Builds a paper item whose display name and lore carry the amount, e.g. amount 50 gives the
	 * name "$50". Nothing is deducted from any balance here; the item is only added to the
	 * inventory, and updateInventory pushes the change to the client view.
	 */
	public static void CreateCheque(Player p, int amount) {
		ItemStack cheque = new ItemStack(Material.PAPER);
		ItemMeta mc = cheque.getItemMeta();
		mc.setDisplayName("§a$" + amount);
		mc.setLore(Arrays.asList("§f– §3Click to add the cheque to your account", "§f– §3Worth: §b$" + amount, "§f– §4Warning: §cYou can use the cheque only 1 time."));
		cheque.setItemMeta(mc);
		p.getInventory().addItem(cheque);
		p.updateInventory();	
	}
	
	/**
	 * Suppression covers the two-argument sendTitle, which Bukkit marks deprecated.
	 */
	@SuppressWarnings("deprecation")
	public static void resetAllAccounts() {
		// Online players are zeroed and shown a title.
		for(final Player p1 : Bukkit.getServer().getOnlinePlayers()) {
			PlayerData.getInstance().getData().set("Players." + p1.getUniqueId() + ".Bal", 0);
			PlayerData.getInstance().saveData();
			PlayerData.getInstance().reloadData();
			p1.sendTitle("§c>> §3EcoSystem §c<<", "§bAll accounts are reseted by a admin.");
		}
		// Every offline player known to the server is then zeroed as well, which writes online
		// players a second time. Each iteration saves and reloads, so the work grows with the
		// number of known players.
		for(final OfflinePlayer p2 : Bukkit.getOfflinePlayers()) {
			PlayerData.getInstance().getData().set("Players." + p2.getUniqueId() + ".Bal", 0);
			PlayerData.getInstance().saveData();
			PlayerData.getInstance().reloadData();
		}
	}
	
	/**
	 * Opens a 45-slot (five-row) ATM menu. Slots 10, 13 and 16 put balance, pay and cheque on the
	 * second row at columns 2, 5 and 8. Slots 27 to 35 fill the whole fourth row with glass, and
	 * 40 centres the close item on the bottom row. Clicks are handled elsewhere, by matching the
	 * title or item names, so changing these strings or slots can break that matching.
	 */
	public static void OpenATM(Player p) {
		Inventory atm = Bukkit.createInventory(null, 45, "§b► §3ATM §b◄");
		ItemStack bal = new ItemStack(Material.PAPER);
		ItemStack pay = new ItemStack(Material.BOOK);
		ItemStack cheque = new ItemStack(Material.WRITABLE_BOOK);
		ItemStack close = new ItemStack(Material.BARRIER);
		ItemStack glass = new ItemStack(Material.CYAN_STAINED_GLASS_PANE);
		
		ItemMeta mbal = bal.getItemMeta();
		ItemMeta mpay = pay.getItemMeta();
		ItemMeta mcheque = cheque.getItemMeta();
		ItemMeta mclose = close.getItemMeta();
		ItemMeta mglass = glass.getItemMeta();
		
		mbal.setDisplayName("§3Your balance");
		bal.setItemMeta(mbal);
		mpay.setDisplayName("§3Pay money");
		pay.setItemMeta(mpay);
		mcheque.setDisplayName("§3Cheque");
		cheque.setItemMeta(mcheque);
		mclose.setDisplayName("§3Close ATM");
		close.setItemMeta(mclose);
		mglass.setDisplayName("§f-(*)-");
		glass.setItemMeta(mglass);
		
		atm.setItem(10, bal);
		atm.setItem(13, pay);
		atm.setItem(16, cheque);
		
		atm.setItem(27, glass);
		atm.setItem(28, glass);
		atm.setItem(29, glass);
		atm.setItem(30, glass);
		atm.setItem(31, glass);
		atm.setItem(32, glass);
		atm.setItem(33, glass);
		atm.setItem(34, glass);
		atm.setItem(35, glass);
		
		atm.setItem(40, close);
		p.openInventory(atm);
	}
	
	/**
	 * Same online-then-offline sweep as resetAllAccounts, but it removes the Job and Prefix keys.
	 * Setting a path to null deletes it from the configuration.
	 */
	@SuppressWarnings("deprecation")
	public static void resetAllJobs() {
		for(final Player p1 : Bukkit.getServer().getOnlinePlayers()) {
			PlayerData.getInstance().getData().set("Players." + p1.getUniqueId() + ".Job", null);
			PlayerData.getInstance().getData().set("Players." + p1.getUniqueId() + ".Prefix", null);
			PlayerData.getInstance().saveData();
			PlayerData.getInstance().reloadData();
			p1.sendTitle("§c>> §3EcoSystem §c<<", "§bAll jobs are reseted by a admin.");
		}
		for(final OfflinePlayer p2 : Bukkit.getOfflinePlayers()) {
			PlayerData.getInstance().getData().set("Players." + p2.getUniqueId() + ".Job", null);
			PlayerData.getInstance().getData().set("Players." + p2.getUniqueId() + ".Prefix", null);
			PlayerData.getInstance().saveData();
			PlayerData.getInstance().reloadData();
		}
	}
	
	public static void HelpJobMessage(Player p) {
		p.sendMessage("§c--------------§4[Economy++ §fJobs§4]§c--------------");
		p.sendMessage("§b/job help §f- §3Prints this help message.");
		p.sendMessage("§b/job delete <player> §f- §3Delete a player's job.");
		p.sendMessage("§b/jobs §f- §3Open the jobs gui.");
		p.sendMessage("§b/job stats §f- §3Show your job stats.");
		p.sendMessage("§b/job info §f- §3Show information about your job.");
		p.sendMessage("§c--------------§4[Economy++ §fJobs§4]§c--------------");
	}
	
	/**
	 * Three-row, 27-slot picker with farmer, miner and woodcutter centred in the middle row at
	 * slots 10, 13 and 16. Only display is done here; assigning a job happens in SetJobFarmer,
	 * SetJobMiner and SetJobWoodcutter.
	 */
	public static void OpenJobsScreen(Player p) {
		Inventory jobs = Bukkit.createInventory(null, 27, "§fJobs §3Choose a job!");
		ItemStack farmer = new ItemStack(Material.WOODEN_HOE);
		ItemStack miner = new ItemStack(Material.DIAMOND);
		ItemStack woodcutter = new ItemStack(Material.OAK_LOG);
		
		ItemMeta mFarmer = farmer.getItemMeta();
		ItemMeta mMiner = miner.getItemMeta();
		ItemMeta mWoodcutter = woodcutter.getItemMeta();
		
		mFarmer.setDisplayName("§bFarmer");
		mFarmer.setLore(Arrays.asList("§f– §3Click to get the farmer job.", "§f– §3Earn money with planting seeds, harvest farms etc.", "§f– §4Warning: §cYou can't change your job"));
		farmer.setItemMeta(mFarmer);
		
		mMiner.setDisplayName("§bMiner");
		mMiner.setLore(Arrays.asList("§f– §3Click to get the miner job.", "§f- §3Earn money with chopping ores etc.", "§f– §4Warning: §cYou can't change your job"));
		miner.setItemMeta(mMiner);
		
		mWoodcutter.setDisplayName("§bWoodcutter");
		mWoodcutter.setLore(Arrays.asList("§f– §3Click to get the woodcutter job.", "§f– §3Earn money with cutting trees, cheers leaves etc.", "§f– §4Warning: §cYou can't change your job"));
		woodcutter.setItemMeta(mWoodcutter);
		
		jobs.setItem(10, farmer);
		jobs.setItem(13, miner);
		jobs.setItem(16, woodcutter);
		
		p.openInventory(jobs);
	}
	
	/**
	 * Removes both the counter tree and the Prefix, so getPlayerJob afterwards returns null and
	 * GetJobStats matches no branch.
	 */
	public static void DeletePlayerJob(Player target) {
		PlayerData.getInstance().getData().set("Players." + target.getUniqueId() + ".Job", null);
		PlayerData.getInstance().getData().set("Players." + target.getUniqueId() + ".Prefix", null);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	/**
	 * Prefix doubles as the job name: getPlayerJob and GetJobStats both read it to decide which
	 * job the player has.
	 */
	public static void SetPlayerPrefix(Player p, String job) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Prefix", job);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	/**
	 * Zeroes the woodcutter counters, then sets the prefix. SetPlayerPrefix already saves, which
	 * also persists the counters; the final save and reload repeat that.
	 */
	public static void SetJobWoodcutter(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Woodcutter.CuttedLogs", 0);
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Woodcutter.ShearsLeaves", 0);
		SetPlayerPrefix(p, "Woodcutter");
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	/**
	 * Creates all eight ore counters at 0 so the stats read 0 rather than relying on getInt's
	 * default, then tags the player as Miner.
	 */
	public static void SetJobMiner(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Coal", 0);
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Iron", 0);
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Lapis", 0);
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Redstone", 0);
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Gold", 0);
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Diamond", 0);
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Emerald", 0);
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Quartz", 0);
		SetPlayerPrefix(p, "Miner");
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	/**
	 * Initialises the three harvest counters and the Farmer prefix, with the same save order as
	 * the other job setters.
	 */
	public static void SetJobFarmer(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Farmer.Harvest.Wheat", 0);
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Farmer.Harvest.Carrots", 0);
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Farmer.Harvest.Potatos", 0);
		SetPlayerPrefix(p, "Farmer");
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	/**
	 * The branch is chosen by the stored Prefix, compared ignoring case, so "miner" also matches.
	 * A prefix that matches none of the three names sends nothing.
	 */
	public static void GetJobStats(Player p) {
		if(PlayerData.getInstance().getData().getString("Players." + p.getUniqueId() + ".Prefix").equalsIgnoreCase("Woodcutter")) {
			p.sendMessage("§fJob statistics from §b" + p.getName());
			p.sendMessage("§3Job: §bWoodcutter");
			p.sendMessage("§3Cutted logs: §b" + getCuttedLogs(p));
			p.sendMessage("§3Leaves shears: §b" + getShearsLeaves(p));
		} else if(PlayerData.getInstance().getData().getString("Players." + p.getUniqueId() + ".Prefix").equalsIgnoreCase("Miner")) {
			p.sendMessage("§fJob statistics from §b" + p.getName());
			p.sendMessage("§3Job: §bMiner");
			p.sendMessage("§3Mined coal ores: §b" + getMinedCoalOres(p));
			p.sendMessage("§3Mined iron ores: §b" + getMinedIronOres(p));
			p.sendMessage("§3Mined lapis ores: §b" + getMinedLapisOres(p));
			p.sendMessage("§3Mined redstone ores: §b" + getMinedRedstoneOres(p));
			p.sendMessage("§3Mined gold ores: §b" + getMinedGoldOres(p));
			p.sendMessage("§3Mined diamond ores: §b" + getMinedDiamondOres(p));
			p.sendMessage("§3Mined emerald ores: §b" + getMinedEmeraldOres(p));
			p.sendMessage("§3Mined quartz ores: §b" + getMinedQuartzOres(p));
		} else if(PlayerData.getInstance().getData().getString("Players." + p.getUniqueId() + ".Prefix").equalsIgnoreCase("Farmer")) {
			p.sendMessage("§fJob statistics from §b" + p.getName());
			p.sendMessage("§3Job: §bFarmer");
			p.sendMessage("§3Harvest wheat: §b" + getHarvestWheat(p));
			p.sendMessage("§3Harvest carrots: §b" + getHarvestCarrots(p));
			p.sendMessage("§3Harvest potatos: §b" + getHarvestPotatos(p));
		}
	}
	
	/**
	 * Five-row info menu: the player's current job sits in slot 19, then farmer, miner and
	 * woodcutter in 21, 23 and 25, with close at 40. A player without a job sees "null" in the
	 * lore, because the null string is concatenated.
	 */
	public static void OpenJobInfoScreen(Player p) {
		Inventory jobInfo = Bukkit.createInventory(null, 45, "§fJobs §3Information");
		ItemStack job = new ItemStack(Material.PAPER);
		ItemStack miner = new ItemStack(Material.DIAMOND);
		ItemStack farmer = new ItemStack(Material.WHEAT_SEEDS);
		ItemStack woodcutter = new ItemStack(Material.OAK_LOG);
		ItemStack close = new ItemStack(Material.BARRIER);
		
		ItemMeta mJob = job.getItemMeta();
		ItemMeta mMiner = miner.getItemMeta();
		ItemMeta mFarmer = farmer.getItemMeta();
		ItemMeta mWoodcutter = woodcutter.getItemMeta();
		ItemMeta mClose = close.getItemMeta();
		
		mJob.setDisplayName("§bYour Job:");
		// getPlayerJob returns the Prefix value, which is the job name written by the SetJob
		// methods.
		mJob.setLore(Arrays.asList("§f– §3Your job is §b" + getPlayerJob(p)));
		job.setItemMeta(mJob);
		
		mMiner.setDisplayName("§bMiner");
		mMiner.setLore(Arrays.asList("§f– §3Click to get information about this job."));
		miner.setItemMeta(mMiner);
		
		mFarmer.setDisplayName("§aFarmer");
		mFarmer.setLore(Arrays.asList("§f– §3Click to get information about this job."));
		farmer.setItemMeta(mFarmer);
		
		mWoodcutter.setDisplayName("§bWoodcutter");
		mWoodcutter.setLore(Arrays.asList("§f– §3Click to get information about this job."));
		woodcutter.setItemMeta(mWoodcutter);
		
		mClose.setDisplayName("§bClose Menu");
		mClose.setLore(Arrays.asList("§f– §3Click to close the menu."));
		close.setItemMeta(mClose);
		
		jobInfo.setItem(19, job);
		jobInfo.setItem(21, farmer);
		jobInfo.setItem(23, miner);
		jobInfo.setItem(25, woodcutter);
		jobInfo.setItem(40, close);
		
		p.openInventory(jobInfo);
	}
	
	/**
	 * Plain chat text; it must be kept in step with the counters SetJobFarmer creates and
	 * GetJobStats prints.
	 */
	public static void getJobFarmerInformation(Player p) {
		p.sendMessage("§fInformation from the job: §bFarmer");
		p.sendMessage("§fYou can earn money with the next things:");
		p.sendMessage("§b– §3Harvest wheat");
		p.sendMessage("§b– §3Harvest carrots");
		p.sendMessage("§b– §3Harvest potatos");
	}
	
	public static void getJobMinerInformation(Player p) {
		p.sendMessage("§fInformation from the job: §bMiner");
		p.sendMessage("§fYou can earn money with the next things:");
		p.sendMessage("§b– §3Mine coal ores");
		p.sendMessage("§b– §3Mine iron ores");
		p.sendMessage("§b– §3Mine lapis ores");
		p.sendMessage("§b– §3Mine redstone ores");
		p.sendMessage("§b– §3Mine gold ores");
		p.sendMessage("§a– §3Mine diamond ores");
		p.sendMessage("§b– §3Mine emerald ores");
		p.sendMessage("§b– §3Mine quartz ores");
	}
	
	public static void getJobWoodcutterInformation(Player p) {
		p.sendMessage("§fInformation from the job: §bWoodcutter");
		p.sendMessage("§fYou can earn money with the next things:");
		p.sendMessage("§b– §2Cut trees (logs)");
		p.sendMessage("§b– §2Shears leaves");
	}
	
	/**
	 * Returns null when the player has no Prefix key, for example after DeletePlayerJob or
	 * resetAllJobs.
	 */
	public static String getPlayerJob(Player p) {
		return PlayerData.getInstance().getData().getString("Players." + p.getUniqueId() + ".Prefix");
	}
	
	/**
	 * Increment pattern shared by all Update methods: read the current int, add 1 and write it
	 * back, then save and reload. A missing key reads as 0, so the first call stores 1, and a
	 * count of 4 becomes 5.
	 */
	public static void UpdateCuttedLogs(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Woodcutter.CuttedLogs", getCuttedLogs(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getCuttedLogs(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Woodcutter.CuttedLogs");
	}
	
	public static void UpdateShearsLeaves(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Woodcutter.ShearsLeaves", getShearsLeaves(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getShearsLeaves(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Woodcutter.ShearsLeaves");
	}
	
	/**
	 * One call counts one coal ore; the caller decides when an ore break qualifies.
	 */
	public static void UpdateMinedCoalOres(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Coal", getMinedCoalOres(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getMinedCoalOres(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Coal");
	}
	
	public static void UpdateMinedIronOres(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Iron", getMinedIronOres(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getMinedIronOres(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Iron");
	}
	
	public static void UpdateMinedLapisOres(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Lapis", getMinedLapisOres(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getMinedLapisOres(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Lapis");
	}
	
	public static void UpdateMinedRedstoneOres(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Redstone", getMinedRedstoneOres(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getMinedRedstoneOres(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Redstone");
	}
	
	public static void UpdateMinedGoldOres(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Gold", getMinedGoldOres(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getMinedGoldOres(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Gold");
	}
	
	public static void UpdateMinedDiamondOres(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Diamond", getMinedDiamondOres(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getMinedDiamondOres(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Diamond");
	}
	
	public static void UpdateMinedEmeraldOres(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Emerald", getMinedEmeraldOres(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getMinedEmeraldOres(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Emerald");
	}
	
	/**
	 * Same increment pattern for the Quartz counter under Job.Miner.MinedOres.
	 */
	public static void UpdateMinedQuartzOres(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Quartz", getMinedQuartzOres(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getMinedQuartzOres(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Miner.MinedOres.Quartz");
	}
	
	/**
	 * Counts one wheat harvest; it writes under the Farmer subtree whether or not the player's
	 * prefix is Farmer.
	 */
	public static void UpdateHarvestWheat(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Farmer.Harvest.Wheat", getHarvestWheat(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getHarvestWheat(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Farmer.Harvest.Wheat");
	}
	
	public static void UpdateHarvestCarrots(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Farmer.Harvest.Carrots", getHarvestCarrots(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getHarvestCarrots(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Farmer.Harvest.Carrots");
	}
	
	public static void UpdateHarvestPotatos(Player p) {
		PlayerData.getInstance().getData().set("Players." + p.getUniqueId() + ".Job.Farmer.Harvest.Potatos", getHarvestPotatos(p) + 1);
		PlayerData.getInstance().saveData();
		PlayerData.getInstance().reloadData();
	}
	
	public static int getHarvestPotatos(Player p) {
		return PlayerData.getInstance().getData().getInt("Players." + p.getUniqueId() + ".Job.Farmer.Harvest.Potatos");
	}
	
	public static void SalaryHelpMessage(Player p) {
		p.sendMessage("§b/salary §f- §3Prints this help message.");
		p.sendMessage("§b/salary help §f- §3Prints this help message.");
		p.sendMessage("§b/salary info §f- §3Check your salary.");
	}
	
	/**
	 * Both values are read fresh from the config, so a reload changes what is shown here.
	 */
	public static void GetSalaryInfo(Player p) {
		p.sendMessage(Main.prefix + "The current salary is: §b$" + getSalaryAmount());
		p.sendMessage(Main.prefix + "You get your salary every §b" + GetPayHours() + " §3hours");
	}
	
	/**
	 * Amount added per payout; a missing key gives 0.
	 */
	public static int getSalaryAmount() {
		return ConfigData.getInstance().getData().getInt("Settings.Salary.Amount");
	}
	
	/**
	 * Hours between payouts; PaySalary converts this into server ticks.
	 */
	public static int GetPayHours() {
		return ConfigData.getInstance().getData().getInt("Settings.Salary.PayPerEveryHours");
	}
	
	/**
	 * Registers a repeating sync task with no initial delay, so the first payout runs on the next
	 * tick. The period is 20 ticks per second times 3600 seconds times the hours, so 2 hours gives
	 * 144000 ticks. The hours are read once at scheduling, so changing the config later does not
	 * change the interval, and calling this twice schedules two payout tasks.
	 */
	public static void PaySalary() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.plugin, new Runnable() {

			@Override
			public void run() {
				for(final Player p : Bukkit.getOnlinePlayers()) {
					// Players in unlisted worlds are skipped silently, using the event variant so
					// they get no message.
					if(!Economy.CheckIfWorldIsListedEvents(p)) continue;
					p.sendMessage(Main.prefix + "You got your salary!");
					// The amount is read again for each message and for addBal, so each read
					// reflects the current config.
					p.sendMessage(Main.prefix + "§b$" + getSalaryAmount() + " §3has been added to your account");
					Economy.addBal(p, getSalaryAmount());
				}
				
			}
			
		}, 0, 20 * 3600 * GetPayHours());
	}
}
