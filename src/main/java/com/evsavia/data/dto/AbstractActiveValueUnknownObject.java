/*
 * Concrete active value object with no extra state, so it can be instantiated directly.
 */
package com.evsavia.data.dto;

public class AbstractActiveValueUnknownObject extends AbstractActiveValueObject {
	
	private static final long serialVersionUID = -7336350886995177207L;
	
	public AbstractActiveValueUnknownObject() {
		super();
	}
}
