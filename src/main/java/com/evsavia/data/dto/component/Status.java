/*
 * Three states used for the status of component rules, groups and group assignments.
 */
package com.evsavia.data.dto.component;

public enum Status
{
	ACTIVE,
	
	INACTIVE,
	
	PAUSED;
}
