/*
 * Mutable holder for a numeric id, a string code and a lazy flag; each field is read and written
 * through its own accessor with no checks.
 */
package com.evsavia.data.dto.view.pixel;

public class ViewPixel {
	private long m_lId;
	private String m_strCode;
	private boolean m_boolLazy;
	
	public long getId() {
		return m_lId;
	}
	public void setId(long lId) {
		this.m_lId = lId;
	}
	public String getCode() {
		return m_strCode;
	}
	public void setCode(String strCode) {
		this.m_strCode = strCode;
	}
	
	public void setLazy(boolean boolLazy){
		m_boolLazy = boolLazy;
	}
	
	public boolean getLazy(){
		return m_boolLazy;
	}
}
