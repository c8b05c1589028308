package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.ReflectionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.BoundsCheckedObjectException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.NonUniqueResultException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * The Validator inspects the (Java Bean) properties of an object and compares the id objects it finds
 * with the number of respective objects in the database.
 */

public class Validator {

	// Constructor
	public Validator() {}
	
	protected final static Set<Class<? extends AbstractIdObject>> m_setAbstractIdObjects = new HashSet<Class<? extends AbstractIdObject>>();
	
	// Check Bounds: "No" if the object's id lies outside 1..count of its class in the database, else "Yes"
	public String checkBounds(Class<?> cl, AbstractIdObject idObject) throws BoundsCheckedObjectException, IntrospectionException {
		String sReturnValue = "Yes";
		// Ids are compared as longs against the row count of their class.
		long lNumber = idObject.getId();
		
		// The map is rebuilt on every call, running one count query per id-typed property of
		// idObject's class.
		Map<Class<? extends AbstractIdObject>, Long> m_mapBoundsCheckedClasses = getClassMap(idObject);
		Long l = m_mapBoundsCheckedClasses.get(cl);
		// A class with no entry (not an id type, or zero rows) always yields "Yes".
		if (l != null) {
			// Assumes ids run densely from 1. Example: with a count of 5, ids 1 to 5 give "Yes",
			// while 0 or 6 give "No".
			if (lNumber > l || lNumber < 1) {
				sReturnValue = "No";
			}
		}
		return sReturnValue;
	};
	
	// Build the Map
	/**
	 * The user passes in the BeanInfo object for a class and gets back the property types that are ID objects
	 * stored in the database
	 * @param bi - the bean info for a class
	 * @return a map from each such property type to the number of its objects in the database
	 */
	@SuppressWarnings("unchecked")
	public Map<Class<? extends AbstractIdObject>, Long> buildCheckedClassMap(BeanInfo bi) throws HibernateException, IllegalArgumentException {
	    Map<Class<? extends AbstractIdObject>, Long> mapCheckedClasses = new HashMap<Class<? extends AbstractIdObject>, Long>();
		// The descriptors include "class" from getClass, whose type Class is not an id object.
		for (PropertyDescriptor pd : bi.getPropertyDescriptors()){// returns an array of PropertyDescriptors
			Class<?> classT = pd.getPropertyType();
			// Indexed-only properties report a null type and are skipped.
			if (classT != null) {
				if (AbstractIdObject.class.isAssignableFrom(classT)) {
					long lCount = getCount(classT);
		            // With a zero count, control falls through to the superclass loop, which
		            // counts classT again.
		            if (lCount > 0) {
		            	mapCheckedClasses.put((Class<? extends AbstractIdObject>)classT, lCount);
		                continue; // move on to the next property
		            }
				}
				// The count is still taken for classT itself, not the matching superclass, and the
				// first positive count ends the loop.
				for (Class<?> classSuper : ReflectionUtil.getAllSuperClasses(classT)) {
					if (classSuper != null) {
						if (AbstractIdObject.class.isAssignableFrom(classSuper)) {
							long lCount = getCount(classT);
							if (lCount > 0) {
								mapCheckedClasses.put((Class<? extends AbstractIdObject>)classT, lCount);
								break;
							}
						}
					}
				}
			}
		}
		return mapCheckedClasses;
	}
	
	public Map<Class<? extends AbstractIdObject>, Long> getClassMap(AbstractIdObject aio) throws IntrospectionException {
		Class<?> aioClass = aio.getClass();
		BeanInfo aiobi = Introspector.getBeanInfo(aioClass);

		Map<Class<? extends AbstractIdObject>, Long> mapResult = buildCheckedClassMap(aiobi);
		return mapResult;
	}
	
	public BeanInfo getBeanInfo(AbstractIdObject abObject) throws IntrospectionException{
		Class<?> aioClass = abObject.getClass();
		BeanInfo aiobi = Introspector.getBeanInfo(aioClass);
		return aiobi;
	}
	
	/**
     * Counts how many objects of a given class are stored in the DB
     * 
     * @param <T> is the type of the class to count
     * @param classT is the class to count
     * @return the count of how many classT entities are stored in the DB
     * @throws IllegalArgumentException if the classT parameter is null
     */
    public <T> long getCount(Class<T> classT) throws HibernateException, 
                                                  IllegalArgumentException, 
                                                  NonUniqueResultException {
        ExceptionUtil.checkForNull(classT);
        
        Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
        
        // The entity must expose an Id property, and its simple name must be its HQL entity name.
        Query query = session.createQuery("select count(Id) from " + ProxyHelper.getSimpleName(classT));
        
        Long lResult = HibernateQueryUtil.<Long>uniqueResult(Long.class, session, query);
        
        // A missing result is returned as 0.
        return lResult == null ? 0 : lResult.longValue();
    }
    
    /**
     * Given a Java Bean like the AbstractIdObject class the Validator reads each of its properties and records
     * the property name, display name and getter name together with the string value of the property
     * 
     * @param abstractIdObject - the object to iterate over
     * @return the entries of the map of property keys to property values
     * @throws BoundsCheckedObjectException 
     * @throws InvocationTargetException 
     * @throws IllegalAccessException 
     * @throws IllegalArgumentException 
     * @throws HibernateException 
     */
	public Set<?> iterateObject(AbstractIdObject abstractIdObject) 
			throws HibernateException, IllegalArgumentException, IllegalAccessException, InvocationTargetException, BoundsCheckedObjectException, IntrospectionException {
		
		ExceptionUtil.checkForNull(abstractIdObject);
		
		// We store the property key and the string value of the property
		Map<String, String> m_mapKeyValues = new HashMap<String, String>();
		
		BeanInfo aioBeanInfo = Introspector.getBeanInfo(abstractIdObject.getClass());
		for (PropertyDescriptor pd : aioBeanInfo.getPropertyDescriptors()){
			Class<?> classT = pd.getPropertyType();
			Method getter = pd.getReadMethod();
			// Every property must have a read method, or this call fails. The getter runs on
			// idObject.
			Object go = getter.invoke(abstractIdObject); //Get the returned object
			String goString = "";
			if (go != null) { goString = go.toString(); }
			// The key joins name, a space, display name and getter name. Example: property "name"
			// with getter getName gives "name namegetName".
			m_mapKeyValues.put(pd.getName() + " " + pd.getDisplayName() + getter.getName(), goString);
			if (Iterable.class.isAssignableFrom(classT)){
	                Object eos = getter.invoke(abstractIdObject); 
	                if (eos != null) {
		                for (Object eo : (Iterable<?>) eos) {
		                	if (eo != null) {
		                		if (!(eo instanceof AbstractIdObject)) {// stop at the first element that is not an id object
		                			break;
		                		}
		                	}
		                }
	                }
		     }
		   }
		// Returns the live entry set of a map local to this call.
		return m_mapKeyValues.entrySet();
	}
	
	protected void validateObject(AbstractIdObject idObject) throws BoundsCheckedObjectException {
	}
}
