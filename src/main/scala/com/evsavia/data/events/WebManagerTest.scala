/*
 * Registers this client under three services, then prints the data registered under permissions,
 * and keeps the process alive until interrupted.
 */
package com.evsavia.data.events

object WebManagerTest extends App {
   val zkServers = sys.props.getOrElse("zkServers", "localhost:2181")
   val localName = "testClient1"

   val webZkNode = new WebManagerZkNode(
      zkServers, 
      localName, 
      collection.JavaConversions.mapAsJavaMap(
         Map("permissions" -> (localName+":8080/nw/"),
             "abtests" -> (localName+":8080/nw/"),
             "fupages" -> (localName+":8080/nw/"))))
   // Short pause so the session can connect and the watcher can create the ephemeral nodes before
   // they are read.
   Thread.sleep(100)

   val webZkUtil = new WebManagerZkUtil(zkServers)
   WebManagerUtil.findAndActOn(zkServers, "permissions", new WebManagerCallback{ 
      def invoke(name: String, data: Array[Byte]) : Unit = {
         println("got "+name+" with data = "+new String(data))
      }
   })

   // Closes both clients; never invoked
   () => {
      webZkNode.close()
      webZkUtil.close()
   }
 
   println("Hit Ctrl-C to exit.")
   while (true) { Thread.sleep(100) }
}
