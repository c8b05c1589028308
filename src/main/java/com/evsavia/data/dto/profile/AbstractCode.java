/*
 * Abstract base for active code objects that adds one localization property string, set and read
 * as given, on top of the state inherited from the active-object base.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveObject;

public abstract class AbstractCode extends AbstractActiveObject {
    private static final long serialVersionUID = 6485559662325668189L;

    /*
     * Used to localize value on site
     */
    protected String m_strLocalizationProperty;

    public String getLocalizationProperty() {
        return m_strLocalizationProperty;
    }

    public void setLocalizationProperty(final String strLocalizationProperty) {
        m_strLocalizationProperty = strLocalizationProperty;
    }
}
