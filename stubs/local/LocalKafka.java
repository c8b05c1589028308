/*
 * Local server for runs and tests: one Kafka 0.8.2.2 broker from the served jars, on loopback, on the ZooKeeper of
 * LocalZooKeeper. Usage: LocalKafka <data dir> [zookeeper port] [kafka port].
 * Started by stubs/servers.sh.
 */
package local;

import java.io.File;
import java.util.Properties;

import kafka.server.KafkaConfig;
import kafka.server.KafkaServerStartable;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LocalKafka
{
    public static void main(String[] args) throws Exception
    {
        BasicConfigurator.configure();
        Logger.getRootLogger().setLevel(Level.WARN);
        File dir = new File(args[0]);
        int zkPort = args.length > 1 ? Integer.parseInt(args[1]) : 2182;
        int kafkaPort = args.length > 2 ? Integer.parseInt(args[2]) : 9093;

        Properties props = new Properties();
        props.setProperty("broker.id", "0");
        props.setProperty("host.name", "127.0.0.1");
        props.setProperty("port", String.valueOf(kafkaPort));
        props.setProperty("log.dir", new File(dir, "kafka").getAbsolutePath());
        props.setProperty("zookeeper.connect", "127.0.0.1:" + zkPort);
        // the longest session LocalZooKeeper grants (20 ticks): a stalled broker keeps its controller
        props.setProperty("zookeeper.session.timeout.ms", "40000");
        props.setProperty("num.partitions", "1");
        props.setProperty("auto.create.topics.enable", "true");
        final KafkaServerStartable kafka = new KafkaServerStartable(new KafkaConfig(props));
        kafka.startup();

        Runtime.getRuntime().addShutdownHook(new Thread(kafka::shutdown));
        System.out.println("Kafka on 127.0.0.1:" + kafkaPort);
        Thread.currentThread().join();
    }
}
