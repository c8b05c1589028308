/*
 * One criterion entry of a rule: the owning rule's id, the criterion name, its value, whether it
 * is negated, and the RuleType it belongs to. PaymentPlanRule sets the type to PPG after adding
 * the entry.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.AbstractIdObject;

public class RuleCriteriaValue extends AbstractIdObject {
	private static final long serialVersionUID = 6849871409024277628L;

	private long m_lRuleId;
	private String m_strCriteria;
	private String m_strValue;
	/**
	 * Null until setRuleType is called.
	 */
	private RuleType m_ruleType;
	/**
	 * Backs getNegation and setNegation, and defaults to false, so a criterion is not negated
	 * unless set.
	 */
	private boolean m_boolNegagion;

	public long getRuleId() {
		return m_lRuleId;
	}
	public void setRuleId(long lRuleId) {
		m_lRuleId = lRuleId;
	}
	public String getCriteria() {
		return m_strCriteria;
	}
	public void setCriteria(String strCriteria) {
		m_strCriteria = strCriteria;
	}
	public String getValue() {
		return m_strValue;
	}
	public void setValue(String strValue) {
		m_strValue = strValue;
	}
	public boolean getNegation() {
		return m_boolNegagion;
	}
	public void setNegation(boolean boolNegation) {
		m_boolNegagion = boolNegation;
	}
	public RuleType getRuleType() {
		return m_ruleType;
	}
	/**
	 * @param ruleType - one of the following: {@link RuleType#FUT},
	 * {@link RuleType#PPG}, {@link RuleType#TRAFFIC}, {@link RuleType#GROUP}
	 * @see RuleType
	 */
	public void setRuleType(RuleType ruleType) {
		m_ruleType = ruleType;
	}
}
