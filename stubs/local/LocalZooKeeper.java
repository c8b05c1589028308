/*
 * Local servers for runs and tests: standalone ZooKeeper servers on loopback, one for each port, the events ensemble
 * (Kafka, the consumers) and HBase's. Run with the classpath of stubs/local/zookeeper-pom.xml.
 * Usage: LocalZooKeeper <data dir> <port>...  Started by stubs/servers.sh.
 */
package local;

import java.io.File;
import java.net.InetSocketAddress;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.slf4j.LoggerFactory;

public class LocalZooKeeper
{
    public static void main(String[] args) throws Exception
    {
        ((Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME)).setLevel(Level.WARN);
        // a test server: its transaction log isn't fsync'ed, so a busy disk doesn't hold up the sessions' pings
        System.setProperty("zookeeper.forceSync", "no");
        for (int i = 1; i < args.length; i++)
        {
            File dir = new File(args[0], args[i]);
            dir.mkdirs();
            ServerCnxnFactory factory = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[i])), 0);
            factory.startup(new ZooKeeperServer(dir, dir, 2000));
            System.out.println("ZooKeeper on 127.0.0.1:" + args[i]);
        }
        Thread.currentThread().join();
    }
}
