/*
 * Adds nothing to AbstractLogObject beyond its own type and serialVersionUID for serialization.
 */
package com.evsavia.data.dto.logging.mainwebsite;

import com.evsavia.data.dto.logging.AbstractLogObject;

public class LoginFailureLog extends AbstractLogObject {
	private static final long serialVersionUID = -5551393612217474185L;
}
