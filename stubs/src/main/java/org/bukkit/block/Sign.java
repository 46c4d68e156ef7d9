/* Stand-in for the Bukkit server API: the four lines of a sign. */
package org.bukkit.block;

public class Sign {

	private final String[] lines = {"", "", "", ""};

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
