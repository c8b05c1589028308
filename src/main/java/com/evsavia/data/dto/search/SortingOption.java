/*
 * Adds no state beyond what AbstractActiveValueUnknownObject provides, apart from its
 * serialization id.
 */
package com.evsavia.data.dto.search;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;

public class SortingOption
extends AbstractActiveValueUnknownObject
{
	private static final long serialVersionUID = -24767902643336502L;

}
