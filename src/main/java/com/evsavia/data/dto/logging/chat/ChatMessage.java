/*
 * Serializable record of one sent chat message: its time, UUID, sender and recipient ids, sender
 * context, body text and two flags. It is a plain bean in which no method checks or derives
 * anything. Unlike ChatEvent it defines no equals or hashCode, so instances compare by reference.
 */
package com.evsavia.data.dto.logging.chat;

import java.io.Serializable;
import java.sql.Timestamp;

public class ChatMessage implements Serializable
{
  private Timestamp m_tmstpTimeSent;
  private String m_strUuid;
  private long m_lSenderId;
  /**
   * The recipient here is a primitive long, so it cannot be null and reads as zero until set. The
   * boxed sender-context fields and flags stay null until set.
   */
  private long m_lRecipientId;
  private String m_strSenderCsdUuid;
  private Integer m_intSenderPlatformId;
  private Integer m_intSenderSiteId;
  private Integer m_intSenderState;
  /**
   * The body is stored exactly as given, with no trimming, length check or null check.
   */
  private String m_strBody;
  private Boolean m_boolBlocked;
  private Boolean m_boolServerSide;
  
  public Timestamp getTimeSent() 
  {
    return m_tmstpTimeSent;
  }
  public void setTimeSent(Timestamp tmstpTimeSent) 
  {
    this.m_tmstpTimeSent = tmstpTimeSent;
  }
  public String getUuid() 
  {
    return m_strUuid;
  }
  public void setUuid(String strUuid)
  {
    this.m_strUuid = strUuid;
  }
  public long getSenderId()
  {
    return m_lSenderId;
  }
  public void setSenderId(long lSenderId)
  {
    this.m_lSenderId = lSenderId;
  }
  public long getRecipientId()
  {
    return m_lRecipientId;
  }
  public void setRecipientId(long lRecipientId)
  {
    this.m_lRecipientId = lRecipientId;
  }
  public String getSenderCsdUuid()
  {
    return m_strSenderCsdUuid;
  }
  public void setSenderCsdUuid(String strSenderCsdUuid)
  {
    this.m_strSenderCsdUuid = strSenderCsdUuid;
  }
  public Integer getSenderPlatformId()
  {
    return m_intSenderPlatformId;
  }
  public void setSenderPlatformId(Integer intSenderPlatformId)
  {
    this.m_intSenderPlatformId = intSenderPlatformId;
  }
  public Integer getSenderSiteId()
  {
    return m_intSenderSiteId;
  }
  public void setSenderSiteId(Integer intSenderSiteId)
  {
    this.m_intSenderSiteId = intSenderSiteId;
  }
  public Integer getSenderState()
  {
    return m_intSenderState;
  }
  public void setSenderState(Integer intSenderState)
  {
    this.m_intSenderState = intSenderState;
  }
  public String getBody()
  {
    return m_strBody;
  }
  public void setBody(String strBody)
  {
    this.m_strBody = strBody;
  }
  public Boolean getBlocked()
  {
    return m_boolBlocked;
  }
  public void setBlocked(Boolean boolBlocked)
  {
    this.m_boolBlocked = boolBlocked;
  }
  public Boolean getServerSide()
  {
    return m_boolServerSide;
  }
  public void setServerSide(Boolean boolServerSide)
  {
    this.m_boolServerSide = boolServerSide;
  }
}
