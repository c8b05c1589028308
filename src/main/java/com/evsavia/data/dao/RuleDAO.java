package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.fu.AbstractRule;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * DAO calls for abstract rule objects.
 * 
 */
public class RuleDAO extends ActiveObjectDAO {

    /**
     * Gets a rules order by creation date descending.
     * 
     * @param <T> rule object type
     * @param classT class type of abstract rule
     * @param boolActive active status of rule
     * @return list of generic rules
     * @throws HibernateException
     * @throws IllegalArgumentException if classT is null
     * @throws NoSuchMethodException if the rule type has no getActive method
     * @throws SecurityException
     */
    @SuppressWarnings("unchecked")
    public <T extends AbstractRule<T>>List<T> getRulesOrderByDate(
                    Class<T> classT,
                    boolean boolActive)
                    throws HibernateException, IllegalArgumentException,
                    NoSuchMethodException, SecurityException {
        
        ExceptionUtil.checkForNull(classT);
        
        // Fails with NoSuchMethodException before any query is run if the rule type has no public
        // getActive, since the HQL below filters on Active.
        classT.getMethod("getActive");
        
        // Read from the slave, so a just-saved rule may be missing until replication catches up.
        // Results can also come from the query cache.
        Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
        Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " WHERE Active=:active "
                        + "ORDER BY CreationTime DESC");
        query.setBoolean("active", boolActive);
        query.setCacheable(true);
        query.setCacheRegion("GENERAL_3600_SEC");
        
        return HibernateQueryUtil.list(classT, session, query);
    }
}
