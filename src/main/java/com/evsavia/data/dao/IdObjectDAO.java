package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.ReflectionUtil;
import com.evsavia.data.db.exception.IllegalCityException;
import com.evsavia.data.db.exception.IllegalRegionException;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.BoundsCheckedObjectException;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.dto.IBoundsCheckedContainer;
import com.evsavia.data.dto.INotIdChecked;
import com.evsavia.data.dto.IPublishSaveEvent;
import com.evsavia.data.dto.IPublishUpdateEvent;
import com.evsavia.data.dto.internalmessage.AbstractInternalMessage;
import com.evsavia.data.dto.m1.images.IMate1Images;
import com.evsavia.data.dto.online.Online;
import com.evsavia.data.dto.profile.Profile;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.hibernate.CacheMode;
import org.hibernate.HibernateException;
import org.hibernate.NonUniqueResultException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.exception.ConstraintViolationException;

/**
 * Base class for generic DAOs.
 */
public class IdObjectDAO
{
  /**
   * This DAO and the other delegate DAOs below are created lazily on first use and are kept per
   * instance.
   */
  private ImageDAO    m_imageDAO           = null;
  protected InternalMessageDAO m_internalMessageDAO = null;
  /**
   * The logger is named after the runtime class, so subclasses log under their own name.
   */
  protected Logger m_logger = Logger.getLogger(this.getClass().getName());

  /*
   * This map stores information for all the index bound checked enums and their items, in order to facilitate bound
   * checking.
   */
  protected static final Map<Class<? extends IBoundsChecked>, Long> m_mapBoundsCheckedClasses              = new ConcurrentHashMap<Class<? extends IBoundsChecked>, Long>();

  protected ProfileDAO          m_profileDAO         = null;

  /*
   * This set keeps track of containers (IBoundsCheckedContainer) that we already have checked bounds on.
   */
  protected static final Set<Class<? extends IBoundsCheckedContainer>> m_setBoundsCheckedContainers = Collections.newSetFromMap(new ConcurrentHashMap<Class<? extends IBoundsCheckedContainer>, Boolean>());

  /**
   * The locale identifier is read once, when the instance is created.
   */
  protected String            m_strLocaleIdentifier = ConfigurationUtil.getLocaleIdentifier();

  /**
   * This registers a class's row count as its upper ID bound. The count is read only once per
   * class and is then kept in the static map for every instance. A class whose table has no rows
   * is not added, so objects of that class pass checkBounds(Class, AbstractIdObject) unchecked,
   * and getCount runs again on the next call.
   */
  protected void addClassToCheckedMap(Class<? extends IBoundsChecked> classT)
      throws HibernateException, IllegalArgumentException
  {
    if (!m_mapBoundsCheckedClasses.containsKey(classT))
    {
      long lCount = this.getCount(classT);
      if (lCount > 0)
      {
        m_mapBoundsCheckedClasses.put(classT, lCount);
      }
    }
  }

  /**
   * This walks the container's bean properties and maps each property type that is, or extends a
   * superclass that is, IBoundsChecked to its row count. Types with zero rows are left out. Each
   * count is a separate query on the slave.
   */
  @SuppressWarnings("unchecked")
  protected Map<Class<? extends IBoundsChecked>, Long> buildCheckedClassMap(BeanInfo beanInfo)
      throws HibernateException, IllegalArgumentException
  {
    Map<Class<? extends IBoundsChecked>, Long> mapCheckedClasses = new HashMap<Class<? extends IBoundsChecked>, Long>();
    for (PropertyDescriptor propertyDescriptor : beanInfo.getPropertyDescriptors())
    {
      Class<?> classT = propertyDescriptor.getPropertyType();
      if (null != classT)
      {
        // Checks if the classT is of type IBoundsChecked and has rows. If so,
        // continues to the next PropertyDescriptor.
        if (IBoundsChecked.class.isAssignableFrom(classT))
        {
          long lCount = this.getCount(classT);
          if (lCount > 0)
          {
            mapCheckedClasses.put((Class<? extends IBoundsChecked>) classT, lCount);
            // The type is recorded, so the superclass scan is skipped for this property.
            continue;
          }
        }
        // Checks if any of classT's super classes are of type
        // IBoundsChecked. If none of them is bound checked,
        // continues to the next PropertyDescriptor.
        for (Class<?> classSuper : ReflectionUtil.getAllSuperClasses(classT))
        {
          if (null != classSuper)
          {
            if (IBoundsChecked.class.isAssignableFrom(classSuper))
            {
              // The count is taken for the property type itself, not for the IBoundsChecked
              // superclass, so the bound follows the property's own table.
              long lCount = this.getCount(classT);
              if (lCount > 0)
              {
                mapCheckedClasses.put((Class<? extends IBoundsChecked>) classT, lCount);
                break;
              }
            }
          }
        }
      }
    }
    return mapCheckedClasses;
  }

