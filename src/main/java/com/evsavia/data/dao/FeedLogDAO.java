package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.list.FeedTier;
import com.evsavia.data.dto.logging.activityfeed.ActivityFeedLog;
import com.evsavia.data.dto.logging.activityfeed.FeedForRollUp;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Data Access Object for FeedLog object
 * 
 * User/system generated feeds are logged in the FeedLog table.
 */
public class FeedLogDAO
{

    /*
     * Total milliseconds in one day
     */
    protected static final long MILLSEC_ONE_DAY = 60*60*1000*24;

    /**
     * Stores information about the display of feeds to the user
     * @param afLog log to insert or update
     * @throws HibernateException
     * @throws IllegalArgumentException
     */
    public void saveOrUpdateActivityFeedLog(ActivityFeedLog afLog)
    		throws HibernateException, IllegalArgumentException
    {
    	// A null log is rejected before any session is opened. Writes in this class go to the
    	// master server, and reads go to the slave.
    	ExceptionUtil.checkForNull(afLog);
    	Session session = ConfigurationUtil.getSession(afLog.getClass(), ServerType.MASTER);
    	
    	HibernateQueryUtil.saveOrUpdate(afLog, session);
    	
    }
    
    /**
     * Retrieves an ActivityFeedLog from the databse
     * 
     * @param strUUID unique ID of the feed's data
     * @return an ActivityFeedLog Object with a value object ID of the passed in strUUID
     * @throws HibernateException
     * @throws IllegalArgumentException
     */
    public ActivityFeedLog getActivityFeedLog(String strUUID)
    		throws HibernateException, IllegalArgumentException
     {
    	ExceptionUtil.checkForNull(strUUID);
    	Session session = ConfigurationUtil.getSession(ActivityFeedLog.class, ServerType.SLAVE);
    	
        Transaction transaction = null;
        try
        {
            // The read runs in its own transaction. On a HibernateException it is rolled back and
            // the same exception is rethrown. The session is closed in every case. If no row has
            // strUUID as its ID, session.get returns null, and so does this method.
            transaction = session.beginTransaction();
            
            ActivityFeedLog object = (ActivityFeedLog)session.get(ActivityFeedLog.class, strUUID);
            transaction.commit();

            return object;
        }
        catch (HibernateException he)
        {
            if (transaction != null)
            {
                transaction.rollback();
            }
            throw he;
        }
        finally
        {
            if (session.isOpen())
            {
                session.close();
            }
        }
     	
    }
    
    /**
     * Gets a user's feeds of one tier logged within the day starting at
     * lBeginTime, so they can be rolled up together.
     * 
     * @param lUserId roll up user
     * @param feedTier roll up tier
     * @param lBeginTime the start time to roll up feeds
     * @return
     */
    public List<FeedForRollUp> getFeedsInDay(Long lUserId, FeedTier feedTier, Long lBeginTime)
    {
    	Timestamp beginTime = new Timestamp(lBeginTime);
    	// The day window includes its start and excludes its end: FeedTime must be at or after
    	// beginTime and strictly before beginTime plus 86,400,000 ms. For lBeginTime 0 the window
    	// is [0, 86400000), so a feed logged at exactly 86400000 belongs to the next day.
    	Timestamp endTime = new Timestamp(lBeginTime + MILLSEC_ONE_DAY);
    	
    	Session session = ConfigurationUtil.getSession(FeedForRollUp.class, ServerType.SLAVE);		
		Query query = session.createQuery(
				"FROM FeedForRollUp WHERE ToProfileId=:profileId AND FeedTier=:feedTier AND FeedTime >=:beginTime AND FeedTime <:endTime");
		query.setTimestamp("beginTime", beginTime);
		query.setTimestamp("endTime", endTime);
		query.setLong("profileId", lUserId);
		// setParameter lets Hibernate choose the type mapping for the tier value.
		query.setParameter("feedTier", feedTier);
		List<FeedForRollUp> list = HibernateQueryUtil.list(FeedForRollUp.class, session, query);
        
		return list;
    	
    }
    
