package com.evsavia.data.dto.internalmessage;

public enum ReviewFlag {
	APPROVED,
	HELD,
	LOCKED,
	NEW,
	REJECT,
	REPORT,
	REQUIRED,
	CANCELLED;

}
