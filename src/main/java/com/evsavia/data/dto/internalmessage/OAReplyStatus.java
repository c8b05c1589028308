package com.evsavia.data.dto.internalmessage;

public enum OAReplyStatus {
	CONTENT_REJECTED,
	IN_PROGRESS,
	IGNORED,
	NEW,
	QUEUED,
	REJECTED,
	REPLIED;
}
