package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.ProxyHelper;

import java.util.logging.Logger;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;

/**
 * Used for finding the lag behind a master and slave database.
 *
 */
public class ReplicationUtil {

    private static Logger m_logger = Logger.getLogger("com.evsavia.data.ReplicationUtil");

    /**
     * Reads only the heartbeat row with id 1 and converts its time to epoch seconds, so every
     * offset computed from it is in whole seconds.
     */
    private static String HEARTBEAT_QUERY = "SELECT UNIX_TIMESTAMP(heartbeat_time) as tstamp FROM heartbeat WHERE heartbeat_id=1";

    /**
     * Used for getting the offset lag of the allocated slave database with a master database. A heart beat is executed on
     * a defined master and slave server (counts in seconds).
     * @return replication offset
     * @throws HibernateException
     */
    public static <T>int getReplicationOffset(Class<T> classT) throws HibernateException, IllegalArgumentException {

        ExceptionUtil.checkForNull(classT);

        // Both sessions are opened before the try block, so the finally block can close them on
        // every exit, including the early returns below.
        Session sessionMaster = ConfigurationUtil.getSession(classT, ServerType.MASTER);
        Session sessionSlave = ConfigurationUtil.getSession(classT, ServerType.SLAVE);

        try {

            // query master for latest heartbeat
            SQLQuery queryMaster = sessionMaster.createSQLQuery(HEARTBEAT_QUERY);
            queryMaster.addScalar("tstamp", Hibernate.LONG);  // otherwise will use big decimal as default
            Long lMasterHeartbeat = (Long) queryMaster.uniqueResult();

            // A missing heartbeat is reported as Integer.MAX_VALUE, which is larger than any int
            // limit, so waitOnReplication keeps waiting rather than treating missing data as
            // caught up.
            if(lMasterHeartbeat == null){
                return Integer.MAX_VALUE;
            }

            // query slave for latest heartbeat
            SQLQuery querySlave = sessionSlave.createSQLQuery(HEARTBEAT_QUERY);
            querySlave.addScalar("tstamp", Hibernate.LONG);  // otherwise will use big decimal as default
            Long lSlaveHeartbeat = (Long) querySlave.uniqueResult();

            if(lSlaveHeartbeat == null){
                return Integer.MAX_VALUE;
            }

            // Master minus slave, e.g. master 1000 and slave 995 gives 5 seconds behind. The
            // result is negative when the slave's heartbeat is the later one.
            Long lOffset = lMasterHeartbeat - lSlaveHeartbeat;
            return lOffset.intValue();

        } catch (HibernateException e) {
            throw e;
        } finally {
            if (sessionMaster.isOpen()) {
                sessionMaster.close();
            }
            if (sessionSlave.isOpen()) {
                sessionSlave.close();
            }
        }
    }

    public static <T>void waitOnReplication(Class<T> classT, int intMaxOffsetSeconds, int intSleepSeconds) {

        int intOffset = getReplicationOffset(classT);

        // Re-measured after each sleep; the wait ends when the offset is at or below
        // intMaxOffsetSeconds, or when the thread is interrupted.
        while(intOffset > intMaxOffsetSeconds){

            m_logger.warning("Waiting on replication, off by " + intOffset + " for " + ProxyHelper.getSimpleName(classT));

            try {
                // Seconds to milliseconds, e.g. 5 becomes 5000 ms. An interrupt is logged, the
                // interrupt flag is restored and the wait ends.
                Thread.sleep(intSleepSeconds * 1000);
            } catch (InterruptedException e) {
                ExceptionUtil.getMessageAndStackTrace(e, true);
                m_logger.warning("Thread was interupted while waiting on replication.");
                Thread.currentThread().interrupt();
                return;
            }

            intOffset = getReplicationOffset(classT);
        }
    }
}
