/*
 * Stand-in server program for the servers this machine can't reach: it serves the remote version file and
 * the published CRLs from a folder (stubs/standin/www, or the first argument), and RFC 3161 timestamps on POST /tsa
 * (BouncyCastle's TSP classes, the TSA key of stubs/card/pki/tsa.p12 relative to the working directory), on
 * 127.0.0.1:9596 (or the second argument). Start it with: mvn -q compile exec:java -Dexec.mainClass=standin.StandInServer
 */
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampResponseGenerator;
import org.bouncycastle.tsp.TimeStampTokenGenerator;

public class StandInServer {

    public static final int DEFAULT_PORT = 9596;
    private static final Path TSA_KEYSTORE = Paths.get("stubs/card/pki/tsa.p12");
    private static final char[] TSA_PASSWORD = "123456".toCharArray();
    /** A test policy id for the stand-in's timestamps. */
    private static final String TSA_POLICY = "1.2.3.4.1";

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args.length > 0 ? args[0] : "stubs/standin/www");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        start(root, port);
        System.out.println("Stand-in server on 127.0.0.1:" + port + ", serving " + root.toAbsolutePath());
    }

    public static HttpServer start(Path root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> serveFile(exchange, root));
        server.createContext("/tsa", StandInServer::timestamp);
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

    /** POST /tsa: a timestamp response to the RFC 3161 request in the body; 500 when the request can't be served. */
    private static void timestamp(HttpExchange exchange) throws IOException {
        byte[] reply;
        try (InputStream in = Files.newInputStream(TSA_KEYSTORE)) {
            TimeStampRequest request = new TimeStampRequest(exchange.getRequestBody());
            KeyStore tsa = KeyStore.getInstance("PKCS12");
            tsa.load(in, TSA_PASSWORD);
            X509Certificate cert = (X509Certificate) tsa.getCertificate("tsa");
            TimeStampTokenGenerator tokens = new TimeStampTokenGenerator(new JcaSimpleSignerInfoGeneratorBuilder()
                    .build("SHA256withRSA", (PrivateKey) tsa.getKey("tsa", TSA_PASSWORD), cert),
                    new JcaDigestCalculatorProviderBuilder().build().get(new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256)),
                    new ASN1ObjectIdentifier(TSA_POLICY));
            tokens.addCertificates(new JcaCertStore(List.of(cert)));
            reply = new TimeStampResponseGenerator(tokens, TSPAlgorithms.ALLOWED)
                    .generate(request, new BigInteger(64, new SecureRandom()), new Date()).getEncoded();
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e.getMessage()).getBytes());
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/timestamp-reply");
        send(exchange, 200, reply);
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
