/*
 * Rule subclass whose added criteria are all marked as PPG.
 */
package com.evsavia.data.dto.fu;

public class PaymentPlanRule extends AbstractRule<PaymentPlanRule> {
	private static final long serialVersionUID = -1533084868801703613L;

	@Override
	public void addCriteria(String strCriteria, String strValue, boolean boolNot) {
		super.addCriteria(strCriteria, strValue, boolNot);
		// Runs after the base call, since the entry must already be in the map or get returns null
		// and this line throws.
		m_mapRuleCriteria.get(strCriteria).setRuleType(RuleType.PPG);
	}
}
