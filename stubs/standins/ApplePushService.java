package standins;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stands in for Apple's push notification service as javapns reaches it: the gateway (TLS, binary
 * enhanced notifications: command 1, id, expiry, token, payload), recorded and printed as
 * "token payload", and the feedback service (TLS), which reports no inactive devices. The TLS key
 * is the keystore given (src/main/resources/apns-standin.p12, the consumer's certificate too).
 * Run: java standins.ApplePushService GATEWAY_PORT FEEDBACK_PORT KEYSTORE.p12 PASSWORD
 */
public class ApplePushService {

    public final List<String> notifications = new CopyOnWriteArrayList<String>();

    public static ApplePushService start(int port, int feedbackPort, String keystore, String password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(new FileInputStream(keystore), password.toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        ApplePushService service = new ApplePushService();
        InetAddress lo = InetAddress.getLoopbackAddress();
        service.accept(tls.getServerSocketFactory().createServerSocket(port, 50, lo), true);
        service.accept(tls.getServerSocketFactory().createServerSocket(feedbackPort, 50, lo), false);
        return service;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), args[2], args[3]);
    }

    private void accept(final ServerSocket server, final boolean gateway) {
        new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    if (gateway) {
                        new Thread(() -> read(socket)).start();
                    } else {
                        ((SSLSocket) socket).startHandshake();
                        socket.close();
                    }
                } catch (Exception e) {
                    return;
                }
            }
        }).start();
    }

    private void read(Socket socket) {
        try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
            while (in.read() == 1) {
                in.readInt();
                in.readInt();
                byte[] token = new byte[in.readUnsignedShort()];
                in.readFully(token);
                byte[] payload = new byte[in.readUnsignedShort()];
                in.readFully(payload);
                StringBuilder hex = new StringBuilder();
                for (byte b : token) {
                    hex.append(String.format("%02x", b));
                }
                String notification = hex + " " + new String(payload, StandardCharsets.UTF_8);
                notifications.add(notification);
                System.out.println(notification);
            }
        } catch (Exception e) {
            // the connection ended; what was read is recorded
        }
    }
}
