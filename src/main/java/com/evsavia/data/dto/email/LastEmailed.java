package com.evsavia.data.dto.email;

import java.sql.Timestamp;

/**
 * When a profile was last sent an email of a type. Equality is that of EmailId.
 */
public class LastEmailed extends EmailId {
	private static final long serialVersionUID = 8694848724609645864L;

	private Timestamp m_tstampTime;

	public Timestamp getTime() {
		return m_tstampTime;
	}

	public void setTime(Timestamp tstampTime) {
		m_tstampTime = tstampTime;
	}
}
