/*
 * Names the three profile actions a RegistrationLog records: creating, logging in and updating.
 */
package com.evsavia.data.dto.logging.register;

public enum RegistrationAction {
	CREATE_PROFILE, LOGIN_PROFILE, UPDATE_PROFILE,
}
