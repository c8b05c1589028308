/*
 * Local server for runs and tests: Cassandra 2.1 embedded (the served cassandra-all jar) on loopback,
 * Thrift on the rpc port, with the keyspace "feed" and the column families the news feed code uses
 * (FeedUtil, UserListUtil). Run with the classpath of stubs/local/cassandra-pom.xml (cassandra-all is not a
 * project dependency, hence the reflection). Usage: LocalCassandra <data dir> [rpc port] [storage port].
 * Started by stubs/servers.d/cassandra.sh.
 */
package local;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.cassandra.thrift.Cassandra;
import org.apache.cassandra.thrift.Compression;
import org.apache.cassandra.thrift.ConsistencyLevel;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;

public class LocalCassandra
{
    public static void main(String[] args) throws Exception
    {
        File dir = new File(args[0]).getAbsoluteFile();
        int rpcPort = args.length > 1 ? Integer.parseInt(args[1]) : 9160;
        // The storage port defaults to 7010 here, while Cassandra's own default storage_port is
        // 7000; the rpc port default of 9160 is the same as Cassandra's.
        String storagePort = args.length > 2 ? args[2] : "7010";
        dir.mkdirs();
        File logback = new File(dir, "logback.xml");
        Files.write(logback.toPath(), ("<configuration><appender name=\"out\" class=\"ch.qos.logback.core.ConsoleAppender\"><encoder>"
                + "<pattern>%d %level %logger{20} - %msg%n</pattern></encoder></appender><root level=\"INFO\"><appender-ref ref=\"out\"/></root>"
                + "</configuration>").getBytes(StandardCharsets.UTF_8));
        System.setProperty("logback.configurationFile", logback.getPath());
        File yaml = new File(dir, "cassandra.yaml");
        // start_native_transport is false here, unlike the cassandra.yaml that ships with
        // Cassandra 2.1, which starts the native CQL transport; only Thrift on rpc_port is opened.
        Files.write(yaml.toPath(), String.join("\n", "cluster_name: local", "partitioner: org.apache.cassandra.dht.Murmur3Partitioner",
                "data_file_directories: [" + dir + "/data]", "commitlog_directory: " + dir + "/commitlog",
                "saved_caches_directory: " + dir + "/saved_caches", "commitlog_sync: periodic", "commitlog_sync_period_in_ms: 10000",
                "seed_provider:", "  - class_name: org.apache.cassandra.locator.SimpleSeedProvider", "    parameters:",
                "      - seeds: \"127.0.0.1\"", "listen_address: 127.0.0.1", "rpc_address: 127.0.0.1", "storage_port: " + storagePort,
                "rpc_port: " + rpcPort, "start_rpc: true", "start_native_transport: false", "endpoint_snitch: SimpleSnitch", "")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("cassandra.config", yaml.toURI().toString());
        System.setProperty("cassandra-foreground", "yes");
        Class<?> daemon = Class.forName("org.apache.cassandra.service.CassandraDaemon");
        daemon.getMethod("activate").invoke(daemon.getConstructor().newInstance());

        TTransport transport = new TFramedTransport(new TSocket("127.0.0.1", rpcPort));
        transport.open();
        Cassandra.Client client = new Cassandra.Client(new TBinaryProtocol(transport));
        for (String cql : new String[] {
                "CREATE KEYSPACE IF NOT EXISTS feed WITH replication = {'class': 'SimpleStrategy', 'replication_factor': 1}",
                "CREATE TABLE IF NOT EXISTS feed.feeds (key text, column1 timeuuid, value text, PRIMARY KEY (key, column1)) WITH COMPACT STORAGE",
                "CREATE TABLE IF NOT EXISTS feed.myinterests (key text, column1 text, value blob, PRIMARY KEY (key, column1)) WITH COMPACT STORAGE",
                "CREATE TABLE IF NOT EXISTS feed.interestedinme (key text, column1 text, value blob, PRIMARY KEY (key, column1)) WITH COMPACT STORAGE"})
        {
            client.execute_cql3_query(ByteBuffer.wrap(cql.getBytes(StandardCharsets.UTF_8)), Compression.NONE, ConsistencyLevel.ONE);
        }
        transport.close();
        System.out.println("feed keyspace ready");
    }
}
