/*
 * Two site values, ADMIN and MAIN, held by AbstractSecurityObject.
 */
package com.evsavia.data.dto.security;

public enum WebSite
{
	ADMIN,
	MAIN
}
