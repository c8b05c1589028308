package com.evsavia.data.dao;

/**
 * Constants representing the server type for defining, handling hibernate sessions.
 * 
 * MASTER = transaction server
 * SLAVE = replicated slave of transaction server
 * SLAVE_HIGH_LATENCY = high latency parallel slave of transaction server.
 * 
 * 
 */
public enum ServerType {
    /**
     * DAOs that read from SLAVE can lag MASTER. ReplicationUtil measures that lag in seconds.
     */
    MASTER, SLAVE, SLAVE_HIGH_LATENCY
}
