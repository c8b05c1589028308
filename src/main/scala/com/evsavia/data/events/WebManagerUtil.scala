package com.evsavia.data.events

// Passes the data of every node registered under a service to the callback
object WebManagerUtil {
	def findAndActOn(zkServers: String, service: String, cb: WebManagerCallback) = {
	  val webZkUtil = new WebManagerZkUtil(zkServers)
	  // Child names become service/child paths before their data is read. The client is closed
	  // once the data is read.
	  val results = try webZkUtil.dataForNodes(webZkUtil.nodesFor(service).map(service+"/"+_)) finally webZkUtil.close()
	  results.foreach(kv => {
	     cb.invoke(kv._1, kv._2)
	  }) 
	}  
}
