/*
 * Queries profile share partners, the single share-settings row and per-partner share logs. It
 * reads from SLAVE sessions and writes logs on the MASTER. Partner lookups only return rows
 * flagged active=1 and current=1, so an inactive or non-current partner resolves to null or is
 * left out of the list.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.logging.profile.ProfileShareLog;
import com.evsavia.data.dto.profile.ProfileSharePartner;
import com.evsavia.data.dto.profile.ProfileShareSettings;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Provides access to profile share partners, share settings and share logs.
 */
public class ProfileExporterDAO extends ActiveObjectDAO {


    /**
     * Finds the partner by exporter name; because it uses uniqueResult, it expects at most one
     * active, current row per exporter.
     */
    public ProfileSharePartner getCurrentProfileSharePartner(String name) {
        Session session = ConfigurationUtil.getSession(ProfileSharePartner.class, ServerType.SLAVE);
        Query query = session.createQuery("from ProfileSharePartner where exporter= :exporter and active=1 and current=1");
        query.setParameter("exporter", name);
        ProfileSharePartner partner = HibernateQueryUtil.uniqueResult(ProfileSharePartner.class, session, query);

        return partner;
    }

    public ProfileSharePartner getCurrentProfileSharePartner(long partnerId) {
        Session session = ConfigurationUtil.getSession(ProfileSharePartner.class, ServerType.SLAVE);
        // Same filters keyed by id, so an existing id that is inactive or not current still gives
        // null.
        Query query = session.createQuery("from ProfileSharePartner where id= :id and active=1 and current=1");
        query.setParameter("id", partnerId);
        ProfileSharePartner partner = HibernateQueryUtil.uniqueResult(ProfileSharePartner.class, session, query);

        return partner;
    }

    public List<ProfileSharePartner> getAllActivePartners() {
        Session session = ConfigurationUtil.getSession(ProfileSharePartner.class, ServerType.SLAVE);
        Query query = session.createQuery("from ProfileSharePartner where active=1 and current=1");
        List<ProfileSharePartner> partners = HibernateQueryUtil.list(ProfileSharePartner.class, session, query);

        return partners;
    }

    public ProfileShareSettings getSettings() {
        Session session = ConfigurationUtil.getSession(ProfileShareSettings.class, ServerType.SLAVE);
        // Settings are read from the row with id 1; the result is null when that row is absent.
        Query query = session.createQuery("from ProfileShareSettings where id= 1");
        ProfileShareSettings settings = HibernateQueryUtil.uniqueResult(ProfileShareSettings.class, session, query);

        return settings;
    }

    public void saveOrUpdateLog(ProfileShareLog shareLog) throws HibernateException, IllegalArgumentException {
        // A null log is rejected before a master session is chosen by the log's runtime class;
        // saveOrUpdate inserts or updates depending on the entity's state.
        ExceptionUtil.checkForNull(shareLog);
        Session session = ConfigurationUtil.getSession(shareLog.getClass(), ServerType.MASTER);
        HibernateQueryUtil.saveOrUpdate(shareLog, session);
    }

    public List<ProfileShareLog> getSuccessLogsForPartner(long partnerId) {
        Session session = ConfigurationUtil.getSession(ProfileShareLog.class, ServerType.SLAVE);
        // Returns rows with status 1 for the partner; getFailLogsForPartner differs only in
        // matching status 0, so rows with any other status appear in neither list.
        Query query = session.createQuery("from ProfileShareLog where partner_id= :id and status=1");
        query.setParameter("id", partnerId);
        List<ProfileShareLog> logs = HibernateQueryUtil.list(ProfileShareLog.class, session, query);

        return logs;
    }

    public List<ProfileShareLog> getFailLogsForPartner(long partnerId) {
        Session session = ConfigurationUtil.getSession(ProfileShareLog.class, ServerType.SLAVE);
        Query query = session.createQuery("from ProfileShareLog where partner_id= :id and status=0");
        query.setParameter("id", partnerId);
        List<ProfileShareLog> logs = HibernateQueryUtil.list(ProfileShareLog.class, session, query);

        return logs;
    }
}
