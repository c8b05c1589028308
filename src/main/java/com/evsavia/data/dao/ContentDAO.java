/*
 * Reads keywords and approved success stories through SLAVE sessions from ConfigurationUtil, which
 * looks up its configuration in JNDI on first use unless one was set earlier. Each method builds
 * an HQL query, marks it cacheable in the GENERAL_3600_SEC region and passes session and query to
 * HibernateQueryUtil.list, which returns the typed result list.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.seo.Keyword;
import com.evsavia.data.dto.success_stories.SuccessStories;

import java.util.List;
import java.util.logging.Logger;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class ContentDAO {
  
  private Logger m_logger = Logger.getLogger(this.getClass().getName());

  /**
   * @param strName
   * @throws HibernateException
   * @throws IllegalArgumentException
   */
  public static List<Keyword> getKeywordByName(String strName) throws HibernateException, IllegalArgumentException {
    // A null name is rejected before any session is requested.
    ExceptionUtil.checkForNull(strName);
    Session session = ConfigurationUtil.getSession(Keyword.class, ServerType.SLAVE);
    Query query = session.createQuery("from Keyword where name = :strName");
    query.setString("strName", strName);
    // Repeated calls with the same name can be answered from the query cache instead of the
    // database.
    query.setCacheable(true);
    query.setCacheRegion("GENERAL_3600_SEC");

    List<Keyword> listKeyword = HibernateQueryUtil.list(Keyword.class, session, query);
    return listKeyword;
  }

  /**
   * @throws HibernateException
   * @throws IllegalArgumentException
   */
  public static List<Keyword> getKeywords() throws HibernateException, IllegalArgumentException {
    Session session = ConfigurationUtil.getSession(Keyword.class, ServerType.SLAVE);
    Query query = session.createQuery("from Keyword");
    query.setCacheable(true);
    query.setCacheRegion("GENERAL_3600_SEC");
    List<Keyword> listKeyword = HibernateQueryUtil.list(Keyword.class, session, query);
    return listKeyword;
  }

  /**
   * @param lId
   * @throws HibernateException
   * @throws IllegalArgumentException
   */
  public static List<SuccessStories> getSuccessStory(Long lId) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(lId);
    Session session = ConfigurationUtil.getSession(SuccessStories.class, ServerType.SLAVE);
    // Only rows with approved_flag = 1 match, so an unapproved or unknown id yields an empty list
    // rather than an error.
    Query query = session.createQuery("from SuccessStories where id = :lId and approved_flag = 1");
    query.setLong("lId", lId);
    query.setCacheable(true);
    query.setCacheRegion("GENERAL_3600_SEC");

    List<SuccessStories> listSuccessStory = HibernateQueryUtil.list(SuccessStories.class, session, query);
    return listSuccessStory;
  }

  /**
   * @throws HibernateException
   * @throws IllegalArgumentException
   */
  public static List<SuccessStories> getSuccessStories(Long lStart, Long lRows) throws HibernateException, IllegalArgumentException {
    ExceptionUtil.checkForNull(lStart);
    ExceptionUtil.checkForNull(lRows);
    Session session = ConfigurationUtil.getSession(SuccessStories.class, ServerType.SLAVE);
    // Pages by id rather than by offset: lStart 100 with lRows 10 returns up to 10 approved
    // stories with id >= 100 in ascending id order. The next page therefore starts one past the
    // last id returned.
    Query query = session.createQuery("from SuccessStories where id >= :startAt and approved_flag = 1 order by id");
    query.setLong("startAt", lStart);
    // lRows is turned into an int through its decimal string, so a value outside the int range
    // makes Integer.parseInt throw NumberFormatException.
    query.setMaxResults(Integer.parseInt(lRows.toString()));
    query.setCacheable(true);
    query.setCacheRegion("GENERAL_3600_SEC");
    
    List<SuccessStories> listSuccessStories = HibernateQueryUtil.list(SuccessStories.class, session, query);
    return listSuccessStories;
  }
}
