/*
 * Adds only a mutual flag, false unless set, to the shared block/hot list fields.
 */
package com.evsavia.data.dto.list;

public class HotList extends AbstractBlockHotList {

	private static final long serialVersionUID = -6284118724529787186L;


	
	private boolean m_boolMutual = false;

	public HotList() {
		
	}


	public boolean getMutual() {
		return m_boolMutual;
	}


	
	public void setMutual(boolean boolIsMutual) {
		m_boolMutual = boolIsMutual;
	}


}
