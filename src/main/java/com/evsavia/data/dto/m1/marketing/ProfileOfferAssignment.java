/*
 * Links a profile to an offer by their two ids and records when the assignment was made; it has no
 * id of its own and no AbstractIdObject base.
 */
package com.evsavia.data.dto.m1.marketing;

import java.io.Serializable;
import java.sql.Timestamp;

public class ProfileOfferAssignment implements Serializable
{
    private static final long serialVersionUID = -726242295303041020L;

    private long m_lOfferId;

    private long m_lProfileId;

    /**
     * The getter returns this same Timestamp object and the setter stores the one passed in, so
     * any change made to it later through either reference shows up here.
     */
    private Timestamp l_tmstpAssignmentDate;

    public long getProfileId()
    {
        return m_lProfileId;
    }

    public void setProfileId(long lProfileId)
    {
        this.m_lProfileId = lProfileId;
    }

    public long getOfferId()
    {
        return m_lOfferId;
    }

    public void setOfferId(long lOfferId)
    {
        this.m_lOfferId = lOfferId;
    }

    public Timestamp getAssignmentDate()
    {
        return l_tmstpAssignmentDate;
    }

    public void setAssignmentDate(Timestamp tmstpAssignmentDate)
    {
        this.l_tmstpAssignmentDate = tmstpAssignmentDate;
    }
}
