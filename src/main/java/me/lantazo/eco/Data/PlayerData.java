/*
 * Holds Data/PlayerData.yml behind a shared instance. setup creates the file when missing and
 * loads it. Callers then read and change the live configuration from getData and persist it with
 * saveData. Unlike the other data files, no defaults are registered, so setup writes back only
 * what it loaded.
 */
package me.lantazo.eco.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class PlayerData {

    public static PlayerData instance = new PlayerData();
    FileConfiguration PlayerDataFile;
    File PlayerData;

    public static PlayerData getInstance() {
        return instance;
    }

    public void setup(Plugin p) {
        PlayerData = new File(p.getDataFolder(), "/Data/PlayerData.yml");
        if (!PlayerData.exists()) {
            try {
                PlayerData.createNewFile();
                PlayerDataFile = YamlConfiguration.loadConfiguration(PlayerData);
                saveData();
            } catch (IOException e) {
                e.printStackTrace();
                Bukkit.getServer().getConsoleSender().sendMessage("[Economy++] Couldn't create PlayerData.yml");
            }

        }

        // This loaded object is the one getData returns, since setup does not reload after saving.
        PlayerDataFile = YamlConfiguration.loadConfiguration(PlayerData);
        //Set Defaults
        PlayerDataFile.options().copyDefaults(true);
     

        saveData();
    }

    /**
     * Returns the live object, so edits are visible at once but reach disk only through saveData.
     */
    public FileConfiguration getData() {
        return PlayerDataFile;
    }

    public void saveData() {
        try {
            PlayerDataFile.save(PlayerData);
        } catch (IOException e) {
            e.printStackTrace();
            Bukkit.getServer().getConsoleSender().sendMessage("[Economy++] Couldn't save PlayerData.yml");
        }
    }

    public void reloadData() {
        // Any edit not yet saved is lost here, and earlier references from getData stop being the
        // saved object.
        PlayerDataFile = YamlConfiguration.loadConfiguration(PlayerData);
    }
}
