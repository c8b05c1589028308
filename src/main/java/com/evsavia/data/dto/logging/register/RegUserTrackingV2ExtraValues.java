/*
 * Holds one extra name/value pair of the kind kept in a RegUserTrackingV2 record's extra-values
 * set. Equality and hashing use the id and field name but never the value, so a set keeps at most
 * one pair per id and name.
 */
package com.evsavia.data.dto.logging.register;

import java.io.Serializable;

public class RegUserTrackingV2ExtraValues implements Serializable {

	static final long serialVersionUID = 395161680182385937L;

	private int intId = -1;
	private String m_strFieldName;
	private String m_strFieldValue;

	/** default constructor */
	public RegUserTrackingV2ExtraValues() {

	}

	public int getId() {
		return intId;
	}

	public void setId(int intId) {
		this.intId = intId;
	}

	public String getFieldName() {
		return this.m_strFieldName;
	}

	public void setFieldName(String m_strFieldName) {
		this.m_strFieldName = m_strFieldName;
	}

	public String getFieldValue() {
		return m_strFieldValue;
	}

	public void setFieldValue(String m_strFieldValue) {
		this.m_strFieldValue = m_strFieldValue;
	}

	/**
	 * For id 7, name "color" and value "red" this gives "7, color, red"; null parts print as
	 * "null".
	 */
	public String toString() {
		return getId() + ", " + getFieldName() + ", " + getFieldValue();
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof RegUserTrackingV2ExtraValues)) {
			return false;
		}
		RegUserTrackingV2ExtraValues o = (RegUserTrackingV2ExtraValues) object;
		// When the ids match, this side's field name must be non-null; a null name on the other
		// side simply yields false.
		return getId() == o.getId() && getFieldName().equals(o.getFieldName());

	}

	public int hashCode() {
		int intResult = 17;
		intResult = 37 * intResult + (new Long(getId())).hashCode();
		// A null name adds 0, so id -1 with no name gives 37 * 629 = 23273.
		intResult = 37 * intResult + (this.getFieldName() == null ? 0 : this.getFieldName().hashCode());
		return intResult;
	}
}
