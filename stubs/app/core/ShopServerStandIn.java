/*
 * Stand-in for the shop's servers and Facebook's Graph API, which can't be had here: a small HTTP
 * server (the JDK's own) that answers each path with the JSON that its data folder holds for it,
 * <path>.json, or <path>.<name>=<value>.json where a query parameter picks a more specific answer
 * (404 when it holds none), and prints each request that it gets.
 */
package app.core;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

public class ShopServerStandIn {

    /** Headers that OkHttp adds on its own; the others are the app's. */
    private static final List<String> CLIENT_HEADERS =
            Arrays.asList("Host", "Connection", "Accept-encoding", "User-agent", "Content-length");

    private final HttpServer server;

    public ShopServerStandIn(int port, Path data) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            StringBuilder line = new StringBuilder("stand-in got: ")
                    .append(exchange.getRequestMethod()).append(' ').append(uri.getPath());
            if (uri.getQuery() != null) {
                line.append('?').append(uri.getQuery());
            }
            exchange.getRequestHeaders().forEach((name, values) -> {
                if (!CLIENT_HEADERS.contains(name)) {
                    line.append("\n    ").append(name).append(": ").append(String.join(", ", values));
                }
            });
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.isEmpty()) {
                line.append("\n    body: ").append(body);
            }
            Path answer = answer(data.resolve(uri.getPath().substring(1)), uri.getQuery());
            System.out.println(line.append(answer == null ? "\n    -> 404" : "\n    -> " + data.relativize(answer)));
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] json = Files.readAllBytes(answer);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, json.length);
                exchange.getResponseBody().write(json);
            }
            exchange.close();
        });
        server.start();
    }

    private static Path answer(Path path, String query) {
        if (query != null) {
            for (String parameter : query.split("&")) {
                Path specific = path.resolveSibling(path.getFileName() + "." + parameter + ".json");
                if (Files.isRegularFile(specific)) {
                    return specific;
                }
            }
        }
        Path plain = path.resolveSibling(path.getFileName() + ".json");
        return Files.isRegularFile(plain) ? plain : null;
    }

    public void stop() {
        server.stop(0);
    }
}
