/*
 * Adds no state; all fields and identity come from AbstractBlockHotList.
 */
package com.evsavia.data.dto.list;

public class BlockList extends AbstractBlockHotList {

	
	private static final long serialVersionUID = -4746854193931786776L;

}
