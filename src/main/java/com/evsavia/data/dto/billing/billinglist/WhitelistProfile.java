/*
 * Concrete whitelist entry for a profile; it adds no state to its parent.
 */
package com.evsavia.data.dto.billing.billinglist;

public class WhitelistProfile extends AbstractBillingListProfile
{
    private static final long serialVersionUID = -2142960563329306429L;
}
