/*
 * Base for named geographic entities. It sorts by name, prints its name, and exposes the name as
 * its value. It always reports itself as active.
 */
package com.evsavia.data.dto.geo;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;

public abstract class AbstractGeoObject extends AbstractActiveValueUnknownObject implements Comparable<AbstractGeoObject> {
	private static final long serialVersionUID = -2709205220618418921L;

	protected String m_strName;
	
	@Override
	public int compareTo(AbstractGeoObject ago) {
		String strName = ago.getName();
		// Uses case-sensitive String order, so a null name on this object throws
		// NullPointerException.
		return m_strName.compareTo(strName);
	}
	
	@Override
	public String toString() {
		return getName();
	}
	
	@Override
	public boolean getActive() {
		return true;
	}
	
	@Override
	public void setActive(boolean blnIgnored) {
	}
	
	public String getName() {
		return m_strName;
	}
	public void setName(String strName) {
		m_strName = strName;
	}
	
	@Override
	public String getValue() {
		return getName();
	}
	@Override
	public void setValue(String strValue) {
		setName(strValue);
	}
}
