// Stands in for the update server: serves the files of the folder a run gives it, on loopback,
// over HTTPS with the given key store (plain HTTP without one). Like a static server with
// precompressed files, it sends NAME.gz gzip-encoded (length unknown) for NAME when the client
// accepts gzip. The app reaches the fixed update hosts through -Djdk.net.hosts.file and trusts the
// key through -Djavax.net.ssl.trustStore; the update document is at -Dupdate.url.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class UpdateServer implements AutoCloseable {
    public final HttpServer server;
    public final File root;

    public UpdateServer(int port, File root, File keyStore, char[] password) throws Exception {
        this.root = root;
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        if (keyStore == null) {
            server = HttpServer.create(address, 0);
        } else {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(keyStore)) {
                keys.load(in, password);
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(factory.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            server = https;
        }
        server.createContext("/", this::answer);
        server.start();
    }

    public final int port() {
        return server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(root, path);
        File gzip = new File(root, path + ".gz");
        String encoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (encoding != null && encoding.contains("gzip") && gzip.isFile()) {
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            file = gzip;
        }
        if (path.contains("..") || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        // Length 0 makes the body chunked, so a gzip answer carries no length.
        exchange.sendResponseHeaders(200, file == gzip ? 0 : file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    @Override
    public final void close() {
        server.stop(0);
    }

    /** Arguments: folder, port (0 picks one), then a PKCS12 key store and its password for HTTPS. */
    public static void main(String[] args) throws Exception {
        UpdateServer server = new UpdateServer(Integer.parseInt(args[1]), new File(args[0]),
                args.length > 2 ? new File(args[2]) : null, args.length > 3 ? args[3].toCharArray() : null);
        System.out.println("serving " + args[0] + " on port " + server.port());
    }
}
