/*
 * Builds and keeps the plugin's main settings in Data/Config.yml. setup creates the file if
 * missing and registers defaults for join money, kill rewards, salary, per-mob and per-animal
 * rewards, and job rewards. It then saves so that missing keys get written, and reloads. Other
 * code reads the values through getData on the shared instance, which needs setup called first.
 */
package me.lantazo.eco.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class ConfigData {

    /**
     * Created eagerly; the file and configuration fields are null until setup runs.
     */
    public static ConfigData instance = new ConfigData();
    FileConfiguration configDataFile;
    File configData;

    public static ConfigData getInstance() {
        return instance;
    }

    public void setup(Plugin p) {
        configData = new File(p.getDataFolder(), "/Data/Config.yml");
        if (!configData.exists()) {
            try {
                configData.createNewFile();
                // Loading the new empty file and saving it leaves an empty file on disk; the load
                // that applies defaults follows after this block.
                configDataFile = YamlConfiguration.loadConfiguration(configData);
                saveData();
            } catch (IOException e) {
                e.printStackTrace();
                // Only logged; setup still continues and loads from the same path.
                Bukkit.getServer().getConsoleSender().sendMessage("[Economy++] Couldn't create config.yml");
            }

        }

        configDataFile = YamlConfiguration.loadConfiguration(configData);
        //Set Defaults
        configDataFile.options().copyDefaults(true);
        configDataFile.options().copyHeader(true);
        // Dotted paths become nested sections, so this key is stored under Settings, then Join,
        // then Enabled. Each addDefault fills only a key the file lacks, so a value edited in the
        // file survives every setup.
        configDataFile.addDefault("Settings.Join.Enabled", true);
        // Separate keys hold moneyOnFirstJoin (250) and moneyOnJoin (50).
        configDataFile.addDefault("Settings.Join.moneyOnFirstJoin", 250);
        configDataFile.addDefault("Settings.Join.moneyOnJoin", 50);

        // Group-wide switches for kill rewards, one for animals and one for mobs, alongside the
        // per-creature Enabled flags below.
        configDataFile.addDefault("Settings.MoneyOnKill.Animals", true);
        configDataFile.addDefault("Settings.MoneyOnKill.Mobs", true);

        // Salary defaults: enabled, Amount 50 and PayPerEveryHours 1, all stored as plain values.
        configDataFile.addDefault("Settings.Salary.Enabled", true);
        configDataFile.addDefault("Settings.Salary.Amount", 50);
        configDataFile.addDefault("Settings.Salary.PayPerEveryHours", 1);

        //MOBS
        configDataFile.addDefault("Mobs.Zombie.Enabled", true);
        // Each mob gets an Enabled flag and an integer reward under Mobs.<Name>. Rewards here
        // range from 1 (Zombie) to 5 (Ghast).
        configDataFile.addDefault("Mobs.Zombie.reward", 1);

        configDataFile.addDefault("Mobs.Creeper.Enabled", true);
        configDataFile.addDefault("Mobs.Creeper.reward", 2);

        configDataFile.addDefault("Mobs.Skeleton.Enabled", true);
        configDataFile.addDefault("Mobs.Skeleton.reward", 2);

        configDataFile.addDefault("Mobs.Spider.Enabled", true);
        configDataFile.addDefault("Mobs.Spider.reward", 1);

        configDataFile.addDefault("Mobs.Slime.Enabled", true);
        configDataFile.addDefault("Mobs.Slime.reward", 2);

        configDataFile.addDefault("Mobs.Ghast.Enabled", true);
        configDataFile.addDefault("Mobs.Ghast.reward", 5);

        // Names with underscores, such as Pig_Zombie, are literal key names, so any lookup must
        // use the same spelling.
        configDataFile.addDefault("Mobs.Pig_Zombie.Enabled", true);
        configDataFile.addDefault("Mobs.Pig_Zombie.reward", 2);

        configDataFile.addDefault("Mobs.Enderman.Enabled", true);
        configDataFile.addDefault("Mobs.Enderman.reward", 2);

        configDataFile.addDefault("Mobs.Cave_Spider.Enabled", true);
        configDataFile.addDefault("Mobs.Cave_Spider.reward", 1);

        configDataFile.addDefault("Mobs.Silverfish.Enabled", true);
        configDataFile.addDefault("Mobs.Silverfish.reward", 1);

        configDataFile.addDefault("Mobs.Blaze.Enabled", true);
        configDataFile.addDefault("Mobs.Blaze.reward", 3);

        configDataFile.addDefault("Mobs.MagmaCube.Enabled", true);
        configDataFile.addDefault("Mobs.MagmaCube.reward", 2);

        configDataFile.addDefault("Mobs.Bat.Enabled", true);
        configDataFile.addDefault("Mobs.Bat.reward", 1);

        configDataFile.addDefault("Mobs.Witch.Enabled", true);
        configDataFile.addDefault("Mobs.Witch.reward", 4);

        configDataFile.addDefault("Mobs.Guardian.Enabled", true);
        configDataFile.addDefault("Mobs.Guardian.reward", 3);

        configDataFile.addDefault("Mobs.Endermite.Enabled", true);
        configDataFile.addDefault("Mobs.Endermite.reward", 3);

        //ANIMALS
        configDataFile.addDefault("Animals.Pig.Enabled", true);
        // Animals use the same Enabled and reward layout under Animals.<Name>, with rewards from 1
        // to 3; Squid is the only 3.
        configDataFile.addDefault("Animals.Pig.reward", 1);

        configDataFile.addDefault("Animals.Sheep.Enabled", true);
        configDataFile.addDefault("Animals.Sheep.reward", 1);

        configDataFile.addDefault("Animals.Cow.Enabled", true);
        configDataFile.addDefault("Animals.Cow.reward", 1);

        configDataFile.addDefault("Animals.Chicken.Enabled", true);
        configDataFile.addDefault("Animals.Chicken.reward", 1);

        configDataFile.addDefault("Animals.Wolf.Enabled", true);
        configDataFile.addDefault("Animals.Wolf.reward", 1);

        configDataFile.addDefault("Animals.Horse.Enabled", true);
        configDataFile.addDefault("Animals.Horse.reward", 2);

        configDataFile.addDefault("Animals.Squid.Enabled", true);
        configDataFile.addDefault("Animals.Squid.reward", 3);

        configDataFile.addDefault("Animals.Ocelot.Enabled", true);
        configDataFile.addDefault("Animals.Ocelot.reward", 2);

        configDataFile.addDefault("Animals.Mushroom_Cow.Enabled", true);
        configDataFile.addDefault("Animals.Mushroom_Cow.reward", 2);

        configDataFile.addDefault("Animals.Rabbit.Enabled", true);
        configDataFile.addDefault("Animals.Rabbit.reward", 2);

        //JOBS
        configDataFile.addDefault("Jobs.Rewards.Woodcutter.Cuttedlog", 1);
        configDataFile.addDefault("Jobs.Rewards.Woodcutter.Shearsleaves", 1);

        configDataFile.addDefault("Jobs.Rewards.Farmer.Wheat", 1);
        configDataFile.addDefault("Jobs.Rewards.Farmer.Carrots", 1);
        configDataFile.addDefault("Jobs.Rewards.Farmer.Potato", 1);

        configDataFile.addDefault("Jobs.Rewards.Miner.CoalOre", 1);
        configDataFile.addDefault("Jobs.Rewards.Miner.IronOre", 1);
        configDataFile.addDefault("Jobs.Rewards.Miner.LapisOre", 1);
        configDataFile.addDefault("Jobs.Rewards.Miner.RedstoneOre", 1);
        configDataFile.addDefault("Jobs.Rewards.Miner.GoldOre", 1);
        // Every Miner reward is 1 except DiamondOre at 2 and EmeraldOre at 3.
        configDataFile.addDefault("Jobs.Rewards.Miner.DiamondOre", 2);
        configDataFile.addDefault("Jobs.Rewards.Miner.EmeraldOre", 3);
        configDataFile.addDefault("Jobs.Rewards.Miner.QuartzOre", 1);

        //Save Defaults
        saveData();
        // Replaces the object with one read from disk. Its values include the defaults because the
        // save above wrote them, though the defaults are no longer registered on the new object.
        reloadData();
    }

    public FileConfiguration getData() {
        return configDataFile;
    }

    public void saveData() {
        try {
            // Writes the whole in-memory configuration, including any edits made through getData.
            configDataFile.save(configData);
        } catch (IOException e) {
            e.printStackTrace();
            Bukkit.getServer().getConsoleSender().sendMessage("[Economy++] Couldn't save config.yml");
        }
    }

    public void reloadData() {
        // Discards unsaved edits by reading the file again. An object handed out earlier by
        // getData is no longer the one that saveData writes.
        configDataFile = YamlConfiguration.loadConfiguration(configData);
    }
}
