package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;

public class ProfileSource extends AbstractIdObject {
	/**
	 * Package-private access still works, because serialization finds serialVersionUID under any
	 * access modifier as long as it is static final long.
	 */
	static final long serialVersionUID = -3219501359584992619L;
	private String m_strName;
	private String m_strDescription;

	public ProfileSource() {
		super();
	}

	/**
	 * Get the source Name.
	 */
	public String getName() {
		return m_strName;
	}

	/**
	 * Set the source Name.
	 */
	public void setName(final String strName) {
		m_strName = strName;
	}
	
	/**
	 * Get the description.
	 */
	public String getDescription() {
		return m_strDescription;
	}

	/**
	 * Set the description.
	 */
	public void setDescription(final String strDescription) {
		m_strDescription = strDescription;
	}
}
