/*
 * Billing list entry that refers to a profile by id and exposes it through IProfileId, next to the
 * inherited administrator and listing date.
 */
package com.evsavia.data.dto.billing.billinglist;

import com.evsavia.data.dto.IProfileId;

public abstract class AbstractBillingListProfile extends AbstractBillingList implements IProfileId
{
    private static final long serialVersionUID = 5833442758481082542L;

	/**
	 * Primitive, so it reads as zero until set.
	 */
	protected long m_lProfileId;

    @Override
	public long getProfileId()
    {
        return m_lProfileId;
    }

    @Override
	public void setProfileId(long intProfileId)
    {
        this.m_lProfileId = intProfileId;
    }

}
