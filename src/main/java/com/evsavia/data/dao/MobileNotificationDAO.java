/*
 * Keeps a per-platform table linking profiles to APNS devices, plus notification and APNS status
 * logs. Public callers pass a device UDID, which is resolved to a device id through AvroDAO before
 * any table access. Registering or disabling a profile on a device reads existing rows through a
 * SLAVE session and then writes status changes or new rows through MASTER sessions, each write in
 * its own HibernateQueryUtil call. Log writes go straight to MASTER, and the latest-status query
 * reads from SLAVE.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.avro.ApnsDevice;
import com.evsavia.data.dto.logging.notification.APNSStatusLog;
import com.evsavia.data.dto.logging.notification.NotificationLog;
import com.evsavia.data.dto.profile.ProfileIdToMobileDevice;

import java.util.List;
import java.util.logging.Logger;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Mobile Notification DAO handles the retrieval and storing of mobile device
 * registrations and notification logs from the data repository
 */
public class MobileNotificationDAO {
	/**
	 * Shared by all instances; only getLatestDeviceStatus writes to it.
	 */
	private static final Logger m_logger = Logger
			.getLogger(MobileNotificationDAO.class.getName());

	/**
	 * Makes lProfileId the active profile for the device on this platform. For example, with rows
	 * (profile 5, active) and (profile 7, inactive), calling with profile 7 sets row 5 inactive,
	 * sets row 7 active and inserts nothing.
	 */
	public void saveProfileIdToMobileDevice(long lProfileId, String strUDID,
			long lPlatformId) {

		// An unknown UDID leaves the table unchanged.
		ApnsDevice device = new AvroDAO().getApnsDeviceByUDID(strUDID);
		if (device == null)
			return;

		// All rows for this device and platform, for every profile and status.
		List<ProfileIdToMobileDevice> listOldProfileIdToMobileDevice = getListProfileIdToMobileDevice(device.getId(), lPlatformId);

		if (listOldProfileIdToMobileDevice.size() == 0) {
			// This is the first profile to hit in the table
			saveProfileIdToMobileDevice(device.getId(), lPlatformId,
					lProfileId);
		} else {
			// Check if profile exists in the table
			// if exists and status is not active: update
			// if not exists: disable all other rows in the table and insert new
			// one
			boolean findProfile = false;
			// When the profile's own row is already active, the method returns at once, so rows
			// after it in the list are not visited.
			for (ProfileIdToMobileDevice oldProfileIdToMobileDevice : listOldProfileIdToMobileDevice) {
				// Inactive rows of other profiles need no change and are skipped.
				if (oldProfileIdToMobileDevice.getProfileId() == lProfileId || oldProfileIdToMobileDevice.getStatus()) {
					if (oldProfileIdToMobileDevice.getProfileId() == lProfileId) {
						findProfile = true;
						if (oldProfileIdToMobileDevice.getStatus() == false) {
							oldProfileIdToMobileDevice.setStatus(true);
							updateProfileIdToMobileDevice(oldProfileIdToMobileDevice);
						} else {
							return;
						}
					} else {
						if (oldProfileIdToMobileDevice.getStatus()) {
							oldProfileIdToMobileDevice.setStatus(false);
							updateProfileIdToMobileDevice(oldProfileIdToMobileDevice);
						}
					}
				}
			}
			// No row exists for this profile, so a new active row is inserted after the active
			// rows of other profiles were set inactive.
			if (!findProfile) {
				saveProfileIdToMobileDevice(device.getId(), lPlatformId,
						lProfileId);
			}
		}
	}

	/**
	 * Turns off one profile's row for the device; an unknown UDID, a missing row or an already
	 * inactive row leads to no write.
	 */
	public void disableProfileIdToMobileDevice(long lProfileId, String strUDID, long lPlatformId) {
		ApnsDevice device = new AvroDAO().getApnsDeviceByUDID(strUDID);
		if (device == null)
			return;
		ProfileIdToMobileDevice profileIdToMobileDevice = getProfileIdToMobileDevice(
				lProfileId, device.getId(), lPlatformId);
		if (profileIdToMobileDevice != null && profileIdToMobileDevice.getStatus()) {
			profileIdToMobileDevice.setStatus(false);
			updateProfileIdToMobileDevice(profileIdToMobileDevice);
		}
	}

	@SuppressWarnings("unchecked")
	private List<ProfileIdToMobileDevice> getListProfileIdToMobileDevice(
			long lDeviceId, long lPlatformId) {
		Session session = ConfigurationUtil.getSession(
				ProfileIdToMobileDevice.class, ServerType.SLAVE);
		// Matches every status, so the caller can reactivate an inactive row instead of inserting
		// a duplicate.
		Query query = session
				.createQuery("from ProfileIdToMobileDevice where DevicePlatformId=:platformId and DeviceId=:deviceId");
		query.setLong("platformId", lPlatformId);
		query.setLong("deviceId", lDeviceId);
		List<ProfileIdToMobileDevice> list = HibernateQueryUtil.list(
				ProfileIdToMobileDevice.class, session, query);
		return list;
	}

