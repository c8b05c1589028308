package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.CalculationUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.bulkmailer.ProfileBulkMailer;
import com.evsavia.data.dto.bulkmailer.ProfileBulkMailerBulkMessage;
import com.evsavia.data.dto.internalmessage.InternalBulkMessage;
import com.evsavia.data.dto.internalmessage.InternalBulkMessageType;
import com.evsavia.data.dto.internalmessage.InternalMessage;
import com.evsavia.data.dto.list.BlockList;
import com.evsavia.data.dto.list.HotList;
import com.evsavia.data.dto.m1.images.ImagesFlagsRevised;
import com.evsavia.data.dto.profile.Profile;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Data access for bulk mailing: reads message history, hot and block lists and photo flags used to
 * choose bulk mail recipients, and writes ProfileBulkMailer rows with their bulk message mappings.
 * Reads go to SLAVE or SLAVE_HIGH_LATENCY servers and writes go to MASTER.
 */
@SuppressWarnings("unchecked")
public class BulkMailerDAO extends ProfileDAO {

    private Logger m_logger = Logger.getLogger(BulkMailerDAO.class);
    private static final int SLEEP_TIME = 60;
    private static final int MAX_REPLICATION_OFFSET = 30;

    /**
     * Fetches a Profile that matches the ProfileBulkMailer's profile id, and sets
     * the fetched profile as part of ProfileBulkMailer model.
     * @param profileBulkMailer Object whose id will be used to determine the Profile to be fetched.
     * @throws HibernateException Upon database errors.
     */
    public void attachProfile(ProfileBulkMailer profileBulkMailer) throws HibernateException,
            IllegalArgumentException {
        // When no Profile is found, the mailer is left unchanged.
        Profile profile = getById(Profile.class, profileBulkMailer.getId());
        if (profile != null) {
            attachProfileLooking(profile);
            profileBulkMailer.setProfile(profile);
        }
    }

    /**
     * Builds a map of OA ID -> set of profile IDs who are candidates for being excluded from a bulk
     *     mailer reply-to. This set includes all those who have received or sent a message to the OA
     *     in the given intervals.
     * @param listOaIds List of OA IDs to build the map for.
     * @param intSentToOaInterval Number of hours to query messages sent to the OA within.
     * @param intReceivedFromOaInterval Number of hours to query messages received from the OA within.
     * @return A Map of Long -> Set<Long> IDs where the key is the OA's profile ID, and the set is
     *     a collection of candidate IDs to be excluded.
     */
    public Map<Long, HashSet<Long>> buildMessageMapFromOaIds(List<Long> listOaIds, int intSentToOaInterval,
            int intReceivedFromOaInterval) {
        HashMap<Long, HashSet<Long>> mapOaIdToMessageIdList = new HashMap<Long, HashSet<Long>>();
        for (Long lId : listOaIds) {
            m_logger.info("Retrieving profile id list for messages sent to OA " + lId);
            // getMessageList selects the other party's column. Here it returns senders whose
            // InternalMessage went to the OA; the next call returns recipients of the OA's
            // InternalBulkMessage rows only.
            List<Long> listSentToIds = getMessageList("sender_id", "recipient_id", "InternalMessage", intSentToOaInterval, lId);
            m_logger.info("Found " + listSentToIds.size() + " ids.");

            m_logger.info("Retrieving profile id list for messages received from OA " + lId);
            List<Long> listReceivedFromIds = getMessageList("recipient_id", "sender_id", "InternalBulkMessage", intReceivedFromOaInterval, lId);
            m_logger.info("Found " + listReceivedFromIds.size() + " ids.");

            // This is the union of both lists, so a profile found in both appears once. Every OA
            // id gets an entry, even an empty set. A repeated OA id is queried again and its entry
            // replaced.
            HashSet<Long> hsProfileIds = new HashSet<Long>(listSentToIds);
            hsProfileIds.addAll(listReceivedFromIds);
            mapOaIdToMessageIdList.put(lId, hsProfileIds);
        }

        return mapOaIdToMessageIdList;
    }

