package com.evsavia.data.dto.internalmessage;

import java.util.List;

public class InternalMessage extends AbstractInternalMessage {
	private static final long serialVersionUID = 3266471121062472711L;

	protected long m_lThreadId;
	
	protected int m_intNumThread = 0;

	protected List<InternalMessageAttachment> m_listInternalMessageAttachment;
	protected ReviewFlag m_reviewFlag;
	protected ReviewFlag m_previousReviewFlag;
	protected long m_lParentId = -1;
	protected InternalMessageType m_messageType;

	public List<InternalMessageAttachment> getInternalMessageAttachment() {
		return m_listInternalMessageAttachment;
	}

	public void setInternalMessageAttachment(
			List<InternalMessageAttachment> listInternalMessageAttachment) {
		m_listInternalMessageAttachment = listInternalMessageAttachment;
	}

	/**
	 * @return the m_intNumThread
	 */
	public int getNumberOfThreads() {
		return m_intNumThread;
	}

	/**
	 * @param intNumThread
	 *            the m_intNumThread to set
	 */
	public void setNumberOfThreads(int intNumThread) {
		this.m_intNumThread = intNumThread;
	}

	public ReviewFlag getReviewFlag() {
		return m_reviewFlag;
	}

	public void setReviewFlag(ReviewFlag flag) {
		m_previousReviewFlag = m_reviewFlag;
		m_reviewFlag = flag;
	}

	public ReviewFlag gePreviousReviewFlag() {
		return m_previousReviewFlag;
	}

	public void setPreviousReviewFlag(ReviewFlag mPreviousReviewFlag) {
		this.m_previousReviewFlag = mPreviousReviewFlag;
	}

	/**
	 * @return the m_lThreadId
	 */
	public long getThreadId() {
		return m_lThreadId;
	}

	/**
	 * @param threadId
	 *            the m_lThreadId to set
	 */
	public void setThreadId(long threadId) {
		this.m_lThreadId = threadId;
	}

	/**
	 * @return the m_lParentId
	 */
	public long getParentId() {
		return m_lParentId;
	}

	/**
	 * @param lparentId
	 *            the m_lParentId to set
	 */
	public void setParentId(long lparentId) {
		m_lParentId = lparentId;
	}

	public InternalMessageType getMessageType() {
		return m_messageType;
	}

	public void setMessageType(InternalMessageType messageType) {
		this.m_messageType = messageType;
	}

}
