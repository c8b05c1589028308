/*
 * Links a profile to a city id and name, and remembers the city id held before the last change.
 * The inherited object id and the profile id share one field here, so setId and setProfileId are
 * interchangeable.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;
import com.evsavia.data.dto.IProfileId;

public class ProfileCity extends AbstractIdObject implements INotIdChecked, IProfileId {
    private static final long serialVersionUID = 2399581995229771516L;

    /**
     * -1 means no city has been set yet, so after the first setCityId the previous id is still -1.
     */
    private long m_lCityId = -1L;
    private long m_lPreviousCityId = -1L;
    private long m_lProfileId;

    private String m_strCityName;

    public long getCityId() {
        return m_lCityId;
    }

    public void setCityId(final long lCityId) {
        // Every call shifts the current id into previous, even when the new value is the same;
        // e.g. setting 7 then 9 leaves previous at 7, and setting 9 again makes previous 9.
        m_lPreviousCityId = m_lCityId;
        m_lCityId = lCityId;
    }

    public long getPreviousCityId() {
        return m_lPreviousCityId;
    }

    public String getCityName() {
        return m_strCityName;
    }

    public void setCityName(final String strCityName) {
        m_strCityName = strCityName;
    }

    // The id of this object is the profile id
    @Override
    public long getId() {
        return m_lProfileId;
    }

    @Override
    public void setId(final long intId) {
        m_lProfileId = intId;
    }

    /*
     * (non-Javadoc)
     * @see com.evsavia.data.dto.IProfileId#getProfileId()
     */
    @Override
    public long getProfileId() {
        return m_lProfileId;
    }

    /*
     * (non-Javadoc)
     * @see com.evsavia.data.dto.IProfileId#setProfileId(long)
     */
    @Override
    public void setProfileId(final long lProfileId) {
        m_lProfileId = lProfileId;
    }
}
