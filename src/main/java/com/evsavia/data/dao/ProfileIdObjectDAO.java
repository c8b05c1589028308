/*
 * Loads entities of any class implementing IProfileId by profile id, building the HQL entity name
 * from the class at runtime. Both methods query a SLAVE session. They enable the query cache in
 * region PROFILE_60_SEC only for classes listed in HibernateQueryUtil.QUERY_CACHEABLE_CLASSES.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.AbstractActiveObject;
import com.evsavia.data.dto.IProfileId;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class ProfileIdObjectDAO extends IdObjectDAO {

    public <T extends AbstractActiveObject & IProfileId> List<T> getActiveByProfileId (Class<T> classT, long lProfileId)
            throws HibernateException, IllegalArgumentException {
        ExceptionUtil.checkForNull(classT);
        Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
        // ProxyHelper.getSimpleName supplies the entity name, so the class passed in selects what
        // is queried; Active != false drops rows whose flag is false.
        Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) +
                " where ProfileId=:profileId and Active != false");
        query.setLong("profileId", lProfileId);

        if (HibernateQueryUtil.QUERY_CACHEABLE_CLASSES.contains(classT)) {
            query.setCacheable(true);
            query.setCacheRegion("PROFILE_60_SEC");
        }
        List<T> list = HibernateQueryUtil.list(classT, session, query);
        return list;
    }

    public <T extends IProfileId> List<T> getByProfileId (Class<T> classT, Long lProfileId)
            throws HibernateException, IllegalArgumentException {
        ExceptionUtil.checkForNull(classT);
        Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
        Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) +
                " where ProfileId=:profileId");
        // lProfileId is a boxed Long passed to setLong(long), so a null value throws
        // NullPointerException on unboxing.
        query.setLong("profileId", lProfileId);

        if (HibernateQueryUtil.QUERY_CACHEABLE_CLASSES.contains(classT)) {
            query.setCacheable(true);
            query.setCacheRegion("PROFILE_60_SEC");
        }
        List<T> list = HibernateQueryUtil.list(classT, session, query);
        return list;
    }
}
