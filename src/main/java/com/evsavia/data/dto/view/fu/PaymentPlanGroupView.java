package com.evsavia.data.dto.view.fu;

import com.evsavia.data.dto.fu.PaymentPlanGroup;

import java.util.List;

/**
 *
 *         "PaymentPlanGroupView" is a view object that is designed to holder all of
 *         F/U CDCRule information of the selected PaymentPlan
 *         exp, PaymentPlanGroup etc
 */
public class PaymentPlanGroupView extends AbstractGroupView {

	/**
	 * Null until set. The setter keeps the caller's list rather than a copy.
	 */
	private List<PaymentPlanGroup> m_listPaymentPlanGroup;

	public List<PaymentPlanGroup> getPaymentPlanGroup() {
		return m_listPaymentPlanGroup;
	}

	public void setPaymentPlanGroup(final List<PaymentPlanGroup> listPaymentPlanGroup) {
		this.m_listPaymentPlanGroup = listPaymentPlanGroup;
	}
}
