package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.group.AbstractGroup;

/**
 * Represents the configuration for the DeclineConfig table.
 */
public class DeclineConfig extends AbstractGroup
{
	private static final long serialVersionUID = 7176421027972585573L;
	
	/**
	 * Adds nothing to AbstractGroup.
	 */
	public DeclineConfig()
	{	
	}
}
