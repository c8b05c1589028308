package com.evsavia.data.dto.internalmessage;

public enum InternalMessageNotificationType {
	BULK,
	BULK_MALE_OA,
	BULK_RECENT,
	CUSTOM,
	LORELAI,
	LORELAI_INACTIVE,
	LORELAI_AMBASSADOR,
	LORELAI_RECENT,
	SYSTEM_CANNED,
	PHOTO_REQUEST;
}
