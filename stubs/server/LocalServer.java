// Stands in for the app's download servers (headphone list, extras.json, impulse files, lyric script) and its licence server: a local HTTP server on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves the files under a folder by their paths (GET); a .json file has "{server}" replaced by the server's own
 * URL, so extras.json can name it as the activation server. Every POST (the licence server's /activate,
 * /make_order_info, /make_auth_info, /get_alipay_key) is refused with 403. While running, the system property
 * {@link #PROPERTY} holds the server's URL; the app's downloads take their base URL from it.
 */
public final class LocalServer {
    public static final String PROPERTY = "preciseq.server";

    private final HttpServer server;
    private final File root;

    private LocalServer(File root, int port) throws IOException {
        this.root = root;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts serving root on the port of system property server.port (0 or unset: a free port). */
    public static LocalServer start(File root) throws IOException {
        LocalServer s = new LocalServer(root, Integer.getInteger("server.port", 0));
        s.server.start();
        System.setProperty(PROPERTY, s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        System.clearProperty(PROPERTY);
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        File file = new File(root, exchange.getRequestURI().getPath());
        int status = 200;
        byte[] body;
        if (exchange.getRequestMethod().equals("POST")) {
            status = 403;
            body = "refused".getBytes(StandardCharsets.UTF_8);
        } else if (!file.isFile()) {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
        } else {
            body = Files.readAllBytes(file.toPath());
            if (file.getName().endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{server}", url()).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
