/*
 * Two free-text essays, each limited to 1500 characters by Size; min 0 adds no lower bound, so
 * empty and null values both pass, and the setters perform no checks of their own.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;

import javax.validation.constraints.Size;

public class ProfileEssays extends AbstractIdObject implements INotIdChecked {
    private static final long serialVersionUID = 6564455117088334861L;

    /**
     * E.g. a 1500-character essay passes and a 1501-character one fails.
     */
    @Size(min = 0, max = 1500, message = "{profile.essay_between_0_and_1500}")
    private String m_strAboutMyself;

    @Size(min = 0, max = 1500, message = "{profile.essay_between_0_and_1500}")
    private String m_strLookingFor;

    public String getAboutMyself() {
        return m_strAboutMyself;
    }

    public void setAboutMyself(final String strAboutMyself) {
        m_strAboutMyself = strAboutMyself;
    }

    public String getLookingFor() {
        return m_strLookingFor;
    }

    public void setLookingFor(final String strLookingFor) {
        m_strLookingFor = strLookingFor;
    }
}
