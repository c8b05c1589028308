/*
 * Holds share-wide settings: a default partner share count, a maximum profile share count, and
 * Elasticsearch hosts, cluster name and index. The fields are plain values that the setters
 * overwrite one by one.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;

public class ProfileShareSettings extends AbstractIdObject {
	private static final long serialVersionUID = 4524844324896237844L;
	
	/**
	 * Both counts default to 0 and accept any long, including negatives. Nothing here keeps the
	 * default partner count within the maximum profile count.
	 */
	private long m_lDefaultPartnerShareCount;
	private long m_lMaxProfileShareCount;
	/**
	 * The hosts are kept as one unparsed string, and this class does no splitting or format check.
	 */
	private String m_strElasticsearchHosts;
	private String m_strElasticsearchClusterName;
	private String m_strElasticsearchIndex;
	
	/**
	 * Only the superclass constructor runs, so the three Elasticsearch strings start null.
	 */
	public ProfileShareSettings() {
		super();
	}

	public long getDefaultPartnerShareCount() {
		return m_lDefaultPartnerShareCount;
	}

	public void setDefaultPartnerShareCount(long lDefaultPartnerShareCount) {
		this.m_lDefaultPartnerShareCount = lDefaultPartnerShareCount;
	}

	public long getMaxProfileShareCount() {
		return m_lMaxProfileShareCount;
	}

	public void setMaxProfileShareCount(long lMaxProfileShareCount) {
		this.m_lMaxProfileShareCount = lMaxProfileShareCount;
	}

	public String getElasticsearchHosts() {
		return m_strElasticsearchHosts;
	}

	public void setElasticsearchHosts(String strElasticsearchHosts) {
		this.m_strElasticsearchHosts = strElasticsearchHosts;
	}

	public String getElasticsearchClusterName() {
		return m_strElasticsearchClusterName;
	}

	public void setElasticsearchClusterName(String strElasticsearchClusterName) {
		this.m_strElasticsearchClusterName = strElasticsearchClusterName;
	}

	public String getElasticsearchIndex() {
		return m_strElasticsearchIndex;
	}

	public void setElasticsearchIndex(String strElasticsearchIndex) {
		this.m_strElasticsearchIndex = strElasticsearchIndex;
	}
}
