/*
 * Reads and writes email settings and delivery state for profiles: bounce and spam counters, email
 * types, opt-outs, opt-out logs, last-emailed rows and suppression lists. Reads use SLAVE sessions
 * and writes use MASTER sessions from ConfigurationUtil. Simple statements go through
 * HibernateQueryUtil, while multi-row writes open their own transaction, roll back and rethrow on
 * HibernateException, and close the session in a finally block. Opt-out writes first read the
 * stored opt-outs through getByProfileId. They then record each change of state as an OptOutLog
 * row in the same transaction.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.IProfileId;
import com.evsavia.data.dto.email.EmailGroup;
import com.evsavia.data.dto.email.EmailId;
import com.evsavia.data.dto.email.EmailType;
import com.evsavia.data.dto.email.LastEmailed;
import com.evsavia.data.dto.email.OptOutLog;
import com.evsavia.data.dto.email.OptOutState;
import com.evsavia.data.dto.email.OptedOut;
import com.evsavia.data.dto.email.ProfileEmail;
import com.evsavia.data.dto.m1.email.EmailSuppressionList;
import com.evsavia.data.dto.profile.Profile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.StaleStateException;
import org.hibernate.Transaction;

/**
 * A Data Access Object for email contents as well as email meta-data. 
 */
public class EmailDAO extends ActiveObjectDAO {

  /**
   * Increments the profile's spam complaint counter in a single HQL bulk update. No entity is
   * loaded first.
   */
  public void addSpamComplaint(long lProfileId) throws HibernateException{
    Session session = ConfigurationUtil.getSession(ProfileEmail.class,ServerType.MASTER);
    Query query = session.createQuery("UPDATE ProfileEmail SET SpamComplaints=spam_complaints+1  WHERE id=:profileId");
    query.setLong("profileId", lProfileId);
    HibernateQueryUtil.executeUpdate(session, query); 
  }

  /**
   * Sets the hard-bounce flag and stamps the bounce time with the database's NOW() for every
   * profile id in the list, in one statement.
   */
  public void addHardBounced(List<Long> listProfileIds) throws HibernateException {
    Session session = ConfigurationUtil.getSession(ProfileEmail.class,ServerType.MASTER);
    Query query = session.createQuery("UPDATE ProfileEmail SET HardBounced=1, EmailBouncedTime=NOW() WHERE id IN (:profileIds)");
    query.setParameterList("profileIds", listProfileIds); 
    HibernateQueryUtil.executeUpdate(session, query); 
  }
  
  /**
   * Adds one to the soft-bounce counter of each listed profile and stamps the bounce time. It
   * leaves the hard-bounce flag alone.
   */
  public void addSoftBounce(List<Long> listProfileIds) throws HibernateException {
    Session session = ConfigurationUtil.getSession(ProfileEmail.class,ServerType.MASTER);
    Query query = session.createQuery("UPDATE ProfileEmail SET SoftBounces=soft_bounces+1, EmailBouncedTime=NOW() WHERE id IN (:profileIds)");
    query.setParameterList("profileIds", listProfileIds); 
    HibernateQueryUtil.executeUpdate(session, query); 
  }

  /**
   * Uses the entity's runtime class to pick the session. The session is closed in the finally
   * block whether the commit succeeds or the exception is rethrown.
   */
  public <T extends EmailId> void delete(T t) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(t);
    Session session = ConfigurationUtil.getSession(t.getClass(),ServerType.MASTER);
    Transaction transaction = null;
    try {
      transaction = session.beginTransaction();
      session.delete(t);
      transaction.commit();
    }
    catch (HibernateException e) {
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

  public EmailType getByEmailUrl(String strEmailUrl) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(strEmailUrl);
    Session session = ConfigurationUtil.getSession(EmailType.class,ServerType.SLAVE);
    Query query = session.createQuery("FROM EmailType WHERE EmailUrl=:emailUrl");
    query.setString("emailUrl", strEmailUrl);
    query.setCacheable(true);
    query.setCacheRegion("GENERAL_3600_SEC");
    // Expects at most one EmailType per URL. The result comes from HibernateQueryUtil.uniqueResult
    // and may be served from the query cache.
    EmailType emailType = HibernateQueryUtil.uniqueResult(EmailType.class, session, query);
    return emailType;
  }

