/*
 * handle scans the raw query for ua= pairs, the last one winning, URL-decodes it and answers
 * describe's JSON with 200, or "missing ua" with 400 when there is none; any exception closes the
 * exchange unanswered. describe maps UserAgentUtils' browser, operating system and device type to
 * fixed keys, flags as "true"/"false" strings, with isSmartPhone and isSmallScreen both from one
 * MOBILE test.
 */
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

import nl.bitwalker.useragentutils.BrowserType;
import nl.bitwalker.useragentutils.DeviceType;
import nl.bitwalker.useragentutils.OperatingSystem;
import nl.bitwalker.useragentutils.UserAgent;
import org.json.JSONObject;

/**
 * Stands in for the device lookup service (a 51Degrees-style device detection server) that
 * com.evsavia.device.DeviceLookupClient talks to at SiteConfig device_lookup_service_path_offline.
 * GET <any path>?ua=<user agent> answers the device properties as a JSON object of strings, parsed
 * from the user agent with UserAgentUtils. Run: java standins.DeviceLookupService PORT
 */
public class DeviceLookupService implements HttpHandler {

    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new DeviceLookupService());
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]));
    }

    public void handle(HttpExchange exchange) {
        try {
            String ua = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("ua=")) {
                    ua = URLDecoder.decode(pair.substring(3), "UTF-8");
                }
            }
            byte[] body = ua == null ? "missing ua".getBytes("UTF-8") : describe(ua).toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(ua == null ? 400 : 200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } catch (Exception e) {
            exchange.close();
        }
    }

    static JSONObject describe(String ua) throws Exception {
        UserAgent agent = UserAgent.parseUserAgentString(ua);
        OperatingSystem os = agent.getOperatingSystem();
        DeviceType device = os.getDeviceType();
        JSONObject json = new JSONObject();
        json.put("browserName", agent.getBrowser().getGroup().getName());
        json.put("browserVendor", agent.getBrowser().getManufacturer().getName());
        if (agent.getBrowserVersion() != null) {
            json.put("browserVersion", agent.getBrowserVersion().getVersion());
        }
        json.put("platformName", os.getGroup().getName());
        json.put("platformVendor", os.getManufacturer().getName());
        json.put("platformVersion", os.getName());
        json.put("hardwareName", device.getName());
        json.put("isCrawler", String.valueOf(agent.getBrowser().getBrowserType() == BrowserType.ROBOT));
        json.put("isMobile", String.valueOf(os.isMobileDevice()));
        json.put("isSmartPhone", String.valueOf(device == DeviceType.MOBILE));
        json.put("isSmallScreen", String.valueOf(device == DeviceType.MOBILE));
        json.put("isTablet", String.valueOf(device == DeviceType.TABLET));
        json.put("isConsole", String.valueOf(device == DeviceType.GAME_CONSOLE));
        return json;
    }
}
