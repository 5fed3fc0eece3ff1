package settings;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's ad-settings server, which can't be had here. On 127.0.0.1 it answers the
 * splash's request with the settings JSON of the package named in the query parameter
 * PHSUGSG6783019KG, read from the file PACKAGE.json in its folder; an unknown package gets 404.
 * Alone: java stubs/server/settings/SettingsServer.java [port]
 */
public class SettingsServer {
    public static final Path FOLDER = Paths.get("stubs/server/settings");
    private final HttpServer server;

    public SettingsServer(Path folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String packageName = packageOf(exchange.getRequestURI().getRawQuery());
            Path file = packageName == null ? null : folder.resolve(packageName + ".json");
            boolean found = file != null && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /**
     * The package named in the query, or null when there is none or it is no package name.
     */
    static String packageOf(String query) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && parts[0].equals("PHSUGSG6783019KG")) {
                String name = URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                return name.matches("[\\w.]+") ? name : null;
            }
        }
        return null;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SettingsServer server = new SettingsServer(FOLDER, args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Settings server on " + server.url());
    }
}