  /**
   * Checks the bounds of the parameter to make sure that the values of its
   * containing objects are within acceptable ranges.
   * 
   * @param t
   *          The object to have its bounds checked.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server, or if the
   *           passed in parameter is {@code null}
   * @throws IllegalAccessException
   *           If an issue occurs when talking to the DAO to build a check map.
   * @throws InvocationTargetException
   *           If an issue occurs when talking to the DAO to build a check map.
   * @throws BoundsCheckedObjectException
   *           If a bounds issue is discovered.
   * @throws IntrospectionException 
   */
  @SuppressWarnings("unchecked")
  public void checkBounds(AbstractIdObject t) throws HibernateException,
      IllegalArgumentException, IllegalAccessException, InvocationTargetException,
      BoundsCheckedObjectException, IntrospectionException
  {
    ExceptionUtil.checkForNull(t);
    Class<?> classContainer = t.getClass();
    // If t is of type IBoundsCheckedContainer, then its properties also need to be checked.
    if (t instanceof IBoundsCheckedContainer)
    {
      // Introspection and counting for a container class happen until its bounds have been
      // recorded for that class. Later calls reuse the static map.
      if (!m_setBoundsCheckedContainers.contains(classContainer))
      {
        // Build map of bounds checked classes only once per container class.
        BeanInfo beanInfo = Introspector.getBeanInfo(classContainer);
        Map<Class<? extends IBoundsChecked>, Long> map = buildCheckedClassMap(beanInfo);
        m_mapBoundsCheckedClasses.putAll(map);
        m_setBoundsCheckedContainers.add((Class<? extends IBoundsCheckedContainer>) classContainer);
      }
      BeanInfo beanInfo = Introspector.getBeanInfo(t.getClass());
      for (PropertyDescriptor propertyDescriptor : beanInfo.getPropertyDescriptors())
      {
        Class<?> classT = propertyDescriptor.getPropertyType();
        if (null != classT)
        {
          Method methodRead = propertyDescriptor.getReadMethod();
          if (null == methodRead)
          {
            continue;
          }
          // Checks is classT is assignable from Iterable. If it is, it will
          // presumably store entities of type IBoundsChecked using a Collection
          // interface.
          if (Iterable.class.isAssignableFrom(classT))
          {
            Object object = methodRead.invoke(t);
            if (null != object)
            {
              Iterable iterable = (Iterable) object;
              for (Object objectIter : iterable)
              {
                if (null != objectIter)
                {
                  // Checks if objectIter implements IBoundsChecked. If not, exits since it has crossed this container's
                  // boundary.
                  if (objectIter instanceof AbstractIdObject && objectIter instanceof IBoundsChecked)
                  {
                    Class<?> classIter = objectIter.getClass();
                    // The element's class must be registered before its ID is checked, or
                    // checkBounds finds no bound and lets it pass.
                    addClassToCheckedMap((Class<? extends IBoundsChecked>) classIter);
                    checkBounds(classIter, (AbstractIdObject) objectIter);
                  }
                  else
                  {
                    break;
                  }
                }
              }
            }
          }
          else
          // Checks is classT is within the map of bounds checked classes.
          if (m_mapBoundsCheckedClasses.containsKey(classT))
          {
            Object object = methodRead.invoke(t);
            if (null == object)
            {
              // If a null object value was read, attempts to set its default value of one.
              Method methodWrite = propertyDescriptor.getWriteMethod();
              if (null == methodWrite)
              {
                continue;
              }
              // A missing reference is filled with the row whose ID is 1, the same default ID that
              // getId(T) returns for null.
              Object objectDefault = this.getById((Class<? extends AbstractIdObject>) classT, 1);
              methodWrite.invoke(t, objectDefault);
            }
            else
            // Checks if the object read is an instance of AbstractIdObject.
            if (object instanceof AbstractIdObject)
            {
              // The bound used is the one for the declared property type, not for the object's
              // runtime class.
              checkBounds(classT, (AbstractIdObject) object);
            }
          }
        }
      }
    }
    else
    // If t is of type IBoundsChecked, then it simply needs to be checked.
    if (IBoundsChecked.class.isAssignableFrom(classContainer))
    {
      // Adds classContainer to bounds checked map.
      if (!m_mapBoundsCheckedClasses.containsKey(classContainer))
      {
        // A lone IBoundsChecked object registers its own class, then is checked against its row
        // count.
        long lCount = this.getCount((Class<? extends AbstractIdObject>) classContainer);
        if (lCount > 0)
        {
          m_mapBoundsCheckedClasses.put((Class<? extends IBoundsChecked>) classContainer, lCount);
        }
      }
      checkBounds(classContainer, t);
    }
  }

