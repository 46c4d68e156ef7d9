package me.lantazo.eco;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import standin.UpdateServer;

/** The README's start command: the stand-in server loads the built jar and a player's command reaches the plug-in. */
public class StartIT {

	@Test
	public void theStandInServerRunsTheBuiltJar() throws Exception {
		Map<String, String> published = new ConcurrentHashMap<>();
		published.put("54958", "1.0");
		int port = UpdateServer.start(0, published).getAddress().getPort();
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-Deconomy.updateURL=http://localhost:" + port + "/legacy/update.php?resource=54958",
				"-jar", new File("stubs/target/bukkit-standin.jar").getAbsolutePath(), new File("target/Economy.jar").getAbsolutePath())
				.directory(Files.createTempDirectory("start").toFile()).redirectErrorStream(true).start();
		try (OutputStream in = server.getOutputStream()) {
			in.write("join Alice\nop Alice\nAlice /setworld world\nAlice /bal\nstop\n".getBytes(StandardCharsets.UTF_8));
		}
		String out = new Scanner(server.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		assertTrue(server.waitFor(30, TimeUnit.SECONDS));
		assertTrue(out, out.contains("[CONSOLE] §f[Economy++] §3Plugin succesfully enabled."));
		assertTrue(out, out.contains("[Alice] §f[Economy++] §3Your current ballance: §b$300"));
	}
}
