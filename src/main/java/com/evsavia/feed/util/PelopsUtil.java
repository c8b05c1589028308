/*
 * Opens and pools Thrift connections to Cassandra and runs single-column inserts and whole-row
 * column-name reads over them. connect must run first: it stores the node list that open reads and
 * seeds the idle queue with one client. Each operation goes through withClient, which borrows an
 * idle client or opens a new one on the next node in turn, runs a Work callback, then puts the
 * client back on success or closes it on a Thrift failure.
 */
package com.evsavia.feed.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import org.apache.cassandra.thrift.Cassandra;
import org.apache.cassandra.thrift.Column;
import org.apache.cassandra.thrift.ColumnOrSuperColumn;
import org.apache.cassandra.thrift.ColumnParent;
import org.apache.cassandra.thrift.ConsistencyLevel;
import org.apache.cassandra.thrift.SlicePredicate;
import org.apache.cassandra.thrift.SliceRange;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;

/**
 * Thrift connections to the Cassandra nodes that hold the news feed (keyspace "feed"). Nodes are
 * "host[:port]" separated by commas; connections are pooled and opened round robin over the nodes.
 */
public class PelopsUtil
{
    private static final String KEYSPACE = "feed";
    private static final int DEFAULT_PORT = 9160;
    private static final int TIMEOUT_MS = 10000;
    private static final ByteBuffer EMPTY = ByteBuffer.allocate(0);

    private static Logger m_logger = Logger.getLogger(PelopsUtil.class.getName());
    /**
     * Volatile so that the nodes set by connect are seen by threads that open connections later;
     * null until connect runs.
     */
    private static volatile String[] m_nodes;
    /**
     * Grows by one on each open; the modulo in open turns it into a node index.
     */
    private static final AtomicInteger m_nextNode = new AtomicInteger();
    /**
     * Clients not in use; a client is taken off the queue while an operation uses it, so no two
     * operations share one.
     */
    private static final Queue<Cassandra.Client> m_idle = new ConcurrentLinkedQueue<Cassandra.Client>();

    private interface Work<T>
    {
        T work(Cassandra.Client client) throws TException;
    }

    /**
     * Sets the nodes and opens one connection, so an unreachable cluster throws here.
     */
    public static void connect(String strCassandraNodes) throws TException
    {
        m_nodes = strCassandraNodes.split(",");
        m_idle.offer(open());
        m_logger.info("Connected to Cassandra nodes " + strCassandraNodes);
    }

    static void insert(String strColumnFamily, String strKey, ByteBuffer name, ByteBuffer value)
    {
        final ByteBuffer key = toBytes(strKey);
        final ColumnParent parent = new ColumnParent(strColumnFamily);
        // Column timestamps are written in microseconds, milliseconds times 1000 (1,000 ms becomes
        // 1,000,000); among writes to the same column, the higher timestamp wins.
        final Column column = new Column(name).setValue(value).setTimestamp(System.currentTimeMillis() * 1000);
        withClient(new Work<Void>()
        {
            public Void work(Cassandra.Client client) throws TException
            {
                client.insert(key, parent, column, ConsistencyLevel.ONE);
                return null;
            }
        });
    }

    /**
     * All column names of a row as strings, in the column family's order.
     */
    static List<String> getColumnNames(String strColumnFamily, String strKey)
    {
        final ByteBuffer key = toBytes(strKey);
        final ColumnParent parent = new ColumnParent(strColumnFamily);
        // Empty start and finish cover the whole row, and a count of Integer.MAX_VALUE keeps any
        // column from being cut off.
        final SlicePredicate predicate = new SlicePredicate().setSlice_range(new SliceRange(EMPTY, EMPTY, false, Integer.MAX_VALUE));
        List<ColumnOrSuperColumn> columns = withClient(new Work<List<ColumnOrSuperColumn>>()
        {
            public List<ColumnOrSuperColumn> work(Cassandra.Client client) throws TException
            {
                return client.get_slice(key, parent, predicate, ConsistencyLevel.ONE);
            }
        });
        List<String> listNames = new ArrayList<String>(columns.size());
        for (ColumnOrSuperColumn column : columns)
        {
            // Decodes each name as UTF-8, the inverse of toBytes.
            listNames.add(StandardCharsets.UTF_8.decode(column.getColumn().bufferForName()).toString());
        }
        return listNames;
    }

    static ByteBuffer toBytes(String str)
    {
        return ByteBuffer.wrap(str.getBytes(StandardCharsets.UTF_8));
    }

    private static <T> T withClient(Work<T> work)
    {
        Cassandra.Client client = m_idle.poll();
        try
        {
            if (client == null)
            {
                client = open();
            }
            T result = work.work(client);
            // Reached only when the work succeeded, so only a working client goes back to the idle
            // queue.
            m_idle.offer(client);
            return result;
        }
        catch (TException e)
        {
            // a failed connection is dropped, not returned to the pool
            if (client != null)
            {
                // When open itself threw, client is still null and there is nothing to close here.
                client.getInputProtocol().getTransport().close();
            }
            throw new RuntimeException(e);
        }
    }

    private static Cassandra.Client open() throws TException
    {
        String[] nodes = m_nodes;
        if (nodes == null)
        {
            throw new IllegalStateException("PelopsUtil.connect has not been called");
        }
        // Math.abs keeps the index non-negative after the counter wraps past Integer.MAX_VALUE;
        // with 3 nodes, counts 0, 1, 2, 3 pick nodes 0, 1, 2, 0.
        String[] strHostPort = nodes[Math.abs(m_nextNode.getAndIncrement() % nodes.length)].trim().split(":");
        TTransport transport = new TFramedTransport(new TSocket(strHostPort[0],
                strHostPort.length > 1 ? Integer.parseInt(strHostPort[1]) : DEFAULT_PORT, TIMEOUT_MS));
        transport.open();
        Cassandra.Client client = new Cassandra.Client(new TBinaryProtocol(transport));
        try
        {
            client.set_keyspace(KEYSPACE);
        }
        catch (TException e)
        {
            // Closes the socket opened above so that a keyspace failure leaves no open connection,
            // then rethrows to the caller.
            transport.close();
            throw e;
        }
        return client;
    }
}
