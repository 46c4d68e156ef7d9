package me.lantazo.eco.Updater;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import me.lantazo.eco.API.Economy;
import me.lantazo.eco.Main;

import org.bukkit.Bukkit;

public class Updater {

    static String resourceURL = "https://www.spigotmc.org/resources/economy.54958";
    static String APILink = System.getProperty("economy.updateURL", "https://api.spigotmc.org/legacy/update.php?resource=54958");

    public static Thread updateCheckerConsole = new Thread() {

        @Override
        public void run() {

            URL url = null;

            try {
                url = new URL(APILink);
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            }

            URLConnection conn = null;
            try {
                conn = url.openConnection();
            } catch (IOException e2) {
                e2.printStackTrace();
            }

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {


                String newVersion = reader.readLine();
                if (newVersion.equals(Economy.getVersion())) {
                    Bukkit.getConsoleSender().sendMessage(
                            "§4§l================================================================================================");
                    Bukkit.getConsoleSender().sendMessage(Main.prefix + "§cNo updates available.");
                    Bukkit.getConsoleSender().sendMessage(
                            "§4§l================================================================================================");
                } else {
                    Bukkit.getConsoleSender().sendMessage(
                            "§4§l================================================================================================");
                    Bukkit.getConsoleSender()
                            .sendMessage(Main.prefix + "§cThere is an update! Download it at " + resourceURL);
                    Bukkit.getConsoleSender().sendMessage(
                            "§4§l================================================================================================");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };
}