    /**
     * Get the list of users who have feeds logged on a day
     * 
     * @param lBeginTime
     * @return
     */
    public List<Long> getProcessUserList(Long lBeginTime, int first, int max)
    {
    	Timestamp beginTime = new Timestamp(lBeginTime);
    	// This uses the same one-day window as getFeedsInDay.
    	Timestamp endTime = new Timestamp(lBeginTime + MILLSEC_ONE_DAY);
    	
    	Session session = ConfigurationUtil.getSession(FeedForRollUp.class, ServerType.SLAVE);		
		Query query = session.createQuery(
				"SELECT DISTINCT ToProfileId FROM FeedForRollUp WHERE FeedTime >=:beginTime AND FeedTime <:endTime");
		query.setTimestamp("beginTime", beginTime);
		query.setTimestamp("endTime", endTime);
		// first is the row offset and max is the page size over the distinct profile IDs. Callers
		// can walk the day's users one page at a time.
		query.setFirstResult(first);
		query.setMaxResults(max);
		List<Long> list = HibernateQueryUtil.list(Long.class, session, query);
        
		return list;
    }
    
    /**
     * Get the number of distinct users who have feeds logged within the day
     * starting at lBeginTime
     * 
     * @param lBeginTime
     * @return
     */
    public long getCountOfProcessUsers(Long lBeginTime)
	    throws HibernateException
    {
    	Timestamp beginTime = new Timestamp(lBeginTime);
    	// This uses the same window as getProcessUserList, so the count covers the users that
    	// method pages through.
    	Timestamp endTime = new Timestamp(lBeginTime + MILLSEC_ONE_DAY);
    	
    	Session session = ConfigurationUtil.getSession(FeedForRollUp.class, ServerType.SLAVE);
		
		Query query = session.createQuery(
				"SELECT COUNT(distinct ToProfileId) FROM FeedForRollUp WHERE FeedTime >=:beginTime AND FeedTime <:endTime");
		
		query.setTimestamp("beginTime", beginTime);
		query.setTimestamp("endTime", endTime);
	    Long count = HibernateQueryUtil.uniqueResult(Long.class, session, query);
        
	    // No result is reported as zero users.
	    if (count == null)
	    	return 0;
	    else
	    	return count;
	
    }
    
    /**
     * Calls the stored procedure that dumps one day of feed logs for roll-up.
     * 
     * @param lBeginTime start time to load
     */
    public void loadFeedLogData(Long lBeginTime)
    	throws HibernateException
    {
    	// java.sql.Date.toString formats as yyyy-mm-dd in the JVM's default time zone. The
    	// procedure therefore gets the local calendar day that contains lBeginTime, whatever the
    	// time of day.
    	Date date = new Date(lBeginTime);
    	String strDate = date.toString();
    	
	    // The procedure is called on the master server.
	    Session session = ConfigurationUtil.getSession(FeedForRollUp.class, ServerType.MASTER);
	    SQLQuery query = session.createSQLQuery("CALL dump_one_day_for_rollup(:strDate)");
	    query.setString("strDate", strDate);
	    HibernateQueryUtil.executeUpdate(session, query);
	    
    	
    }
    
    
    /**
     * Updates the passed in UUID to the passed in read time and flag without rereading the DB.
     * Feeds already flagged as system read are left unchanged.
     * @param strUUID uuid to update
     * @param readTime read time of feed in the profile
     * @param intReadFlag read flag
     */
    public void updateFeedRead(String strUUID, Timestamp readTime, int intReadFlag)
    {
    	ExceptionUtil.checkForNull(strUUID);
    	
    	Session session = ConfigurationUtil.getSession(ActivityFeedLog.class, ServerType.MASTER);
    	// This is native SQL on the FeedLog table, so ActivityFeedLog objects already loaded in a
    	// session are not refreshed. Rows whose read_flag equals SYSTEM_READ don't match and keep
    	// their flag and read time. An unknown uuid or a system-read row changes nothing and
    	// raises no error.
    	Query query = session.createSQLQuery("update FeedLog set read_flag =:readFlag, read_time =:readTime WHERE read_flag != :systemRead AND uuid=:uuid");
		query.setTimestamp("readTime", readTime);
		query.setInteger("readFlag", intReadFlag);
		query.setInteger("systemRead", ActivityFeedLog.SYSTEM_READ);
		query.setString("uuid", strUUID);
		HibernateQueryUtil.executeUpdate(session, query);
    }		
    
}
