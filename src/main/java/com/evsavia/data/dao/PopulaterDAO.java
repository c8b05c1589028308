/*
 * Write helpers for populating data: profiles are saved and updated through the inherited
 * ProfileDAO methods, and geo objects are saved in their own transaction on a MASTER session.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dto.geo.AbstractGeoObject;
import com.evsavia.data.dto.geo.City;
import com.evsavia.data.dto.profile.Profile;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class PopulaterDAO extends ProfileDAO{

    /**
     * Rejects a null profile, then returns the inherited save result as a long id.
     */
    public long saveProfile(final Profile profile) throws Exception, IllegalArgumentException, HibernateException {
        ExceptionUtil.checkForNull(profile);
        return save(profile);
    }
    
    public void updateProfile(final Profile profile) throws Exception{
    	update(profile);
    }

    public <T extends AbstractGeoObject> int saveAbstractGeoObject(T t) throws Exception {
        Serializable serializable = -1;
        // The session is always chosen by City.class, whatever AbstractGeoObject subtype is
        // passed, so every geo object goes through City's session configuration.
        Session session = ConfigurationUtil.getSession(City.class, ServerType.MASTER);
        Transaction transaction = null;
        try{
            transaction = session.beginTransaction();
            serializable = session.save(t);
            transaction.commit();
        }
        catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
            }
            throw e;
        }finally {
            if(session.isOpen()){
                session.close();
            }
        }
        // The identifier is narrowed to int after commit. A failed save throws before this point,
        // so -1 is never returned.
        return ((Number) serializable).intValue();
    }
}
