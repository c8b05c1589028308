/*
 * A concrete AbstractVelocityLog with no fields of its own; its constructor only calls super.
 */
package com.evsavia.data.dto.logging.velocityCheck;

public class ChatterVelocityLog extends AbstractVelocityLog {
	private static final long serialVersionUID = 4847947979889386197L;

	public ChatterVelocityLog() {
		super();
	}
	
	    
}
