package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.Pair;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.AbstractActiveGenderObject;
import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.AbstractGroupableObject;
import com.evsavia.data.dto.IGroup;
import com.evsavia.data.dto.IGroupable;
import com.evsavia.data.validation.ErrorMessageInterpolator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.validation.Configuration;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.ValidationException;
import javax.validation.ValidatorFactory;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Read-only lookups here go to SLAVE sessions; the id set and the fixed id 1 below single out the
 * "unknown" and "rather not say" rows.
 */
public class ValueObjectDAO extends ActiveObjectDAO {
	// Ids of the "rather not say" and "unknown" values
	private static Set<Long> UNKNOWN_RATHER_NOT_SAY = new HashSet<Long>();
	static {
		// Ids 1 and 2 are excluded together by getAllButRatherNotSayAndUnknown. Id 1 alone is
		// excluded by getAllButUnknown and fetched by getUnknown.
		UNKNOWN_RATHER_NOT_SAY.add(2L);
		UNKNOWN_RATHER_NOT_SAY.add(1L);
	}
	
	/**
	 * retrieves all Active objects that implements the IGroup interface
	 * creates map by the groups in the DB repository
	 * 
	 * @param <T>
	 * @param <U>
	 * @param classT
	 * @param boolExcludeUnknown - exclude unknown group
	 * @return
	 * @throws HibernateException
	 * @throws IllegalArgumentException - if classT is null
	 */
	@SuppressWarnings("unchecked")
	public <T extends AbstractGroupableObject & IGroupable<? extends IGroup>, U extends IGroup> Map<U, Pair<String, String>> getActiveGroupValues(Class<T> classT,
			boolean boolExcludeUnknown) throws HibernateException, IllegalArgumentException {
		
		ExceptionUtil.checkForNull(classT);

		// A TreeMap needs the group type U to be Comparable, so the result is ordered by group.
		Map<U, Pair<String, String>> map = new TreeMap<U, Pair<String, String>>();
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		Query query = session.createQuery("FROM " + ProxyHelper.getSimpleName(classT) + " WHERE Active=true");
		List<T> list = HibernateQueryUtil.list(classT, session, query);
		for(T t : list) {
			
			// The group name is matched against "UNKNOWN" ignoring case.
			if (boolExcludeUnknown && ((IGroupable<?>)t).getGroup().toString().equalsIgnoreCase("UNKNOWN".toString()))
				continue;
			
			// Active rows of one group share a pair. The first row sets the display name, and each
			// later row appends its id. For example, ids 4 then 7 in one group give "4,7".
			Pair<String, String> pair = map.get(((IGroupable<?>)t).getGroup());
			if (pair==null) {
				pair = new Pair<String, String>(String.valueOf((t.getId())), t.getGroupDisplayName());
			}
			else
				pair.setFirst(pair.getFirst() + "," + t.getId());
			
			// The pair is changed in place, so putting it again only matters for the first row of
			// a group.
			map.put((U) ((IGroupable<?>)t).getGroup(), pair);
		}
		return map;
	}
	
	public <T extends AbstractActiveValueUnknownObject> List<T> getAllButRatherNotSayAndUnknown(Class<T> classT) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(classT);
		
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		// A named list parameter expands to one bind value per id in the set.
		Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where Id not in (:ids)");
		query.setParameterList("ids", UNKNOWN_RATHER_NOT_SAY);
		
		@SuppressWarnings("unchecked") List<T> list = HibernateQueryUtil.list(classT, session, query);
		
