/*
 * Base for BlockList and HotList entries; it adds a ListType tag, null until set, to the shared
 * list-entry fields.
 */
package com.evsavia.data.dto.list;

public abstract class AbstractBlockHotList extends AbstractListObject {
	
	private static final long serialVersionUID = -7772094541627471347L;


	protected ListType m_listType;


	
	public ListType getListType() {
		return m_listType;
	}


	
	public void setListType(ListType listType) {
		m_listType = listType;
	}


	


	
}
