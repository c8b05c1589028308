package com.evsavia.data.dto.search;

/**
 * The priority related to a particular ethnicity.
 */
public class EthnicityRelevancyAdjuster
	extends AbstractRelevancyAdjusterObject
{
	/**
	 * Adds no state; changing this number breaks reading stored instances.
	 */
	private static final long serialVersionUID = -2578195642734425633L;	
}
