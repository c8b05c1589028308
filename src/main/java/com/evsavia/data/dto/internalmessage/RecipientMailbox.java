package com.evsavia.data.dto.internalmessage;

public enum RecipientMailbox {
	DELETED,	
	INBOX,
	JUNK,
	TRASH;
}