	private ProfileIdToMobileDevice getProfileIdToMobileDevice(long lProfileId, long lDeviceId, long lPlatformId) {
		Session session = ConfigurationUtil.getSession(
				ProfileIdToMobileDevice.class, ServerType.SLAVE);
		Query query = session
				.createQuery("from ProfileIdToMobileDevice where ProfileId=:profileId and DevicePlatformId=:platformId and DeviceId=:deviceId");
		query.setLong("profileId", lProfileId);
		query.setLong("platformId", lPlatformId);
		query.setLong("deviceId", lDeviceId);
		// The profile, platform and device ids together are expected to select one row.
		return HibernateQueryUtil.uniqueResult(ProfileIdToMobileDevice.class,
				session, query);
	}

	@SuppressWarnings("unchecked")
	public List<ProfileIdToMobileDevice> getListOfMobileDevices(long lProfileId) {
		Session session = ConfigurationUtil.getSession(
				ProfileIdToMobileDevice.class, ServerType.SLAVE);
		// Inactive rows are left out, so only devices currently linked to the profile are
		// returned.
		Query query = session
				.createQuery("from ProfileIdToMobileDevice where ProfileId=:profileId and Status=:status");
		query.setLong("profileId", lProfileId);
		query.setBoolean("status", true);
		List<ProfileIdToMobileDevice> list = HibernateQueryUtil.list(
				ProfileIdToMobileDevice.class, session, query);

		return list;
	}

	/**
	 * New rows always start active; argument order is device, platform, profile, unlike the public
	 * overload.
	 */
	private void saveProfileIdToMobileDevice(long lDeviceId, long lPlatformId,
			long lProfileId) {
		ProfileIdToMobileDevice profileIdToMobileDevice = new ProfileIdToMobileDevice();

		profileIdToMobileDevice.setDeviceId(lDeviceId);
		profileIdToMobileDevice.setDevicePlatformId(lPlatformId);
		profileIdToMobileDevice.setProfileId(lProfileId);
		profileIdToMobileDevice.setStatus(true);

		Session session = ConfigurationUtil.getSession(
				profileIdToMobileDevice.getClass(), ServerType.MASTER);

		HibernateQueryUtil.save(profileIdToMobileDevice, session);
	}

	private void updateProfileIdToMobileDevice(
			ProfileIdToMobileDevice oldProfileIdToMobileDevice) {
		Session session = ConfigurationUtil.getSession(
				oldProfileIdToMobileDevice.getClass(), ServerType.MASTER);

		// Persists the status flag changed by the caller on an already loaded row.
		HibernateQueryUtil.update(oldProfileIdToMobileDevice, session);
	}

	/**
	 * Save or updates notification log to DB
	 * 
	 * @param notificationLog
	 * @throws HibernateException
	 * @throws IllegalArgumentException
	 */
	public void saveOrUpdateNotificationLog(NotificationLog notificationLog)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(notificationLog);

		Session session = ConfigurationUtil.getSession(
				notificationLog.getClass(), ServerType.MASTER);

		HibernateQueryUtil.saveOrUpdate(notificationLog, session);
	}

	/**
	 * Uses save rather than saveOrUpdate, so each call is meant to add a new log row.
	 */
	public void saveAPNSStatusLog(APNSStatusLog statusLog)
			throws HibernateException, IllegalArgumentException {
		ExceptionUtil.checkForNull(statusLog);

		Session session = ConfigurationUtil.getSession(statusLog.getClass(),
				ServerType.MASTER);

		HibernateQueryUtil.save(statusLog, session);

	}

	@SuppressWarnings("unchecked")
	public List<APNSStatusLog> getLatestDeviceStatus(long lDeviceId) {
		Session session = ConfigurationUtil.getSession(APNSStatusLog.class,
				ServerType.SLAVE);
		// For each notification type the subquery finds that device's newest Timestamp, and the
		// outer query keeps rows whose Timestamp equals any of them. For example, with type A
		// newest at t3 and type B newest at t5, rows at t3 or t5 are returned.
		Query query = session
				.createQuery("from APNSStatusLog where DeviceId=:deviceId and Timestamp in (select max(Timestamp) from APNSStatusLog where DeviceId=:deviceId group by NotificationType)");
		query.setLong("deviceId", lDeviceId);

		List<APNSStatusLog> list = HibernateQueryUtil.list(APNSStatusLog.class,
				session, query);

		m_logger.finer("List< APNSStatusLog > to be returned for device_id "
				+ lDeviceId
				+ " from MobileNotificationDAO.getLatestDeviceStatus: \n"
				+ list.toString());

		return list;
	}

}
