package com.evsavia.data.dto.logging.billing;

/**
 * 
 * Enum that contains the action that Bango was defined for 
 * this subscription.
 *
 */
public enum BangoAction {
	/**
	 * Declaration order fixes each ordinal, and the names are what valueOf matches.
	 */
	START,
	RENEW_OK,
	RENEW_WAIT,
	RENEW_RETRY,
	RENEW_FAIL,
	RENEW_UNCOLLECTED,
	CANCEL,
	REVOKE
}
