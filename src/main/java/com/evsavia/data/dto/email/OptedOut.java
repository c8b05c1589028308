/*
 * An EmailId that also records when the opt-out happened, stamped with the current time at
 * construction.
 */
package com.evsavia.data.dto.email;

import java.sql.Timestamp;
import java.util.Objects;

public class OptedOut extends EmailId {
	private static final long serialVersionUID = 3621286975804235501L;
	private java.sql.Timestamp m_tstampTime;

    public OptedOut() {
        super();
        
        m_tstampTime = new java.sql.Timestamp(System.currentTimeMillis());
    }
    
    public Timestamp getTime() {
        return m_tstampTime;
    }
    
    public void setTime(Timestamp tstampTime) {
        m_tstampTime = tstampTime;
    }
    
    @Override
	public boolean equals(Object objCompare)
    {
        if(this == objCompare) return true;
        
        if(!(objCompare instanceof OptedOut)) return false;
        
        OptedOut optOut = (OptedOut) objCompare;
        
        if(Objects.equals(getEmailType(), optOut.getEmailType()) == false || getProfileId() != optOut.getProfileId()) return false;
        
        return true;
    }
    
    @Override
    public String toString() {
        // Prints the type's id, or the literal null when no type is set.
        if (getEmailType() != null)
            return getProfileId() + ", " + getEmailType().getId() + ", " + getTime();
        else
            return getProfileId() + ", " + "null" + ", " + getTime();
    }

}
