package me.lantazo.eco;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class EconomyCommandTest extends ServerTest {

	@BeforeClass
	public static void start() throws Exception {
		boot("join Op", "op Op", "Op /setworld world");
	}

	@Test
	public void helpVersionInfoAndDebug() {
		run("Op /eco", "Op /economy version", "Op /eco info", "Op /eco debug");
		assertSaid("Op", "§c--------------§f[Economy++]§c--------------\n§b/eco §f- §3Prints the help message.",
				"Current plugin version: §b" + version, "Developer: §bexampledev", "Currently installed version: §b" + version, "World: §b[world]");
	}

	@Test
	public void reloadReadsAChangedConfig() throws Exception {
		configure("Settings.Salary.PayPerEveryHours", 3);
		run("Op /eco reload", "Op /salary info");
		assertSaid("Op", "All files are reloaded succesfully.", "You get your salary every §b3 §3hours");
	}

	@Test
	public void adminSubcommandsNeedTheirPermission() {
		run("join Nia");
		for (String subcommand : new String[] {"reload", "debug", "update", "adminpanel"}) {
			run("Nia /eco " + subcommand);
			assertSaid("Nia", Main.perms);
		}
	}

	@Test
	public void salaryIsPaidEveryPeriodInListedWorlds() {
		run("join Sal", "join Ned", "Ned world world_nether", "Sal /salary", "Sal /salary info");
		assertSaid("Sal", "§b/salary info §f- §3Check your salary.", "The current salary is: §b$50");
		// One period of the hour set at enable: exactly one payment.
		run("tick 72000");
		assertSaid("Sal", "You got your salary!");
		assertEquals(350, bal("Sal"));
		assertEquals(300, bal("Ned"));
	}

	@Test
	public void updateCheckComparesThePublishedVersion() throws Exception {
		awaitSaid("CONSOLE", "No updates available.");
		run("op Upton", "join Upton");
		awaitSaid("Upton", "No updates available.");
		run("Op /eco update");
		awaitSaid("Op", "No updates available.");
		published.put("54958", version + ".1");
		run("Op /eco update");
		awaitSaid("Op", "There is an update!");
	}
}
