package com.evsavia.data.events

import org.apache.zookeeper.Watcher

/**
 * servers: the ZooKeeper connect string; basePath: the node the client's paths are relative to;
 * sessionWatcher: called on every session state change.
 */
class ZooKeeperClientConfiguration(val servers: String, val basePath: String, val reconnectOnExpiration: Boolean,
    val sessionWatcher: Option[(ZooKeeperClient, Watcher.Event.KeeperState) => Unit])
