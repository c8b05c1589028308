package com.evsavia.data.dto.logging.billing;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Bango log.
 */
public class BangoLog  implements Serializable
{
	/**
	 * This value keeps serialized logs readable across compatible changes. This class implements
	 * Serializable itself rather than extending AbstractLogObject.
	 */
	private static final long serialVersionUID = 3532451258775710289L;

	/**
	 * Log guid.
	 */
	private byte[] m_guid;

	/**
	 * Time
	 */
	private Timestamp m_tmstpTime;

	/**
	 * Profile id.
	 */
	private long m_lProfileId;

	/**
	 * Site id.
	 */
	private int m_intSiteId;

	/**
	 * Platform id.
	 */
	private int m_intPlatformId;

	/**
	 * Verified.
	 */
	private boolean m_boolVerified;

	/**
	 * Verified time.
	 */
	private long m_lVerifiedTime;

	/**
	 * The page viewed.
	 */
	private String m_strPageViewed;

	/**
	 * Page viewed time.
	 */
	private long m_lPageViewedTime;

	/**
	 * Is pay by bango.
	 */
	private boolean m_boolPayByBango;

	/**
	 * The pay by bango time.
	 */
	private long m_lPayByBangoTime;

	/**
	 * Approved.
	 */
	private boolean m_boolApproved;

	/**
	 * Approved time.
	 */
	private long m_lApprovedTime;

	/**
	 * Held as a long here, while the postback logs hold the Bango subscription id as an int, so
	 * copying it there needs a cast.
	 */
	private long m_lBangoSubscriptionId;

	/**
	 * Stored as given, with no check, and null until set.
	 */
	private String m_strFuKey;

	/**
	 * Method to get the log guid.
	 * 
	 * 
	 * @return m_guid.
	 */
	public byte[] getLogGuid() {
		// Returns the stored array itself, not a copy, so changes made by the caller alter this
		// log's guid.
		return m_guid;
	}

	/**
	 * Method to set the log guid.
	 * 
	 * 
	 * @param guid the m_guid to set.
	 */
	public void setLogGuid(byte[] guid) {
		// Keeps a reference to the caller's array, so the caller should not modify it after
		// handing it over.
		this.m_guid = guid;
	}

	/**
	 * Method to get the time.
	 * 
	 * 
	 * @return m_tmstpTime.
	 */
	public Timestamp getTime()
	{
		return m_tmstpTime;
	}

	/**
	 * Method to set the time.
	 * 
	 * 
	 * @param tmstpTime the m_tmstpTime to set.
	 */
	public void setTime(Timestamp tmstpTime)
	{
		// Timestamp is mutable and is kept by reference, so the caller should not change it
		// afterwards.
		this.m_tmstpTime = tmstpTime;
	}

	/**
	 * Method to get the profile id.
	 * 
	 * 
	 * @return m_lProfileId.
	 */
	public long getProfileId()
	{
		return m_lProfileId;
	}

	/**
	 * Method to set the profile id.
	 * 
	 * 
	 * @param lProfileId the m_lProfileId to set.
	 */
	public void setProfileId(long lProfileId)
	{
		this.m_lProfileId = lProfileId;
	}

	/**
	 * Method to get the site id.
	 * 
	 * 
	 * @return m_intSiteId.
	 */
	public int getSiteId()
	{
		return m_intSiteId;
	}

	/**
	 * Method to set the site id.
	 * 
	 * 
	 * @param intSiteId the m_intSiteId to set.
	 */
	public void setSiteId(int intSiteId)
	{
		this.m_intSiteId = intSiteId;
	}

	/**
	 * Method to get the platform id.
	 * 
	 * 
	 * @return m_intPlatformId.
	 */
	public int getPlatformId()
	{
		return m_intPlatformId;
	}

	/**
	 * Method to set the platform id.
	 * 
	 * 
	 * @param intPlatformId the m_intPlatformId to set.
	 */
	public void setPlatformId(int intPlatformId)
	{
		this.m_intPlatformId = intPlatformId;
	}

	/**
	 * Method to get the verified flag.
	 * 
	 * 
	 * @return m_boolVerified.
	 */
	public boolean getVerified()
	{
		return m_boolVerified;
	}

	/**
	 * Method to set the verified flag.
	 * 
	 * 
	 * @param boolVerified the m_boolVerified to set.
	 */
	public void setVerified(boolean boolVerified)
	{
		// The flag and its time are set separately and nothing here keeps them consistent, so set
		// both together.
		this.m_boolVerified = boolVerified;
	}

