package com.evsavia.data.dto;

/**
 * Has no methods; it serves only as the type bound for IGroupable.
 */
public interface IGroup {

	// Marks a group that groupable items belong to.

}
