/*
 * Stand-in for the Minecraft server that hosts the plug-in: not a game server, only the host's part.
 * It loads a plug-in jar as a server does, then takes one thing a player does per line of standard
 * input and prints every message that the players and the console receive:
 *   join NAME | quit NAME | op NAME | perm NAME PERMISSION | tick N | stop | /command args... (as the console)
 *   NAME /command args... | NAME chat TEXT | NAME world WORLD | NAME hold MATERIAL | NAME break MATERIAL
 *   NAME kill ENTITYTYPE | NAME sign L1|L2|L3|L4 | NAME rightclick sign|air | NAME click SLOT | NAME inv
 * A click's slot is a raw slot: the open inventory's slots, then the player's own 36.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer extends Server {

	private final File folder;
	private final File seenFile;
	private final Map<Player, Block> signs = new HashMap<>();
	private JavaPlugin plugin;

	/** A server that runs in the folder: plugins/ holds the plug-ins' data, players.txt who has played. */
	public StandInServer(File folder) throws IOException {
		this.folder = folder;
		seenFile = new File(folder, "players.txt");
		if (seenFile.isFile()) {
			for (String name : Files.readAllLines(seenFile.toPath(), StandardCharsets.UTF_8)) seen.put(name.toLowerCase(), name);
		}
		File bStats = new File(folder, "plugins/bStats/config.yml");
		if (!bStats.exists()) {
			bStats.getParentFile().mkdirs();
			Files.write(bStats.toPath(), "enabled: false\n".getBytes(StandardCharsets.UTF_8));
		}
		Bukkit.setServer(this);
	}

	/** Loads the plug-in from its jar with a class loader of its own, binds its commands and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		for (Map.Entry<String, Map<String, Object>> e : description.getCommands().entrySet()) {
			Map<String, Object> settings = e.getValue() != null ? e.getValue() : Collections.<String, Object>emptyMap();
			Object aliases = settings.get("aliases");
			register(new Command(e.getKey(), settings.containsKey("usage") ? String.valueOf(settings.get("usage")) : "/<command>",
					aliases instanceof List ? (List<String>) aliases : aliases != null ? Arrays.asList(aliases.toString()) : Collections.<String>emptyList()));
		}
		plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		plugin.setEnabled(true);
		return plugin;
	}

	/** Does what one line says; false once the server has stopped. A mistyped line gets one line saying so. */
	public boolean line(String line) {
		String[] w = line.trim().split(" ", 3);
		try {
			if (w[0].isEmpty()) return true;
			if (w[0].equals("stop")) {
				plugin.setEnabled(false);
				return false;
			}
			if (w[0].equals("tick")) {
				tick(Long.parseLong(word(w, 1)));
			} else if (w[0].equals("join")) {
				join(word(w, 1));
			} else if (w[0].equals("quit")) {
				Player p = getPlayer(word(w, 1));
				if (p == null) throw new IllegalArgumentException(word(w, 1) + " is not online.");
				online.remove(p.getName().toLowerCase());
				p.closeInventory();
				System.out.println(p.getName() + " left the game");
			} else if (w[0].equals("op")) {
				player(word(w, 1)).op = true;
			} else if (w[0].equals("perm")) {
				player(word(w, 1)).permissions.put(word(w, 2), true);
			} else if (w[0].startsWith("/")) {
				command(getConsoleSender(), line.trim());
			} else {
				Player p = getPlayer(w[0]);
				if (p == null) throw new IllegalArgumentException("Unknown player or word: " + w[0]);
				act(p, w.length > 1 ? w[1] : "", w.length > 2 ? w[2] : "");
			}
		} catch (IllegalArgumentException e) {
			System.out.println(e instanceof NumberFormatException ? "Not a number: " + line : e.getMessage());
		}
		return true;
	}

	private void join(String name) {
		if (getPlayer(name) != null) throw new IllegalArgumentException(name + " is online already.");
		Player p = player(name);
		p.playedBefore = seen.put(name.toLowerCase(), p.getName()) != null;
		if (!p.playedBefore) {
			try {
				Files.write(seenFile.toPath(), seen.values(), StandardCharsets.UTF_8);
			} catch (IOException e) {
				System.err.println("Cannot save " + seenFile + ": " + e);
			}
		}
		online.put(name.toLowerCase(), p);
		System.out.println(name + " joined the game");
		getPluginManager().callEvent(new PlayerJoinEvent(p));
	}

	/** Runs "/command args..." as the sender; a command that throws is reported to the sender. */
	private void command(CommandSender sender, String line) {
		String[] words = line.substring(1).trim().split(" +");
		Command command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	private void act(Player p, String verb, String rest) {
		if (verb.startsWith("/")) {
			command(p, verb + " " + rest);
		} else if (verb.equals("chat")) {
			if (!getPluginManager().callEvent(new AsyncPlayerChatEvent(p, rest)).isCancelled()) {
				for (Player all : getOnlinePlayers()) all.sendMessage("<" + p.getName() + "> " + rest);
			}
		} else if (verb.equals("world")) {
			p.setWorld(new World(word(rest)));
		} else if (verb.equals("hold")) {
			p.getInventory().setItem(0, new ItemStack(parse(Material.class, rest)));
		} else if (verb.equals("break")) {
			getPluginManager().callEvent(new BlockBreakEvent(new Block(parse(Material.class, rest), null), p));
		} else if (verb.equals("kill")) {
			getPluginManager().callEvent(new EntityDeathEvent(new Entity(parse(EntityType.class, rest), p.getWorld(), p)));
		} else if (verb.equals("sign")) {
			Sign sign = new Sign();
			Block block = new Block(Material.SIGN, sign);
			String[] lines = Arrays.copyOf((rest + "|||").split("\\|", -1), 4);
			if (!getPluginManager().callEvent(new SignChangeEvent(block, p, lines)).isCancelled()) {
				for (int i = 0; i < 4; i++) sign.setLine(i, lines[i]);
			}
			signs.put(p, block);
			System.out.println("[" + p.getName() + "] sign: " + sign.getLine(0) + " | " + sign.getLine(1) + " | " + sign.getLine(2) + " | " + sign.getLine(3));
		} else if (verb.equals("rightclick") && (rest.equals("sign") || rest.equals("air"))) {
			Block block = rest.equals("sign") ? signs.get(p) : null;
			if (rest.equals("sign") && block == null) throw new IllegalArgumentException(p.getName() + " has placed no sign.");
			getPluginManager().callEvent(new PlayerInteractEvent(p, block != null ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR, p.getInventory().getItem(0), block));
		} else if (verb.equals("click")) {
			InventoryView view = p.getOpenInventory();
			if (view == null) throw new IllegalArgumentException(p.getName() + " has no inventory open.");
			int slot = Integer.parseInt(word(rest));
			Inventory top = view.getTopInventory();
			if (slot < 0 || slot >= top.getSize() + 36) throw new IllegalArgumentException("No slot " + slot + " in " + view.getTitle());
			if (!getPluginManager().callEvent(new InventoryClickEvent(view, p, slot)).isCancelled() && slot < top.getSize() && top.getItem(slot) != null) {
				p.getInventory().addItem(top.getItem(slot));
				top.setItem(slot, null);
			}
		} else if (verb.equals("inv")) {
			p.show("inventory", p.getInventory());
		} else {
			throw new IllegalArgumentException("Unknown word: " + verb);
		}
	}

	private static String word(String[] words, int index) {
		if (words.length <= index || words[index].isEmpty()) throw new IllegalArgumentException("A word is missing: " + String.join(" ", words));
		return words[index].split(" ")[0];
	}

	private static String word(String rest) {
		return word(new String[] {rest}, 0);
	}

	private static <T extends Enum<T>> T parse(Class<T> type, String name) {
		try {
			return Enum.valueOf(type, word(name).toUpperCase());
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("Unknown " + type.getSimpleName() + ": " + name);
		}
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		if (args.length != 1) {
			System.out.println("Usage: java -jar bukkit-standin.jar PLUGIN.jar");
			System.exit(2);
		}
		StandInServer server = new StandInServer(new File("."));
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		do {
			line = in.readLine();
		} while (line != null && server.line(line));
		if (line == null) server.line("stop");
		System.exit(0);
	}
}
