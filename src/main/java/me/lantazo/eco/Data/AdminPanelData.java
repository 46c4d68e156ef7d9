/*
 * Keeps one YAML file, Data/AdminPanelData.yml in the plugin folder, behind a shared instance.
 * setup creates the file if needed, registers a default Password key, writes it and reloads.
 * getData, saveData and reloadData then work on that loaded configuration.
 */
package me.lantazo.eco.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class AdminPanelData {

    /**
     * Created eagerly, but its fields stay null until setup runs, so setup must come first.
     */
    public static AdminPanelData instance = new AdminPanelData();
    FileConfiguration AdminPanelDataFile;
    File AdminPanelData;

    public static AdminPanelData getInstance() {
        return instance;
    }

    public void setup(Plugin p) {
        AdminPanelData = new File(p.getDataFolder(), "/Data/AdminPanelData.yml");
        if (!AdminPanelData.exists()) {
            try {
                AdminPanelData.createNewFile();
                AdminPanelDataFile = YamlConfiguration.loadConfiguration(AdminPanelData);
                saveData();
            } catch (IOException e) {
                // A failure is only logged; setup goes on and loads from the same path anyway.
                e.printStackTrace();
                Bukkit.getServer().getConsoleSender().sendMessage("[Economy++] Couldn't create AdminPanelData.yml");
            }

        }

        AdminPanelDataFile = YamlConfiguration.loadConfiguration(AdminPanelData);
        //Set Defaults
        AdminPanelDataFile.options().copyDefaults(true);
        
        // With copyDefaults on, the next save writes this value only when the file has no Password
        // key, so an existing one is kept.
        AdminPanelDataFile.addDefault("Password", "adminPanel.yourserver");

        saveData();
        // Swaps in a fresh object read from disk, which holds the default because it was just
        // saved.
        reloadData();
    }

    public FileConfiguration getData() {
        return AdminPanelDataFile;
    }

    public void saveData() {
        try {
            AdminPanelDataFile.save(AdminPanelData);
        } catch (IOException e) {
            e.printStackTrace();
            Bukkit.getServer().getConsoleSender().sendMessage("[Economy++] Couldn't save AdminPanelData.yml");
        }
    }

    public void reloadData() {
        AdminPanelDataFile = YamlConfiguration.loadConfiguration(AdminPanelData);
    }
}
