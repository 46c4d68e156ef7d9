package me.lantazo.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class PluginTest extends ServerTest {

	@BeforeClass
	public static void start() throws Exception {
		// A world listed at an earlier start.
		File config = new File(folder, "plugins/Economy/Data/Config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "Settings:\n  WorldList:\n  - world\n".getBytes(StandardCharsets.UTF_8));
		boot();
	}

	@Test
	public void enablesWithItsDataFilesAndAllCommandsBound() {
		assertTrue(Main.plugin.isEnabled());
		assertEquals(250, data("Config.yml").getInt("Settings.Join.moneyOnFirstJoin"));
		assertEquals("adminPanel.yourserver", data("AdminPanelData.yml").getString("Password"));
		assertTrue(new File(folder, "plugins/Economy/Data/PlayerData.yml").isFile());
		for (String name : "setbal addbal removebal bal pay payall resetbal resetallaccounts economy jobs job resetalljobs salary setworld".split(" ")) {
			assertNotNull(name, server.getPluginCommand(name).getExecutor());
		}
	}

	@Test
	public void theConsoleIsToldThatOnlyPlayersCanUseTheCommands() {
		for (String command : new String[] {"/eco reload", "/setbal Ann 1", "/addbal Ann 5", "/removebal Ann 5", "/bal Ann", "/resetbal Ann", "/pay Ann 1",
				"/payall 1", "/resetallaccounts", "/resetalljobs", "/jobs", "/job stats", "/salary", "/setworld world"}) {
			run(command);
			assertSaid("CONSOLE", Main.prefix + "Only players can use this command.");
		}
	}

	@Test
	public void setWorldKeepsTheWorldsListedBefore() {
		run("join Owen", "op Owen", "Owen /setworld world_nether", "Owen /bal");
		assertEquals(Arrays.asList("world", "world_nether"), data("Config.yml").getStringList("Settings.WorldList"));
		assertSaid("Owen", "Your current ballance");
	}
}
