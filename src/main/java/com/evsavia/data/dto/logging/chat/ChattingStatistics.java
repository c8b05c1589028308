/*
 * Message-log record of a chat invitation event between an inviter profile and an invitee profile,
 * with an integer event type.
 */
package com.evsavia.data.dto.logging.chat;

import com.evsavia.data.dto.logging.AbstractMessageLogObject;

public class ChattingStatistics extends AbstractMessageLogObject
{
  private static final long serialVersionUID = -1590579446943146156L;
  /**
   * All three fields start at -1, so reading back -1 means the setter was never called or was
   * given -1.
   */
  private long m_lInviteeProfileId = -1;
  private long m_lInviterProfileId = -1;
  private int m_intEventType = -1;

  public long getInviteeProfileId()
  {
    return m_lInviteeProfileId;
  }

  public void setInviteeProfileId(long lInviteeId)
  {
    m_lInviteeProfileId = lInviteeId;
  }
  
  public void setInviterProfileId(long lInviterId)
  {
    this.m_lInviterProfileId = lInviterId;
  }
  
  public long getInviterProfileId()
  {
    return m_lInviterProfileId;
  }

  public int getEventType()
  {
    return m_intEventType;
  }

  public void setEventType(int intEventType)
  {
    this.m_intEventType = intEventType;
  }
  
}