	/**
	 * Method to get the verified time.
	 * 
	 * 
	 * @return m_lVerifiedTime.
	 */
	public long getVerifiedTime()
	{
		return m_lVerifiedTime;
	}

	/**
	 * Method to set the verified time.
	 * 
	 * 
	 * @param lVerifiedTime the m_lVerifiedTime to set.
	 */
	public void setVerifiedTime(long lVerifiedTime)
	{
		// A long, so an unset time reads as 0 rather than null. The unit is whatever the caller
		// supplies.
		this.m_lVerifiedTime = lVerifiedTime;
	}

	/**
	 * Method to get the page viewed.
	 * 
	 * 
	 * @return m_strPageViewed.
	 */
	public String getPageViewed()
	{
		return m_strPageViewed;
	}

	/**
	 * Method to set the page viewed.
	 * 
	 * 
	 * @param strPageViewed the m_strPageViewed to set.
	 */
	public void setPageViewed(String strPageViewed)
	{
		this.m_strPageViewed = strPageViewed;
	}

	/**
	 * Method to get the page viewed time.
	 * 
	 * 
	 * @return m_lPageViewedTime.
	 */
	public long getPageViewedTime()
	{
		return m_lPageViewedTime;
	}

	/**
	 * Method to set the page viewed time.
	 * 
	 * 
	 * @param lPageViewedTime the m_lPageViewedTime to set.
	 */
	public void setPageViewedTime(long lPageViewedTime)
	{
		this.m_lPageViewedTime = lPageViewedTime;
	}

	/**
	 * Method to get the pay by bango flag.
	 * 
	 * 
	 * @return m_boolPayByBango.
	 */
	public boolean getPayByBango()
	{
		return m_boolPayByBango;
	}

	/**
	 * Method to set the pay by bango flag.
	 * 
	 * 
	 * @param boolPayByBango the m_boolPayByBango to set.
	 */
	public void setPayByBango(boolean boolPayByBango)
	{
		// Set together with the pay by bango time, since neither setter updates the other.
		this.m_boolPayByBango = boolPayByBango;
	}

	/**
	 * Method to get the pay by bango time.
	 * 
	 * 
	 * @return m_lPayByBangoTime.
	 */
	public long getPayByBangoTime()
	{
		return m_lPayByBangoTime;
	}

	/**
	 * Method to set the pay by bango time.
	 * 
	 * 
	 * @param lPayByBangoTime the m_lPayByBangoTime to set.
	 */
	public void setPayByBangoTime(long lPayByBangoTime)
	{
		this.m_lPayByBangoTime = lPayByBangoTime;
	}

	/**
	 * Method to get the approved flag.
	 * 
	 * 
	 * @return m_boolApproved.
	 */
	public boolean getApproved()
	{
		return m_boolApproved;
	}

	/**
	 * Method to set the approved flag.
	 * 
	 * 
	 * @param boolApproved the m_boolApproved to set.
	 */
	public void setApproved(boolean boolApproved)
	{
		// Set together with the approved time, as for the other flag pairs.
		this.m_boolApproved = boolApproved;
	}

	/**
	 * Method to get the approved time.
	 * 
	 * 
	 * @return m_lApprovedTime.
	 */
	public long getApprovedTime()
	{
		return m_lApprovedTime;
	}

	/**
	 * Method to set the approved time.
	 * 
	 * 
	 * @param lApprovedTime the m_lApprovedTime to set.
	 */
	public void setApprovedTime(long lApprovedTime)
	{
		this.m_lApprovedTime = lApprovedTime;
	}

	/**
	 * Method to get the bango subscription id.
	 * 
	 * 
	 * @return m_lBangoSubscriptionId.
	 */
	public long getBangoSubscriptionId() {
		return m_lBangoSubscriptionId;
	}

	/**
	 * Method to set the bango subscription id.
	 * 
	 * 
	 * @param bangoSubscriptionId the m_lBangoSubscriptionId to set.
	 */
	public void setBangoSubscriptionId(long bangoSubscriptionId) {
		this.m_lBangoSubscriptionId = bangoSubscriptionId;
	}

	/**
	 * Method to get the fu key.
	 * 
	 * 
	 * @return m_strFuKey.
	 */
	public String getFuKey()
	{
		return m_strFuKey;
	}

	/**
	 * Method to set the fu key.
	 * 
	 * 
	 * @param strFuKey the m_strFuKey to set.
	 */
	public void setFuKey(String strFuKey)
	{
		this.m_strFuKey = strFuKey;
	}
}
