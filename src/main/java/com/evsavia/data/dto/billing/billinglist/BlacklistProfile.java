/*
 * Concrete blacklist entry for a profile; it adds no state to its parent.
 */
package com.evsavia.data.dto.billing.billinglist;

public class BlacklistProfile extends AbstractBillingListProfile
{
    private static final long serialVersionUID = 651931147406619045L;
}
