/*
 * Describes one component as a mutable bean: template path, name, description, platform, owning
 * site id, parent id, component type and a set of user action methods. A nested ID enum gives
 * fixed numeric ids to named components. Setters store whatever reference they receive, without
 * copying it or checking for null.
 */
package com.evsavia.data.dto.component;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.mainwebsite.Platform;
import com.evsavia.data.dto.security.UserActionMethod;

import java.util.Set;

public class Component
	extends AbstractIdObject
{
	private static final long serialVersionUID = 568765744004399733L;
	
	private String m_strTemplatePath;
	
	private String m_strName;
	
	private String m_strDescription;

	private Platform m_platform;

	/**
	 * Set to 0 explicitly; the parent id also starts at 0 because it is an uninitialized long.
	 */
	private long m_lSiteId = 0;
	
	private ComponentType m_ComponentType;
	
	private Set<UserActionMethod> m_setUserActionMethods;

	private long m_lParentId;
	
	public Set<UserActionMethod> getUserActionMethods()
	{
		return m_setUserActionMethods;
	}

	public void setUserActionMethods(Set<UserActionMethod> setUserActionMethods)
	{
		// Stores the caller's Set itself, so any later change the caller makes to that set shows
		// through getUserActionMethods.
		m_setUserActionMethods = setUserActionMethods;
	}

	public String getTemplatePath()
	{
		return m_strTemplatePath;
	}

	public void setTemplatePath(String strTemplatePath)
	{
		m_strTemplatePath = strTemplatePath;
	}
	
	/**
	 * @return the strName
	 */
	public String getName()
	{
		return m_strName;
	}

	/**
	 * @param strName the strName to set
	 */
	public void setName(String strName)
	{
		m_strName = strName;
	}

	/**
	 * @return the strDescription
	 */
	public String getDescription()
	{
		return m_strDescription;
	}

	/**
	 * @param strDescription the strDescription to set
	 */
	public void setDescription(String strDescription)
	{
		m_strDescription = strDescription;
	}

	/**
	 * @return the platform
	 */
	public Platform getPlatform()
	{
		return m_platform;
	}

	/**
	 * @param platform the platform to set
	 */
	public void setPlatform(Platform platform)
	{
		m_platform = platform;
	}

	/**
	 * @return the lSiteId
	 */
	public long getSiteId()
	{
		return m_lSiteId;
	}

	/**
	 * @param lSiteId the lSiteId to set
	 */
	public void setSiteId(long lSiteId)
	{
		m_lSiteId = lSiteId;
	}

	/**
	 * @return the lParentId
	 */
	public long getParentId()
	{
		return m_lParentId;
	}

	/**
	 * @param lParentId the lParentId to set
	 */
	public void setParentId(long lParentId)
	{
		m_lParentId = lParentId;
	}

	public ComponentType getComponentType()
	{
		return m_ComponentType;
	}

	public void setComponentType(ComponentType ComponentType)
	{
		m_ComponentType = ComponentType;
	}

	/**
	 * Each constant carries an explicit id that differs from its ordinal(). For example,
	 * PERMISSION has ordinal 0 but id 1, and REGISTRATION has ordinal 12 but id 20 because the ids
	 * jump from 12 to 20.
	 */
	public enum ID {
		PERMISSION(1),
		LOREAI(2),
		BILLING(3),
		PUBLISHING_TEST(4),
		WELCOME_MAILER(5),
		MOBILE_BILLING(6),
		PAYWALL_FLOW(7),
		MOBILE_PAYWALL(8),
		MULTI_PLATFORM_PAYWALL(9),
		ANDROID_PAYWALL(10),
		CHAT_THROTTLE(11),
		WVM_NEW_COUNTER(12),

		REGISTRATION(20),
		REGISTRATION_S(21),
		PROFILE_PHOTOS(22),
		REGISTRATION_M(23),
		REGISTRATION_MDA(24),
		IIM_COUNTER_RESET(25);

		private final long m_lIndex;

		ID(long lIndex) {
			this.m_lIndex = lIndex;
		}

		/**
		 * Returns the assigned id. Use it instead of ordinal() wherever the numeric value matters,
		 * since inserting a constant would shift the ordinals but not these ids.
		 */
		public long getId() {
			return this.m_lIndex;
		}
	}

}
