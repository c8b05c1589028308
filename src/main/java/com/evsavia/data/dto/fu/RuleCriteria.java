/*
 * Holds one criterion name under an inherited id, with no value, negation or rule type attached.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.AbstractIdObject;

public class RuleCriteria extends AbstractIdObject {
	private static final long serialVersionUID = -8723208964823591935L;

	private String m_strCriteria;

	public String getCriteria() {
		return m_strCriteria;
	}
	public void setCriteria(String strCriteria) {
		m_strCriteria = strCriteria;
	}
}
