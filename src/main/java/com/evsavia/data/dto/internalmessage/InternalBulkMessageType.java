package com.evsavia.data.dto.internalmessage;

public enum InternalBulkMessageType {
	BULK,
	LORELAI;
    
}
