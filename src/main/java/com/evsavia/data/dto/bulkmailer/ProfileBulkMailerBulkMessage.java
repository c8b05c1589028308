package com.evsavia.data.dto.bulkmailer;

import java.io.Serializable;

/**
 * One message assigned to a profile's bulk mailer, with its daily send limit.
 */
public class ProfileBulkMailerBulkMessage implements Serializable, Comparable<ProfileBulkMailerBulkMessage>
{
	private static final long serialVersionUID = 5167533763047159092L;

	private long m_lprofileId;
    
	private long m_lMessageId;

    private int m_intDailyLimit;


    public long getProfileId()
    {
    	return m_lprofileId;
    }

	public void setProfileId(long mLprofileId)
	{
		m_lprofileId = mLprofileId;
	}

	public long getMessageId()
	{
		return m_lMessageId;
	}

	public void setMessageId(long messageId)
	{
		m_lMessageId = messageId;
	}

	public int getDailyLimit()
    {
        return m_intDailyLimit;
    }

    public void setDailyLimit(int mIntDailyLimit)
    {
        m_intDailyLimit = mIntDailyLimit;
    }

	/**
	 * Orders by message id alone. The profile id and the daily limit play no part.
	 */
	@Override
	public int compareTo(ProfileBulkMailerBulkMessage o)
	{
		//we only care if messageId matches no matter if the mailer is 
		//active or not, profileid is the same
		return Long.compare(this.m_lMessageId, o.getMessageId());
	}

}
