/*
 * Records that a profile is online through a given resource at a given time. The constructor
 * presets the resource to "desktop.unknown" and the online date to the moment of construction, so
 * an instance is complete before any setter runs; setters then overwrite those values.
 */
package com.evsavia.data.dto.online;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;
import java.util.Calendar;

public class OnlineResource extends AbstractIdObject {

    private static final long serialVersionUID = 5909033843327673381L;

    public long getProfileId() {
        return m_lProfileId;
    }

    public void setProfileId(long lProfileId) {
        m_lProfileId = lProfileId;
    }

    private long m_lProfileId;
    /**
     * A separate field from OnlineId's resource, since this class extends AbstractIdObject
     * directly.
     */
    private String m_strResource;

    private Timestamp m_dateOnline;

    public OnlineResource() {
        super();

        m_strResource = "desktop.unknown";

        // Built from the current epoch milliseconds, so the value reflects when the object was
        // constructed, not when it is later stored or read.
        m_dateOnline = new Timestamp(Calendar.getInstance().getTimeInMillis());
    }

    public String getResource() {
        return m_strResource;
    }

    public void setResource(String strResource) {
        m_strResource = strResource;
    }

    public Timestamp getDateOnline() {
        return m_dateOnline;
    }

    public void setDateOnline(Timestamp dateOnline) {
        m_dateOnline = dateOnline;
    }
}
