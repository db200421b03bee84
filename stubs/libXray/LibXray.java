// Stand-in for libXray, the native Xray core: answers invoke() as JSON with success/error, reads
// the runtime config it is given, and serves the config's metrics address (/debug/vars) on
// loopback with a zero counter for each outbound. No traffic passes through it.
package libXray;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the registered controllers and the DNS server in static fields without using them. A
 * runXray call reads the config file and, when metrics.listen names a port, opens the stats socket
 * there. While that socket is set, a further runXray answers xray_already_running, so callers must
 * send stopXray, which closes it, before starting again.
 */
public final class LibXray {
    public interface DialerController {
        boolean protectFd(long fd);
    }

    public interface ListenerController {
        boolean protectFd(long fd);
    }

    public static DialerController dialer;
    public static ListenerController listener;
    public static String dnsServer;
    private static ServerSocket statsServer;

    public static void registerDialerController(DialerController controller) {
        dialer = controller;
    }

    public static void registerListenerController(ListenerController controller) {
        listener = controller;
    }

    public static void setDNS(DialerController controller, String server) {
        dnsServer = server;
    }

    public static void resetDNS() {
        dnsServer = null;
    }

    public static synchronized String invoke(String request) {
        JSONObject answer = new JSONObject();
        try {
            JSONObject call = new JSONObject(request);
            String method = call.getString("method");
            if (method.equals("runXray")) {
                if (statsServer != null) throw new IllegalStateException("xray_already_running");
                String path = call.getJSONObject("payload").getString("configPath");
                JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
                JSONObject metrics = config.optJSONObject("metrics");
                String listen = metrics != null ? metrics.optString("listen") : "";
                if (!listen.isEmpty()) serveStats(config, Integer.parseInt(listen.substring(listen.lastIndexOf(':') + 1)));
            } else if (method.equals("stopXray")) {
                if (statsServer != null) statsServer.close();
                statsServer = null;
            } else {
                throw new IllegalArgumentException("unknown_method " + method);
            }
            answer.put("success", true);
        } catch (Exception e) {
            try {
                answer.put("success", false).put("error", String.valueOf(e.getMessage()));
            } catch (Exception ignored) {
                // org.json refuses no string value
            }
        }
        return answer.toString();
    }

    private static void serveStats(JSONObject config, int port) throws Exception {
        JSONObject outbound = new JSONObject();
        JSONArray outbounds = config.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            outbound.put(outbounds.getJSONObject(i).optString("tag"), new JSONObject().put("uplink", 0).put("downlink", 0));
        }
        byte[] body = new JSONObject().put("stats", new JSONObject().put("outbound", outbound)).toString().getBytes(StandardCharsets.UTF_8);
        ServerSocket server = new ServerSocket(port, 8, InetAddress.getByName("127.0.0.1"));
        statsServer = server;
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    InputStream input = socket.getInputStream();
                    // The request is read to its blank line, so closing leaves nothing unread.
                    StringBuilder head = new StringBuilder();
                    for (int c = 0; c >= 0 && head.indexOf("\r\n\r\n") < 0; ) {
                        c = input.read();
                        head.append((char) c);
                    }
                    boolean found = head.indexOf("GET /debug/vars ") == 0;
                    OutputStream output = socket.getOutputStream();
                    output.write(((found ? "HTTP/1.0 200 OK" : "HTTP/1.0 404 Not Found")
                            + "\r\nContent-Type: application/json\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    if (found) output.write(body);
                } catch (Exception e) {
                    // closed by stopXray, or the client went away
                }
            }
        }, "xray-stats");
        thread.setDaemon(true);
        thread.start();
    }
}
