/*
 * Stand-in server program for the servers this machine can't reach: it serves the remote version file and
 * the published CRLs from a folder (stubs/standin/www, or the first argument), on 127.0.0.1:9596 (or the
 * second argument). Start it with: mvn -q compile exec:java -Dexec.mainClass=standin.StandInServer
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StandInServer {

    public static final int DEFAULT_PORT = 9596;

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args.length > 0 ? args[0] : "stubs/standin/www");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        start(root, port);
        System.out.println("Stand-in server on 127.0.0.1:" + port + ", serving " + root.toAbsolutePath());
    }

    public static HttpServer start(Path root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> serveFile(exchange, root));
        server.start();
        return server;
    }

    /** GET of a file under the root; anything else, or a path that leaves the root, is 404. */
    private static void serveFile(HttpExchange exchange, Path root) throws IOException {
        Path base = root.toAbsolutePath().normalize();
        Path file = base.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(base) || !Files.isRegularFile(file)) {
            send(exchange, 404, new byte[0]);
            return;
        }
        send(exchange, 200, Files.readAllBytes(file));
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
