package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the ad networks' pixel (postback) endpoints that PixelUtil.firePixel requests:
 * answers every request with HTTP 200 and records its path and query, printing each one.
 * Point a Pixel's PostbackURL at http://127.0.0.1:PORT/... Run: java standins.PixelRecorder PORT
 */
public class PixelRecorder implements HttpHandler {

    public final List<String> requests = new CopyOnWriteArrayList<String>();

    public static PixelRecorder start(int port) throws Exception {
        PixelRecorder recorder = new PixelRecorder();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", recorder);
        server.start();
        return recorder;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]));
    }

    public void handle(HttpExchange exchange) {
        String request = exchange.getRequestURI().toString();
        requests.add(request);
        System.out.println(request);
        try {
            exchange.sendResponseHeaders(200, -1);
        } catch (Exception e) {
            // the request is recorded either way
        }
        exchange.close();
    }
}
