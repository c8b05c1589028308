package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.AbstractActiveGenderObject;
import com.evsavia.data.dto.AbstractActiveObject;
import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.fu.AbstractRule;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Dedicated {@link IdObjectDAO DAO} to deal with {@link AbstractActiveObject active objects} dtos that exposes the
 * persistence layer.
 * 
 */
public class ActiveObjectDAO extends IdObjectDAO {

	// region CONSTANTS
	protected static final String GET_ACTIVE = "getActive";

	// endregion

	// region CONSTRUCTORS

	/**
	 * Constructor.
	 */
	public ActiveObjectDAO() {
		super();
	}

	/**
	 * Retrieve all objects of the given dto that have 'Active' set to true.
	 * 
	 * @param <T>
	 *            the type of the values to be retrieved. This has to extends the {@link AbstractActiveObject} class.
	 * @param classT
	 *            the object of the class of the objects that need to be retrieved.
	 * @return the list of T objects, or an empty list if none found. Can be null.
	 * 
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public <T extends AbstractActiveObject> List<T> getActive(final Class<T> classT)
			throws HibernateException,
			IllegalArgumentException, NoSuchMethodException, SecurityException {
		return getActive(classT, true);
	}

	public <T extends AbstractActiveObject> List<T> getActiveDescendant(final Class<T> classT)
			throws HibernateException,
			IllegalArgumentException, NoSuchMethodException, SecurityException {
		return getActiveDescendant(classT, true);
	}

	/**
	 * Retrieve all objects of the given dto that have 'Active' set to true.
	 * 
	 * @param <T>
	 *            the type of the values to be retrieved. This has to extends the {@link AbstractActiveObject} class.
	 * @param classT
	 *            the object of the class of the objects that need to be retrieved.
	 * @param boolCacheQuery
	 *            true to permit the use of cache for this query (is the cache is available), false otherwise.
	 * @return the list of T objects, or an empty list if none found. Can be null.
	 * 
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public <T extends AbstractActiveObject> List<T> getActive(final Class<T> classT,
			boolean boolCacheQuery) throws HibernateException, IllegalArgumentException, NoSuchMethodException,
			SecurityException {
		// Checks whether there are null values.
		ExceptionUtil.checkForNull(classT);
		classT.getMethod(GET_ACTIVE); // check whether given classT is an active dto or not.
		final Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		final Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where Active=:active");
		query.setBoolean("active", true);
		if(boolCacheQuery) {
			query.setCacheable(boolCacheQuery);
			query.setCacheRegion("GENERAL_3600_SEC");
		}
		return HibernateQueryUtil.list(classT, session, query);
	}

	public <T extends AbstractActiveObject> List<T> getActiveDescendant(final Class<T> classT,
			boolean boolCacheQuery) throws HibernateException, IllegalArgumentException, NoSuchMethodException,
			SecurityException {
		// Checks whether there are null values.
		ExceptionUtil.checkForNull(classT);
		classT.getMethod(GET_ACTIVE); // check whether given classT is an active dto or not.
		final Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		final Query query = session.createQuery(
				"from " + ProxyHelper.getSimpleName(classT) + " where Active=:active ORDER BY Id DESC");
		query.setBoolean("active", true);
		if(boolCacheQuery) {
			query.setCacheable(boolCacheQuery);
			query.setCacheRegion("GENERAL_3600_SEC");
		}
		return HibernateQueryUtil.list(classT, session, query);
	}

	public <T extends AbstractActiveValueUnknownObject> List<T> getActiveButUnknown(final Class<T> classT)
			throws HibernateException, IllegalArgumentException, NoSuchMethodException, SecurityException {
		// Checks whether there are null values.
		ExceptionUtil.checkForNull(classT);
		classT.getMethod(GET_ACTIVE); // check whether given classT is an active dto or not.
		final Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		final Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) +
				" where Active=true and Id <> " + 1L);
		query.setCacheable(true);
		query.setCacheRegion("GENERAL_3600_SEC");
		return HibernateQueryUtil.list(classT, session, query);
	}

	/**
	 * Retrieve all active objects of the given DTO class except for the unknown.<br/>
	 * Furthermore prevents from having duplication on <code>Value_male</code><br/>
	 * <br/>
	 * <br/>
	 * <b>User-choice :</b> using value of males<br/>
	 * <b>Styles-choice :</b> using value of males<br/>
	 * 
	 * @param classT
	 *            the {@link AbstractActiveValueUnknownObject active value unknown object} impacted.
	 * @return the list of values of T or an empty list if nothing is relevant.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public <T extends AbstractActiveValueUnknownObject> List<T>
	getActiveButUnknownUniqueValues(final Class<T> classT) throws HibernateException,
			IllegalArgumentException, NoSuchMethodException, SecurityException {
		// Checks whether there are null values.
		ExceptionUtil.checkForNull(classT);
		classT.getMethod(GET_ACTIVE);
		// generate query
		final Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		// uniqueness is appreciated on 'Value_male' only
		String strNamedValue = "";
		if(AbstractActiveGenderObject.class.isAssignableFrom(classT))
			strNamedValue = "_male";
		final String strName = ProxyHelper.getSimpleName(classT);
		final Query query =
				session.createQuery(
						"from " + strName + " where Active=true AND Id <> "
								+ 1L
								+ (" GROUP BY " + m_strLocaleIdentifier + strNamedValue + " ORDER BY Id ASC)"));
		query.setCacheable(true);
		query.setCacheRegion("GENERAL_3600_SEC");
		return HibernateQueryUtil.list(classT, session, query);
	}

	/**
	 * Retrieve all active objects of the given DTO class except for the unknown and for the rather not say value.<br/>
	 * Furthermore prevents from having duplication on <code>Value_male</code><br/>
	 * <br/>
	 * <br/>
	 * <b>User-choice :</b> using value of males<br/>
	 * <b>Styles-choice :</b> using value of males<br/>
	 * 
	 * @param classT
	 *            the {@link AbstractActiveValueUnknownObject active value unknown object} impacted.
	 * @return the list of values of T or an empty list if nothing is relevant.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public <T extends AbstractActiveValueUnknownObject> List<T>
	getActiveButUnknownAndRatherNotSayUniqueValues(final Class<T> classT) throws HibernateException,
			IllegalArgumentException, NoSuchMethodException, SecurityException {
		// Checks whether there are null values.
		ExceptionUtil.checkForNull(classT);
		classT.getMethod(GET_ACTIVE);
		// generate query
		final Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		// uniqueness is appreciated on 'Value_male' only
		String strNamedValue = "";
		if(AbstractActiveGenderObject.class.isAssignableFrom(classT))
			strNamedValue = "_male";
		final String strName = ProxyHelper.getSimpleName(classT);
		// will not present unknown and rather not to say
		final Query query = session.createQuery(
				"from " + strName + " where Active=true "
						+ "AND Id NOT IN ("
						+ 1L + ","
						+ 2L
						+ ") GROUP BY " + m_strLocaleIdentifier + strNamedValue + " ORDER BY Id ASC)");
		query.setCacheable(true);
		query.setCacheRegion("GENERAL_3600_SEC");
		return HibernateQueryUtil.list(classT, session, query);
	}

	/**
	 * Retrieve all active objects of the given DTO class and prevents from having duplication on
	 * <code>Value_male</code><br/>
	 * <br/>
	 * <br/>
	 * <b>User-choice :</b> using value of males<br/>
	 * <b>Styles-choice :</b> using value of males<br/>
	 * 
	 * @param classT
	 *            the {@link AbstractActiveValueUnknownObject active value unknown object} impacted.
	 * @return the list of values of T or an empty list if nothing is relevant.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public <T extends AbstractActiveValueObject> List<T> getActiveUniqueValues(final Class<T> classT)
			throws HibernateException, IllegalArgumentException, NoSuchMethodException, SecurityException {
		// Checks whether there are null values.
		ExceptionUtil.checkForNull(classT);
		classT.getMethod(GET_ACTIVE);
		// generate query
		final Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		// uniqueness is appreciated on 'Value_male' only
		String strNamedValue = "";
		if(AbstractActiveGenderObject.class.isAssignableFrom(classT))
			strNamedValue = "_male";
		final String strName = ProxyHelper.getSimpleName(classT);
		final Query query = session.createQuery("from " + strName + " WHERE Active=true GROUP BY " + m_strLocaleIdentifier + strNamedValue + " ORDER BY Id ASC)");
		query.setCacheable(true);
		query.setCacheRegion("GENERAL_3600_SEC");
		return HibernateQueryUtil.list(classT, session, query);
	}

	/**
	 * Retrieve all active objects of the given DTO class except for the rather not to say and prevents from having
	 * duplication on
	 * <code>Value_male</code><br/>
	 * <br/>
	 * <br/>
	 * <b>User-choice :</b> using value of males<br/>
	 * <b>Styles-choice :</b> using value of males<br/>
	 * 
	 * @param classT
	 *            the {@link AbstractActiveValueUnknownObject active value unknown object} impacted.
	 * @return the list of values of T or an empty list if nothing is relevant.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public <T extends AbstractActiveValueObject> List<T>
	getActiveButRatherNotSayUniqueValues(final Class<T> classT) throws HibernateException,
			IllegalArgumentException, NoSuchMethodException, SecurityException {
		// Checks whether there are null values.
		ExceptionUtil.checkForNull(classT);
		classT.getMethod(GET_ACTIVE);
		// generate query
		final Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		// uniqueness is appreciated on 'Value_male' only
		String strNamedValue = "";
		if(AbstractActiveGenderObject.class.isAssignableFrom(classT))
			strNamedValue = "_male";
		final String strName = ProxyHelper.getSimpleName(classT);
		// will ignore rather not to say
		final Query query = session.createQuery(
				"from " + strName + " WHERE Active=true AND Id <> "
						+ 2L
						+ " GROUP BY " + m_strLocaleIdentifier + strNamedValue + " ORDER BY Id ASC)");
		query.setCacheable(true);
		query.setCacheRegion("GENERAL_3600_SEC");
		return HibernateQueryUtil.list(classT, session, query);
	}

	/**
	 * Retrieve all active objects of the given DTO class except for the rather not to say and prevents from having
	 * duplication on <code>Value_male</code><br/>
	 * <br/>
	 * <br/>
	 * <b>User-choice :</b> using value of males<br/>
	 * <b>Styles-choice :</b> using value of males<br/>
	 * 
	 * @param classT
	 *            the {@link AbstractActiveValueUnknownObject active value unknown object} impacted.
	 * @return the list of values of T or an empty list if nothing is relevant.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public <T extends AbstractActiveValueObject> List<T>
	getActiveButRatherNotSayUniqueValuesDescendant(final Class<T> classT) throws HibernateException,
			IllegalArgumentException, NoSuchMethodException, SecurityException {
		// Checks whether there are null values.
		ExceptionUtil.checkForNull(classT);
		classT.getMethod(GET_ACTIVE);
		// generate query
		final Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		// uniqueness is appreciated on 'Value_male' only
		String strNamedValue = "";
		if(AbstractActiveGenderObject.class.isAssignableFrom(classT))
			strNamedValue = "_male";
		final String strName = ProxyHelper.getSimpleName(classT);
		// will ignore rather not to say
		final Query query = session.createQuery(
				"from " + strName + " WHERE Active=true AND Id <> "
						+ 2L
						+ " GROUP BY " + m_strLocaleIdentifier + strNamedValue + " ORDER BY Id DESC)");
		query.setCacheable(true);
		query.setCacheRegion("GENERAL_3600_SEC");
		return HibernateQueryUtil.list(classT, session, query);
	}

	/**
	 * Retrieve the {@link AbstractActiveObject} class TBD with the corresponding id, given it is active.
	 * 
	 * @param <T>
	 *            the class of values to be retrieved.
	 * @param classT
	 *            of the values to be retrieved.
	 * @param lId
	 *            id of the value to be retrieved.
	 * @return the active T value having the given <code>lId</code>, or null.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public <T extends AbstractActiveObject> T getActiveById(final Class<T> classT, final long lId)
			throws HibernateException,
			IllegalArgumentException, NoSuchMethodException, SecurityException {
		// Checks whether there are null values.
		ExceptionUtil.checkForNull(classT);
		classT.getMethod(GET_ACTIVE);
		// generate query
		final Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		final Query query =
				session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where Active=true" +
						" and Id=:ID");
		query.setLong("ID", lId);
		return HibernateQueryUtil.uniqueResult(classT, session, query);
	}

	/**
	 * Retrieve active ids except marked as parameters.
	 * 
	 * @param <T>
	 *            the type of active object.
	 * @param classT
	 *            class considered.
	 * @param listIdNotToGet
	 *            ids that are not to be retrieved by this method.<br/>
	 *            It is worth noting that if the list cannot contain any items, this method will raise an exception.
	 * @return a list of ids.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	@SuppressWarnings("unchecked")
	public <T extends AbstractActiveObject> List<Long>
	getActiveIdsWithException(final Class<T> classT,
			final List<Long> listIdNotToGet) throws HibernateException, IllegalArgumentException,
					NoSuchMethodException, SecurityException {
		ExceptionUtil.checkForNull(classT);
		final Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		final Query query = session.createQuery("SELECT Id FROM " + ProxyHelper.getSimpleName(classT) +
				" where Active=true and Id not in (:listId)");
		query.setParameterList("listId", listIdNotToGet);
		return HibernateQueryUtil.list(Long.class, session, query);
	}

	/**
	 * Retrieve all objects of the given dto that have 'Active' set to false.
	 * 
	 * @param <T>
	 *            the type of the values to be retrieved. This has to extends the {@link AbstractActiveObject} class.
	 * @param classT
	 *            the object of the class of the objects that need to be retrieved.
	 * @return
	 * 
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public <T extends AbstractActiveObject> List<T> getInactive(final Class<T> classT)
			throws HibernateException,
			IllegalArgumentException, NoSuchMethodException, SecurityException {
		// check whether arguments are null or not
		ExceptionUtil.checkForNull(classT);
		classT.getMethod(GET_ACTIVE); // check whether given classT is an active dto or not.
		final Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		final Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where Active=false");
		return HibernateQueryUtil.list(classT, session, query);
	}

	/**
	 * Set the dto active state defined by the flag <code>boolActive</code>, of the object having the parameter
	 * <code>lId</code>.
	 * 
	 * @param <T>
	 *            the type of the values to be retrieved. This has to extends the {@link AbstractActiveObject} class.
	 * @param classT
	 *            the object of the class of the objects that need to be retrieved.
	 * @param lId
	 *            the Id of the object that is need to be set active/inactive.
	 * @param boolActive
	 *            the Active flag which is needed to set.
	 * 
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public <T extends AbstractActiveObject> void setActive(final Class<T> classT, final long lId,
			final boolean boolActive)
					throws HibernateException,
					IllegalArgumentException, NoSuchMethodException, SecurityException {
		ExceptionUtil.checkForNull(classT);
		classT.getMethod(GET_ACTIVE); // check whether given classT is an active dto or not.
		final Session session = ConfigurationUtil.getSession(classT, ServerType.MASTER);
		final Query query =
				session.createQuery("update " + ProxyHelper.getSimpleName(classT) +
						" set Active=:activeFlag where id=:objId");
		query.setBoolean("activeFlag", boolActive);
		query.setLong("objId", lId);
		HibernateQueryUtil.executeUpdate(session, query);
	}

	/**
	 * Get all {@link AbstractRule rule} ordered by creation date.
	 * 
	 * @param <T>
	 *            the data value type.
	 * @param classT
	 *            the class of the rules to retrieve.
	 * @param boolActive
	 * @return the list of corresponding rules or an empty list.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */
	public <T extends AbstractRule<T>> List<T> getRuleOrderByCreationDate(final Class<T> classT, boolean boolActive)
			throws HibernateException, IllegalArgumentException, NoSuchMethodException, SecurityException {
		ExceptionUtil.checkForNull(classT);
		classT.getMethod(GET_ACTIVE);
		// get session
		final Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		final Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) +
				" WHERE Active=:active " +
				"ORDER BY CreationTime DESC"); // DESC = the greatest date is the first entry
		query.setBoolean("active", boolActive);
		query.setCacheable(true);
		query.setCacheRegion("GENERAL_3600_SEC");
		return HibernateQueryUtil.list(classT, session, query);
	}
}
