/*
 * Log record that extends the log-id and site-id base with one platform id. The id is held in a
 * protected field and reads as zero until set.
 */
package com.evsavia.data.dto.logging.chat;

import com.evsavia.data.dto.logging.AbstractLogIdAndSiteIdLog;

public class FilteredChatConversationSiteAndPlatformIdLog extends AbstractLogIdAndSiteIdLog
{
  private static final long serialVersionUID = 748126912309329498L;
  
  protected long m_lPlatformId;
  
  public FilteredChatConversationSiteAndPlatformIdLog()
  {
    super(); 
  }
  
  public long getPlatformId()
  {
    return m_lPlatformId;
  }
  
  public void setPlatformId(long lPlatformId)
  {
    this.m_lPlatformId = lPlatformId;
  }
}
