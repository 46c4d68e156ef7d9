package me.lantazo.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import me.lantazo.eco.Extern.AdminPanel;

import org.junit.BeforeClass;
import org.junit.Test;

public class ChatConfirmTest extends ServerTest {

	@BeforeClass
	public static void start() throws Exception {
		boot("join Op", "op Op", "Op /setworld world", "join Bystander");
	}

	@Test
	public void resetAllAccountsConfirmedWithYes() {
		said("Bystander");
		run("join Gone", "quit Gone", "Op /resetallaccounts", "Op chat yes");
		assertSaid("Op", "Type §byes §3to reset", "All accounts have been reset.");
		assertFalse(said("Bystander").contains("<Op> yes"));
		assertEquals(0, bal("Op"));
		assertEquals(0, bal("Gone"));
	}

	@Test
	public void resetAllJobsConfirmedWithYes() {
		run("join Jo", "Jo /jobs", "Jo click 13", "Op /resetalljobs", "Op chat YES");
		assertSaid("Op", "All jobs have been reset.");
		assertSaid("Jo", "All jobs are reseted by a admin.");
		assertFalse(data("PlayerData.yml").isSet("Players." + uuid("Jo") + ".Job"));
		assertFalse(data("PlayerData.yml").isSet("Players." + uuid("Jo") + ".Prefix"));
	}

	@Test
	public void noChangesNothingAndAnotherWordKeepsAsking() {
		run("Op /setbal Op 77", "Op /resetallaccounts", "Op chat maybe", "Op chat no", "Op chat yes");
		assertSaid("Op", "§bmaybe §3is not a valid option.", "Reset of all accounts cancelled.", "<Op> yes");
		assertEquals(77, bal("Op"));
		run("join Jay", "Jay /jobs", "Jay click 10", "Op /resetalljobs", "Op chat no");
		assertSaid("Op", "Reset of all jobs cancelled.");
		assertEquals("Farmer", data("PlayerData.yml").getString("Players." + uuid("Jay") + ".Prefix"));
	}

	@Test
	public void adminPanelOpensWithTheRightPasswordOnlyAndShowsTheSelectedPlayer() throws Exception {
		run("Op /eco adminpanel", "Op chat wrong");
		assertSaid("Op", "Enter the password", "Wrong password.");
		assertTrue(panels().isEmpty());
		run("Op /eco adminpanel", "Op chat adminPanel.yourserver");
		assertSaid("Op", "The admin panel has been opened.");
		List<AdminPanel> panels = panels();
		assertEquals(1, panels.size());
		JTable table = (JTable) ((JScrollPane) panels.get(0).getContentPane().getComponent(0)).getViewport().getView();
		List<Object> names = new ArrayList<>();
		for (int row = 0; row < table.getRowCount(); row++) names.add(table.getValueAt(row, 1));
		assertTrue(names.toString(), names.contains("Op") && names.contains("Bystander"));
		// One click on the second row, as the table does it: the selection adjusts, then settles.
		EventQueue.invokeAndWait(() -> {
			table.getSelectionModel().setValueIsAdjusting(true);
			table.setRowSelectionInterval(1, 1);
			table.getSelectionModel().setValueIsAdjusting(false);
		});
		EventQueue.invokeAndWait(() -> { });
		List<String> dialogs = new ArrayList<>();
		for (Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isShowing()) {
				dialogs.add(String.valueOf(((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage()));
				EventQueue.invokeLater(window::dispose);
			}
		}
		assertEquals(dialogs.toString(), 1, dialogs.size());
		assertTrue(dialogs.get(0), dialogs.get(0).contains("Player:</font> " + names.get(1) + "<br>"));
	}

	/** The admin panels showing once the Swing events queued so far have run. */
	private static List<AdminPanel> panels() throws Exception {
		EventQueue.invokeAndWait(() -> { });
		List<AdminPanel> panels = new ArrayList<>();
		for (Frame frame : Frame.getFrames()) if (frame instanceof AdminPanel && frame.isShowing()) panels.add((AdminPanel) frame);
		return panels;
	}
}
