package me.lantazo.eco;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class RewardsTest extends ServerTest {

	@BeforeClass
	public static void start() throws Exception {
		boot("join Op", "op Op", "Op /setworld world");
	}

	@Test
	public void firstJoinSetsItsMoneyAndEveryJoinAddsMore() {
		run("join Nova");
		assertSaid("Nova", "§b$250 §3has been added", "§a$50 §2has been added");
		assertEquals(300, bal("Nova"));
		run("quit Nova", "join Nova");
		assertEquals(350, bal("Nova"));
	}

	@Test
	public void killingAMobOrAnAnimalPaysItsReward() throws Exception {
		run("join Hunter", "Hunter kill ZOMBIE", "Hunter kill COW");
		assertSaid("Hunter", "Recived §b$1 §3for killing zombie.", "Recived §b$1 §3for killing a cow.");
		assertEquals(302, bal("Hunter"));
		configure("Animals.Pig.Enabled", false);
		configure("Mobs.Enderman.Enabled", false);
		run("Op /eco reload", "Hunter kill PIG", "Hunter kill ENDERMAN", "Hunter world world_nether", "Hunter kill ZOMBIE");
		assertEquals(302, bal("Hunter"));
	}

	@Test
	public void killingASkeletonPaysTheConfiguredReward() {
		run("join Archer", "Archer kill SKELETON");
		assertEquals(302, bal("Archer"));
	}
}
