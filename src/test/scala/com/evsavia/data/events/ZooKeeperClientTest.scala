/*
 * Starts an in-process ZooKeeper server on a free port, registers a node through WebManagerZkNode,
 * and reads it back through WebManagerZkUtil and WebManagerUtil.findAndActOn. It then closes the
 * node's session from the server side and expects the node to reappear under a new ephemeral
 * owner. Finally it closes the node and expects it gone. Each step waits with await because the
 * client sees changes asynchronously.
 */
package com.evsavia.data.events

import java.net.InetSocketAddress
import java.nio.file.Files
import org.apache.zookeeper.data.Stat
import org.apache.zookeeper.server.{ServerCnxnFactory, ZooKeeperServer}
import org.junit.Assert._
import org.junit.Test

class ZooKeeperClientTest {
  /**
   * Re-evaluates cond every 50 ms for up to 20 s, then asserts it once more, so a timeout fails
   * with the final value.
   */
  private def await(cond: => Boolean) = {
    val end = System.nanoTime / 1000000 + 20000
    while (!cond && System.nanoTime / 1000000 < end) Thread.sleep(50)
    assertTrue(cond)
  }

  @Test
  def registersNodesAndReRegistersAfterExpiration(): Unit = {
    val dir = Files.createTempDirectory("zk").toFile
    // Uses a 500 ms tick time, with the temp dir holding both snapshots and logs.
    val server = new ZooKeeperServer(dir, dir, 500)
    // Port 0 lets the OS choose a free port, and at most 10 client connections are allowed.
    val factory = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", 0), 10)
    factory.startup(server)
    val zkServers = "127.0.0.1:" + factory.getLocalPort
    val node = new WebManagerZkNode(zkServers, "web1", java.util.Collections.singletonMap("permissions", "web1:8080/nw/"))
    val util = new WebManagerZkUtil(zkServers)
    try {
      await(util.nodesFor("permissions") == List("web1"))
      var found = Map[String, String]()
      WebManagerUtil.findAndActOn(zkServers, "permissions", new WebManagerCallback {
        def invoke(name: String, data: Array[Byte]) = found += name -> new String(data) })
      assertEquals(Map("permissions/web1" -> "web1:8080/nw/"), found)
      await(factory.getNumAliveConnections == 2) // the node's and util's: findAndActOn closed its own

      // The Stat filled by the read gives the session id that owns the ephemeral node.
      val owner = new Stat()
      util.zkClient.get("permissions/web1", owner)
      // Closing that session from the server side acts as a session expiry for the node's client.
      server.closeSession(owner.getEphemeralOwner)
      await(util.nodesFor("permissions").isEmpty)
      val stat = new Stat()
      // A different ephemeral owner proves the node re-registered from a new session rather than
      // the old node lingering.
      await(util.nodesFor("permissions") == List("web1") && {
        util.zkClient.get("permissions/web1", stat); stat.getEphemeralOwner != owner.getEphemeralOwner })

      node.close()
      await(util.nodesFor("permissions").isEmpty)
    } finally {
      util.close()
      factory.shutdown()
    }
  }
}
