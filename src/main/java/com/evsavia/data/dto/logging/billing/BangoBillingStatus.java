package com.evsavia.data.dto.logging.billing;

/**
 * Billing status. Contains a collection of
 * status variables that holds a reason for a
 * purchase failure.
 */
public enum BangoBillingStatus {
	/**
	 * Transaction successful.
	 */
	OK, 
	
	/**
	 * Unable to connect.
	 */
	CONNECT_ERROR, 
	
	/**
	 * Connection timeout.
	 */
	CONNECT_TIMEOUT, 
	
	/**
	 * Invalid data.
	 */
	DATA_INVALID, 
	
	/**
	 * Missing data.
	 */
	DATA_MISSING, 
	
	/**
	 * Payment declined.
	 */
	DECLINED, 
	
	/**
	 * General error.
	 */
	ERROR, 
	
	/**
	 * Service not available.
	 */
	NOT_AVAILABLE, 
	
	/**
	 * Service not supported.
	 */
	NOT_SUPPORTED, 
	
	/**
	 * Speed Limit exceeded.
	 */
	SPEED_LIMIT,
	
	/**
	 * User barred in operators system.
	 */
	USER_BARRED, 
	
	/**
	 * Insufficient credit.
	 */
	USER_INSUFFICIENT_CREDIT,
	/**
	 * Invalid user details.
	 */
	USER_INVALID,
	
	/**
	 * Not enabled to receive commercial messages.
	 */
	USER_NOT_ENABLED, 
	
	/**
	 * User not found.
	 */
	USER_NOT_FOUND,
	
	/**
	 * Spend limit exceeded.
	 */
	USER_SPEND_LIMIT, 
	
	/**
	 * User account suspended.
	 */
	USER_SUSPENDED 
}
