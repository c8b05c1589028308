package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the chat (ejabberd) nodes' HTTP message filter URLs of SiteConfig
 * chat_server_message_filter_url, to which ChatPermissionFlushConsumer posts <flush jid="..."/>:
 * any path is a node; a POST is recorded and printed as "path body" and answered
 * <status value="success"/>; a GET answers the recorded lines. Run: java standins.ChatFilterService PORT
 */
public class ChatFilterService {

    public static void main(String[] args) throws Exception {
        final List<String> flushes = new CopyOnWriteArrayList<String>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", (HttpExchange exchange) -> {
            String answer = "<status value=\"success\"/>";
            if ("POST".equals(exchange.getRequestMethod())) {
                String flush = exchange.getRequestURI().getPath() + " "
                        + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                flushes.add(flush);
                System.out.println(flush);
            } else {
                answer = String.join("\n", flushes);
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }
}
