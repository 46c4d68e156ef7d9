/*
 * Stand-in for the Bukkit server API: the host's state (players, commands, listeners, scheduler and
 * console) that standin.StandInServer drives.
 */
package org.bukkit;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class Server implements BukkitScheduler {

	/** Every player object, by lower-case name: one object for one player. */
	protected final Map<String, Player> players = new HashMap<>();
	/** The names of those who have joined at least once, by lower-case name. */
	protected final Map<String, String> seen = new LinkedHashMap<>();
	protected final Map<String, Player> online = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;
	public final List<String> console = Collections.synchronizedList(new ArrayList<String>());
	private final CommandSender consoleSender = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			console.add(message);
			System.out.println("[CONSOLE] " + message);
		}
	};

	public String getName() {
		return "StandIn";
	}

	public String getVersion() {
		return "1.15.2";
	}

	public boolean getOnlineMode() {
		return false;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(online.values());
	}

	public OfflinePlayer[] getOfflinePlayers() {
		List<OfflinePlayer> all = new ArrayList<>();
		for (String name : seen.values()) all.add(player(name));
		return all.toArray(new OfflinePlayer[0]);
	}

	public Player getPlayer(String name) {
		return online.get(name.toLowerCase());
	}

	/** The player of that name, online or not, made on first use. */
	protected Player player(String name) {
		Player p = players.get(name.toLowerCase());
		if (p == null) {
			byte[] ip = {127, 0, 0, 1};
			try {
				p = new Player(name, new InetSocketAddress(InetAddress.getByAddress(ip), 50000 + players.size()));
			} catch (java.net.UnknownHostException e) {
				throw new IllegalStateException(e);
			}
			players.put(name.toLowerCase(), p);
		}
		return p;
	}

	public CommandSender getConsoleSender() {
		return consoleSender;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	/** Binds a command under its name and each alias. */
	public void register(Command command) {
		commands.put(command.getName().toLowerCase(), command);
		for (String alias : command.getAliases()) commands.put(alias.toLowerCase(), command);
	}

	public Command getPluginCommand(String label) {
		return commands.get(label.toLowerCase());
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		Task t = new Task(task, currentTick + Math.max(1, delay), period);
		tasks.add(t);
		return tasks.size();
	}

	public BukkitTask runTask(Plugin plugin, Runnable task) {
		Task t = new Task(task, currentTick + 1, 0);
		tasks.add(t);
		return t;
	}

	/** Advances the server by n ticks (20 a second), running each task when it is due. */
	public void tick(long n) {
		for (long i = 0; i < n; i++) {
			currentTick++;
			for (Task t : new ArrayList<>(tasks)) {
				if (t.due > currentTick) continue;
				if (t.period > 0) t.due += t.period;
				else tasks.remove(t);
				try {
					t.task.run();
				} catch (RuntimeException e) {
					System.err.println("A scheduled task failed: " + e);
				}
			}
		}
	}

	private static class Task implements BukkitTask {
		final Runnable task;
		long due;
		final long period;

		Task(Runnable task, long due, long period) {
			this.task = task;
			this.due = due;
			this.period = period;
		}
	}
}
