package com.evsavia.data.events

import java.util.concurrent.{CountDownLatch, TimeUnit}
import scala.collection.JavaConverters._
import org.apache.zookeeper.{CreateMode, KeeperException, WatchedEvent, Watcher, ZooDefs, ZooKeeper}
import org.apache.zookeeper.data.Stat

/**
 * A ZooKeeper session whose paths are relative to the configured base path. On expiration it opens a
 * new session when the configuration asks for it.
 */
class ZooKeeperClient(config: ZooKeeperClientConfiguration) extends Watcher {
  private val SessionTimeoutMs = 10000
  @volatile private var zk: ZooKeeper = _
  @volatile private var closed = false
  private val firstConnection = new CountDownLatch(1)
  connect()
  // The constructor returns once the session is connected, so a lookup right after it finds the nodes.
  if (!firstConnection.await(SessionTimeoutMs, TimeUnit.MILLISECONDS)) {
    close()
    throw KeeperException.create(KeeperException.Code.CONNECTIONLOSS)
  }

  // Holds the lock while assigning, so events of the new session wait until zk is set.
  private def connect(): Unit = synchronized {
    zk = new ZooKeeper(config.servers, SessionTimeoutMs, this)
  }

  override def process(event: WatchedEvent): Unit = synchronized {
    if (event.getType == Watcher.Event.EventType.None) {
      config.sessionWatcher.foreach(_(this, event.getState))
      if (event.getState == Watcher.Event.KeeperState.SyncConnected) firstConnection.countDown()
      if (event.getState == Watcher.Event.KeeperState.Expired && config.reconnectOnExpiration && !closed) {
        connect()
      }
    }
  }

  private def fullPath(path: String) = (config.basePath + "/" + path).replaceAll("/+", "/")

  def getChildren(path: String): Seq[String] = zk.getChildren(fullPath(path), false).asScala

  def get(path: String, stat: Stat): Array[Byte] = zk.getData(fullPath(path), false, stat)

  def create(path: String, data: Array[Byte], mode: CreateMode): String = {
    zk.create(fullPath(path), data, ZooDefs.Ids.OPEN_ACL_UNSAFE, mode)
  }

  /**
   * Creates path and its missing parents as persistent nodes.
   */
  def createPath(path: String): Unit = {
    fullPath(path).split("/").filter(_.nonEmpty).scanLeft("")(_ + "/" + _).tail.foreach(node =>
      try {
        zk.create(node, Array[Byte](), ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT)
      } catch {
        case _: KeeperException.NodeExistsException =>
      })
  }

  def close(): Unit = {
    closed = true
    zk.close()
  }
}
