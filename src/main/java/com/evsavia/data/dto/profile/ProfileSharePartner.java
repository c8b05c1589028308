/*
 * Describes a share partner on top of AbstractActiveObject: a name, an exporter, a description, an
 * API URL and a campaign URL string, search and sort criteria, a share count and a current flag.
 * Each setter overwrites its own field independently, with no validation and no link between
 * fields.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveObject;

public class ProfileSharePartner extends AbstractActiveObject {
	private static final long serialVersionUID = 9062046064670101914L;
	private String m_strName;
	private String m_strExporter;
	private String m_strDescription;
	private String m_strApiUrl;
	private String m_strCampaignUrlString;
	
	/**
	 * The search and sort criteria are stored as raw strings, and this class neither parses nor
	 * checks them.
	 */
	private String m_strSearchCriteria;
	private String m_strSortCriteria;
	
	/**
	 * This starts at 0 and setShareCount replaces it outright, with no increment or range check.
	 */
	private long m_lShareCount;
	
	/**
	 * This is false until setCurrent(true) is called; because the getter uses a get prefix, bean
	 * introspection still exposes it as the property current.
	 */
	private boolean m_boolCurrent;
	
	/**
	 * Only the superclass constructor runs, so every String here starts null.
	 */
	public ProfileSharePartner() {
		super();
	}
	
	public String getName() {
		return m_strName;
	}
	
	public void setName(final String strName) {
		this.m_strName = strName;
	}
	
	public String getExporter() {
		return m_strExporter;
	}
	
	public void setExporter(final String mStrExporter) {
		this.m_strExporter = mStrExporter;
	}
	
	public String getDescription() {
		return m_strDescription;
	}
	
	public void setDescription(final String strDescription) {
		this.m_strDescription = strDescription;
	}
	
	public String getApiUrl() {
		return m_strApiUrl;
	}
	
	public void setApiUrl(final String strApiUrl) {
		this.m_strApiUrl = strApiUrl;
	}
	
	public String getCampaignUrlString() {
		return m_strCampaignUrlString;
	}
	
	public void setCampaignUrlString(final String strCampaignUrlString) {
		this.m_strCampaignUrlString = strCampaignUrlString;
	}
	
	public String getSearchCriteria() {
		return m_strSearchCriteria;
	}
	
	public void setSearchCriteria(final String strSearchCriteria) {
		this.m_strSearchCriteria = strSearchCriteria;
	}
	
	public String getSortCriteria() {
		return m_strSortCriteria;
	}
	
	public void setSortCriteria(final String mStrSortCriteria) {
		this.m_strSortCriteria = mStrSortCriteria;
	}
	
	/**
	 * @return the shareCount
	 */
	public long getShareCount() {
		return m_lShareCount;
	}

	/**
	 * @param lShareCount
	 *          the shareCount to set
	 */
	public void setShareCount(final long lShareCount) {
		this.m_lShareCount = lShareCount;
	}

	/**
	 * @return the current
	 */
	public boolean getCurrent() {
		return m_boolCurrent;
	}

	/**
	 * @param boolCurrent
	 *          the current to set
	 */
	public void setCurrent(final boolean boolCurrent) {
		this.m_boolCurrent = boolCurrent;
	}
}
