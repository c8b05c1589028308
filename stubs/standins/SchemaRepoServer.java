/*
 * Stand-in for the schema repo server (its maker's server, not served): keeps the schemas of each
 * topic in memory and gives each a short id, 0 upwards (the first version of a topic is 0), over the plain-text HTTP calls the client
 * in stubs/com/mate1/avro/repo/client makes. Usage: SchemaRepoServer [port] (default 2876),
 * base path /schema-repo. Started by stubs/servers.sh.
 */
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchemaRepoServer
{
    private final Map<String, List<String>> m_schemasByTopic = new HashMap<>();

    public static void main(String[] args) throws IOException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2876;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        SchemaRepoServer repo = new SchemaRepoServer();
        server.createContext("/schema-repo/", repo::handle);
        server.start();
        System.out.println("Schema repo on http://127.0.0.1:" + port + "/schema-repo");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException
    {
        // /schema-repo/<topic>/<action>[/<id>]
        String[] parts = exchange.getRequestURI().getRawPath().split("/");
        String topic = parts.length > 3 ? URLDecoder.decode(parts[2], "UTF-8") : "";
        String action = parts.length > 3 ? parts[3] : "";
        List<String> schemas = m_schemasByTopic.computeIfAbsent(topic, t -> new ArrayList<>());
        String method = exchange.getRequestMethod();
        String answer = null;
        int status = 200;

        if (method.equals("GET") && action.equals("id") && parts.length > 4) {
            int id = Integer.parseInt(parts[4]);
            answer = id >= 0 && id < schemas.size() ? schemas.get(id) : null;
        } else if (method.equals("GET") && action.equals("latest")) {
            answer = schemas.isEmpty() ? null : (schemas.size() - 1) + "\n" + schemas.get(schemas.size() - 1);
        } else if (method.equals("POST") && action.equals("schema")) {
            int index = schemas.indexOf(read(exchange.getRequestBody()));
            answer = index < 0 ? null : String.valueOf(index);
        } else if (method.equals("PUT") && action.equals("register")) {
            String schema = read(exchange.getRequestBody());
            if (!schemas.contains(schema)) {
                schemas.add(schema);
            }
            answer = String.valueOf(schemas.indexOf(schema));
        } else {
            status = 400;
            answer = "unknown call";
        }
        if (answer == null) {
            status = 404;
            answer = "not found";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
