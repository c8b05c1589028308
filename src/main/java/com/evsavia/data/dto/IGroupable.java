package com.evsavia.data.dto;

/**
 * T must implement IGroup, so only group types can be assigned.
 */
public interface IGroupable<T extends IGroup> {
	
	// This represents an item that belongs to a group.

	T getGroup();
	
	void setGroup(final T parGroup);
	
}
