/*
 * Stands in for the admin-value HTTP endpoint (an outside monitoring service) that AdminValueHandler
 * (java.util.logging) and AdminValueLog4jAppender (log4j) post admin_value_name and admin_value to:
 * records each POST body (the last 100), prints it, answers 200; a GET answers the recorded bodies, one per line.
 * Run: java standins.AdminValueRecorder PORT (stubs/servers.sh starts it on 8098).
 */
package standins;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdminValueRecorder
{
    public static void main(String[] args) throws Exception
    {
        List<String> posts = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
                posts.add(body.replace('\n', ' '));
                if (posts.size() > 100) {
                    posts.remove(0);
                }
                System.out.println(body);
            }
            byte[] answer = "GET".equals(exchange.getRequestMethod()) ? String.join("\n", posts).getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }
}