    /**
     * Fetches a list of recipient profile ids that received internal bulk messages.
     * @param intBulkMailInterval The interval after which the recipients of bulk mail messages
     * can receive another message.
     * @param internalBulkMessageType Type of message used to determine which list to return.
     * @return List of recipient profile ids to whom bulk mail messages were delivered.
     */
    public List<Long> getAlreadySentList(Integer intBulkMailInterval, InternalBulkMessageType internalBulkMessageType)
            throws HibernateException {
        // Wait on replication as we base bulk messaging off of internal bulk messages
        ReplicationUtil.waitOnReplication(InternalBulkMessage.class, MAX_REPLICATION_OFFSET, SLEEP_TIME);

        // Reads from the high-latency replica after waiting on replication, so that recently sent
        // bulk messages are seen.
        Session session = ConfigurationUtil.getSession(InternalBulkMessage.class, ServerType.SLAVE_HIGH_LATENCY);

        // Set the intervals being used
        String strType = "";
        // A null type applies no type filter, so messages of every type count.
        if (internalBulkMessageType != null) {
            strType = " and MessageType = '" + internalBulkMessageType.toString() + "' ";
        }

        // Recipients with a bulk message at or after this cutoff, which is derived from
        // intBulkMailInterval, are returned.
        Timestamp tstampSent = CalculationUtil.dateSub(intBulkMailInterval, 10, null);

        // DISTINCT makes a recipient with several messages in the window appear once.
        Query query = session.createQuery("SELECT DISTINCT RecipientId FROM InternalBulkMessage " +
                "WHERE SentTime >= :resend " + strType);

        query.setTimestamp("resend", tstampSent);
        return HibernateQueryUtil.list(Long.class, session, query);
    }

    /**
     * Same as getAlreadySentList, but a recipient counts only if they got this message id or any
     * message of type BULK in the window. lMessageId must be non-null because it is unboxed for
     * setLong.
     */
    public List<Long> getAlreadySentListAmbassadorTest(Integer intBulkMailInterval, Long lMessageId)
            throws HibernateException {
        // Wait on replication as we base bulk messaging off of internal bulk messages
        ReplicationUtil.waitOnReplication(InternalBulkMessage.class, MAX_REPLICATION_OFFSET, SLEEP_TIME);

        Session session = ConfigurationUtil.getSession(InternalBulkMessage.class, ServerType.SLAVE_HIGH_LATENCY);

        Timestamp tstampSent = CalculationUtil.dateSub(intBulkMailInterval, 10 , null);

        Query query = session.createQuery("SELECT DISTINCT RecipientId FROM InternalBulkMessage " +
                "WHERE SentTime >= :resend AND (MessageId = :messageId OR MessageType = 'BULK') ");

        query.setTimestamp("resend", tstampSent);
        query.setLong("messageId", lMessageId);

        return HibernateQueryUtil.list(Long.class, session, query);
    }

    /**
     * Takes a list of candidate profile IDs and filters them down to those with public photos.
     * @param listProfileIds List of profile IDs to query public photos for.
     * @return Filtered list of only the profile IDs with public photos.
     */
    public List<Long> getListHasPublicPhotos(List<Long> listProfileIds) throws HibernateException {
        // A null or empty input returns a new empty list without querying.
        if (listProfileIds == null || listProfileIds.isEmpty()) {
            return new ArrayList<Long>();
        }

        Session session = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.SLAVE);

        // Profiles with at least one usable public photo that is not blocked for its owner.
        SQLQuery query = session.createSQLQuery("SELECT distinct ifr.user_id "
                + "FROM images_flags_revised ifr "
                + "INNER JOIN blob_flags bf ON ifr.blob_id = bf.blob_id "
                + "LEFT JOIN blob_blocks as bb ON (ifr.blob_id = bb.blob_id and bb.user_id = ifr.user_id) "
                + "WHERE ifr.user_id in (:userIds) "
                + "and image_type='public' "
                + "and image_deleted_time=0 "
                + "and blob_status in ('public','main') "
                + "and blob_bad_quality_flag=0 "
                + "and blob_corrupt_flag=0 "
                + "and blob_rating_sexy in ('unrated', 'g', 'pg','r') "
                + "and bb.user_id is null");

