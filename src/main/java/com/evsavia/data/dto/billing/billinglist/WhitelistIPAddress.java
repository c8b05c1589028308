/*
 * Concrete whitelist entry for an address; it adds no state to its parent.
 */
package com.evsavia.data.dto.billing.billinglist;

public class WhitelistIPAddress extends AbstractBillingListIPAddress
{
    private static final long serialVersionUID = 5825505228365747420L;
}
