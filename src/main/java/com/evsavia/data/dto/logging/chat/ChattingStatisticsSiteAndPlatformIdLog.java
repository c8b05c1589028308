/*
 * Log record that extends the log-id and site-id base with the platform ids of both the inviter
 * and the invitee in a chat invitation.
 */
package com.evsavia.data.dto.logging.chat;

import com.evsavia.data.dto.logging.AbstractLogIdAndSiteIdLog;

public class ChattingStatisticsSiteAndPlatformIdLog extends AbstractLogIdAndSiteIdLog
{
  private static final long serialVersionUID = 7952996552429530822L;
  
  /**
   * These fields are protected, so subclasses can read and write them directly. Both read as zero
   * until set.
   */
  protected long m_lInviterPlatformId;
  protected long m_lInviteePlatformId;
  
  public ChattingStatisticsSiteAndPlatformIdLog()
  {
    super(); 
  }
  
  public long getInviterPlatformId()
  {
    return m_lInviterPlatformId;
  }
  
  public void setInviterPlatformId(long lPlatformId)
  {
    this.m_lInviterPlatformId = lPlatformId;
  }
  
  public long getInviteePlatformId()
  {
    return m_lInviteePlatformId;
  }
  
  public void setInviteePlatformId(long lPlatformId)
  {
    this.m_lInviteePlatformId = lPlatformId;
  }
}