  public <T extends EmailId & IProfileId> List<T> getByProfileId(Class<T> classT, long longProfileId) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(classT);
    Session session = ConfigurationUtil.getSession(classT,ServerType.SLAVE);
    // The entity name comes from ProxyHelper.getSimpleName, so a Hibernate proxy class still maps
    // to its entity name. Results are cached in PROFILE_60_SEC, which reconcileOptedOuts and
    // saveOrUpdate also read through.
    Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where ProfileId=:profileId");
    query.setLong("profileId", longProfileId);
    query.setCacheable(true);
    query.setCacheRegion("PROFILE_60_SEC");
    List<T> list = HibernateQueryUtil.list(classT,session,query);
    return list;
  }

  public List<EmailType> getEmailTypesByEmailGroup(EmailGroup emailGroup) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(emailGroup);
    Session session = ConfigurationUtil.getSession(EmailType.class,ServerType.SLAVE);
    // Only active types of the group are returned.
    Query query = session.createQuery("from EmailType where EmailGroup=:emailGroup AND Active=true");
    query.setParameter("emailGroup", emailGroup);
    query.setCacheable(true);
    query.setCacheRegion("GENERAL_3600_SEC");
    List<EmailType> list = HibernateQueryUtil.list(EmailType.class, session, query);
    return list;
  }

  public List<Long> getListHardBouncingInRange(List<Long> listProfileIds) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(listProfileIds); 
    Session session = ConfigurationUtil.getSession(ProfileEmail.class, ServerType.SLAVE);
    // Native SQL with addScalar maps the id column to Long. The result is the subset of the given
    // ids whose row has hard_bounced set.
    SQLQuery query = session.createSQLQuery("SELECT id FROM ProfileEmail WHERE id IN (:listProfileIds) AND hard_bounced = :hardBounced" );
    query.addScalar("id", Hibernate.LONG);
    query.setParameterList("listProfileIds",listProfileIds);
    query.setBoolean("hardBounced", true);
    List<Long> listHardBouncingIds = HibernateQueryUtil.list(Long.class, session, query);
    return listHardBouncingIds;
  }

  public List<Long> getListHardBouncingInRange(Long lStartProfileId, Long lEndProfileId) throws HibernateException, IllegalArgumentException {
    // Both bounds must be non-null, and both ends of the range are inclusive.
    ExceptionUtil.checkForNull(new Long[]{lStartProfileId, lEndProfileId}); 
    Session session = ConfigurationUtil.getSession(ProfileEmail.class, ServerType.SLAVE);
    SQLQuery query = session.createSQLQuery("SELECT id FROM ProfileEmail WHERE id >= :minProfileId AND id <= :maxProfileId AND hard_bounced = :hardBounced" );
    query.addScalar("id", Hibernate.LONG);
    query.setLong("minProfileId", lStartProfileId);
    query.setLong("maxProfileId", lEndProfileId);
    query.setBoolean("hardBounced", true);
    List<Long> listHardBouncingIds = HibernateQueryUtil.list(Long.class, session, query);
    return listHardBouncingIds;
  }

  public List<Long> getListOptedOptProfilesByListIdsAndEmailType(List<Long> listProfileIds, EmailType emailType) throws HibernateException, IllegalArgumentException{
    ExceptionUtil.checkForNull(new Object[] {emailType, listProfileIds});
    Session session = ConfigurationUtil.getSession(OptedOut.class, ServerType.SLAVE);
    // Returns those of the given profile ids that have an OptedOut row for this email type,
    // matched by the type's id.
    SQLQuery query = session.createSQLQuery("SELECT profile_id FROM OptedOut WHERE profile_id IN (:list) AND email_type = :emailType" );
    query.addScalar("profile_id", Hibernate.LONG);
    query.setParameterList("list",listProfileIds);
    query.setLong("emailType", emailType.getId());
    List<Long> listOptedOutIds = HibernateQueryUtil.list(Long.class, session, query);
    return listOptedOutIds;
  }

  /**
   * Replaces the stored opt-outs of one profile with set and logs each change. A null set does
   * nothing. A null EmailType in set throws IllegalArgumentException before anything is written.
   * Unchanged opt-outs return without opening a MASTER session.
   */
  public void reconcileOptedOuts(long longProfileId, Set<OptedOut> set) {
    if (set == null) {
      return;
    }

    // we'll use these data structures to determine which OptOuts where YESs last time and are NULLs now 
    // and vice versa, and will update an optOutLog table accordingly.
    List<OptedOut>         listExistingOptedOut = getByProfileId(OptedOut.class, longProfileId);
    List<EmailType>        listAllEmailTypes = null;
    int                    intNumRowUpdated = 0;

    try {
      // If the active types cannot be loaded, no OptOutLog rows are produced. The OptedOut rows
      // are still replaced when the stored opt-outs differ.
      listAllEmailTypes = getActive(EmailType.class);
    }
    catch (Exception e) {
      m_logger.warning(ExceptionUtil.getMessageAndStackTrace(e, true));
    }

    List<OptOutLog>        listOptOutLogs = new ArrayList<OptOutLog>(); 
    List<Long>             listExistingOptedOutEmailIds = new ArrayList<Long>();
    List<Long>             listNewOptedOutEmailIds = new ArrayList<Long>();
    
    // An entry that fails the inherited checkBounds is only left out of the comparison. The save
    // loop below still writes every member of set.
    for(OptedOut optedOut: set) {
      // check valid input
      EmailType emailTypeDTO = optedOut.getEmailType();

      if (emailTypeDTO == null) {
        throw new IllegalArgumentException("OptedOut object containing a null EmailType sent to be reconciled to the database.");
      }

      try {
        checkBounds(emailTypeDTO);
      } catch (Exception e) {
        // catch and discard. Otherwise we won't test if match the newer states.
        m_logger.warning("checkBounds on EmailType '" + emailTypeDTO + " for Profile " + longProfileId + "failed. Droping this entry an continue.\n"
            + ExceptionUtil.getMessageAndStackTrace(e, true));
        continue;
      }

      listNewOptedOutEmailIds.add(optedOut.getEmailType().getId());
    }

    // Stored opt-outs are reduced to their email type ids so they can be compared with the new
    // ids.
    for(OptedOut optedOut: listExistingOptedOut) {
      listExistingOptedOutEmailIds.add(optedOut.getEmailType().getId());
    }
    
    // compare the opted out email ids in the database with the new ones for every active email type
    // to determine which email ids were opted out before and are opted in now and vice versa.
    if(listAllEmailTypes != null) {
      for(EmailType emailTypeDTO : listAllEmailTypes) {
        Long lEmailTypeId = emailTypeDTO.getId();

        OptOutState optOutState = null;

        // Example: stored {1,2}, new {2,3}, active types {1,2,3,4}. Type 1 is logged OPTED_IN and
        // type 3 OPTED_OUT. Types 2 and 4 produce no log.
        if(listExistingOptedOutEmailIds.contains(lEmailTypeId) && !listNewOptedOutEmailIds.contains(lEmailTypeId)) {
          optOutState = OptOutState.OPTED_IN;
        }
        else if(!listExistingOptedOutEmailIds.contains(lEmailTypeId) && listNewOptedOutEmailIds.contains(lEmailTypeId)) {
          optOutState = OptOutState.OPTED_OUT;
        }

        if(optOutState != null) {
          OptOutLog optOutLog = new OptOutLog();
          optOutLog.setEmailTypeId(lEmailTypeId);
          optOutLog.setProfileId(longProfileId);
          optOutLog.setOptOutState(optOutState);
          listOptOutLogs.add(optOutLog);
        }
      }
    }

    // if same number or set last time then no need to do a delete and insert at the end. But if OptOutLog got updated then we will have to save the data regardless
    if (listExistingOptedOut.size() == listNewOptedOutEmailIds.size()
        && new HashSet<Long>(listExistingOptedOutEmailIds).equals(new HashSet<Long>(listNewOptedOutEmailIds))
        && listOptOutLogs.isEmpty()) {
      // Returns early only when the counts match, the id sets are equal and no log row is pending.
      // Stored [1,1] against new [1] has equal sets but different counts, so the rows are still
      // rewritten.
      return;
    }

    Session session = ConfigurationUtil.getSession(OptedOut.class,ServerType.MASTER);

    Transaction transaction = null;
    try {
      transaction = session.beginTransaction();

      // delete all from the OptedOut table
      Query query = session.createQuery("delete OptedOut where ProfileId=:profileId");
      query.setLong("profileId", longProfileId);
      // The deleted-row count is kept only for the failure message in the catch block.
      intNumRowUpdated = query.executeUpdate();

      // replace new OptedOuts to the database.
      int intCount = 0;
      for (OptedOut optedOut: set) {
        session.save(optedOut);
        // intCount runs on across both save loops, so flush and clear happen after every 20th save
        // of either kind. That keeps the session cache small. Example: 15 OptedOut rows plus 10
        // logs flush once, at the fifth log.
        if (++intCount % 20 == 0) {
          session.flush();
          session.clear();
        }
      }

      for(OptOutLog optOutLog: listOptOutLogs ) {
        session.save(optOutLog);
        if (++intCount % 20 == 0) {
          session.flush();
          session.clear();
        }
      }
      // The delete, the new OptedOut rows and the logs commit together, so a failure leaves the
      // old opt-outs in place.
      transaction.commit();
    }
    catch (HibernateException e) {
      if (transaction != null) {
        transaction.rollback();
      }
      // Log the objects involved before rethrowing.
      StringBuffer strBuffOptedOut = new StringBuffer();
      // The pending objects are written into the warning so a failed reconcile can be inspected.
      for (OptedOut optedOut: set) {
        strBuffOptedOut.append(" ").append(optedOut).append("\n");
      }

      StringBuffer strBuffOptOutLog = new StringBuffer();
      for (OptOutLog optOutLog: listOptOutLogs) {
        strBuffOptOutLog.append(" ").append(optOutLog).append("\n");
      }

      m_logger.warning(
          new StringBuilder().append("Unable to reconcileOptedOuts for profile ").append(longProfileId).append(".\n")
          .append(intNumRowUpdated).append(" rows were deleted and then the following objects were saved:")
          .append("List of OptedOut: \n ").append(strBuffOptedOut)
          .append("List of OptOutLog: \n ").append(strBuffOptOutLog)
          .append(ExceptionUtil.getMessageAndStackTrace(e, true)).toString());
      throw e;
    } finally {
      if (session.isOpen()) {
        session.close();
      }
    }
  }

  /**
   * Returns the identifier that HibernateQueryUtil.save reports for the new row.
   */
  public Serializable saveEmailSuppressionList(EmailSuppressionList emailSuppressionList) throws HibernateException, IllegalArgumentException{
    ExceptionUtil.checkForNull(emailSuppressionList);
    Session session = ConfigurationUtil.getSession(EmailSuppressionList.class,ServerType.MASTER);
    Serializable serializable = HibernateQueryUtil.save(emailSuppressionList, session);
    return serializable;
  }

  /**
   * Defaults to logging opt-out changes.
   */
  public  <T extends EmailId> void saveOrUpdate(T t) throws HibernateException, IllegalArgumentException {
    saveOrUpdate( t, true);
  }


  /**
   * For an OptedOut with boolLogOptedOut true, an OPTED_OUT log row is added only when the profile
   * has no stored opt-out with the same email type id. Other EmailId types are saved without a
   * log.
   */
  public  <T extends EmailId> void saveOrUpdate(T t, boolean boolLogOptedOut) throws IllegalArgumentException {
    ExceptionUtil.checkForNull(t);

    OptOutLog optOutLog = null;
    if (t.getClass().equals(OptedOut.class) && boolLogOptedOut) {
      boolean boolOptOutExists = false;

      List<OptedOut> listOptedOut = getByProfileId(OptedOut.class,t.getProfileId());

      for(OptedOut optedOut: listOptedOut) {
        if(optedOut.getEmailType().getId() == t.getEmailType().getId()) {
          boolOptOutExists = true;
        }
      }

      if(!boolOptOutExists) {
        optOutLog = new OptOutLog();
        optOutLog.setProfileId(t.getProfileId());
        optOutLog.setEmailTypeId(t.getEmailType().getId());
        optOutLog.setOptOutState(OptOutState.OPTED_OUT);

      }
    }

    // The lookup of existing opt-outs above uses its own SLAVE session. Only the save and the
    // optional log share this MASTER transaction.
    Session session = ConfigurationUtil.getSession(t.getClass(),ServerType.MASTER);
    Transaction transaction = null;
    try {
      transaction = session.beginTransaction();
      session.saveOrUpdate(t);
      if(optOutLog != null) {
        session.save(optOutLog);
      }
      transaction.commit();
    }
    catch (StaleStateException sse) {
      // Roll back, log any OptedOut collision, and rethrow.
      if (transaction != null) {
        transaction.rollback();
      }
      // For OptedOut rows, the warning records email type, profile id and time, with "null" when
      // no time is set.
      if(t.getClass().equals(OptedOut.class)) {
        // Describe the email settings if it was due to Opted Out collision.
        OptedOut optOut = (OptedOut)t;

        // create strTime
        String strTime;
        if(optOut.getTime() == null) {
          strTime = "null";
        }
        else {
          strTime = optOut.getTime().toString();
        }
        String strLog = optOut.getEmailType().toString() + "|" + optOut.getProfileId() + "|" + strTime;
        m_logger.warning("StaleStateException saving OptedOut " + strLog);
      }
      // Rethrown after rollback so the caller sees the stale-state failure itself.
      throw sse;
    }
    catch (HibernateException e) {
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

  /**
   * A ProfileEmail takes this overload and is saved through HibernateQueryUtil without an opt-out
   * check.
   */
  public  void saveOrUpdate(ProfileEmail profileEmail) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(profileEmail);
    Session session = ConfigurationUtil.getSession(ProfileEmail.class,ServerType.MASTER);
    HibernateQueryUtil.saveOrUpdate(profileEmail, session);
  }

  public void saveOrUpdateList(List<LastEmailed> listLastEmailed) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(listLastEmailed);
    Session session = ConfigurationUtil.getSession(LastEmailed.class,ServerType.MASTER);
    // Copying into a HashSet drops entries that are equal by LastEmailed's equals, so each is
    // saved once. Set order replaces list order.
    Set<LastEmailed> setLastEmailed = new HashSet<LastEmailed>(listLastEmailed);
    Transaction transaction = null;
    try {
      transaction = session.beginTransaction();
      int intCount = 0;
      for (LastEmailed lastEmailed: setLastEmailed) {
        session.saveOrUpdate(lastEmailed);
        // Flushes and clears every 20 rows, as reconcileOptedOuts does.
        if (++intCount % 20 == 0) {
          session.flush();
          session.clear();
        }
      }       
      transaction.commit();
    }
    catch (HibernateException e) {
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

  public void setDeliverable(Profile profile) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(profile);
    Session session = ConfigurationUtil.getSession(ProfileEmail.class,ServerType.MASTER);
    // Marks the address verified and resets its soft-bounce count to zero.
    Query query = session.createQuery("update ProfileEmail set EmailVerified = 1, SoftBounces=0 where Id = :profileId");
    query.setLong("profileId", profile.getId());
    HibernateQueryUtil.executeUpdate(session, query);
  }

  public boolean hasHardBounced(Long profileId) throws HibernateException, IllegalArgumentException{
    ExceptionUtil.checkForNull(profileId);
    Session session = ConfigurationUtil.getSession(ProfileEmail.class, ServerType.SLAVE);
    SQLQuery query = session.createSQLQuery("SELECT hard_bounced FROM ProfileEmail WHERE id = :profileId");
    query.setLong("profileId", profileId);
    // hard_bounced is read as a Byte because the column is a small integer. Only the value 1
    // counts as bounced, and any other value returns false.
    Byte hasHardBouncedByte = HibernateQueryUtil.uniqueResult(Byte.class, session, query);
    if (hasHardBouncedByte.byteValue() == 1) { // being compared to  1 because its a tiny int in db.
      return true;
    } else {
      return false;
    }
  }

  public int getSoftBounces(Long profileId) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(profileId);
    Session session = ConfigurationUtil.getSession(ProfileEmail.class, ServerType.SLAVE);
    SQLQuery query = session.createSQLQuery("SELECT soft_bounces FROM ProfileEmail WHERE id = :profileId");
    query.setLong("profileId", profileId);
    // The soft-bounce count is unboxed from the single row for this profile.
    int softBounces = HibernateQueryUtil.uniqueResult(Integer.class, session, query).intValue();
    return softBounces;
  }

  public List<Long> getListOptedOptsForProfileId(Long profileId) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(profileId);
    Session session = ConfigurationUtil.getSession(OptedOut.class, ServerType.SLAVE);
    // Returns the email type ids this profile has opted out of.
    SQLQuery query = session.createSQLQuery("SELECT email_type FROM OptedOut WHERE profile_id = :profileId");
    query.addScalar("email_type", Hibernate.LONG);
    query.setLong("profileId", profileId);
    List<Long> listOptedOpts = HibernateQueryUtil.list(Long.class, session, query);
    return listOptedOpts;
  }
}
