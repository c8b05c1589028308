/*
 * Adds nothing to AbstractLogObject beyond its own type and serialVersionUID.
 */
package com.evsavia.data.dto.logging.mainwebsite;

import com.evsavia.data.dto.logging.AbstractLogObject;

public class LoginLog extends AbstractLogObject {
	private static final long serialVersionUID = -3134364949692175280L;
}
