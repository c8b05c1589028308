/*
 * Runs one Hibernate operation on a session the caller supplies, then closes that session in a
 * finally block whether the operation returns or throws. Reads run without a transaction. Writes
 * go through write, which wraps the operation in its own transaction and either commits it or
 * rolls it back. A caller therefore needs a fresh session for each call, and nothing built from
 * that session, such as a Query, can be used afterwards.
 */
package com.evsavia.data.db.util;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Runs one call on a session from ConfigurationUtil and closes that session afterwards, so each
 * session serves a single call. Writes run in their own transaction, which is committed, or rolled
 * back and rethrown on a HibernateException.
 */
public class HibernateQueryUtil
{
    /**
     * Classes whose id and profile id list queries the DAOs mark cacheable. Empty until a class is
     * added.
     */
    public static final Set<Class<?>> QUERY_CACHEABLE_CLASSES = Collections.synchronizedSet(new HashSet<Class<?>>());

    /**
     * One write operation, run inside the transaction that write opens around it.
     */
    private interface Write<R>
    {
        R run();
    }

    /**
     * The session is closed before the caller gets the list, so the returned entities are
     * detached.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> list(Class<T> classT, Session session, Query query) throws HibernateException
    {
        try
        {
            return query.list();
        }
        finally
        {
            close(session);
        }
    }

    /**
     * Returns null when the query matches no row; Hibernate throws when it matches more than one.
     */
    @SuppressWarnings("unchecked")
    public static <T> T uniqueResult(Class<T> classT, Session session, Query query) throws HibernateException
    {
        try
        {
            return (T) query.uniqueResult();
        }
        finally
        {
            close(session);
        }
    }

    /**
     * Returns null when no row has the id lId.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> classT, long lId, Session session) throws HibernateException
    {
        try
        {
            return (T) session.get(classT, lId);
        }
        finally
        {
            close(session);
        }
    }

    public static int executeUpdate(Session session, final Query query) throws HibernateException
    {
        // Returns the number of rows the update or delete statement changed.
        return write(session, new Write<Integer>() { public Integer run() { return query.executeUpdate(); } });
    }

    public static Serializable save(final Object object, final Session session) throws HibernateException
    {
        // Returns the identifier that Hibernate generated or assigned for the newly saved object.
        return write(session, new Write<Serializable>() { public Serializable run() { return session.save(object); } });
    }

    public static void saveOrUpdate(final Object object, final Session session) throws HibernateException
    {
        write(session, new Write<Object>() { public Object run() { session.saveOrUpdate(object); return null; } });
    }

    public static void saveOrUpdate(final Object object, final Session session, final String strEntityName) throws HibernateException
    {
        write(session, new Write<Object>() { public Object run() { session.saveOrUpdate(strEntityName, object); return null; } });
    }

    public static void update(final Object object, final Session session) throws HibernateException
    {
        write(session, new Write<Object>() { public Object run() { session.update(object); return null; } });
    }

    public static void delete(final Object object, final Session session) throws HibernateException
    {
        write(session, new Write<Object>() { public Object run() { session.delete(object); return null; } });
    }

    /**
     * transaction stays null if beginTransaction itself fails, so rollback is skipped and only the
     * rethrow and the close happen; after a commit, the result of work is returned.
     */
    private static <R> R write(Session session, Write<R> work) throws HibernateException
    {
        Transaction transaction = null;
        try
        {
            transaction = session.beginTransaction();
            R ret = work.run();
            transaction.commit();
            return ret;
        }
        catch (HibernateException e)
        {
            if (transaction != null)
            {
                transaction.rollback();
            }
            throw e;
        }
        finally
        {
            close(session);
        }
    }

    private static void close(Session session)
    {
        // Skips a session that is already closed, so close can end every path through the callers.
        if (session.isOpen())
        {
            session.close();
        }
    }
}
