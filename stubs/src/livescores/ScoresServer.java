// Stand-in for the live-scores web service, which can't be had here. It serves
// GET /scorecards.php?matchid=M&seriesid=S from a data folder holding one M.json scorecard per
// match, and answers 404 for a match it doesn't hold. Run it alone with: PORT FOLDER.
package livescores;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class ScoresServer implements HttpHandler {

	private final HttpServer server;
	private final File folder;
	/** Scorecard requests answered so far. */
	public final AtomicInteger requests = new AtomicInteger();

	/** Starts serving folder on the loopback address; port 0 takes a free one. */
	public ScoresServer(int port, File folder) throws IOException {
		this.folder = folder;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/scorecards.php", this);
		server.start();
	}

	/** The base address that UrlUtils.SCORES_URL takes. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		requests.incrementAndGet();
		String matchid = query(exchange.getRequestURI().getRawQuery(), "matchid");
		File card = new File(folder, matchid + ".json");
		int status = 200;
		byte[] body;
		if (matchid.matches("[A-Za-z0-9_-]+") && card.isFile()) {
			body = Files.readAllBytes(card.toPath());
		} else {
			status = 404;
			body = "{\"error\":\"no scorecard for this match\"}".getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String query(String query, String name) {
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0 && pair.substring(0, eq).equals(name))
					return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			}
		}
		return "";
	}

	public static void main(String[] args) throws IOException {
		ScoresServer server = new ScoresServer(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Serving " + args[1] + " at " + server.url());
	}
}
