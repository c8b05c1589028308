/*
 * Static helpers that save or update any mapped object on a MASTER session chosen by its runtime
 * class; save returns the identifier given back by HibernateQueryUtil.save.
 */
package com.evsavia.data.dao;

import com.evsavia.data.db.util.HibernateQueryUtil;

import java.io.Serializable;

import org.hibernate.Session;

public class ObjectDAO {



    public static Serializable save(Object obj) {
        Session session = ConfigurationUtil.getSession(obj.getClass(), ServerType.MASTER);
        return HibernateQueryUtil.save(obj, session);
    }

    public static void update(Object obj) {
        Session session = ConfigurationUtil.getSession(obj.getClass(), ServerType.MASTER);
        HibernateQueryUtil.update(obj, session);
    }


}
