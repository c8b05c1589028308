/*
 * Registers a local instance under /webmanager. Each map key names a service path; once the
 * session connects, the watcher creates that path and adds an ephemeral child named after the
 * local name, holding the map value as bytes. The companion factory only forwards its arguments.
 */
package com.evsavia.data.events

import org.apache.zookeeper.CreateMode
import org.apache.zookeeper.Watcher
import java.util.Map

object WebManagerZkNode {
   def from(zkServers: String, localName: String,nodes: Map[String,String]) = {
      new WebManagerZkNode(zkServers, localName, nodes)
   }
}

class WebManagerZkNode(zkServers: String, localName: String, nodes: Map[String,String]) {
   val watcher = (zkClient: ZooKeeperClient, state: Watcher.Event.KeeperState) => watch(zkClient, state) 

   val zkConfig = new ZooKeeperClientConfiguration(servers = zkServers, 
	basePath = "/webmanager", reconnectOnExpiration = true, sessionWatcher = Option.apply(watcher))
   val zkClient = new ZooKeeperClient(zkConfig)	

   def watch(zkClient: ZooKeeperClient, state: Watcher.Event.KeeperState) = {
      import collection.JavaConversions._
      // Runs again on each SyncConnected event, repeating both loops.
      if (state == Watcher.Event.KeeperState.SyncConnected) {
         nodes foreach ((node) => zkClient.createPath(node._1))
	 // Now write ephemeral node for each
         nodes foreach ((service) => zkClient.create(service._1+"/"+localName,service._2.getBytes(),CreateMode.EPHEMERAL))
      }
   }
   def close() = {
      zkClient.close()
   }
}
