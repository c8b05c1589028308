/*
 * Kind of user action recorded in an A/B test log.
 */
package com.evsavia.data.dto.logging.component;

public enum ActionType
{
	CLICK,
	VIEW;
}
