/*
 * Profile tag holder carrying one int and one string value, with TAG constants that each keep a
 * fixed numeric id and VALUE_TYPE naming the two value kinds.
 */
package com.evsavia.data.dto.profile;

public class ProfileTags extends CompositeProfileTag
{
	private static final long serialVersionUID = -6480750257540470140L;
	
	private int m_intValue;
	private String m_strValue;
	
	public enum TAG {
		FEMALE_PW_ENABLED(1),
		MULTI_PRICE_PAYWALL(2) ;
		
		private final int m_intEnumId; 
		TAG(int intEnumId) {
			m_intEnumId = intEnumId;
		}
		/**
		 * Returns the id given in the declaration rather than the ordinal, so MULTI_PRICE_PAYWALL
		 * yields 2 although its ordinal is 1.
		 */
		public int getId() {
			return m_intEnumId;
		}
	}
	
	public enum VALUE_TYPE {
		INTEGER,
		STRING
	}
	
	public int getIntValue() {
		return m_intValue;
	}
	public void setIntValue(int intValue) {
		m_intValue = intValue;
	}
	public String getStringValue() {
		return m_strValue;
	}
	public void setStringValue(String strValue) {
		m_strValue = strValue;
	}
}
