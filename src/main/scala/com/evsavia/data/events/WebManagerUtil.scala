package com.evsavia.data.events

// Passes the data of every node registered under a service to the callback
object WebManagerUtil {
	def findAndActOn(zkServers: String, service: String, cb: WebManagerCallback) = {
	  val webZkUtil = new WebManagerZkUtil(zkServers)
	  // Child names become service/child paths before their data is read.
	  val results = webZkUtil.dataForNodes(webZkUtil.nodesFor(service).map(service+"/"+_))
	  results.foreach(kv => {
	     cb.invoke(kv._1, kv._2)
	  }) 
	}  
}
