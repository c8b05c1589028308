package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.avro.ApnsDevice;
import com.evsavia.data.dto.avro.Guid;
import com.evsavia.data.dto.avro.SerializableMobileLogV2;

import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Dedicated DAO to deal with {@link SpecificRecord AVRO dtos} that exposes the
 * persistence layer.
 * 
 */
public class AvroDAO {

	// region CONSTRUCTORS

	/**
	 * Default constructor.
	 */
	public AvroDAO() {
		super();
	}

	// endregion

	// region METHODS

	public <T extends SpecificRecordBase> T getById(Class<T> classT, long lId) {
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		try {
			T object = (T) session.get(classT, lId);
			return object;
		} catch(final HibernateException hibernateException) {
			throw hibernateException;
		} finally {
			if(session.isOpen()) {
				session.close();
			}
		}
	}

	/**
	 * Save the given {@link SpecificRecord record}. It determines the {@link ServerType server} on its own.<br/>
	 * <br/>
	 * <b>WARNING :</b> Should not be used for retrieve purpose, except null values.
	 * 
	 * @param record
	 *            the {@link SpecificRecord record} to save.
	 * @throws Exception
	 */
	public void save(final SpecificRecord record) throws Exception {
		ExceptionUtil.checkForNull(record);
		final Session session = ConfigurationUtil.getSession(record.getClass(), ServerType.MASTER);
		HibernateQueryUtil.save(record, session);
	}

	/**
	 * Update the given {@link SpecificRecord record}. It determines the {@link ServerType server} on its own.<br/>
	 * <br/>
	 * <b>WARNING :</b> Should not be used for retrieve purpose, except null values.
	 * 
	 * @param record
	 *            the {@link SpecificRecord record} to update.
	 * @throws Exception
	 */
	public void update(final SpecificRecord record) throws Exception {
		ExceptionUtil.checkForNull(record);
		final Session session = ConfigurationUtil.getSession(record.getClass(), ServerType.MASTER);
		HibernateQueryUtil.update(record, session);
	}

	// ------------------------------------------------------------------------
	// AVRO CLASSES
	// ------------------------------------------------------------------------

