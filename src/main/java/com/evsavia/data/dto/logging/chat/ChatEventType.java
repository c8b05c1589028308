/*
 * Chat invitation outcomes, each tied to a fixed integer code from 1 to 4 that getEventType
 * returns.
 */
package com.evsavia.data.dto.logging.chat;

public enum ChatEventType
{
  INVITATION_SENT(1), 
  FULL_MEMBER_INVITATION_ACCEPTED(2), 
  INVITATION_DECLINED(3), 
  GUEST_MEMBER_INVITATION_ACCEPTED(4);
  
  private int m_intEventType;
  
  private ChatEventType(int intEventType)
  {
    this.m_intEventType = intEventType;
  }
  
  public int getEventType()
  {
    return m_intEventType;
  }
}
