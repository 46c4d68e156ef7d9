package me.lantazo.eco;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.BeforeClass;

import standin.StandInServer;
import standin.UpdateServer;

/**
 * Boots the plug-in once per test class (each runs in a JVM of its own) in the stand-in server, in
 * a new folder, with the update check pointed at an update-server stand-in on this machine.
 */
public abstract class ServerTest {

	protected static File folder;
	protected static StandInServer server;
	/** What the update-server stand-in publishes, by resource. */
	protected static final Map<String, String> published = new ConcurrentHashMap<>();
	protected static String version;

	@BeforeClass
	public static void prepare() throws Exception {
		folder = Files.createTempDirectory("server").toFile();
		version = new PluginDescriptionFile(ServerTest.class.getResourceAsStream("/plugin.yml")).getVersion();
		published.put("54958", version);
		int port = UpdateServer.start(0, published).getAddress().getPort();
		System.setProperty("economy.updateURL", "http://localhost:" + port + "/legacy/update.php?resource=54958");
	}

	/** Loads and enables the plug-in, then runs the lines. */
	protected static void boot(String... lines) throws Exception {
		server = new StandInServer(folder);
		server.load(new File("target/classes"));
		run(lines);
	}

	protected static void run(String... lines) {
		for (String line : lines) server.line(line);
	}

	/** What the online player (or CONSOLE) received since the last look, a message a line. */
	protected static String said(String name) {
		List<String> messages = name.equals("CONSOLE") ? server.console : server.getPlayer(name).messages;
		synchronized (messages) {
			String all = String.join("\n", messages);
			messages.clear();
			return all;
		}
	}

	/** Asserts that the player received each text since the last look. */
	protected static void assertSaid(String name, String... texts) {
		String said = said(name);
		for (String text : texts) assertTrue(name + " got:\n" + said, said.contains(text));
	}

	/** Waits up to five seconds for a text that another thread sends. */
	protected static void awaitSaid(String name, String text) throws InterruptedException {
		String said = "";
		for (int i = 0; i < 50 && !said.contains(text); i++) {
			Thread.sleep(100);
			said += said(name);
		}
		assertTrue(name + " got:\n" + said, said.contains(text));
	}

	protected static YamlConfiguration data(String file) {
		return YamlConfiguration.loadConfiguration(new File(folder, "plugins/Economy/Data/" + file));
	}

	/** Changes Data/Config.yml on disk, as a server owner does before /eco reload. */
	protected static void configure(String path, Object value) throws Exception {
		YamlConfiguration config = data("Config.yml");
		config.set(path, value);
		config.save(new File(folder, "plugins/Economy/Data/Config.yml"));
	}

	protected static String uuid(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString();
	}

	/** The balance saved in Data/PlayerData.yml. */
	protected static int bal(String name) {
		return data("PlayerData.yml").getInt("Players." + uuid(name) + ".Bal");
	}
}
