package com.evsavia.data.dto.billing;

/**
 * Represents the types of additional charges that can be added to a transaction.
 */
public enum AdditionalChargeType
{
	/**
	 * The constant names are what name() and valueOf use, so renaming one changes its string form.
	 */
	GST,
	QST
}
