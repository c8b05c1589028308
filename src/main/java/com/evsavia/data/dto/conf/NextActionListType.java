/*
 * Two constants, EXCLUDE and INCLUDE, held in the type field of NextActionList.
 */
package com.evsavia.data.dto.conf;

public enum NextActionListType
{
	EXCLUDE, INCLUDE
}
