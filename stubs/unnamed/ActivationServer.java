// Stands in for the access-key activation (licence) server. It always refuses: every request gets
// the error status and code it was started with, as {"status":"error","code":...}. It never issues
// a subscription or a profile. The app reaches it through -Dactivation.url=<url()>.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivationServer implements AutoCloseable {
    public final HttpServer server;
    public final int status;
    public final String code;
    /** The request bodies received, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public ActivationServer(int port, int status, String code) throws IOException {
        if (status < 400) {
            throw new IllegalArgumentException("the activation stand-in only refuses");
        }
        this.status = status;
        this.code = code;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public final String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/app/activate/";
    }

    private void answer(HttpExchange exchange) throws IOException {
        requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        byte[] body = ("{\"status\":\"error\",\"code\":\"" + code + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public final void close() {
        server.stop(0);
    }

    /** Arguments: port (0 picks one), status, code; defaults 0, 403, invalid_access_key. */
    public static void main(String[] args) throws IOException {
        ActivationServer server = new ActivationServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? Integer.parseInt(args[1]) : 403, args.length > 2 ? args[2] : "invalid_access_key");
        System.out.println("-Dactivation.url=" + server.url());
    }
}
