package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.strongmail.EmailActionStat;
import com.evsavia.data.dto.strongmail.EmailClickStat;
import com.evsavia.data.dto.strongmail.EmailOpenStat;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Reads email click and open statistics, always through a SLAVE session.
 */
public class StrongmailDAO extends IdObjectDAO {
	
	/**
     * Returns the most recent action for a given profile id
     * @param classT is the class (EmailClickStat or EmailOpenStat) to get the stat from
     * @param iProfileId is the profile id to look up
     * @return a single EmailActionStat representing the most recent action by the profile
     * @throws HibernateException
     * @throws IllegalArgumentException
     */
    public EmailActionStat getLastEmailActionByProfileId(Class<? extends EmailActionStat> classT, int iProfileId)
                                                                     throws HibernateException, IllegalArgumentException {
	    ExceptionUtil.checkForNull(classT);
	    ExceptionUtil.checkForNull(iProfileId);
    	
    	EmailActionStat result = null;
    	Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);

    	Transaction txn = null;

    	try {
    		txn = session.beginTransaction();
    		
    		String table = ProxyHelper.getSimpleName(classT);
    		// The time is taken from the table of the requested action. The GROUP BY with one fixed profile_id
    		// yields at most one row, which uniqueResult requires.
    		String timeSql = EmailOpenStat.class.isAssignableFrom(classT) ? "SELECT MAX(open_time) FROM MailerOpens" : "SELECT MAX(click_time) FROM MailerClicks";
    		Query query = session.createSQLQuery(timeSql + " WHERE profile_id = :profileId GROUP BY profile_id"); 

    		query.setParameter("profileId", iProfileId);

    		Timestamp maxActionTime = (Timestamp)query.uniqueResult();

    		// No row means the profile has no recorded action, and the method returns null.
    		if (maxActionTime != null) {
    			// The simple class name is spliced into the HQL, so it must also be the entity
    			// name HQL knows. More than one matching row makes uniqueResult throw, which leads
    			// to rollback and rethrow.
    			query = session.createQuery("FROM " + table + " WHERE ProfileId = :profileId AND ActionTime= :maxActionTime GROUP BY ProfileId"); 
    			query.setLong("profileId", iProfileId);
    			query.setParameter("maxActionTime", maxActionTime);
    			result = (EmailActionStat) query.uniqueResult();
    		}
    		txn.commit();
    	}
    	catch (HibernateException e) {
    		// txn is still null if beginTransaction itself failed, and then there is nothing to
    		// roll back.
    		if (txn != null){
    			txn.rollback();
    		}
    		throw e;
    	}
    	finally {
    		// The session is closed on both success and failure.
    		if (session.isOpen()){
    			session.close();
    		}
    	}
    	
    	return result;
    }
    
    /**
     * Returns the most recent actions for the given profile ids
     * @param classT is the class (EmailClickStat or EmailOpenStat) to get the stat from
     * @param listProfileIds are the profile ids to look up
     * @return a List of EmailActionStats
     * @throws HibernateException
     * @throws IllegalArgumentException
     */
    @SuppressWarnings( "unchecked" )
    public List<EmailActionStat> getLastEmailActionListByProfileIds(Class<? extends EmailActionStat> classT, List<Long> listProfileIds)
                                                                     throws HibernateException, IllegalArgumentException {
        ExceptionUtil.checkForNull(classT);
        ExceptionUtil.checkForNull(listProfileIds);
        
        List<EmailActionStat> listEmailActionStats = null;
        Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);

        Transaction txn = null;

        try {
            txn = session.beginTransaction();
            
            String table = ProxyHelper.getSimpleName(classT);
            // One maximum per profile is returned; the second query pairs each time with its own profile
            // id.
            String timeSql = EmailOpenStat.class.isAssignableFrom(classT) ? "SELECT MAX(open_time) FROM MailerOpens" : "SELECT MAX(click_time) FROM MailerClicks";
            Query query = session.createSQLQuery(timeSql + " WHERE profile_id IN (:listIds) GROUP BY profile_id"); 
            
            query.setParameterList("listIds", listProfileIds);
            List<Timestamp> listMaxActionTimes = query.list();
            
            // Returns an empty list rather than null when no listed profile has an action.
            if(listMaxActionTimes.size() > 0){
                query = session.createQuery("FROM " + table + " a WHERE a.ProfileId IN (:listIds) AND a.ActionTime IN (:maxActionTimes) AND a.ActionTime = (SELECT MAX(b.ActionTime) FROM " + table + " b WHERE b.ProfileId = a.ProfileId) GROUP BY a.ProfileId"); 
                query.setParameterList("listIds", listProfileIds);
                query.setParameterList("maxActionTimes", listMaxActionTimes);
                listEmailActionStats = (List<EmailActionStat>) query.list();
            }
            else{
                listEmailActionStats = new ArrayList<EmailActionStat>();
            }
            
            txn.commit();
        }
        catch (HibernateException e) {
            if (txn != null){
                txn.rollback();
            }
            throw e;
        }
        finally {
            if (session.isOpen()){
                session.close();
            }
        }
        
        return listEmailActionStats;
    }
    
    /**
     * Retrieves the most recent click for a given profile id
     * @param lProfileId is the profile id to look up
     * @return the time of the most recent click, or null if there is none
     * @throws HibernateException
     * @throws IllegalArgumentException
     */
    public Timestamp getLastClickForProfileId(Long lProfileId) throws HibernateException, IllegalArgumentException{
        ExceptionUtil.checkForNull(lProfileId);
        
        Session session = ConfigurationUtil.getSession(EmailClickStat.class, ServerType.SLAVE);
        
        try {
            // With no GROUP BY the aggregate always returns one row, holding null when the profile has
            // no clicks.
            Query query = session.createSQLQuery("SELECT MAX(click_time) FROM MailerClicks WHERE profile_id = :profileId"); 
            
            query.setLong("profileId", lProfileId);
            return (Timestamp)query.uniqueResult();
        }
        finally {
            if (session.isOpen()){
                session.close();
            }
        }
    }
    
    /**
     * Retrieves the most recent open for a given profile id
     * @param lProfileId is the profile id to look up
     * @return the time of the most recent open, or null if there is none
     * @throws HibernateException
     * @throws IllegalArgumentException
     */
    public Timestamp getLastOpenForProfileId(Long lProfileId) throws HibernateException, IllegalArgumentException{
        ExceptionUtil.checkForNull(lProfileId);
        
        Session session = ConfigurationUtil.getSession(EmailOpenStat.class, ServerType.SLAVE);
        
        try {
            // As above, this always returns one row, null when there is no open.
            Query query = session.createSQLQuery("SELECT MAX(open_time) FROM MailerOpens WHERE profile_id = :profileId"); 
            
            query.setLong("profileId", lProfileId);
            return (Timestamp)query.uniqueResult();
        }
        finally {
            if (session.isOpen()){
                session.close();
            }
        }
    }
}
