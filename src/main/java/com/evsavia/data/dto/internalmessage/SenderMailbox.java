package com.evsavia.data.dto.internalmessage;

public enum SenderMailbox {
	DELETED,	
	DRAFT,				
	SENT,
	TRASH;
}
