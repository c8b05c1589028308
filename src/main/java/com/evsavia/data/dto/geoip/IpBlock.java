/*
 * Record of a blocked-object range, held as a start and an end long plus a free-text comment; each
 * accessor stores or returns its own field unchanged.
 */
package com.evsavia.data.dto.geoip;

import com.evsavia.data.dto.AbstractBlockedObject;

public class IpBlock extends AbstractBlockedObject {

	private static final long serialVersionUID = 8962559227489963934L;
	/**
	 * Start and end are stored exactly as set, with no ordering check between them; both read as 0
	 * until their setters run.
	 */
	private long m_lRangeStart;
	private long m_lRangeEnd;
	private String m_strComment;
	
	public long getRangeStart() {
		return m_lRangeStart;
	}
	
	public void setRangeStart(long lRangeStart) {
		this.m_lRangeStart = lRangeStart;
	}
	
	public long getRangeEnd() {
		return m_lRangeEnd;
	}
	
	public void setRangeEnd(long lRangeEnd) {
		this.m_lRangeEnd = lRangeEnd;
	}
	
	public String getComment() {
		return m_strComment;
	}
			
	public void setComment(String strComment) {
		this.m_strComment = strComment;
	}
}
