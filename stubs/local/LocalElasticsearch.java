/*
 * Local server for runs and tests: one embedded Elasticsearch 2.4.6 node (the served jar) on loopback,
 * transport only, for ExportUpdatedProfileConsumer. Usage: LocalElasticsearch <data dir> <transport port> <cluster name>.
 * Started by stubs/servers.d/elasticsearch.sh.
 */
package local;

import org.elasticsearch.common.settings.Settings;

import static org.elasticsearch.node.NodeBuilder.nodeBuilder;

public class LocalElasticsearch
{
    public static void main(String[] args) throws InterruptedException
    {
        nodeBuilder().clusterName(args[2]).settings(Settings.settingsBuilder().put("path.home", args[0])
                .put("http.enabled", false).put("transport.tcp.port", args[1]).put("network.host", "127.0.0.1")).node();
        System.out.println("Elasticsearch ready");
        Thread.currentThread().join();  // the node's threads are daemons
    }
}
