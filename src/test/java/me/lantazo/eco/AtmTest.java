package me.lantazo.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

public class AtmTest extends ServerTest {

	@BeforeClass
	public static void start() throws Exception {
		boot("join Op", "op Op", "Op /setworld world");
	}

	@Test
	public void atmSignOpensTheAtmAndItsSlotsAnswer() {
		run("join Ann", "Ann sign [atm]|||", "Ann rightclick sign");
		assertSaid("Ann", Main.perms);
		assertNull(server.getPlayer("Ann").getOpenInventory());
		run("perm Ann economy++.signs", "Ann sign [ATM]|||", "Ann rightclick sign");
		assertSaid("Ann", "ATM Machine has been opened.");
		assertEquals("§b► §3ATM §b◄", server.getPlayer("Ann").getOpenInventory().getTitle());
		run("Ann click 27", "Ann click 10", "Ann rightclick sign", "Ann click 13", "Ann rightclick sign", "Ann click 40");
		assertSaid("Ann", "Your current ballance: §b$300", "Type §b/pay <player> <amount>§3.", "ATM closed.");
		assertNull(server.getPlayer("Ann").getInventory().getItem(0));
	}

	@Test
	public void chequeTakesTheMoneyAndPaysItBackOnce() {
		run("join Ben", "perm Ben economy++.signs", "Ben sign [atm]", "Ben rightclick sign", "Ben click 16", "Ben chat 100");
		assertSaid("Ben", "Type the amount of the cheque.", "The cheque has been added to your inventory, worth: §b$100§3.");
		assertEquals(200, bal("Ben"));
		Player ben = server.getPlayer("Ben");
		assertEquals("§bCheque", ben.getItemInHand().getItemMeta().getDisplayName());
		run("Ben rightclick air", "Ben rightclick air");
		assertEquals(300, bal("Ben"));
		assertNull(ben.getInventory().getItem(0));
	}

	@Test
	public void chequeRefusesABadAmountOrMissingMoney() {
		run("join Cy", "perm Cy economy++.signs", "Cy sign [atm]", "Cy rightclick sign", "Cy click 16", "Cy chat ten", "Cy chat 0", "Cy chat 301", "Cy chat 5");
		assertSaid("Cy", "§bten §3is not a valid option.", "§b0 §3is not a valid option.", "You don't have enough money.", "<Cy> 5");
		assertEquals(300, bal("Cy"));
		assertNull(server.getPlayer("Cy").getInventory().getItem(0));
	}
}
