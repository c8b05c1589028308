/*
 * Describes one block of extra time granted to a subscription: when it starts, how long it lasts,
 * and what kind of time it is. The subscription is referred to by id. Its accessors store values
 * as given without checks.
 */
package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class SubscriptionTimeAdjustment extends AbstractIdObject {

	private static final long serialVersionUID = 1435707452439330867L;

	protected Timestamp m_tstampStartTime;
    protected int m_intDuration;
    /**
     * Reuses RebillType, so the kind of free time is one of MONTHLY, NONE or TIMED.
     */
    protected RebillType m_enumFreeTimeType;
    /**
     * Points back by id to the subscription that holds this adjustment in its time adjustment set.
     */
    protected long m_lSubscriptionId;

    public Timestamp getStartTime() {
        return m_tstampStartTime;
    }

    public void setStartTime(Timestamp startTime) {
        m_tstampStartTime = startTime;
    }

    public int getDuration() {
        return m_intDuration;
    }

    public void setDuration(int duration) {
        m_intDuration = duration;
    }

    public RebillType getFreeTimeType() {
        return m_enumFreeTimeType;
    }

    public void setFreeTimeType(RebillType freeTimeType) {
        m_enumFreeTimeType = freeTimeType;
    }

    public long getSubscriptionId() {
        return m_lSubscriptionId;
    }

    public void setSubscriptionId(long subscriptionId) {
        m_lSubscriptionId = subscriptionId;
    }
}