		return list;
	}
	
	public <T extends AbstractActiveValueUnknownObject> List<T> getAllButUnknown(Class<T> classT) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(classT);
		
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		// Only id 1 is excluded here, so the id 2 row stays in the result.
		Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where Id <> :id");
		query.setLong("id", 1L);
		// Results may come from the query cache region for up to that region's lifetime, so recent
		// table edits may not show yet.
		query.setCacheable(true);
		query.setCacheRegion("GENERAL_3600_SEC");
		
		@SuppressWarnings("unchecked") List<T> list = HibernateQueryUtil.list(classT, session, query);
		
		return list;
	}
	
	/**
	 * retrieves instances of IGroupable that belongs to the given IGroup (against the database).
	 * 
	 * @param classT - the class
	 * @param iGroup - the group to find against
	 * @return list of the group
	 * @throws org.hibernate.HibernateException
	 * @throws IllegalArgumentException - if classT or iGroup is null
	 */
	public <T extends IGroupable> List<T> getByGroup(Class<T> classT, IGroup iGroup) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(classT, iGroup);
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where Group=:iGroup");
		// Group is bound by its string form, so IGroup.toString() must match the stored column
		// value.
		query.setString("iGroup", iGroup.toString());
		
		@SuppressWarnings("unchecked") List<T> list = HibernateQueryUtil.list(classT, session, query);
		
		return list;
	}
	
	/***
	 * retrieves the instance that matches the provided string value in the database.
	 * Will return null if no specified value is found.
	 * 
	 * @param classT - the class
	 * @param strValue - the value to find against
	 * @return the class instance or null 
	 * @throws org.hibernate.HibernateException
	 * @throws IllegalArgumentException - if classT or strValue are null
	 */
	@SuppressWarnings("unchecked")
	public <T extends AbstractActiveValueObject> T getByValue(Class<T> classT, String strValue) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(classT, strValue);
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);

		try {
			T t;
			// Gender values are stored in a male and a female column. The male column is searched
			// first, and the female column only when no male match exists.
			if(AbstractActiveGenderObject.class.isAssignableFrom(classT)) {
					// The column name is the locale identifier plus "_male". uniqueResult throws
					// if more than one row matches.
					Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where " + m_strLocaleIdentifier+ "_male" + "=:value");
					query.setString("value", strValue);
					t = (T) query.uniqueResult();
					if (t == null){
						 query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where " + m_strLocaleIdentifier+ "_female" + "=:value");
						 query.setString("value", strValue);
						 t = (T) query.uniqueResult();
					}
			}
	
			else {
				Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where " + m_strLocaleIdentifier + "=:value");
				query.setString("value", strValue);
				query.setCacheable(true);
				query.setCacheRegion("GENERAL_3600_SEC");
				t = (T) query.uniqueResult();
			}
			return t;
		} catch (HibernateException e) {
			throw e;
		}
		finally
		{
			if (session.isOpen())
				session.close();
		}
	}
	
	/**
	 * retrieves all instances within the database that implements the IGroup interface
	 * 
	 * @param classT - the class
	 * @param boolExcludeUnknown - exclude unknown group
	 * @return map - representing the findings
	 * @throws org.hibernate.HibernateException
	 * @throws IllegalArgumentException - if classT is null
	 */
	@SuppressWarnings("unchecked")
	public <T extends AbstractGroupableObject & IGroupable<? extends IGroup>, U extends IGroup> Map<U, String> getDisplayValues(Class<T> classT,
			boolean boolExcludeUnknown) throws HibernateException, IllegalArgumentException {
		
		ExceptionUtil.checkForNull(classT);

		Map<U, String> map = new TreeMap<U, String>();
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT));
		
		List<T> list = HibernateQueryUtil.list(classT, session, query);
		for(T t : list) {
			U iGroup = (U) t.getGroup();
			// Here the group name must equal "UNKNOWN" exactly, including case. All rows are read,
			// active or not.
			if (boolExcludeUnknown && iGroup.toString().equals("UNKNOWN"))
				continue;
			String strDisplayName = t.getGroupDisplayName();
			
			// Later rows of the same group overwrite the display name of earlier ones.
			map.put(iGroup, strDisplayName);
		}
		return map;
	}
	
	@SuppressWarnings("unchecked")
	public <T extends AbstractActiveValueUnknownObject> T getUnknown(Class<T> classT) throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(classT);
		
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		Query query = session.createQuery("from " + ProxyHelper.getSimpleName(classT) + " where Id=:id");
		// Returns null if no row has id 1.
		query.setLong("id", 1);
		
		T t = (T) HibernateQueryUtil.uniqueResult(classT, session, query);
		
		return t;
	}
	
	public <T> List<String> validateInformationForClass(T advertiserInformation) throws Exception {
		try {
			// Get a validator and validate the profile object
			Configuration<?> configuration = Validation.byDefaultProvider().configure();
			// A new ValidatorFactory with the custom interpolator is built on every call.
			ValidatorFactory factory = configuration.messageInterpolator(new ErrorMessageInterpolator()).buildValidatorFactory();
			
			javax.validation.Validator validator = factory.getValidator();
			Set<ConstraintViolation<T>> setViolations = validator.validate(advertiserInformation);
			
			List<String> validationErrorList = new ArrayList<String>();
			// Each violation becomes "BeanClass: property.path: message".
			if(setViolations.isEmpty() == false) { // Profile object is invalid
				for(ConstraintViolation<T> currentViolation : setViolations) {
					validationErrorList.add(currentViolation.getLeafBean().getClass().getSimpleName() + ": " + currentViolation.getPropertyPath()
								+ ": " + currentViolation.getMessage());
				}
			} else {
				// A valid object yields null, not an empty list, so callers must check for null.
				validationErrorList = null;
			}
			return validationErrorList;
		} catch(ValidationException e) {
			// ValidationException is rethrown unchanged, and other failures are wrapped with their
			// stack trace in the message.
			throw e;
		} catch (Exception e) {
			throw new Exception(
					"Exception occurred while validating profile: " + ExceptionUtil.getMessageAndStackTrace(e, true));
		}
	}
	
}
