package com.evsavia.data.dto.pixel;

import com.evsavia.data.dto.AbstractIdObject;

/**
 * Each instance of this record indicates that a pixel has fired.
 */
public class PixelFireStats extends AbstractIdObject {

	/**
	 * Has no fields beyond those it inherits.
	 */
	private static final long serialVersionUID = -1128270235963417L;
	
}
