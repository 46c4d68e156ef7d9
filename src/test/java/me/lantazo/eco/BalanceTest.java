package me.lantazo.eco;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class BalanceTest extends ServerTest {

	@BeforeClass
	public static void start() throws Exception {
		boot("join Admin", "op Admin", "Admin /setworld world");
	}

	@Test
	public void economyWorksOnlyInAListedWorld() {
		run("join Walker", "Walker world world_the_end", "Walker /bal");
		assertSaid("Walker", "Economy is not working in this world.");
		run("Admin /setworld world_the_end", "Walker /bal");
		assertSaid("Walker", "Your current ballance: §b$300");
	}

	@Test
	public void balanceOfOneselfAndWithPermissionOfAnother() {
		run("join Bea", "join Cal", "Bea /bal Cal");
		assertSaid("Bea", Main.perms);
		run("perm Bea economy++.getbaltarget", "Bea /balance Cal");
		assertSaid("Bea", "Current ballance of§b Cal §3is: §b$300");
	}

	@Test
	public void adminSetsAddsRemovesAndResetsABalance() {
		run("join Dan", "Admin /setbal Dan 100");
		assertEquals(100, bal("Dan"));
		run("Admin /addbal Dan 20");
		assertEquals(120, bal("Dan"));
		run("Admin /removebal Dan 120");
		assertEquals(0, bal("Dan"));
		run("Admin /addbal Dan 5", "Admin /resetbal Dan");
		assertEquals(0, bal("Dan"));
		assertSaid("Dan", "Your balance has been set to §b$100", "§b$20 §3has been added", "§b$120 §3has been removed", "Your account has been reset.");
		assertSaid("Admin", "Set §bDan's §3balance to §b$100", "Added §b$20", "Removed §b$120", "§bDan's §3account has been reset.");
	}

	@Test
	public void adminCommandsRefuseBadRequests() {
		run("join Eve", "Eve /setbal Eve 5");
		assertSaid("Eve", Main.perms);
		run("Admin /addbal Nobody 5");
		assertSaid("Admin", "Player not found.");
		run("Admin /setbal Eve");
		assertSaid("Admin", "Use: §b/setbal <player> <amount>§3.");
		run("Admin /addbal Eve five");
		assertSaid("Admin", "§bfive §3is not a valid option.");
		run("Admin /removebal Eve 301");
		assertSaid("Admin", "§bEve §3 doesn't have enough money.");
		assertEquals(300, bal("Eve"));
	}

	@Test
	public void payMovesMoneyToOneOrToEveryOtherOnlinePlayer() {
		run("join Fay", "join Gus", "Fay /pay Gus 100");
		assertEquals(200, bal("Fay"));
		assertEquals(400, bal("Gus"));
		assertSaid("Gus", "§bFay §3payed you §b$100");
		int others = server.getOnlinePlayers().size() - 1;
		run("Gus /payall 10");
		assertEquals(400 - 10 * others, bal("Gus"));
		assertEquals(210, bal("Fay"));
		assertSaid("Fay", "You have recieved §b$10 §3from §bGus");
	}

	@Test
	public void payRefusesBadAmountsAndMissingMoney() {
		run("join Hal", "join Ida", "Hal /pay Hal 5");
		assertSaid("Hal", "You can't pay yourself.");
		run("Hal /pay Ida");
		assertSaid("Hal", "Use: §b/pay <player> <amount>§3.");
		run("Hal /pay Ida -5");
		assertSaid("Hal", "§b-5 §3is not a valid option.");
		run("Hal /pay Ida 301");
		assertSaid("Hal", "You don't have enough money.");
		run("Hal /payall 0", "Hal /payall ten");
		assertSaid("Hal", "§b0 §3is not a valid option.", "§bten §3is not a valid option.");
		run("Hal /payall 300");
		assertSaid("Hal", "You don't have enough money.");
		assertEquals(300, bal("Hal"));
		assertEquals(300, bal("Ida"));
	}
}
