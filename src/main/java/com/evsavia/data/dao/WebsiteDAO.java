/*
 * Reads site configuration and next-action URL lists, and deletes or refreshes ActiveSession rows.
 * Reads open a SLAVE session and writes a MASTER one through ConfigurationUtil.getSession. Each
 * method rejects a null object argument with ExceptionUtil.checkForNull before building its HQL
 * query, and hands the query to HibernateQueryUtil.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.conf.DeploymentMode;
import com.evsavia.data.dto.conf.NextActionList;
import com.evsavia.data.dto.conf.NextActionListType;
import com.evsavia.data.dto.conf.SiteConfig;
import com.evsavia.data.dto.logging.mainwebsite.ActiveSession;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class WebsiteDAO extends IdObjectDAO {

	/**
	 * Removes only rows matching both the profile id and the JSessionIdHash column, so
	 * strJSessionId must be passed in the form stored there. The primitive profile id is not
	 * null-checked.
	 */
	public void deleteActiveSession(long lProfileId, String strJSessionId) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(strJSessionId);
		Session session = ConfigurationUtil.getSession(ActiveSession.class, ServerType.MASTER);
		
		Query query = session.createQuery("delete from ActiveSession where ProfileId=:profileId and JSessionIdHash=:sessionId");
		query.setLong("profileId", lProfileId);
		query.setString("sessionId", strJSessionId);
		HibernateQueryUtil.executeUpdate(session, query);
	}

	public SiteConfig getByDeploymentMode(DeploymentMode deploymentMode) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(deploymentMode);

		Session session =  ConfigurationUtil.getSession(SiteConfig.class, ServerType.SLAVE);
		Query query = session.createQuery("select ConfigKey, ConfigValue from SiteConfig where DeploymentMode=:depMode");
		query.setParameter("depMode", deploymentMode);

		// Each row is an Object[] in the select order: index 0 is ConfigKey, index 1 is
		// ConfigValue.
		List<Object[]> listSiteConfigFields = HibernateQueryUtil.list(Object[].class, session, query);
		Map<String, String> mapSiteConfigFields = new HashMap<String, String>();
		// If a key appears twice, the later row overwrites the earlier one. No rows yields a
		// SiteConfig built from an empty map. For example, rows (a,1),(b,2) give {a=1, b=2}.
		for(Object[] obj : listSiteConfigFields) {
			mapSiteConfigFields.put((String)obj[0], (String)obj[1]);
		}
		SiteConfig siteConfig = new SiteConfig(mapSiteConfigFields);
		// The map holds only key/value pairs, so the mode is set separately after construction.
		siteConfig.setDeploymentMode(deploymentMode);

		return siteConfig;
	}

	public List<NextActionList> getUrlListByType(NextActionListType nextActionListType) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(nextActionListType);
		Session session = ConfigurationUtil.getSession(NextActionList.class, ServerType.SLAVE);
		Query query = session.createQuery("from NextActionList where type=:listType");
		// The enum is matched by its toString() text. The query is cacheable in the
		// GENERAL_3600_SEC region, so repeated calls can be answered from the query cache.
		query.setString("listType", nextActionListType.toString());
		query.setCacheable(true);
		query.setCacheRegion("GENERAL_3600_SEC");
		
		List<NextActionList> list = HibernateQueryUtil.list(NextActionList.class, session, query);
		return list;
	}

	/**
	 * No profile filter applies: every row with this session hash gets the JVM's current time, not
	 * the database clock.
	 */
	public void updateActiveSessionLastAccesTime(String strJSessionId) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(strJSessionId);
		Timestamp time = new Timestamp(System.currentTimeMillis());
		Session session = ConfigurationUtil.getSession(ActiveSession.class, ServerType.MASTER);
		
		Query query = session.createQuery("update ActiveSession set LastAccessTime = :lastAccessTime where JSessionIdHash = :session");
		query.setTimestamp("lastAccessTime", time);
		query.setString("session", strJSessionId);
		HibernateQueryUtil.executeUpdate(session, query);
	}
}
