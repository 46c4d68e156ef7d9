/*
 * Stand-in for the public update API that the plug-in asks for its published version; it listens on
 * this machine only. Start: java -cp bukkit-standin.jar standin.UpdateServer PORT RESOURCE=VERSION...
 * It answers GET /legacy/update.php?resource=N with resource N's version, 404 for one it wasn't given.
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpServer;

public class UpdateServer {

	/** Serves the versions (resource to version) on the port, 0 for any free one; the map may change while it runs. */
	public static HttpServer start(int port, final Map<String, String> versions) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/legacy/update.php", exchange -> {
			String version = null;
			String query = exchange.getRequestURI().getQuery();
			for (String pair : (query != null ? query : "").split("&")) {
				if (pair.startsWith("resource=")) version = versions.get(pair.substring(9));
			}
			byte[] body = (version != null ? version : "Unknown resource").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(version != null ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		Map<String, String> versions = new ConcurrentHashMap<>();
		for (int i = 1; i < args.length; i++) {
			String[] pair = args[i].split("=", 2);
			versions.put(pair[0], pair.length > 1 ? pair[1] : "");
		}
		start(Integer.parseInt(args[0]), versions);
		System.out.println("Update server stand-in on port " + args[0] + ", publishing " + versions);
	}
}
