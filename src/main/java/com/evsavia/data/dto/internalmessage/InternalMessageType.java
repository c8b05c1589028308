package com.evsavia.data.dto.internalmessage;

public enum InternalMessageType {
	BULK,
	CUSTOM,
	LORELAI,
	SYSTEM_CANNED,
	USER_CANNED;
	
}
