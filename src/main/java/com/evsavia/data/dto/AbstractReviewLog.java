/*
 * Base for review log records: an id plus an admin id, free-text notes and a review time.
 */
package com.evsavia.data.dto;

import java.sql.Timestamp;

/**
 * Class that represents an abstract review log object.
 * 
 */
public abstract class AbstractReviewLog extends AbstractIdObject {

	private static final long serialVersionUID = -8588945727325694702L;

    /**
     * Defaults to 0 until setAdminId is called.
     */
    protected long m_lAdminId = 0;

    /**
     * Starts as an empty string rather than null, though setNotes accepts null.
     */
    protected String m_strNotes = "";

    /**
     * Null until setReviewTime is called.
     */
    protected Timestamp m_tstampReviewTime;

    public long getAdminId() {
        return m_lAdminId;
    }

    public void setAdminId(long lAdminIdParam) {
        m_lAdminId = lAdminIdParam;
    }

    public String getNotes() {
        return m_strNotes;
    }

    public void setNotes(String strNotesParam) {
        m_strNotes = strNotesParam;
    }

    public Timestamp getReviewTime() {
        return m_tstampReviewTime;
    }

    public void setReviewTime(Timestamp tstampReviewTimeParam) {
        m_tstampReviewTime = tstampReviewTimeParam;
    }

}
