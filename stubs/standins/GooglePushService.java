package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Google Cloud Messaging's send endpoint (https://android.googleapis.com/gcm/send) as
 * gcm-server's Sender posts to it (a form: registration_id, data.*): records and prints each
 * decoded body and answers "id=0:N", a message id. Reached through the push-configuration key
 * gcm-url. Run: java standins.GooglePushService PORT  (endpoint http://127.0.0.1:PORT/gcm/send)
 */
public class GooglePushService {

    public final List<String> messages = new CopyOnWriteArrayList<String>();

    public static GooglePushService start(int port) throws Exception {
        GooglePushService service = new GooglePushService();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/gcm/send", service::handle);
        server.start();
        return service;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]));
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        String body = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
        messages.add(body);
        System.out.println(exchange.getRequestHeaders().getFirst("Authorization") + " " + body);
        byte[] answer = ("id=0:" + messages.size()).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
