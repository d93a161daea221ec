/*
 * A plain stand-in for the game's score server (scores.example and highscore.example), which
 * cannot be had here. It is not that server: it keeps the three lists (story, quick, awg) in
 * memory, stores what is submitted and answers reads with the ten best, best first, as
 * "name,score" lines. The game reaches it through the JVM's proxy setting:
 *
 *   java stubs/ScoreServer.java 8089
 *   java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8089 -jar target/fenrelor.jar
 */

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ScoreServer {

	private static final Map<String, List<Object[]>> lists = new HashMap<>();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/fenrelor/", ScoreServer::handle);
		server.start();
		System.out.println("Score server stand-in on 127.0.0.1:" + port);
	}

	private static synchronized void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> query = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		String page = path.substring(path.lastIndexOf('/') + 1);
		String game = page.equals("fenrelor.php") ? "story" : page.equals("fp.php") ? "quick"
				: page.equals("awgscore.php") ? "awg" : query.get("game");
		int status = 200;
		StringBuilder reply = new StringBuilder();
		if (game == null || !List.of("story", "quick", "awg").contains(game)) {
			status = 404;
			reply.append("unknown list\n");
		} else if (page.equals("readscore.php")) {
			List<Object[]> list = lists.getOrDefault(game, new ArrayList<>());
			reply.append("# ").append(game).append('\n');
			for (Object[] entry : list.subList(0, Math.min(10, list.size()))) {
				reply.append(entry[0]).append(',').append(entry[1]).append('\n');
			}
		} else {
			try {
				Object[] entry = { query.get("name"), Integer.parseInt(query.get("score")) };
				List<Object[]> list = lists.computeIfAbsent(game, k -> new ArrayList<>());
				list.add(entry);
				list.sort((a, b) -> (Integer) b[1] - (Integer) a[1]);
				reply.append("OK\n");
			} catch (RuntimeException e) {
				status = 400;
				reply.append("name and score wanted\n");
			}
		}
		System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
		byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
