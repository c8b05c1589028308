/*
 * Flow group that also records a macro group id as a long, which reads as zero until set.
 */
package com.evsavia.data.dto.group;

public class MicroGroup extends AbstractFlowGroup{

	private static final long serialVersionUID = -7064935519563169477L;
	protected long m_lMacroGroupId;

	public long getMacroGroupId() {
		return m_lMacroGroupId;
	}

	public void setMacroGroupId(long lMacroGroupId) {
		this.m_lMacroGroupId = lMacroGroupId;
	}
    
}
