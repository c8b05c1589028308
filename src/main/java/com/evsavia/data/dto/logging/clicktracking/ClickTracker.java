/*
 * Message-log record whose only members override the message accessors to read and write the
 * inherited message field directly.
 */
package com.evsavia.data.dto.logging.clicktracking;

import com.evsavia.data.dto.logging.AbstractMessageLogObject;

public class ClickTracker extends AbstractMessageLogObject
{
  private static final long serialVersionUID = -1975376712589016517L;
  
  @Override
  public String getMessage()
  {
    return m_strMessage;
  }
  
  @Override
  public void setMessage(String strMessage)
  {
    this.m_strMessage = strMessage;
  }
}
