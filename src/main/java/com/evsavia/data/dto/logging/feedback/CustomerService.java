/*
 * Pairs a named log entry with one CustomerServiceTopic, an IBoundsChecked type, which is why it
 * declares IBoundsCheckedContainer. The accessors pass the reference through, and null is
 * accepted.
 */
package com.evsavia.data.dto.logging.feedback;

import com.evsavia.data.dto.IBoundsCheckedContainer;
import com.evsavia.data.dto.logging.AbstractNameLogObject;

public class CustomerService extends AbstractNameLogObject implements IBoundsCheckedContainer
{
	private static final long serialVersionUID = -722260928015696969L;
	private CustomerServiceTopic m_customerServiceTopic;

	public CustomerServiceTopic getCustomerServiceTopic()
	{
		return m_customerServiceTopic;
	}

	public void setCustomerServiceTopic(CustomerServiceTopic customerServiceTopic)
	{
		this.m_customerServiceTopic = customerServiceTopic;
	}
}
