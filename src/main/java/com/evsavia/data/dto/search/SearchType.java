/*
 * Enumerates the kinds of search. RelevancyAdjuster and SearchResultsFilterContents each hold one,
 * null until set.
 */
package com.evsavia.data.dto.search;

public enum SearchType
{
	ADVANCED,
	CHAT_AVAILABLE,
	ADVANCED_COUNTRY,	
	ADVANCED_ZIP, 
	FEATURED_MEMBERS,
	IN_YOUR_AREA,
	IN_YOUR_AREA_FEATURED_MEMBERS,
	IN_YOUR_AREA_NEW_MEMBERS,
	KEYWORD,
	LOCATION_COUNTRY, 
	LOCATION_ZIP,
	LOCATION,
	NEW_MEMBERS,
	NICK_NAME,
	ONLINE_NOW,
	QUICK,
	RECENTLY_UPDATED,
	REGISTRATION,
	YOUR_MATCHES,
	SEO
}
