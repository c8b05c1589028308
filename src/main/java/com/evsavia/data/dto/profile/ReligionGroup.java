/*
 * Fixed set of religion groups in alphabetical order, with UNKNOWN last, that Religion values
 * point to through IGroup.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.IGroup;

public enum ReligionGroup implements IGroup {
	AGNOSTIC,
	ATHEIST,
	BUDDHIST_TAOIST, 
	CATHOLIC, 
	HINDU,
	JEWISH,
	MUSLIM,
	NOT_RELIGIOUS, 
	OTHER, 
	OTHER_CHRISTIAN,
	PROTESTANT,
	SIKH,
	UNKNOWN
}
