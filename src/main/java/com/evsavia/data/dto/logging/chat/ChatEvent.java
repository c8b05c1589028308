/*
 * Serializable record of one chat event: when it was sent, the sender and an optional recipient,
 * the sender's context and two flags. Identity rests on the UUID alone. Two events with the same
 * UUID are equal and hash alike whatever their other fields hold, so sets and maps collapse
 * repeated copies of one event.
 */
package com.evsavia.data.dto.logging.chat;

import java.io.Serializable;
import java.sql.Timestamp;

public class ChatEvent implements Serializable
{
  private static final long serialVersionUID = 1L; 
  
  private Timestamp m_tmstpTimeSent; 
  private String m_strUuid;
  private int m_intId1;
  private int m_intId2;
  /**
   * The third id and the recipient are boxed, unlike the other ids, so they can be null when
   * absent. The primitive ids read as zero until set.
   */
  private Integer m_intId3;
  private long m_lSenderId;
  private Long m_lRecipientId;
  private String m_strSenderCsdUuid;
  private Integer m_intSenderPlatformId;
  private Integer m_intSenderSiteId;
  private Integer m_intSenderState;
  private Boolean m_boolBlocked;
  private Boolean m_boolServerSide;
  
  /**
   * Compares only the UUIDs. The UUID must be set on this instance before the call, because it is
   * dereferenced. A null argument, or one of any other type, fails the instanceof test and gives
   * false.
   */
  @Override
  public boolean equals(Object obj)
  {
    if(this == obj)
    {
      return true;
    }
    if(!(obj instanceof ChatEvent))
    {
      return false;
    }
    ChatEvent chatEvent = (ChatEvent)obj;
    return m_strUuid.equals(chatEvent.getUuid());
  }
  
  /**
   * Hashes only the UUID to stay consistent with equals, so the UUID must be set here too.
   * Changing the UUID while the event is held in a hash set or map leaves it filed under its old
   * hash.
   */
  @Override
  public int hashCode()
  {
    return m_strUuid.hashCode();
  }
  
  public Timestamp getTimeSent()
  {
    return m_tmstpTimeSent;
  }
  
  public void setTimeSent(Timestamp tmstpTimeSent)
  {
    m_tmstpTimeSent = tmstpTimeSent;
  }
  
  public String getUuid()
  {
    return m_strUuid;
  }
  
  public void setUuid(String strUuid)
  {
    m_strUuid = strUuid;
  }
  
  public int getId1()
  {
    return m_intId1;
  }
  
  public void setId1(int intId1)
  {
    m_intId1 = intId1;
  }
  
  public int getId2()
  {
    return m_intId2;
  }
  
  public void setId2(int intId2)
  {
    m_intId2 = intId2;
  }
  
  public Integer getId3()
  {
    return m_intId3;
  }
  
  public void setId3(Integer intId3)
  {
    m_intId3 = intId3;
  }
  
  public long getSenderId()
  {
    return m_lSenderId;
  }
  
  public void setSenderId(long lSenderId)
  {
    m_lSenderId = lSenderId;
  }
  
  public Long getRecipientId()
  {
    return m_lRecipientId;
  }
  
  public void setRecipientId(Long lRecipientId)
  {
    m_lRecipientId = lRecipientId;
  }
  
  public String getSenderCsdUuid()
  {
    return m_strSenderCsdUuid;
  }
  
  public void setSenderCsdUuid(String strSenderCsdUuid)
  {
    m_strSenderCsdUuid = strSenderCsdUuid;
  }
  
  public Integer getSenderPlatformId()
  {
    return m_intSenderPlatformId;
  }
  
  public void setSenderPlatformId(Integer intSenderPlatformId)
  {
    m_intSenderPlatformId = intSenderPlatformId;
  }
  
  public Integer getSenderSiteId()
  {
    return m_intSenderSiteId;
  }
  
  public void setSenderSiteId(Integer intSenderSiteId)
  {
    m_intSenderSiteId = intSenderSiteId;
  }
  
  public Integer getSenderState()
  {
    return m_intSenderState;
  }
  
  public void setSenderState(Integer intSenderState)
  {
    m_intSenderState = intSenderState;
  }
  
  public Boolean getBlocked()
  {
    return m_boolBlocked;
  }
  
  public void setBlocked(Boolean boolBlocked)
  {
    m_boolBlocked = boolBlocked;
  }
  
  public Boolean getServerSide()
  {
    return m_boolServerSide;
  }
  
  public void setServerSide(Boolean boolServerSide)
  {
    m_boolServerSide = boolServerSide;
  }
}
