/*
 * Active object carrying a string value. Equality and hashing use only the id and the active flag,
 * so the value text never affects them.
 */
package com.evsavia.data.dto;

public abstract class AbstractActiveValueObject extends AbstractActiveObject {
	
	private static final long serialVersionUID = 2063576873651674054L;
	
	protected String m_strValue;
	
	@Override
	public boolean equals(Object object) {
		boolean boolEquals = true;
		if (object == null) {
			boolEquals = false;
		}
		else {
			try {
				// Equal only for the exact same runtime class with matching id and active flag, so
				// a subclass instance never equals a parent instance.
				if (!object.getClass().equals(getClass())
						|| (((AbstractActiveValueObject) object).getId() != m_lId)
						|| (((AbstractActiveValueObject) object).getActive() != m_boolActive)) {
					boolEquals = false;
				}
			} catch (Exception ex) {
				boolEquals = false;
			}
		}
		return boolEquals;
	}

	@Override
	public int hashCode() {
		int intResult = 13;
		// Folds both halves of the 64-bit id into the int, the same way Long.hashCode does.
		intResult = 37 * intResult + (int) (m_lId ^ (m_lId >>> 32));
		intResult = 37 * intResult + (m_boolActive ? 0 : 1);
		return intResult;
	}	
	
	public boolean isRatherNotSay() {
		return (m_lId == 2L);
	}
	
	public String getValue() {
		return m_strValue;
	}
	
	public void setValue(String value) {
		this.m_strValue = value;
	}
	
	@Override
	public String toString() {
		return m_strValue;
	}
}