  /**
   * Checks if the number of t's id is between 1 and the m_lIdsByClassMax.
   * 
   * @param classT
   *          Class used to get bounds checked object.
   * @param abstractIdObject
   *          AbstractIdObject object to check bounds for.
   * @throws BoundsCheckedObjectException
   *           If a bounds issue is discovered.
   */
  protected void checkBounds(Class<?> classT, AbstractIdObject abstractIdObject)
      throws BoundsCheckedObjectException
  {
    // The valid range is 1 to the class's row count, inclusive, which treats the table's IDs as
    // running from 1 up without gaps. With a count of 12, IDs 1 to 12 pass, and 0 or 13 throws. A
    // class with no map entry is never checked here.
    long lNumber = abstractIdObject.getId();
    Long l = m_mapBoundsCheckedClasses.get(classT);
    if (null != l)
    {
      long m_lIdsByClassMax = l.longValue();
      // Counting starts at 1 so if 0 or lower or number exceeds
      // the maximum, throw an exception.
      if (lNumber > m_lIdsByClassMax || lNumber < 1)
      {
        throw new BoundsCheckedObjectException("ID number " + lNumber + " for class "
            + classT.getName() + " is not a valid ID in the database.");
      }
    }
  }

  /**
   * Checks that the passed in object's ID is not set and that its bounds are within the master database. This allows the
   * database to ascertain an issue before we try to insert this object into the master database.
   * 
   * @param  <T>
   *          Generic T used to ensure all instances implement AbstractIdObject.
   * @param  t
   *          The object to have its ID and bounds checked.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   * @throws IllegalAccessException
   *           If an issue occurs when talking to the DAO to build a check map.
   * @throws InvocationTargetException
   *           If an issue occurs when talking to the DAO to build a check map.
   * @throws BoundsCheckedObjectException
   *           If a bounds issue is discovered.
   * @throws IntrospectionException 
   */
  protected <T extends AbstractIdObject> void checkIdAndBoundsForSave(T t)
      throws HibernateException, IllegalArgumentException, IllegalAccessException,
      InvocationTargetException, BoundsCheckedObjectException, IntrospectionException
  {
    // The ID check comes first, so an object that already has an ID is rejected before any count
    // query is run.
    checkIdForSave(t);
    checkBounds(t);
  }

  /**
   * Checks that the passed in object's ID is not set, so it can be inserted
   * into the master database.
   * 
   * @param <T>
   *          Generic T used to ensure all instances implement AbstractIdObject.
   * @param t
   *          The object to have its ID checked.
   * @throws IllegalArgumentException
   *           If the object is {@code null} or already has an ID.
   */
  protected <T extends AbstractIdObject> void checkIdForSave(T t) throws IllegalArgumentException
  {
    ExceptionUtil.checkForNull(t);
    long lId = t.getId();

    // An ID of 0 or below counts as unset and may be saved. Any positive ID is rejected.
    if (lId > 0L)
    {
      throw new IllegalArgumentException(t.getClass().getName()
          + " sent to save with an ID of " + lId
          + ". Only objects that do not have their IDs set are valid to be saved.");
    }
  }
  
