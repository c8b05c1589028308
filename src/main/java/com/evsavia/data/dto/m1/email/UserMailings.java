/*
 * Stores a single timestamp for a successful email send, alongside whatever AbstractIdObject and
 * INotIdChecked supply.
 */
package com.evsavia.data.dto.m1.email;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;

import java.sql.Timestamp;

public class UserMailings extends AbstractIdObject implements INotIdChecked {
	private static final long serialVersionUID = -3096104455834096345L;

	/**
	 * Starts at Timestamp(0), the epoch instant, instead of null, so the getter returns a non-null
	 * value unless the setter was given null.
	 */
	private Timestamp m_tstampEmailSuccessfullySent = new Timestamp(0);

	public Timestamp getEmailSuccessfullySent() {
		return m_tstampEmailSuccessfullySent;
	}

	public void setEmailSuccessfullySent(Timestamp tstampEmailSuccessfullySent) {
		this.m_tstampEmailSuccessfullySent = tstampEmailSuccessfullySent;
	}

}
