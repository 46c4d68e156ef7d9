/*
 * Starts and stops the plugin. On enable it keeps itself in a static field, starts the console
 * update checker, binds every command name to its executor, registers all event listeners, then
 * loads the config, player and admin-panel data files, creates the Metrics object and, if the
 * config allows it, starts salary payments. On disable it clears the static reference. The static
 * prefix and perms strings are the shared message texts that the command classes put in front of
 * their replies.
 */
package me.lantazo.eco;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Commands.Accounts.ResetAllJobs;
import me.lantazo.eco.Commands.Accounts.resetAllAccounts;
import me.lantazo.eco.Commands.Balance.addBalance;
import me.lantazo.eco.Commands.Balance.getBalance;
import me.lantazo.eco.Commands.Balance.removeBalance;
import me.lantazo.eco.Commands.Balance.resetBalance;
import me.lantazo.eco.Commands.Balance.setBalance;
import me.lantazo.eco.Commands.Jobs.JobCMD;
import me.lantazo.eco.Commands.Jobs.JobsMainCMD;
import me.lantazo.eco.Commands.Pay.Pay;
import me.lantazo.eco.Commands.Pay.PayAll;
import me.lantazo.eco.Commands.Salary.SalaryHelpCMD;
import me.lantazo.eco.Commands.World.SetWorldCMD;
import me.lantazo.eco.Commands.helpCMD;
import me.lantazo.eco.Data.AdminPanelData;
import me.lantazo.eco.Data.ConfigData;
import me.lantazo.eco.Data.PlayerData;
import me.lantazo.eco.Events.ATM.ATMInventoryListener;
import me.lantazo.eco.Events.ATM.ATMSign;
import me.lantazo.eco.Events.ATM.Cheque.CreateChequeListener;
import me.lantazo.eco.Events.ATM.Cheque.UseChequeListener;
import me.lantazo.eco.Events.Animals.KillAnimalsListener;
import me.lantazo.eco.Events.Chat.AdminPanelPassword;
import me.lantazo.eco.Events.Chat.resetAccountsVerify;
import me.lantazo.eco.Events.Chat.resetJobsVerify;
import me.lantazo.eco.Events.Jobs.Farmer.FarmerListener;
import me.lantazo.eco.Events.Jobs.JobsChooseListener;
import me.lantazo.eco.Events.Jobs.JobsInfoScreen;
import me.lantazo.eco.Events.Jobs.Miner.MinerBreakBlocksListener;
import me.lantazo.eco.Events.Jobs.Woodcutter.WoodcutterBreakBlocksListener;
import me.lantazo.eco.Events.Join.firstJoin;
import me.lantazo.eco.Events.Join.playerJoin;
import me.lantazo.eco.Events.Mobs.KillMobsListener;
import me.lantazo.eco.Updater.Updater;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Holds the running instance only between onEnable and onDisable; it is null before the first
	 * enable and after a disable.
	 */
	public static Main plugin;
	/**
	 * The § sequences are Minecraft colour codes, so everything after the bracketed tag is shown
	 * in the §3 colour.
	 */
	public static String prefix = "§f[Economy++] §3";
	/**
	 * Built once when the class loads, so a later change to prefix does not change this text.
	 */
	public static String perms = prefix + "You don't have enough permissions.";
    
    public void onEnable() {
    	// Assigned before any other step, so the field is already set when the registration and
    	// setup calls below run.
    	plugin = this;
    	Updater.updateCheckerConsole.start();
    	Bukkit.getConsoleSender().sendMessage(prefix + "Loading commands...");
    	// Commands and listeners are registered before the data files are set up, but all of this
    	// runs inside onEnable, so no command or event is handled before the files are loaded.
    	registerCommands();
    	Bukkit.getConsoleSender().sendMessage(prefix + "Loading listeners...");
    	registerEvents();
    	Bukkit.getConsoleSender().sendMessage(prefix + "Loading data files...");
    	// The config must be set up before the salary check below reads Settings.Salary.Enabled
    	// from it.
    	ConfigData.getInstance().setup(plugin);
    	PlayerData.getInstance().setup(plugin);
    	AdminPanelData.getInstance().setup(plugin);
    	Bukkit.getConsoleSender().sendMessage(prefix + "Plugin succesfully enabled.");
    	Bukkit.getConsoleSender().sendMessage(prefix + "Our website: §bwww.economy-plugin.example");
    int pluginID = 6906;
    	
    // The Metrics object is created with this plugin and pluginID and no reference to it is kept.
    new Metrics(this, pluginID);
    // getBoolean gives false when the path is missing, so salary payments start only if the config
    // sets this key to true.
    if(ConfigData.getInstance().getData().getBoolean("Settings.Salary.Enabled")) {
    	Economy.PaySalary();
    }
    }
    
    public void onDisable() {
    	// Clears the static reference so that code reading Main.plugin after a disable gets null
    	// instead of this instance.
    	plugin = null;
    	Bukkit.getConsoleSender().sendMessage(prefix + "Plugin succesfully disabled.");
    	Bukkit.getConsoleSender().sendMessage(prefix + "Our website: §awww.economy-plugin.example");
    }
    
    public void registerCommands() {
    	// getCommand returns null for a name that plugin.yml does not declare, and the setExecutor
    	// call would then throw, so every name below must be declared there.
    	getCommand("setbal").setExecutor(new setBalance());
    	
    	getCommand("addbal").setExecutor(new addBalance());
    	
    	getCommand("removebal").setExecutor(new removeBalance());
    	
    	getCommand("bal").setExecutor(new getBalance());
    	
    	getCommand("pay").setExecutor(new Pay());
    	
    	getCommand("payall").setExecutor(new PayAll());
    	
    	getCommand("resetbal").setExecutor(new resetBalance());
    	
    	getCommand("resetallaccounts").setExecutor(new resetAllAccounts());
    	
    	getCommand("economy").setExecutor(new helpCMD());
    	
    	getCommand("jobs").setExecutor(new JobsMainCMD());
    	
    	getCommand("job").setExecutor(new JobCMD());
    	
    	getCommand("resetalljobs").setExecutor(new ResetAllJobs());
    	
    	getCommand("salary").setExecutor(new SalaryHelpCMD());
    	
    	getCommand("setworld").setExecutor(new SetWorldCMD());
    	

    }
    
    public void registerEvents() {
    	
    	// Each listener is registered with this plugin as its owner, so Bukkit unregisters it when
    	// the plugin is disabled.
    	PluginManager pm = Bukkit.getPluginManager();
    	
    	pm.registerEvents(new firstJoin(), this);
    	
    	pm.registerEvents(new playerJoin(), this);
    	
    	pm.registerEvents(new resetAccountsVerify(), this);
    	
    	pm.registerEvents(new resetJobsVerify(), this);
    	
    	pm.registerEvents(new KillMobsListener(), this);
    	
    	pm.registerEvents(new KillAnimalsListener(), this);
    	
    	pm.registerEvents(new AdminPanelPassword(), this);
    	
    	pm.registerEvents(new ATMSign(), this);
    	
    	pm.registerEvents(new ATMInventoryListener(), this);
    	
    	pm.registerEvents(new CreateChequeListener(), this);
    	
    	pm.registerEvents(new UseChequeListener(), this);
    	
    	pm.registerEvents(new JobsChooseListener(), this);
    	
    	pm.registerEvents(new JobsInfoScreen(), this);
    	
    	pm.registerEvents(new WoodcutterBreakBlocksListener(), this);
    	
    	pm.registerEvents(new MinerBreakBlocksListener(), this);
    	
    	pm.registerEvents(new FarmerListener(), this);
    	
    	
    }

}
