/*
 * Reference value for a kind of email, adding an EmailGroup and a URL string to the fields
 * inherited from AbstractActiveValueObject, and marked with IBoundsChecked. EmailId and OptedOut
 * hold it as part of their key.
 */
package com.evsavia.data.dto.email;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.IBoundsChecked;

public class EmailType extends AbstractActiveValueObject implements IBoundsChecked {
    private static final long serialVersionUID = -9066423780959574791L;

    private EmailGroup m_emailGroup;
    private String m_strEmailUrl;

    public EmailGroup getEmailGroup() {
        return m_emailGroup;
    }

    public void setEmailGroup(EmailGroup emailGroup) {
        m_emailGroup = emailGroup;
    }
    
    public String getEmailUrl() {
        return m_strEmailUrl;
    }

    public void setEmailUrl(String strEmailUrl) {
        m_strEmailUrl = strEmailUrl;
    }

}