  /**
   * Checks if the passed in object has a valid ID, meaning a positive one.
   * 
   * @param <T>
   *          Generic T used to ensure all instances implement AbstractIdObject.
   * @param t
   *          The object to have its ID checked.
   * @throws IllegalArgumentException
   *           If there's a problem with the passed in object.
   */
  protected <T extends AbstractIdObject> void checkIdForUpdate(T t) throws IllegalArgumentException
  {
    ExceptionUtil.checkForNull(t);
    long lId = t.getId();

    // This applies the same rule as checkIdAndBoundsForUpdate: only an ID of 1 or more may be
    // updated.
    if (lId <= 0L)
    {
      throw new IllegalArgumentException(t.getClass().getName()
          + " sent to update with an ID of " + lId
          + ". Only objects with valid IDs may be updated.");
    }
  }

  /**
   * Checks that the passed in object's ID is set and that its bounds are
   * within the master database. This allows the database to ascertain an issue
   * before we try to update this object in the master database.
   * 
   * @param  <T>
   *          Generic T used to ensure all instances implement AbstractIdObject.
   * @param  t
   *          The object to have its ID and bounds checked.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   * @throws IllegalAccessException
   *           If an issue occurs when talking to the DAO to build a check map.
   * @throws InvocationTargetException
   *           If an issue occurs when talking to the DAO to build a check map.
   * @throws BoundsCheckedObjectException
   *           If a bounds issue is discovered.
   */
  protected <T extends AbstractIdObject> void checkIdAndBoundsForUpdate(T t)
      throws HibernateException, IllegalArgumentException, IllegalAccessException,
      InvocationTargetException, BoundsCheckedObjectException, IntrospectionException
  {
    ExceptionUtil.checkForNull(t);
    long lId = t.getId();

    if (lId < 1L)
    {
      throw new IllegalArgumentException(t.getClass().getName()
          + " sent to update with an ID of " + lId
          + ". Only objects that have their IDs set are valid to be updated.");
    }

    checkBounds(t);
  }

  /**
   * This method will delete the record that coincides with the passed in object.
   * 
   * @param t
   *          The <T> object to be deleted.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   */
  public <T extends AbstractIdObject> void delete(T t) throws HibernateException,
      IllegalArgumentException
  {
    ExceptionUtil.checkForNull(t);
    Session session = ConfigurationUtil.getSession(t.getClass(), ServerType.MASTER);

    HibernateQueryUtil.delete(t, session);
  }

  /**
   * This method checks to see if the record of type Class<T> exists in the database with a primary key of lId.
   * 
   * @param  <T>
   *          Generic T used to ensure all instances implement AbstractIdObject.
   * @param  classT
   *          Class to be used for construction of a T object from information in the database.
   * @param  lId
   *          Long that signifies, if set, the ID of the T object on the server.
   * @return True if it <T> exists in the database with a primary key of lId, false otherwise.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   * @throws NonUniqueResultException
   *           If a non-unique result is discovered.
   */
  public <T extends AbstractIdObject> boolean exists(Class<T> classT, long lId)
      throws HibernateException, IllegalArgumentException, NonUniqueResultException
  {
    ExceptionUtil.checkForNull(classT);

    Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);

    Query query = session.createQuery(
        "select 1 from " + ProxyHelper.getSimpleName(classT) + " where Id=:lid");
    query.setLong("lid", lId);
    // The query yields 1 for a matching row and null for none. More than one row raises
    // NonUniqueResultException.
    Integer lResult = HibernateQueryUtil.uniqueResult(Integer.class, session, query);

    // the query returns 1 when a matching row exists
    if (null != lResult && lResult == 1)
    {
      return true;
    }

