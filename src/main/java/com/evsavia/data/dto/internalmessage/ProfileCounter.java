package com.evsavia.data.dto.internalmessage;

import java.io.Serializable;

public class ProfileCounter implements Serializable {
	private static final long serialVersionUID = 8525229766279486762L;
	protected long m_lProfileId;
	protected int m_intNumUnreadMessage = 0;
	protected int m_intNumUnreadCustom = 0;
	protected int m_intNumUnreadFlirt = 0;
	protected int m_intNumUnreadLorelai = 0;
	protected int m_intNumUnreadPhotoRequest = 0;

	public long getProfileId() {
		return m_lProfileId;
	}

	public void setProfileId(long mLProfileId) {
		m_lProfileId = mLProfileId;
	}

	public int getUnreadMessage() {
		return m_intNumUnreadMessage;
	}

	public void setUnreadMessage(int mIntNumUnreadMessage) {
		m_intNumUnreadMessage = mIntNumUnreadMessage;
	}

	public int getUnreadCustom() {
		return m_intNumUnreadCustom;
	}

	public void setUnreadCustom(int mIntNumUnreadEmail) {
		m_intNumUnreadCustom = mIntNumUnreadEmail;
	}

	public int getUnreadFlirt() {
		return m_intNumUnreadFlirt;
	}

	public void setUnreadFlirt(int mIntNumUnreadFlirt) {
		m_intNumUnreadFlirt = mIntNumUnreadFlirt;
	}
	
	public int getUnreadLorelai() {
		return m_intNumUnreadLorelai;
	}

	public void setUnreadLorelai(int mIntNumUnreadLorelai) {
		m_intNumUnreadLorelai = mIntNumUnreadLorelai;
	}

	public int getUnreadPhotoRequest() {
		return m_intNumUnreadPhotoRequest;
	}

	public void setUnreadPhotoRequest(int mIntNumUnreadPhotoRequest) {
		this.m_intNumUnreadPhotoRequest = mIntNumUnreadPhotoRequest;
	}

}
