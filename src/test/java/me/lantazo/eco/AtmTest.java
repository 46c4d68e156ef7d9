package me.lantazo.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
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
		// The off hand's event comes with no item; it must neither fail nor pay.
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err));
		try {
			server.getPluginManager().callEvent(new PlayerInteractEvent(ben, Action.RIGHT_CLICK_AIR, null, null));
		} finally {
			System.setErr(stderr);
		}
		assertEquals("", err.toString());
		// A second, alike cheque stays when the held one is used.
		ItemStack alike = new ItemStack(Material.PAPER);
		alike.setItemMeta(ben.getItemInHand().getItemMeta());
		ben.getInventory().setItem(1, alike);
		run("Ben rightclick air", "Ben rightclick air");
		assertEquals(300, bal("Ben"));
		assertNull(ben.getInventory().getItem(0));
		assertEquals(alike, ben.getInventory().getItem(1));
	}

	@Test
	public void chequeRefusesABadAmountOrMissingMoney() {
		run("join Cy", "perm Cy economy++.signs", "Cy sign [atm]", "Cy rightclick sign", "Cy click 16", "Cy chat ten", "Cy chat 0", "Cy chat 301", "Cy chat 5");
		assertSaid("Cy", "§bten §3is not a valid option.", "§b0 §3is not a valid option.", "You don't have enough money.", "<Cy> 5");
		assertEquals(300, bal("Cy"));
		assertNull(server.getPlayer("Cy").getInventory().getItem(0));
		for (int slot = 0; slot < 36; slot++) server.getPlayer("Cy").getInventory().setItem(slot, new ItemStack(Material.DIAMOND));
		run("Cy rightclick sign", "Cy click 16", "Cy chat 5");
		assertSaid("Cy", "Your inventory is full.");
		assertEquals(300, bal("Cy"));
	}
}
