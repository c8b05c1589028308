package com.evsavia.data.dto.logging.internalmessage;

/**
 * How the first session alert searches for a matching sender, read from the SiteConfig key
 * first_session_search_type.
 */
public enum FirstSessionSearchType {
	OA_EXCLUDE;
}
