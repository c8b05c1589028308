/*
 * Local servers for runs and tests: a ZooKeeper server and one Kafka 0.8.2.2 broker, both from the
 * served jars, on loopback. Usage: LocalKafka <data dir> [zookeeper port] [kafka port].
 * Started by stubs/servers.sh.
 */
package local;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Properties;

import kafka.server.KafkaConfig;
import kafka.server.KafkaServerStartable;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import org.apache.zookeeper.server.NIOServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;

public class LocalKafka
{
    public static void main(String[] args) throws Exception
    {
        BasicConfigurator.configure();
        Logger.getRootLogger().setLevel(Level.WARN);
        // a test server: its transaction log isn't fsync'ed, so a busy disk doesn't hold up the sessions' pings
        System.setProperty("zookeeper.forceSync", "no");
        File dir = new File(args[0]);
        int zkPort = args.length > 1 ? Integer.parseInt(args[1]) : 2182;
        int kafkaPort = args.length > 2 ? Integer.parseInt(args[2]) : 9093;

        File zkDir = new File(dir, "zookeeper");
        zkDir.mkdirs();
        ZooKeeperServer zooKeeper = new ZooKeeperServer(zkDir, zkDir, 2000);
        NIOServerCnxnFactory factory = new NIOServerCnxnFactory();
        factory.configure(new InetSocketAddress("127.0.0.1", zkPort), 0);
        factory.startup(zooKeeper);

        Properties props = new Properties();
        props.setProperty("broker.id", "0");
        props.setProperty("host.name", "127.0.0.1");
        props.setProperty("port", String.valueOf(kafkaPort));
        props.setProperty("log.dir", new File(dir, "kafka").getAbsolutePath());
        props.setProperty("zookeeper.connect", "127.0.0.1:" + zkPort);
        // the longest session the ZooKeeper above grants (20 ticks): a stalled broker keeps its controller
        props.setProperty("zookeeper.session.timeout.ms", "40000");
        props.setProperty("num.partitions", "1");
        props.setProperty("auto.create.topics.enable", "true");
        final KafkaServerStartable kafka = new KafkaServerStartable(new KafkaConfig(props));
        kafka.startup();

        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            kafka.shutdown();
            factory.shutdown();
        }));
        System.out.println("ZooKeeper on 127.0.0.1:" + zkPort + ", Kafka on 127.0.0.1:" + kafkaPort);
        Thread.currentThread().join();
    }
}
