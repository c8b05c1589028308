/*
 * Adds nothing to AbstractLogObject beyond its own type and serialVersionUID for serialization.
 */
package com.evsavia.data.dto.logging.mainwebsite;

import com.evsavia.data.dto.logging.AbstractLogObject;

public class CookieSupportLog extends AbstractLogObject {
	private static final long serialVersionUID = 6800624052780225146L;
}
