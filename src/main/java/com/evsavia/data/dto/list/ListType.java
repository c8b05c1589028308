package com.evsavia.data.dto.list;

/**
 * A collection of the different Types of List.<br>
 *
 */
public enum ListType {

	/**
	 * NONE is a real constant, so checks on list type must allow for it alongside null.
	 */
	BLOCKLIST, HIDDENLIST, HOTLIST, NONE, WHOS_SEEN_WHO;
}
