package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dto.conf.StaticResourceContainer;

import java.io.InputStream;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.stat.Statistics;

/**
 * Manages the singleton instance of HibernateConfiguration.
 */
public class ConfigurationUtil {

  /**
   * Shared instance for the whole class loader. It is set by setDatabaseCfgXml or
   * setHibernateConfiguration, or fetched lazily from JNDI by init(). close() puts it back to
   * null, so the next access runs the JNDI lookup again.
   */
  private static HibernateConfiguration m_hibernateConfiguration = null;
  private static Logger m_logger = Logger.getLogger(ConfigurationUtil.class.getName());
  
  /**
   * Tear down and release resources from the underlying HibernateConfiguration.
   */
  public static synchronized void close() {
    try {
      if (m_hibernateConfiguration != null) {
        m_hibernateConfiguration.close();
      }
    } finally {
      // Cleared in finally so a close() that throws still leaves no half-closed instance behind
      // for later callers.
      m_hibernateConfiguration = null;
    }
  }

  /**
   * Get the locale identifier this installation is running in from the underlying HibernateConfiguration.
   * 
   * @return string containing the locale identifier.
   */
  public static String getLocaleIdentifier() {
    init();
    return m_hibernateConfiguration.getLocaleIdentifier();
  }

  /**
   * Initialize a the HibernateConfiguration if it has not been initialized yet.
   */
  private static synchronized void init() {
    // This check runs under the class lock, so concurrent first callers trigger at most one JNDI
    // lookup.
    if (m_hibernateConfiguration == null) {
      try {
        Context initCtx = new InitialContext();
        // java:comp/env is the standard JNDI environment context of the running component.
        Context envCtx = (Context) initCtx.lookup("java:comp/env");
        StaticResourceContainer staticResourceContainer = (StaticResourceContainer) envCtx.lookup("edate/StaticResourceContainer");
        m_hibernateConfiguration = staticResourceContainer.getHibernateConfiguration();
      } catch (Exception e) {
        // A failed lookup is logged and thrown. The field stays null, so the next call to init()
        // tries the lookup again.
        m_logger.fatal("Could not fetch a HibernateConfiguration from JNDI\n" + ExceptionUtil.getMessageAndStackTrace(e, true));
        m_hibernateConfiguration = null;
        throw new IllegalStateException("Could not fetch a HibernateConfiguration from JNDI", e);
      }
    }
  }
  
  /**
   * Get a {@link Session} for the class and server type from the underlying HibernateConfiguration.
   * 
   * @param <T> type parameter.
   * @param classT is a {@link Class} representing the template type.
   * @param serverType is a {@link ServerType} representing whether a SLAVE or a MASTER instance is needed.
   * @return a configured {@link Session}.
   * 
   * @throws HibernateException
   */
  public static <T> Session getSession(Class<T> classT, ServerType serverType) throws HibernateException {
    init();
    // This always passes 0 as the evict id; getSessionEvictId passes the caller's id in that
    // position instead.
    Session session = m_hibernateConfiguration.getSession(classT, serverType, 0l);
    return session;
  }
  
  /**
   * same as getSession, except it evicts an id from the session. Useful when you already have an instance containing an id associated with an evictable session, and you want to save, merge or update it to the database.
   * @param <T> type parameter.
   * @param classT is a {@link Class} representing the template type.
   * @param serverType is a {@link ServerType} representing whether a SLAVE or a MASTER instance is needed.
   * @param lId is the id associated with the underlying object and is needed for evicting from session.
   * @return a configured {@link Session}.
   * 
   * @throws HibernateException
   */
  public static <T> Session getSessionEvictId(Class<T> classT, ServerType serverType, long lId) throws HibernateException {
    init();
    Session session = m_hibernateConfiguration.getSession(classT, serverType, lId);
    return session;
  }
  /**
   * Get a Statistics for the class and server type from the underlying HibernateConfiguration.
   *
   * @param <T> type parameter.
   * @param classT is a {@link Class} representing the template type.
   * @param serverType is a {@link ServerType} representing whether a SLAVE or a MASTER instance is needed.
   * @return a configured {@link Statistics}.
   */
  static <T> Statistics getStatistics(Class<T> classT, ServerType serverType) {
    // init() is not called here, so this relies on an earlier call having already set the
    // configuration.
    return m_hibernateConfiguration.getStatistics(classT, serverType);
  }

  /**
   * Set a {@link InputStream} of the "database.cfg.xml" for reading the underlying config parameters of HibernateConfiguration.
   * <p>
   * Note that this member function only has any effect if the HibernateConfiguration member has not been set yet.
   *
   * @param inputStream is a valid {@link InputStream} that contains hibernate configuration parameters.
   */
  public synchronized static void setDatabaseCfgXml(InputStream inputStream) throws Exception {
    // Only the first configuration takes effect. Later calls return without reading the stream.
    if (m_hibernateConfiguration == null) {
      try {
        m_hibernateConfiguration = new HibernateConfiguration();
        m_hibernateConfiguration.configure(inputStream);
      } catch (Exception e) {
        m_logger.fatal("Could not create a HibernateConfiguration\n"+ ExceptionUtil.getMessageAndStackTrace(e, true));
        // Reset on failure so a later call can retry. As in init(), the exception is rethrown to
        // the caller.
        m_hibernateConfiguration = null;
        throw e;
      }
    }
  }

  /**
   * Set the "database.cfg.xml" for reading the underlying config parameters of HibernateConfiguration.
   * <p>
   * Note that this member function only has any effect if the HibernateConfiguration member has not been set yet.
   * 
   * @param strDatabaseCfgXml is a string identifying the hibernate configuration parameters.
   */
  public static synchronized void setDatabaseCfgXml(String strDatabaseCfgXml) throws Exception {
    if (m_hibernateConfiguration == null) {
      try {
        m_hibernateConfiguration = new HibernateConfiguration();
        m_hibernateConfiguration.configure(strDatabaseCfgXml);
      } catch (Exception e) {
        m_logger.fatal("Could not create a HibernateConfiguration\n"+ ExceptionUtil.getMessageAndStackTrace(e, true));
        m_hibernateConfiguration = null;
        throw e;
      }
    }
  }
  
  /**
   * This replaces the current instance unconditionally, unlike setDatabaseCfgXml, and does not
   * close the one it replaces.
   */
  public static synchronized void setHibernateConfiguration(HibernateConfiguration hibernateConfiguration) {
    m_hibernateConfiguration = hibernateConfiguration;
  } 
}