        // The result keeps only input ids that pass every photo condition, each id once and in no
        // guaranteed order.
        query.addScalar("user_id", Hibernate.LONG);
        query.setParameterList("userIds", listProfileIds);
        return HibernateQueryUtil.list(Long.class, session, query);
    }

    /**
     * Create a list which maps an Oa Id to a set of ID's that have blocklisted the OA_id
     * @param listOaIds A list of Oa ID's to be mapped to a list of blocklisters
     * @return A map where each key is an Oa ID, and each value is a list of all the ID of people who blocklisted the Oa_id key
     * @throws HibernateException Upon database error
     */
    public HashMap<Long, HashSet<Long>> getMapBlocklistedOas(List<Long> listOaIds)
            throws HibernateException, IllegalArgumentException {
        ExceptionUtil.checkForNull(listOaIds);

        // Pause this thread before querying blocklist, if necessary
        ReplicationUtil.waitOnReplication(HotList.class, MAX_REPLICATION_OFFSET, SLEEP_TIME);

        Session session = ConfigurationUtil.getSession(HotList.class, ServerType.SLAVE);

        // Like getMapIdToBlocklisted, this query keeps only BLOCKLIST rows naming the OA.
        SQLQuery query = session.createSQLQuery("SELECT profile_id, listed_profile_id " +
                "FROM HotBlockList WHERE listed_profile_id IN ( :listOaIds ) AND list='BLOCKLIST'");

        query.addScalar("profile_id", Hibernate.LONG);
        query.addScalar("listed_profile_id", Hibernate.LONG);
        query.setParameterList("listOaIds", listOaIds);

        List<Object[]> listArrayIds = HibernateQueryUtil.list(Object[].class, session, query);

        // Setup the lists for each OA ID
        HashMap<Long, HashSet<Long>> mapOaIdToProfileId = new HashMap<Long, HashSet<Long>>();
        // Every requested OA id is seeded with an empty set, so callers get a set even when no
        // rows match.
        for (Long lId : listOaIds) {
            mapOaIdToProfileId.put(lId, new HashSet<Long>());
        }

        // A row of the wrong shape is logged and skipped instead of failing the whole map.
        for (Object[] arrayObj : listArrayIds) {
            if (arrayObj.length == 2 && arrayObj[0] != null && arrayObj[0] instanceof Long &&
                    arrayObj[1] != null && arrayObj[1] instanceof Long) {
                // The map is keyed by the listed OA, and its set collects the ids of profiles that
                // listed it.
                Long lOaId = ((Long) arrayObj[1]);
                HashSet<Long> setIds = mapOaIdToProfileId.get(lOaId);
                if (setIds == null) {
                    setIds = new HashSet<Long>();
                    mapOaIdToProfileId.put(lOaId, setIds);
                }
                setIds.add(((Long) arrayObj[0]));
            }
            else {
                m_logger.warn("Got unexpected null or unknown object type: " + arrayObj);
            }
        }

        return mapOaIdToProfileId;
    }

    // one-to-many mapping
    /**
     * @param listProfileIds it could be list of OaIds or any other ids
     */
    public HashMap<Long, HashSet<Long>> getMapIdToBlocklisted(List<Long> listProfileIds)
            throws HibernateException, IllegalArgumentException {
        ExceptionUtil.checkForNull(listProfileIds);

        // Pause this thread before querying blocklist, if necessary
        ReplicationUtil.waitOnReplication(HotList.class, MAX_REPLICATION_OFFSET, SLEEP_TIME);

        Session session = ConfigurationUtil.getSession(BlockList.class, ServerType.SLAVE);

        SQLQuery query = session.createSQLQuery("SELECT profile_id, listed_profile_id " +
                "FROM HotBlockList WHERE listed_profile_id IN ( :listIds ) AND list='BLOCKLIST'");

        query.addScalar("profile_id", Hibernate.LONG);
        query.addScalar("listed_profile_id", Hibernate.LONG);
        query.setParameterList("listIds", listProfileIds);

        List<Object[]> listArrayIds = HibernateQueryUtil.list(Object[].class, session, query);

        // Setup the lists for each  ID
        HashMap<Long, HashSet<Long>> mapIdToBlockList = new HashMap<Long, HashSet<Long>>();
        for (Long lId : listProfileIds) {
            mapIdToBlockList.put(lId, new HashSet<Long>());
        }

        for (Object[] arrayObj : listArrayIds) {
            if (arrayObj.length == 2 && arrayObj[0] != null && arrayObj[0] instanceof Long &&
                    arrayObj[1] != null && arrayObj[1] instanceof Long) {
                // The map is keyed by the profile that did the blocking, with values from the
                // input list. Such keys need not be in the input, so they are created on demand.
                // For example, input [5] and row (9, 5) give {5: [], 9: [5]}.
                Long lProfileId = ((Long) arrayObj[0]);
                HashSet<Long> setIds = mapIdToBlockList.get(lProfileId);
                if (setIds == null) {
                    setIds = new HashSet<Long>();
                    mapIdToBlockList.put(lProfileId, setIds);
                }
                setIds.add(((Long) arrayObj[1]));
            }
            else {
                m_logger.warn("Got unexpected null or unknown object type: " + arrayObj);
            }
        }

        return mapIdToBlockList;
    }

    /**
     * Generic function used to fetch either a list of sent_to, or sent_from messages of a specified type.
     * @param strSelectIdField Field to be set in the return call.
     * @param strWhereIdField Field to match the oaId id.
     * @param strTableName Table in the DB to query the messages from.
     * @param intHourInterval Interval, in hours, to query the messages in the past.
     * @param lOaId Id of the oa these message related to.
     * @return List of ID's of the profiles who are involved in messages of the specified type with the given OA.
     */
    private List<Long> getMessageList(String strSelectIdField, String strWhereIdField, String strTableName,
            int intHourInterval, long lOaId) throws HibernateException {
        // Wait on replication as we base bulk messaging off of internal bulk messages
        ReplicationUtil.waitOnReplication(InternalMessage.class, MAX_REPLICATION_OFFSET, SLEEP_TIME);

        Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE_HIGH_LATENCY);

        // Determine the time n hours in the past.
        Timestamp tstampSentAfter = CalculationUtil.dateSub(intHourInterval, 10, null);

        // Column and table names are concatenated into the SQL, so callers must pass fixed
        // identifiers. The scalar name below must equal strSelectIdField.
        SQLQuery query = session.createSQLQuery("select " + strSelectIdField + " from " + strTableName +
                " where " + strWhereIdField + " = :oaId " +
                "AND sent_time >= :tstamp");

        query.addScalar(strSelectIdField, Hibernate.LONG);
        query.setLong("oaId", lOaId);
        query.setTimestamp("tstamp", tstampSentAfter);
        return HibernateQueryUtil.list(Long.class, session, query);
    }

    /**
     * Returns list of ProfileBulkMailerBulkMessage objects for the specified BulkMailer.
     * @param profileId The ProfileId of the profileBulkMailer whose bulk messages are being requested.
     * @return A list of all the bulk messages for the specified profileBulkMailer.
     */
    @SuppressWarnings("unchecked")
    public List<ProfileBulkMailerBulkMessage> getProfileBulkMailerBulkMessages(long profileId) throws HibernateException {
        // This reads from SLAVE, so it may lag behind mappings just written on MASTER.
        Session session = ConfigurationUtil.getSession(ProfileBulkMailerBulkMessage.class, ServerType.SLAVE);
        Query query = session.createQuery("from ProfileBulkMailerBulkMessage where ProfileId =:id");
        query.setLong("id", profileId);
        List<ProfileBulkMailerBulkMessage> list = HibernateQueryUtil.list(ProfileBulkMailerBulkMessage.class, session, query);
        return list;
    }

    /**
     * Saves the mailer and replaces all of its bulk message mappings in one transaction. Any
     * HibernateException rolls the whole transaction back, so either the old or the new mapping
     * set remains.
     */
    public void profileBulkMailerCustomSaveOrUpdate(ProfileBulkMailer profileBulkMailer) throws HibernateException {
        Transaction transaction = null;
        Session session = ConfigurationUtil.getSession(ProfileBulkMailer.class, ServerType.MASTER);

        try {
          transaction = session.beginTransaction();
          session.saveOrUpdate(profileBulkMailer);

          // delete all mapping
          List<ProfileBulkMailerBulkMessage> listBulkMessages = profileBulkMailer.getProfileBulkMailerBulkMessages();
          // This replaces rather than merges: every mapping row for this profile is deleted, and
          // only the rows in the list taken above exist after commit.
          Query query = session.createQuery("delete from ProfileBulkMailerBulkMessage where ProfileId = :profileId");
          query.setLong("profileId", profileBulkMailer.getId());
          query.executeUpdate();

          // create new mappings
          for (ProfileBulkMailerBulkMessage profileBulkMailerBulkMessage : listBulkMessages) {
            session.save(profileBulkMailerBulkMessage);
          }

          transaction.commit();
        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
            }
            throw e;
        } finally {
            // The session is closed here even on success, so the saved objects are detached when
            // the method returns.
            if (session.isOpen()) {
                session.close();
            }
        }
    }

    /**
     * Unlike profileBulkMailerCustomSaveOrUpdate, this does not delete or re-insert mapping rows
     * itself.
     */
    public void saveOrUpdate(ProfileBulkMailer profileBulkMailer) throws HibernateException {
        Session session = ConfigurationUtil.getSession(ProfileBulkMailer.class, ServerType.MASTER);
        HibernateQueryUtil.saveOrUpdate(profileBulkMailer, session);
    }
}
