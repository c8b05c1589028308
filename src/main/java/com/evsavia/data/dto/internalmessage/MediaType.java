package com.evsavia.data.dto.internalmessage;

public enum MediaType {
	AUDIO,
	IMAGE,
	VIDEO;
}
