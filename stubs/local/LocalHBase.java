/*
 * Local server for runs and tests: HBase 1.7.2 standalone (the served hbase-server jar: a master and a region server in
 * one JVM, on a ZooKeeper of its own from LocalZooKeeper, data on the local disk), with the table AccessLogConsumer
 * writes to and the ZooKeeper paths it reads on the events ensemble. Run with the classpath of stubs/local/hbase-pom.xml.
 * Usage: LocalHBase <data dir> <zookeeper port> <events zookeeper> <table> <family> <znode>...
 * Started by stubs/servers.d/hbase.sh.
 */
package local;

import java.io.File;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.hbase.HBaseConfiguration;
import org.apache.hadoop.hbase.HColumnDescriptor;
import org.apache.hadoop.hbase.HTableDescriptor;
import org.apache.hadoop.hbase.LocalHBaseCluster;
import org.apache.hadoop.hbase.TableName;
import org.apache.hadoop.hbase.client.Admin;
import org.apache.hadoop.hbase.client.Connection;
import org.apache.hadoop.hbase.client.ConnectionFactory;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;

public class LocalHBase
{
    public static void main(String[] args) throws Exception
    {
        BasicConfigurator.configure();
        Logger.getRootLogger().setLevel(Level.WARN);
        File dir = new File(args[0]).getAbsoluteFile();

        Configuration conf = HBaseConfiguration.create();
        conf.set("hbase.rootdir", new File(dir, "data").toURI().toString());
        conf.set("hbase.zookeeper.property.clientPort", args[1]);
        conf.setInt("hbase.master.info.port", -1);
        conf.setInt("hbase.regionserver.info.port", -1);
        LocalHBaseCluster cluster = new LocalHBaseCluster(conf, 1, 1);
        try
        {
            cluster.startup();
        }
        catch (RuntimeException e) // its wait for the master goes by the wall clock, which a step of the clock ends at once
        {
            long end = System.nanoTime() + 200_000_000_000L;
            while (!(cluster.getActiveMaster() != null && cluster.getActiveMaster().isInitialized()) && System.nanoTime() < end)
                Thread.sleep(500);
        }
        try (Connection connection = ConnectionFactory.createConnection(conf); Admin admin = connection.getAdmin())
        {
            TableName table = TableName.valueOf(args[3]);
            if (!admin.tableExists(table))
                admin.createTable(new HTableDescriptor(table).addFamily(new HColumnDescriptor(args[4])));
        }
        ZooKeeper zk = new ZooKeeper(args[2], 10000, event -> {});
        for (int i = 5; i < args.length; i++)
        {
            String path = "";
            for (String name : args[i].substring(1).split("/"))
                if (zk.exists(path += "/" + name, false) == null)
                    zk.create(path, new byte[0], ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
        }
        zk.close();
        System.out.println("HBase ready: ZooKeeper on 127.0.0.1:" + args[1] + ", table " + args[3]);
    }
}