    return false;
  }

  /**
   * This method returns all items of the same type as the method overall.
   * 
   * @param <T>
   *          Generic List returned can be consumed immediately instead of being indirectly consumed in other generic
   *          methods. For example, instead of doing this:
   * 
   *          <pre>
   * List Profile = getObjectArrayList();
   * </pre>
   * 
   *          A user can directly convert it to any type, like this:
   * 
   *          <pre>
   * List&lt;Profile&gt; profileList = getObjectArrayList();
   * </pre>
   * 
   * @param classT
   *          Class object to return.
   * @return A get of the passed in objects depending on the passed in type and ordering.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   */
  @SuppressWarnings("unchecked")
  public <T> List<T> getAll(Class<T> classT) throws HibernateException, IllegalArgumentException
  {
    ExceptionUtil.checkForNull(classT);

    // Profiles are always read through ProfileDAO, never through the generic query below.
    if (classT == Profile.class)
    {
      if (null == m_profileDAO)
      {
        m_profileDAO = new ProfileDAO();
      }
      List<T> list = (List<T>) m_profileDAO.getAll((Class<Profile>) classT);

      return list;
    }

    Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
    Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT));
    // Results may be served from the GENERAL_3600_SEC query cache region, so rows changed after
    // caching can come back stale.
    query.setCacheable(true);
    query.setCacheRegion("GENERAL_3600_SEC");

    return HibernateQueryUtil.list(classT, session, query);
  }
  
  /**
   * This method returns all items of the same type as the method overall.
   * 
   * @param <T>
   *          Generic List returned can be consumed immediately instead of being indirectly consumed in other generic
   *          methods. For example, instead of doing this:
   * 
   *          <pre>
   * List Profile = getObjectArrayList();
   * </pre>
   * 
   *          A user can directly convert it to any type, like this:
   * 
   *          <pre>
   * List&lt;Profile&gt; profileList = getObjectArrayList();
   * </pre>
   * 
   * @param classT
   *          Class object to return.
   * @param cacheMode
   *          whether to use for cache or not.
   * @return A List of the passed in objects depending on the passed in type and ordering.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   */
  @SuppressWarnings("unchecked")
  public <T> List<T> getAll(Class<T> classT, CacheMode cacheMode) throws HibernateException, IllegalArgumentException
  {
    ExceptionUtil.checkForNull(classT);

    if (classT == Profile.class)
    {
      if (null == m_profileDAO)
      {
        m_profileDAO = new ProfileDAO();
      }
      List<T> list = (List<T>) m_profileDAO.getAll((Class<Profile>) classT);

      return list;
    }

    Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
    // The cache mode is set on the session before the query is created, so it applies to this
    // read.
    session.setCacheMode(cacheMode);
    Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT));
    query.setCacheable(true);
    query.setCacheRegion("GENERAL_3600_SEC");

    return HibernateQueryUtil.list(classT, session, query);
  }
  

  /**
   * This method returns the ID of the passed in object, or 1 if it is {@code null}.
   * 
   * @param <T>
   *          Generic T used to ensure all instances extend AbstractActiveValueObject.
   * @param t
   *          T whose ID will be returned.
   * @return The ID of t, or 1 if t is {@code null}.
   */
  protected <T extends AbstractActiveValueObject> long getId(T t)
  {
    // A null object maps to ID 1, the same default that checkBounds writes into null references.
    long lTopicId = 1l;
    if (null != t)
    {
      lTopicId = t.getId();
    }
    return lTopicId;
  }
  
  /**
   * This method returns an object of the same time as the method overall.
   * 
   * @see #getById(Class, long)
   * 
   * @param <T>
   *          Generic T used to return an object that is strongly typed to the calling thread.
   * @param classT
   *          Class used to get other given fields.
   * @param lId
   *          Long used in combination with the passed in class to get an other object instance from the database.
   * @return An object of the same time as the method overall.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   */
  public <T extends AbstractIdObject> T getById(Class<T> classT, long lId)
      throws HibernateException, IllegalArgumentException
  {
    ExceptionUtil.checkForNull(classT);
    
    // The order of delegation matters: Profile, then IMate1Images, then AbstractInternalMessage. A
    // class matching more than one goes to the first match. Only the remaining classes are read
    // directly.
    if (classT == Profile.class)
    {
      if (null == m_profileDAO)
      {
        m_profileDAO = new ProfileDAO();
      }
      return m_profileDAO.getById(classT, lId,
            CacheMode.NORMAL);
    }

    if (IMate1Images.class.isAssignableFrom(classT))
    {
      if (null == m_imageDAO)
      {
        m_imageDAO = new ImageDAO();
      }
      return m_imageDAO.getById(classT, lId, CacheMode.NORMAL);
    }
    
    if (AbstractInternalMessage.class.isAssignableFrom(classT))
    {
      if (null == m_internalMessageDAO)
      {
        m_internalMessageDAO = new InternalMessageDAO();
      }
      return m_internalMessageDAO.getById(classT, lId, CacheMode.NORMAL);
    }
    
    return getByIdInternal(classT, lId,
        CacheMode.NORMAL);
  }
  
  /**
   * This method returns an object of the same time as the method overall.
   * 
   * @see #getById(Class, long, CacheMode)
   * 
   * @param <T>
   *          Generic T used to return an object that is strongly typed to the
   *          calling thread.
   * @param classT
   *          Class used to get other given fields.
   * 
   * @param lId
   *          Long used in combination with the passed in class to get an other
   *          object instance from the database.
   * @param cacheMode
   *          CacheMode used for the session that reads the object.
   * @return An object of the same time as the method overall.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   */
  public <T extends AbstractIdObject> T getById(Class<T> classT,
      long lId, CacheMode cacheMode) throws HibernateException,
      IllegalArgumentException
  {
    // Here cacheMode may not be null either, unlike in the two-argument overload, which always
    // uses CacheMode.NORMAL.
    ExceptionUtil.checkForNull(classT, cacheMode);
    if (classT == Profile.class)
    {
      if (null == m_profileDAO)
      {
        m_profileDAO = new ProfileDAO();
      }
      return m_profileDAO.getById(classT, lId,
          cacheMode);
    }
    
    if (IMate1Images.class.isAssignableFrom(classT))
    {
      if (null == m_imageDAO)
      {
        m_imageDAO = new ImageDAO();
      }
      return m_imageDAO.getById(classT, lId, cacheMode);
    }
    
    if (AbstractInternalMessage.class.isAssignableFrom(classT))
    {
      if (null == m_internalMessageDAO)
      {
        m_internalMessageDAO = new InternalMessageDAO();
      }
      return m_internalMessageDAO.getById(classT, lId, cacheMode);
    }
    
    return getByIdInternal(classT, lId,
        cacheMode);
  }
  
  @SuppressWarnings("unchecked")
  private <T extends AbstractIdObject> T getByIdInternal(Class<T> classT, long lId, CacheMode cacheMode)
          throws HibernateException {
      // The session's cache mode is changed before the read and is not reset afterward.
      Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
      session.setCacheMode(cacheMode);

      return (T) HibernateQueryUtil.get(classT, lId, session);
  }

  /**
   * This method returns the count of instances of the passed in object type. This is used for bounds checking various
   * user supplied indexes.
   * 
   * @param <T>
   *          Generic T is used when wanting to return an <T> object that is the same type as the passed in Class.
   * @param classT
   *          Class used to enumerate the objects in the database.
   * @return The count of instances of the passed in object type. This is used for bounds checking various user supplied
   *         indexes.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   * @throws NonUniqueResultException
   *           If a non-unique result is discovered.
   */
  public <T> long getCount(Class<T> classT) throws HibernateException, IllegalArgumentException,
      NonUniqueResultException
  {
    ExceptionUtil.checkForNull(classT);

    Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);

    // count(Id) gives the row count used as the upper ID bound in the bounds checks. A null result
    // is treated as 0.
    Query query = session.createQuery("select count(Id) from " + ProxyHelper.getSimpleName(classT));
    Long lResult = HibernateQueryUtil.uniqueResult(Long.class, session, query);

    if (null == lResult)
    {
      return 0;
    }
    return lResult.longValue();
  }
  
  /**
   * This method returns a List<T> of instances of the same type as the passed in object.
   * 
   * @param <T>
   *          Generic T used to return a List<T> that is strongly typed to the calling thread.
   * @param classT
   *          Class used to create an instance of itself.
   * @param collLongIds
   *          Collection of Long objects, each of which as an ID referencing a row in the database.
   * @return A List<T> of instances of the same type as the passed in object.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   */
  @SuppressWarnings("unchecked")
  public <T> List<T> getListByIds(Class<T> classT, Collection<Long> collLongIds)
      throws HibernateException, IllegalArgumentException
  {
    ExceptionUtil.checkForNull(classT, collLongIds);
    // Profile is delegated before the empty check, so ProfileDAO decides what to return for an
    // empty collection.
    if (classT == Profile.class)
    {
      if (null == m_profileDAO)
      {
        m_profileDAO = new ProfileDAO();
      }
      return (List<T>) m_profileDAO.getListByIds((Class<Profile>) classT, collLongIds);
    }
    // An empty ID collection returns a new empty list without querying.
    if (null == collLongIds || collLongIds.size() == 0)
    {
      return new ArrayList<T>();
    }

    Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
    Query query = session.createQuery(
        "from " + ProxyHelper.getSimpleName(classT) + " " + "where Id in (:ids)");
    query.setParameterList("ids", collLongIds);
    // only classes registered as query cacheable use the query cache
    if (HibernateQueryUtil.QUERY_CACHEABLE_CLASSES.contains(classT))
    {
      query.setCacheable(true);
      query.setCacheRegion("GENERAL_60_SEC");
    }
    return HibernateQueryUtil.list(classT, session, query);
  }

  /**
   * This method will get the max ID value for a given associated class.
   * 
   * @param <T>
   *          Generic T used to ensure all instances implement AbstractIdObject.
   * @param classT
   *          The class used to enumerate the total objects in a given table.
   * @return the max ID value for a given associated class.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   * @throws NonUniqueResultException
   *           If a non-unique result is discovered.
   */
  public <T extends AbstractIdObject> long getMaxId(Class<T> classT)
      throws HibernateException, IllegalArgumentException, NonUniqueResultException
  {
    ExceptionUtil.checkForNull(classT);

    Session session = ConfigurationUtil.getSession(classT,  ServerType.SLAVE);

    Query query = session.createQuery("select max(Id) from " + ProxyHelper.getSimpleName(classT));
    Long lMaxId = HibernateQueryUtil.uniqueResult(Long.class, session, query);

    // With no rows, max(Id) is null, and 0 is returned. That is the same value as an unset ID.
    if (null == lMaxId)
    {
      return 0;
    }

    return lMaxId.longValue();
  }
  
  /**
   * This method will get the min ID value for a given associated class.
   * 
   * @param <T>
   *          Generic T used to ensure all instances implement AbstractIdObject.
   * @param classT
   *          The class used to enumerate the total objects in a given table.
   * @return the min ID value for a given associated class.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   * @throws NonUniqueResultException
   *           If a non-unique result is discovered.
   */
  public <T extends AbstractIdObject> long getMinId(Class<T> classT)
      throws HibernateException, IllegalArgumentException, NonUniqueResultException
  {
    ExceptionUtil.checkForNull(classT);

    Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);

    Query query = session.createQuery("select min(Id) from " + ProxyHelper.getSimpleName(classT));
    Long lMinId = HibernateQueryUtil.uniqueResult(Long.class, session, query);

    // With no rows, min(Id) is null, and 0 is returned.
    if (null == lMinId)
    {
      return 0;
    }

    return lMinId;
  }

  /**
   * This method saves the parameter.
   * 
   * @param <T>
   *          Generic T used to ensure all instances implement AbstractIdObject.
   * @param t
   *          The <T> object to be saved.
   * @return The hibernate ID of the object saved.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   * @throws IllegalAccessException
   *           If an issue occurs when talking to the DAO to build a check map.
   * @throws InvocationTargetException
   *           If an issue occurs when talking to the DAO to build a check map.
   * @throws BoundsCheckedObjectException
   *           If a bounds issue is discovered.
   * @throws IntrospectionException 
   */
  public <T extends AbstractIdObject> Serializable save(T t)
      throws HibernateException, IllegalArgumentException, IllegalAccessException,
      IllegalCityException, IllegalRegionException, InvocationTargetException,
      NoSuchMethodException, BoundsCheckedObjectException, IntrospectionException, ExceptionInInitializerError, ConstraintViolationException
  {    
    // Profiles go straight to ProfileDAO.save, skipping the ID and bounds checks in saveInternal.
    if (t instanceof Profile)
    {
      if (null == m_profileDAO)
      {
        m_profileDAO = new ProfileDAO();
      }
      return m_profileDAO.save((Profile) t);
    }
    // The save event is published only after the checks and the insert succeed.
    if (t instanceof IPublishSaveEvent)
    {
        Serializable serializable = saveInternal(t);
        ((IPublishSaveEvent) t).publishSaveEvent();
        return serializable;
    }
    
    return saveInternal(t);
  }
 
  private<T extends AbstractIdObject> Serializable saveInternal(T t)
	      throws HibernateException, IllegalArgumentException, IllegalAccessException,
	      IllegalCityException, IllegalRegionException, InvocationTargetException,
	      NoSuchMethodException, BoundsCheckedObjectException, IntrospectionException, ExceptionInInitializerError
  {
    // INotIdChecked objects may carry a preset ID, so only their bounds are checked.
    if (t instanceof INotIdChecked)
    {
      checkBounds(t);
    }
    else
    {
      checkIdAndBoundsForSave(t);
    }
    
    Serializable serializable = -1;
    if (t instanceof Profile)
    {
        if (null == m_profileDAO)
        {
           m_profileDAO = new ProfileDAO();
        }
        serializable = m_profileDAO.save((Profile) t);
    }
    else
    {
		// New rows are always inserted through the master server.
		Session session = ConfigurationUtil.getSession(t.getClass(),
				ServerType.MASTER);
		serializable = HibernateQueryUtil.save(t, session);
    }
    
    return serializable;
  }
  
  /**
   * Online objects are written with no ID or bounds checks.
   */
  public void saveOrUpdate(Online o) throws HibernateException
  {
	    Session session = ConfigurationUtil.getSession(Online.class,
				ServerType.MASTER);
		HibernateQueryUtil.saveOrUpdate(o, session);
  }
  /**
   * This method updates the passed in object after checking that its ID is
   * set and its bounds are valid.
   * 
   * @param t
   *          The <T> object to be updated.
   * @throws HibernateException
   *           If there's an issue contacting DAO.
   * @throws IllegalArgumentException
   *           If a problem occurs when talking back to the server.
   * @throws IllegalAccessException
   *           If an issue occurs when talking to the DAO to build a check map.
   * @throws InvocationTargetException
   *           If an issue occurs when talking to the DAO to build a check map.
   * @throws BoundsCheckedObjectException
   *           If a bounds issue is discovered.
   * @throws IntrospectionException 
   */
  public <T extends AbstractIdObject> void update(T t)
      throws HibernateException, IllegalArgumentException, IllegalAccessException,
      IllegalCityException, IllegalRegionException, InvocationTargetException,
      NoSuchMethodException, BoundsCheckedObjectException, IntrospectionException
  {
    // Unlike save, the update checks run before Profile delegation, so Profiles are checked too.
    checkIdAndBoundsForUpdate(t);

    if (t instanceof Profile)
    {
      if (null == m_profileDAO)
      {
        m_profileDAO = new ProfileDAO();
      }
      m_profileDAO.update((Profile) t);
    }
    else 
    {
      Session session = ConfigurationUtil.getSession(t.getClass(), ServerType.MASTER);
      if (t instanceof IPublishUpdateEvent) {
        // The update event is published only after the update returns; if the update throws, no
        // event is published.
        HibernateQueryUtil.update(t, session);
        ((IPublishUpdateEvent) t).publishUpdateEvent();
      } else {
        HibernateQueryUtil.update(t, session);
      }
    }
  }
}
