/*
 * Lists four profile load options, from PROFILELOOKING_MINI to NONE, as plain constants.
 */
package com.evsavia.data.dto.profile;

public enum ProfileLoadType {
	PROFILELOOKING_MINI,
	CITY,
	IMAGES,
	NONE
}
