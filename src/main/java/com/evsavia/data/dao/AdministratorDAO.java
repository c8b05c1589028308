package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.admin.Administrator;
import com.evsavia.data.dto.admin.AdministratorPrivilege;
import com.evsavia.data.dto.admin.Privilege;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * DAO class to deal with {@link Administrator administrator} dtos that exposes the persistence layer.
 * 
 */
public class AdministratorDAO extends ProfileIdObjectDAO {

	// region CONSTRUCTORS

	/**
	 * Default constructor.
	 */
	public AdministratorDAO() {
		super();
	}

	public boolean emailExists(final String strEmail) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(strEmail);
		final Session session = ConfigurationUtil.getSession(Administrator.class, ServerType.SLAVE);
		final Query query = session.createQuery("select count(Email) from " + Administrator.class.getSimpleName()
				+ " where Email=:email");
		query.setString("email", strEmail);
		final Long longAffectedRows = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		return longAffectedRows != null && longAffectedRows != 0;
	}

	public boolean emailExists(final String strEmail, final Collection<Long> collExcludedIds)
			throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(strEmail, collExcludedIds);
		if(collExcludedIds.isEmpty())
			return emailExists(strEmail);
		final Session session = ConfigurationUtil.getSession(Administrator.class, ServerType.SLAVE);
		final Query query =
				session.createQuery("select count(Email) from " + Administrator.class.getSimpleName()
						+ " where Email=:email and Id not in(:ids)");
		query.setString("email", strEmail);
		query.setParameterList("ids", collExcludedIds);
		final Long longAffectedRows = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		return longAffectedRows != null && longAffectedRows != 0;
	}

	public List<Administrator> getAllAdministratorsByProfileId(final long lProfileId)
			throws HibernateException,
			IllegalArgumentException {
		return getByProfileId(Administrator.class, lProfileId);
	}

	/**
	 * Retrieve administrator dto from database using predefined parameters.<br/>
	 * <br/>
	 * <b>WARNING :</b> Existence of null values prevent of being retrieved.
	 * 
	 * @param strEmail
	 *            email of administrator.
	 * @param strPassword
	 *            password of administrator.
	 * @return the administrator corresponding to the given parameters, or null.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public Administrator getByEmailAndPassword(final String strEmail, final String strPassword)
			throws HibernateException,
			IllegalArgumentException {
		ExceptionUtil.checkForNull(strEmail, strPassword);
		final Session session = ConfigurationUtil.getSession(Administrator.class, ServerType.SLAVE);
		final Query query = session.createQuery("from " + Administrator.class.getSimpleName() + " where Email=:email");
		query.setString("email", strEmail);
		final Administrator administrator = HibernateQueryUtil.uniqueResult(Administrator.class, session, query);
		if(administrator != null) {
			final String strPasswordFromDB = administrator.getPassword();
			if(strPasswordFromDB != null && !strPasswordFromDB.isEmpty() && strPasswordFromDB.equals(strPassword)) {
				return administrator;
			}
		}
		return null;
	}

	/**
	 * Check whether the given administrator has the given privilege.
	 * 
	 * @param lAdministratorId
	 *            the identifier of the administrator.
	 * @param privilege
	 *            the privilege to query.
	 * @return true if owned, false otherwise.
	 * @throws HibernateException
	 */
	public boolean hasPrivilege(final long lAdministratorId, final Privilege privilege) throws HibernateException {
		// get session
		final Session session = ConfigurationUtil.getSession(Administrator.class, ServerType.SLAVE);
		// check whether administrator exists or not
		final Administrator administrator = HibernateQueryUtil.get(Administrator.class, lAdministratorId, session);
		if(administrator == null) {
			return false;
		}
		// retrieve all privileges
		final Set<AdministratorPrivilege> set = administrator.getAdministratorPrivilege();
		for(final AdministratorPrivilege administratorPrivilege: set) {
			final String strValue = administratorPrivilege.getValue();
			if(strValue != null && strValue.equals(privilege.toString())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Save or update the given administrator.
	 * 
	 * @param administrator
	 *            the administrator to save or update.
	 * @throws IllegalArgumentException
	 * @throws HibernateException
	 */
	public void saveOrUpdate(final Administrator administrator) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(administrator);
		final Session session = ConfigurationUtil.getSession(Administrator.class, ServerType.MASTER);
		HibernateQueryUtil.saveOrUpdate(administrator, session);
	}

	// endregion

}
