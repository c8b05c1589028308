/*
 * Keeps two per-profile activity timestamps in a Redis hash and stores, reads and prunes news feed
 * rows through Hibernate. Reads use SLAVE sessions and writes use MASTER sessions, and each call
 * gets its session from ConfigurationUtil. Saving a batch first asks a high-latency slave for the
 * profile's newest stored feed time. It then writes only the newer feeds one at a time, and each
 * write first passes a block check through ProfileDAO.
 */
package com.evsavia.data.dao;

import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.list.NewsFeed;
import com.evsavia.data.dto.profile.Profile;

import java.sql.Timestamp;
import java.util.List;

import org.hibernate.CacheMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

import redis.clients.jedis.Jedis;

public class NewsFeedDAO extends IdObjectDAO {
    /**
     * Hash field names under the "UPD:<profileId>" key; getUpdateOrUploadTime reads both, in this
     * order.
     */
    protected String FIELD_UPDATE_PROFILE = "update_profile_time";
    protected String FIELD_UPLOAD_PHOTO = "upload_photo_time";
    public static final int NUM_DAYS = 8;

    /*
     * set the time of uploading photo or updating profile
     */
    public Long setUpdateOrUploadTime(final long profileId, final long timeMillSecond, final boolean updateFlag) {
        try {
            // Any exception thrown while doing the Redis work, including a connection failure, is
            // caught and reported as 0.
            return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<Long>(){
                @Override
                public Long work(Jedis j) {
                    String key = "UPD:" + String.valueOf(profileId);

                    String field = null;
                    if (updateFlag) {
                        field = FIELD_UPDATE_PROFILE;
                    } else {
                        field = FIELD_UPLOAD_PHOTO;
                    }

                    String value = String.valueOf(timeMillSecond);

                    // Redis hset returns 1 when the field is new and 0 when an existing value was
                    // overwritten.
                    Long returnValue = j.hset(key, field, value); // if field exists, then the value is replaced

                    // expire 8 days after the given time
                    j.expireAt(key, timeMillSecond/1000 + 691200L);
                    return returnValue;
                }
            });
        } catch (Exception e) {
            return 0L;
        }
    }

    /*
     * get the time of uploading photo or updating profile
     */
    public List<String> getUpdateOrUploadTime(final long lProfileId) {
        return JedisFactory.withJedisDo(JedisFactory.getServer(JedisFactory.JedisServerType.PROFILES), new JedisFactory.JWork<List<String>>(){
            @Override
            public List<String> work(Jedis j) {
                String key = "UPD:" + String.valueOf(lProfileId);
                // Returns a two-element list of millisecond strings, [update time, upload time],
                // with null for a field never set or for a key that has expired; exceptions are
                // not caught here.
                return j.hmget(key, FIELD_UPDATE_PROFILE, FIELD_UPLOAD_PHOTO);
            }
        });
    }

    /**
     * Returns the profile's feeds with a time at or after lTimeMillis; the bound is inclusive,
     * like the one in deleteFeedsOlderThan, so a feed stamped exactly at the cut-off matches both
     * methods.
     */
    public List<NewsFeed> getNewsFeeds(long lProfileId, long lTimeMillis) throws HibernateException {
        Session session = ConfigurationUtil.getSession(NewsFeed.class, ServerType.SLAVE);
        Query query = session.createQuery(
                "from NewsFeed where ProfileId=:profileId and Time >=:time");
        query.setLong("profileId", lProfileId);
        query.setTimestamp("time", new Timestamp(lTimeMillis));
        List<NewsFeed> list = HibernateQueryUtil.list(NewsFeed.class, session, query);

        return list;
    }

    /**
     * Deletes in one bulk statement inside its own transaction on the master; on failure the
     * transaction is rolled back and the exception rethrown, and the session is closed either way.
     */
    public void deleteFeedsOlderThan(long lProfileId, long lTimeMillis) throws HibernateException {
        Session session = ConfigurationUtil.getSession(NewsFeed.class, ServerType.MASTER);
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();

            Query query = session.createQuery("delete from NewsFeed where ProfileId=:profileId and Time<=:time");
            query.setLong("profileId", lProfileId);
            query.setTimestamp("time", new Timestamp(lTimeMillis));

            query.executeUpdate();
            transaction.commit();
        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
            }
            throw e;
        } finally {
            if (session.isOpen()) {
                session.close();
            }
        }
    }


    public NewsFeed getFeedById(long lId) throws HibernateException, IllegalArgumentException {
        Session session = ConfigurationUtil.getSession(NewsFeed.class, ServerType.SLAVE);
        // NORMAL lets this lookup both read from and put into the second-level cache.
        session.setCacheMode(CacheMode.NORMAL);
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();

            // session.get returns null when no feed has this id, so callers get null rather than
            // an exception.
            NewsFeed object = (NewsFeed) session.get(NewsFeed.class, lId);

            transaction.commit();
            return object;
        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
            }
            throw e;
        } finally {
            if (session.isOpen()) {
                session.close();
            }
        }
    }

    public void saveNewsFeeds(List<NewsFeed> listFeed) throws HibernateException, IllegalArgumentException {
        if (listFeed == null || listFeed.isEmpty()) {
            return;
        }

        // a newsfeed list should only contain one profile
        long profileId = listFeed.get(0).getProfileId();
        // The newest stored time is read once, before the loop, and is not advanced as feeds are
        // saved, so list order does not matter; with a stored latest of 10:00, feeds at 09:59,
        // 10:00 and 10:01 save only the 10:01 one.
        Timestamp latestTime = this.getTimeOfLatestFeed(profileId);
        for (NewsFeed feed : listFeed) {
            // A null latest time means the profile has no stored feeds, so every feed is saved; a
            // feed equal to the latest time counts as already stored.
            if (latestTime==null || feed.getTime().after(latestTime)) {
                saveOneFeed(feed);
            }
        }
    }

    public void saveOneFeed(NewsFeed feed) throws HibernateException, IllegalArgumentException {
        // A listed profile id of 0 skips both profile lookups and the block check.
        if (feed.getListedProfileId() != 0) {
            // skip the feed if the evaluated profile and the listed profile are blocked
            ProfileDAO profileDAO = new ProfileDAO();
            Profile evaluatedProfile = profileDAO.getById(Profile.class, feed.getProfileId());
            profileDAO.attachProfileLooking(evaluatedProfile);

            Profile profile = profileDAO.getById(Profile.class, feed.getListedProfileId());
            profileDAO.attachProfileLooking(profile);

            // When isProfileBlockedBy returns true for the two loaded profiles, the feed is
            // dropped with no exception or return flag.
            if (profileDAO.isProfileBlockedBy(evaluatedProfile, profile)) {
                return;
            }
        }

        // The session is chosen by the feed's runtime class.
        Session session = ConfigurationUtil.getSession(feed.getClass(), ServerType.MASTER);
        HibernateQueryUtil.save(feed, session);
    }

    /**
     * Runs native SQL on the feed_time and profile_id columns; max over no rows yields null, which
     * saveNewsFeeds treats as "save every feed".
     */
    private Timestamp getTimeOfLatestFeed(long lProfileId)throws HibernateException {
        // get the latest newsfeed time from the evaluated user
        Session session = ConfigurationUtil.getSession(NewsFeed.class, ServerType.SLAVE_HIGH_LATENCY);
        SQLQuery query = session.createSQLQuery(
                "select max(feed_time) from NewsFeed where profile_id=" + lProfileId);
        Timestamp time = HibernateQueryUtil.uniqueResult(Timestamp.class, session, query);

        return time;
    }
}
