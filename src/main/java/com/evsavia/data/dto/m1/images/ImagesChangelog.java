/*
 * Holds one change record for an image as plain serializable state: each getter returns the field
 * its matching setter last stored, with no validation or derived values. The primitive long ids
 * start at zero until set. The Boolean, String and Timestamp fields start as null, so callers must
 * check them before use.
 */
package com.evsavia.data.dto.m1.images;

import java.io.Serializable;
import java.sql.Timestamp;

public class ImagesChangelog implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances loadable while the field layout stays
	 * compatible; changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long	serialVersionUID	= 3446041806201122546L;

	/**
	 * A boxed Boolean, so it can be null as well as true or false, unlike the primitive ids below;
	 * unboxing it while null throws NullPointerException.
	 */
	protected Boolean			m_boolBlobsChanged;
	protected String			m_strDiff;
	protected String			m_strMessage;
	protected Timestamp			m_tstanpChangeTime;
	protected long				m_lBlobId;
	protected long				m_lEditorId;
	protected long				m_lId;
	protected long				m_lImageId;

	public long getBlobId() {
		return this.m_lBlobId;
	}

	public Boolean getBlobsChanged() {
		return this.m_boolBlobsChanged;
	}

	public Timestamp getChangeTime() {
		return this.m_tstanpChangeTime;
	}

	public String getDiff() {
		return this.m_strDiff;
	}

	public long getEditorId() {
		return this.m_lEditorId;
	}

	public long getId() {
		return this.m_lId;
	}

	public long getImageId() {
		return this.m_lImageId;
	}

	public String getMessage() {
		return this.m_strMessage;
	}

	public void setBlobId(long lBlobId) {
		this.m_lBlobId = lBlobId;
	}

	public void setBlobsChanged(Boolean boolBlobsChanged) {
		this.m_boolBlobsChanged = boolBlobsChanged;
	}

	public void setChangeTime(Timestamp tstanpChangeTime) {
		this.m_tstanpChangeTime = tstanpChangeTime;
	}

	public void setDiff(String strDiff) {
		this.m_strDiff = strDiff;
	}

	public void setEditorId(long lEditorId) {
		this.m_lEditorId = lEditorId;
	}

	public void setId(long lId) {
		this.m_lId = lId;
	}

	public void setImageId(long lImageId) {
		this.m_lImageId = lImageId;
	}

	public void setMessage(String strMessage) {
		this.m_strMessage = strMessage;
	}

}
