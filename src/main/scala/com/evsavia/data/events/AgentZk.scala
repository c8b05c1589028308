/*
 * Wraps a ZooKeeperClient whose session watcher keeps a connected flag, so child listings are only
 * attempted once the session reports SyncConnected. Node data is read by name into a map, and
 * close ends the client.
 */
package com.evsavia.data.events

import java.util.concurrent.atomic.AtomicBoolean
import org.apache.zookeeper.data.Stat
import org.apache.zookeeper.Watcher

/**
* A re-usable Zk client with basic functionality
*/

class AgentZk(zkServers: String, basePath: String = "") {

   val connected = new AtomicBoolean(false)
   val watcher = (zkClient: ZooKeeperClient, state: Watcher.Event.KeeperState) => watch(zkClient, state) 

   val zkConfig = new ZooKeeperClientConfiguration(servers = zkServers, basePath = basePath, 
         reconnectOnExpiration = true, sessionWatcher = Option.apply(watcher))
   val zkClient = new ZooKeeperClient(zkConfig)	
	
   def watch(zkClient: ZooKeeperClient, state: Watcher.Event.KeeperState) = {
      if (state == Watcher.Event.KeeperState.SyncConnected) {
         connected.set(true)
	 } else if(state == Watcher.Event.KeeperState.Expired) {
		 connected.set(false)
	 } 
   }

   def nodesFor(service: String): List[String] = {
      if(connected.get) {
         val children = zkClient.getChildren(service)
	 return children.toList
      } 
      // Returns an empty list while not connected, so an unconnected client looks the same as a
      // service with no children.
      Nil
   }

   // Takes a list of node names, returns a map of name -> data
   def dataForNodes(nodes: List[String]) : Map[String, Array[Byte]] = {
      // Duplicate names collapse into one map entry.
      nodes.map(node => {
         val data = zkClient.get(node, new Stat())
         (node, data)
      }).toMap
   }
 
   //Close the client connection.
   def close() = {
      zkClient.close()
   }
}
