/*
 * Reads and updates reply-tracking rows for an OA profile and its users, looked up by OA id, user
 * id, message type, status and sent time. Fixed sets built once in static blocks supply the IN
 * clauses. REJECTED_STATUSES holds NEW and IN_PROGRESS, CONTENT_REJECTED_STATUSES adds
 * CONTENT_REJECTED, and NOT_REPLIED_MESSAGE_TYPES holds three message types. Lookups run on SLAVE
 * sessions. ignore and setInProgress load a row, change its status and write it back through
 * saveOrUpdate on the MASTER.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.internalmessage.InternalMessageType;
import com.evsavia.data.dto.internalmessage.OAReplyStatus;
import com.evsavia.data.dto.internalmessage.OAReplyTracking;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class OAReplyTrackingDAO {
    /**
     * Static sets filled only during class initialisation and then handed to setParameterList; no
     * shown method modifies them afterwards.
     */
    private static Set<OAReplyStatus> CONTENT_REJECTED_STATUSES;
    private static Set<OAReplyStatus> REJECTED_STATUSES;
    private static Set<InternalMessageType> NOT_REPLIED_MESSAGE_TYPES;
    static {
        CONTENT_REJECTED_STATUSES = new HashSet<OAReplyStatus>();
        CONTENT_REJECTED_STATUSES.add(OAReplyStatus.NEW);
        CONTENT_REJECTED_STATUSES.add(OAReplyStatus.IN_PROGRESS);
        CONTENT_REJECTED_STATUSES.add(OAReplyStatus.CONTENT_REJECTED);

        REJECTED_STATUSES = new HashSet<OAReplyStatus>();
        REJECTED_STATUSES.add(OAReplyStatus.NEW);
        REJECTED_STATUSES.add(OAReplyStatus.IN_PROGRESS);
    }
    static {
        NOT_REPLIED_MESSAGE_TYPES = new HashSet<InternalMessageType>();
        NOT_REPLIED_MESSAGE_TYPES.add(InternalMessageType.SYSTEM_CANNED);
        NOT_REPLIED_MESSAGE_TYPES.add(InternalMessageType.LORELAI);
        NOT_REPLIED_MESSAGE_TYPES.add(InternalMessageType.USER_CANNED);
    }

    /**
     * The result goes through uniqueResult with no message-type filter, so this expects at most
     * one row per OA/user pair.
     */
    public OAReplyTracking getByOAIdUserId(long lOAProfileId, long lUserProfileId)
            throws HibernateException {
        Session session = ConfigurationUtil.getSession(OAReplyTracking.class, ServerType.SLAVE);
        Query query = session.createQuery("FROM OAReplyTracking " +
                "WHERE OAProfileId=:oaId AND UserProfileId=:userId");
        query.setLong("oaId", lOAProfileId);
        query.setLong("userId", lUserProfileId);

        OAReplyTracking oaReplyTracking =
                HibernateQueryUtil.uniqueResult(OAReplyTracking.class, session, query);
        return oaReplyTracking;
    }

    public OAReplyTracking getByOAIdUserIdMessageType(long lOAProfileId, long lUserProfileId, Set<InternalMessageType> setInternalMessageType)
            throws HibernateException, IllegalArgumentException {
        ExceptionUtil.checkForNull(setInternalMessageType);
        // An empty set returns null without querying, so no IN clause is built from an empty list.
        if (setInternalMessageType.isEmpty()) {
            return null;
        }
        Session session = ConfigurationUtil.getSession(OAReplyTracking.class, ServerType.SLAVE);
        Query query = session.createQuery("from OAReplyTracking " +
                "WHERE OAProfileId=:oaId AND UserProfileId=:userId and MessageType in (:type) ");
        query.setLong("oaId", lOAProfileId);
        query.setLong("userId", lUserProfileId);
        query.setParameterList("type", setInternalMessageType);

        OAReplyTracking oaReplyTracking =
                HibernateQueryUtil.uniqueResult(OAReplyTracking.class, session, query);
        return oaReplyTracking;
    }

    /**
     * Filters on REJECTED_STATUSES, that is NEW and IN_PROGRESS, and not on CONTENT_REJECTED; it
     * returns user ids ordered by sent time, oldest first.
     */
    public List<Long> getContentRejectedUsersForOAByType(long lOaProfileId, Set<InternalMessageType> setInternalMessageType)
            throws HibernateException, IllegalArgumentException {
        ExceptionUtil.checkForNull(setInternalMessageType);
        if (setInternalMessageType.isEmpty()) {
            // An empty type set yields an empty list rather than null.
            return new ArrayList<Long>();
        }
        //60 days
        final Timestamp tSixtyDaysAgo = new Timestamp(System.currentTimeMillis() - 1000 * 60 * 60 * 24 *60L);
        Session session = ConfigurationUtil.getSession(OAReplyTracking.class, ServerType.SLAVE);
        Query query = session.createQuery("SELECT UserProfileId FROM OAReplyTracking " +
                "WHERE " +
                "OAProfileId=:oaid AND " +
                "OAReplyStatus IN (:statuses) AND " +
                "SentTime>:sixtyDays and " +
                "MessageType in (:type) " +
                "ORDER BY SentTime");
        query.setLong("oaid", lOaProfileId);
        query.setTimestamp("sixtyDays", tSixtyDaysAgo);
        query.setParameterList("statuses", REJECTED_STATUSES);
        query.setParameterList("type", setInternalMessageType);

        List<Long> list = HibernateQueryUtil.list(Long.class, session, query);

        return list;
    }


    /**
     * Collects user ids from three queries: CUSTOM messages in NEW or IN_PROGRESS,
     * NOT_REPLIED_MESSAGE_TYPES messages in the same statuses, and rows of any type in
     * CONTENT_REJECTED, all sent strictly after tTimeFrame. The parts are appended in that order
     * and each is sorted by sent time, so the combined list is not time-ordered overall.
     */
    public List<Long> getUnrepliedUsersForOAByType(long lOaProfileId, Timestamp tTimeFrame)
            throws HibernateException, IllegalArgumentException {
        ExceptionUtil.checkForNull(tTimeFrame);
        //collected in three parts: unreplied CUSTOM messages, unreplied canned messages
        //and messages of any type with CONTENT_REJECTED status
        //first, find all unreplied CUSTOM messages
        List<Long> listUnrepliedUsers = new ArrayList<Long>();
        Session session = ConfigurationUtil.getSession(OAReplyTracking.class, ServerType.SLAVE);

        try {
            Query query = session.createQuery("SELECT UserProfileId FROM OAReplyTracking " +
                    "WHERE " +
                    "OAProfileId=:oaid AND " +
                    "OAReplyStatus IN (:setStatus) AND " +
                    "SentTime>:sixtyDays and " +
                    "MessageType=:custom " +
                    "ORDER BY SentTime ");

            query.setLong("oaid", lOaProfileId);
            // The parameter is named sixtyDays but carries the caller's tTimeFrame, so the window
            // length is whatever the caller passes.
            query.setTimestamp("sixtyDays", tTimeFrame);
            query.setParameter("custom", InternalMessageType.CUSTOM);
            query.setParameterList("setStatus", REJECTED_STATUSES);

            // Unchecked raw list() on the shared session; the session stays open across all three
            // queries and is closed in the finally block.
            List<Long> list = query.list();

            listUnrepliedUsers.addAll(list);

            query = session.createQuery("SELECT UserProfileId FROM OAReplyTracking " +
                    "WHERE " +
                    "OAProfileId=:oaid AND " +
                    "OAReplyStatus IN (:setStatus) AND " +
                    "SentTime>:sixtyDays and " +
                    "MessageType in (:setMessageType) " +
                    "ORDER BY SentTime");

            query.setLong("oaid", lOaProfileId);
            query.setTimestamp("sixtyDays", tTimeFrame);
            query.setParameterList("setStatus", REJECTED_STATUSES);
            query.setParameterList("setMessageType", NOT_REPLIED_MESSAGE_TYPES);

            list = query.list();

            listUnrepliedUsers.addAll(list);

            query = session.createQuery("SELECT UserProfileId FROM OAReplyTracking " +
                    "WHERE " +
                    "OAProfileId=:oaid AND " +
                    "OAReplyStatus = :contentRejected AND " +
                    "SentTime>:sixtyDays ORDER BY SentTime");

            query.setLong("oaid", lOaProfileId);
            query.setTimestamp("sixtyDays", tTimeFrame);
            query.setParameter("contentRejected", OAReplyStatus.CONTENT_REJECTED);

            list = query.list();
            listUnrepliedUsers.addAll(list);

        } catch (HibernateException e) {
            throw e;
        }  finally {
            if (session.isOpen()) {
                session.close();
            }
        }

        return listUnrepliedUsers;
    }

    /**
     * Counts matching rows, not distinct users, in NEW, IN_PROGRESS or CONTENT_REJECTED for the
     * given message types sent after tTimeFrame; an empty type set returns 0 without running a
     * query.
     */
    public long getUnrepliedUserCountByMessageType(long lOaProfileId, Set<InternalMessageType> setInternalMessageType, Timestamp tTimeFrame)
            throws HibernateException, IllegalArgumentException {
        ExceptionUtil.checkForNull(setInternalMessageType, tTimeFrame);
        if (setInternalMessageType.isEmpty()) return 0;

        Session session = ConfigurationUtil.getSession(OAReplyTracking.class, ServerType.SLAVE);

        Query query = session.createQuery("SELECT count(OAProfileId) FROM OAReplyTracking " +
                "WHERE " +
                "OAProfileId=:oaid AND " +
                "OAReplyStatus IN (:setStatus) AND " +
                "SentTime>:sixtyDays and " +
                "MessageType in (:setMessageType)");

        query.setParameter("oaid", lOaProfileId);
        query.setParameter("sixtyDays", tTimeFrame);
        query.setParameterList("setStatus", CONTENT_REJECTED_STATUSES);
        query.setParameterList("setMessageType", setInternalMessageType);

        Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
        // A null count result is mapped to 0.
        return lCount != null ? lCount : 0;
    }


    /**
     * Returns false when no row exists for the pair; otherwise it marks the row IGNORED and writes
     * it on the master.
     */
    public boolean ignore(long lOAProfileId, long lUserProfileId) throws HibernateException {
        OAReplyTracking oaReplyTracking = getByOAIdUserId(lOAProfileId, lUserProfileId);
        if (oaReplyTracking == null) return false;

        oaReplyTracking.setOAReplyStatus(OAReplyStatus.IGNORED);
        saveOrUpdate(oaReplyTracking);
        return true;
    }

    public void saveOrUpdate(OAReplyTracking oaReplyTracking)
            throws HibernateException, IllegalArgumentException {
        // A null record is rejected by ExceptionUtil.checkForNull before any session is opened.
        ExceptionUtil.checkForNull(oaReplyTracking);
        Session session = ConfigurationUtil.getSession(OAReplyTracking.class, ServerType.MASTER);
        HibernateQueryUtil.saveOrUpdate(oaReplyTracking, session);
    }

    /**
     * Same load, modify and save flow as ignore, but it sets IN_PROGRESS, which keeps the row
     * matched by the REJECTED_STATUSES queries.
     */
    public boolean setInProgress(long lOAProfileId, long lUserProfileId) throws HibernateException {
        OAReplyTracking oaReplyTracking = getByOAIdUserId(lOAProfileId, lUserProfileId);
        if (oaReplyTracking == null) return false;

        oaReplyTracking.setOAReplyStatus(OAReplyStatus.IN_PROGRESS);
        saveOrUpdate(oaReplyTracking);
        return true;
    }
}
