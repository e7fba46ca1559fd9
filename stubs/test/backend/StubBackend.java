// Stand-in for the app's backend server (appmanage/*.php and icon hosting), serving data files from stubs/backend/.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Small HTTP server on 127.0.0.1 answering the app's two backend calls and serving the promoted
 * apps' icons. Data is read from stubs/backend/ relative to the working directory, or from the
 * folder given to start(Path), laid out the same way (apps/, icons/).
 */
public class StubBackend {

    private static final Path DATA = Paths.get("stubs", "backend");

    private final Path data;
    private final HttpServer server;
    private final Map<String, Integer> downloads = new ConcurrentHashMap<>();

    private StubBackend(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/appmanage/paramlocal.php", this::param);
        server.createContext("/appmanage/downloadcount.php", this::downloadCount);
        server.createContext("/icons/", this::icon);
        server.start();
    }

    /** Starts a server on a free port. */
    public static StubBackend start() throws IOException {
        return start(DATA);
    }

    /** Starts a server on a free port that serves the data in the given folder. */
    public static StubBackend start(Path data) throws IOException {
        return new StubBackend(0, data);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int downloadCount(String packageName) {
        return downloads.getOrDefault(packageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    // Answers {"data":[<apps/packagename.json>]} with {base} replaced by this server's URL.
    private void param(HttpExchange exchange) throws IOException {
        Path file = data.resolve("apps").resolve(formField(exchange, "packagename") + ".json");
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "unknown package".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String app = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", url());
        send(exchange, 200, "application/json", ("{\"data\":[" + app + "]}").getBytes(StandardCharsets.UTF_8));
    }

    // Counts one download for the package and answers the new count.
    private void downloadCount(HttpExchange exchange) throws IOException {
        int count = downloads.merge(formField(exchange, "packagename"), 1, Integer::sum);
        send(exchange, 200, "text/plain", String.valueOf(count).getBytes(StandardCharsets.UTF_8));
    }

    private void icon(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/icons/".length());
        Path file = data.resolve("icons").resolve(name);
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "no icon".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    // Reads one field of an x-www-form-urlencoded body; empty when it is missing.
    private static String formField(HttpExchange exchange, String name) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server standalone: java backend.StubBackend [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        StubBackend backend = new StubBackend(args.length > 0 ? Integer.parseInt(args[0]) : 8080, DATA);
        System.out.println("Stub backend at " + backend.url());
    }
}
