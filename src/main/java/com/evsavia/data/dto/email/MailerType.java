/*
 * Reference value for a mailer, tied to an email type by that type's numeric id and carrying an
 * optional minimum number of hours before a resend.
 */
package com.evsavia.data.dto.email;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.INotIdChecked;

public class MailerType extends AbstractActiveValueObject implements INotIdChecked {
    private static final long serialVersionUID = -243940919409124765L;
    private long m_lEmailTypeId;
    /**
     * Boxed, so it may be null, unlike the email type id, which defaults to 0.
     */
    private Integer m_intMinResendHours;
    
    public long getEmailTypeId() {
        return m_lEmailTypeId;
    }

    public void setEmailTypeId(long lEmailType) {
        m_lEmailTypeId = lEmailType;
    }

	public Integer getMinResendHours() {
		return m_intMinResendHours;
	}

	public void setMinResendHours(Integer intMinResendHours) {
		m_intMinResendHours = intMinResendHours;
	}
}