	/**
	 * Retrieve an {@link ApnsDevice apns user device} dto from database using UdId, application name and version.<br/>
	 * <br/>
	 * <b>WARNING :</b> Existence of null values prevents off being retrieved.
	 * 
	 * @param strUdId
	 *            the unique device identifier.
	 * @param strAppName
	 *            the application name.
	 * @param strAppVersion
	 *            the application version.
	 * @return the corresponding {@link ApnsDevice apns user device} dto, or null.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public ApnsDevice getApnsDeviceByUdIdAndAppNameAndAppVersion(final String strUdId,
			final String strAppName, final String strAppVersion) throws HibernateException,
					IllegalArgumentException {
		// TODO add cache
		// checks whether there are null values.
		ExceptionUtil.checkForNull(strUdId);
		ExceptionUtil.checkForNull(strAppName);
		ExceptionUtil.checkForNull(strAppVersion);
		// get session
		final Session session = ConfigurationUtil.getSession(ApnsDevice.class, ServerType.SLAVE);
		// get apns user device given parameters
		final Query query =
				session.createQuery("from ApnsDevice where UdId=:udid and AppName=:appname and AppVersion=:appversion");
		query.setString("udid", strUdId);
		query.setString("appname", strAppName);
		query.setString("appversion", strAppVersion);
		final ApnsDevice apnsDevice = HibernateQueryUtil.uniqueResult(ApnsDevice.class, session, query);
		return apnsDevice;
	}

	/**
	 * Retrieve {@link ApnsDevice apns user device} dto from database using UDID.<br/>
	 * <br/>
	 * <b>WARNING :</b> Existence of null values prevent of being retrieved.
	 * 
	 * @param strUDID
	 *            the unique identifier to retrieve the {@link ApnsDevice apns user device}.
	 * @return the corresponding {@link ApnsDevice apns user device} dto, or null.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public ApnsDevice getApnsDeviceByUDID(final String strUDID) throws HibernateException,
			IllegalArgumentException {
		// TODO add cache
		// checks whether there are null values.
		ExceptionUtil.checkForNull(strUDID);
		// get session
		final Session session = ConfigurationUtil.getSession(ApnsDevice.class, ServerType.SLAVE);
		// get apns user device given parameters
		final Query query = session.createQuery("from ApnsDevice where UdId=:UdId");
		query.setString("UdId", strUDID);
		final ApnsDevice apnsDevice = HibernateQueryUtil.uniqueResult(ApnsDevice.class, session, query);
		return apnsDevice;
	}

	/**
	 * Retrieve {@link ApnsDevice apns user device} dto from database using Mac Address.<br/>
	 * <br/>
	 * <b>WARNING :</b> Existence of null values prevent of being retrieved.
	 * 
	 * @param strMacAddress
	 *            the unique identifier to retrieve the {@link ApnsDevice apns user device}.
	 * @return the corresponding {@link ApnsDevice apns user device} dto, or null.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	@Deprecated
	public ApnsDevice getApnsDeviceByMacAddress(final String strMacAddress) throws HibernateException,
			IllegalArgumentException {
		// TODO add cache
		// checks whether there are null values.
		ExceptionUtil.checkForNull(strMacAddress);
		// get session
		final Session session = ConfigurationUtil.getSession(ApnsDevice.class, ServerType.SLAVE);
		// get apns user device given parameters
		final Query query = session.createQuery("from ApnsDevice where MacAddress=:MacAddress");
		query.setString("MacAddress", strMacAddress);
		final ApnsDevice apnsDevice = HibernateQueryUtil.uniqueResult(ApnsDevice.class, session, query);
		return apnsDevice;
	}

	/**
	 * Retrieve an {@link ApnsDevice apns user device} dto from database using device token.<br/>
	 * <br/>
	 * <b>WARNING :</b> Existence of null values prevent of being retrieved.
	 * 
	 * @param strDeviceToken
	 *            the unique identifier to retrieve the {@link ApnsDevice apns user device}.
	 * @return the corresponding {@link ApnsDevice apns user device} dto, or null.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public ApnsDevice getApnsDeviceByDeviceToken(final String strDeviceToken) {
		// TODO add cache
		// checks whether there are null values.
		ExceptionUtil.checkForNull(strDeviceToken);
		// get session
		final Session session = ConfigurationUtil.getSession(ApnsDevice.class, ServerType.SLAVE);
		// get apns user device given parameters
		final Query query = session.createQuery("from ApnsDevice where DeviceToken=:deviceToken");
		query.setString("deviceToken", strDeviceToken);
		final ApnsDevice apnsDevice = HibernateQueryUtil.uniqueResult(ApnsDevice.class, session, query);
		return apnsDevice;
	}

	/**
	 * Retrieve a {@link SerializableMobileLogV2 mobile log v2} dto from database using parameters.<br/>
	 * <br/>
	 * <b>WARNING :</b> Existence of null values prevent of being retrieved.
	 * 
	 * @param guid
	 *            the {@link Guid} of the log considered.
	 * @return the corresponding {@link SerializableMobileLogV2} for the given parameters, or null.
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public SerializableMobileLogV2 getMobileLogV2ForGUID(final Guid guid) throws HibernateException,
			IllegalArgumentException {
		// TODO add cache
		// checks whether there are null values.
		ExceptionUtil.checkForNull(guid);
		// get session
		final Session session = ConfigurationUtil.getSession(SerializableMobileLogV2.class, ServerType.MASTER);
		// get mobile log given its guid
		final Query query = session.createQuery("from SerializableMobileLogV2 where Guid=:logGuid");
		query.setBinary("logGuid", guid.bytes());
		final SerializableMobileLogV2 existingLog =
				HibernateQueryUtil.uniqueResult(SerializableMobileLogV2.class, session, query);
		return existingLog;
	}

	public ApnsDevice getApnsDeviceByRegId(final String strRegId) {
		// TODO add cache
		// checks whether there are null values.
		ExceptionUtil.checkForNull(strRegId);
		// get session
		final Session session = ConfigurationUtil.getSession(ApnsDevice.class, ServerType.SLAVE);
		// get apns user device given parameters
		final Query query = session.createQuery("from ApnsDevice where RegId=:regId");
		query.setString("regId", strRegId);
		final ApnsDevice apnsDevice = HibernateQueryUtil.uniqueResult(ApnsDevice.class, session, query);
		return apnsDevice;
	}

	// endregion

}
