/*
 * Gender lookup value whose male and female tests compare the inherited id with fixed ids, 2 and
 * 3; any other id answers false to both. Its getValue and setValue overrides only read and write
 * the inherited value field.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.IBoundsChecked;

public class Gender extends AbstractActiveValueUnknownObject implements IBoundsChecked {
    private static final long serialVersionUID = 2023943784798461479L;

    public boolean isFemale() {
        return m_lId == 3L;
    }

    public boolean isMale() {
        return m_lId == 2L;
    }

    @Override
    public String getValue() {
        return m_strValue;
    }

    @Override
    public void setValue(final String strValue) {
        m_strValue = strValue;
    }
}
