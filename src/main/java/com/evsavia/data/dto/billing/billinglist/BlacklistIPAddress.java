/*
 * Concrete blacklist entry for an address; it adds no state to its parent.
 */
package com.evsavia.data.dto.billing.billinglist;

public class BlacklistIPAddress extends AbstractBillingListIPAddress
{
    private static final long serialVersionUID = -2506217166120090028L;
}
