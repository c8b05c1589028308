/*
 * A concrete AbstractVelocityLog that adds no state; its constructor only calls super.
 */
package com.evsavia.data.dto.logging.velocityCheck;

public class ProfileViewVelocityLog extends AbstractVelocityLog {
	private static final long serialVersionUID = 386415105823567549L;
	
	public ProfileViewVelocityLog() {
		super();		
	}
	
    
}
