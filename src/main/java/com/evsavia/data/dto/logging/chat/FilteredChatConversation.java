/*
 * Log record of one filtered chat message: who sent it to whom, the text before filtering, the
 * rule it broke and the text that replaced it.
 */
package com.evsavia.data.dto.logging.chat;

import com.evsavia.data.dto.logging.AbstractLogObject;

public class FilteredChatConversation extends AbstractLogObject
{
  private static final long serialVersionUID = -8546069964108843909L;
  /**
   * Profile ids start at -1 rather than zero, so an unset sender or receiver reads back as -1.
   */
  private long m_lSenderProfileId = -1;
  private long m_lReceiverProfileId = -1;
  /**
   * The three strings start null, and their setters store whatever is passed, including null.
   * Nothing here ties the replaced text to the original text or to the rule.
   */
  private String m_strOriginalMessage;
  private String m_strViolatedRule;
  private String m_strReplacedMessage;

  public long getSenderProfileId()
  {
    return m_lSenderProfileId;
  }

  public void setSenderProfileId(long lSenderProfileId)
  {
    this.m_lSenderProfileId = lSenderProfileId;
  }

  public long getReceiverProfileId()
  {
    return m_lReceiverProfileId;
  }

  public void setReceiverProfileId(long lReceiverProfileId)
  {
    this.m_lReceiverProfileId = lReceiverProfileId;
  }

  public String getOriginalMessage()
  {
    return m_strOriginalMessage;
  }

  public void setOriginalMessage(String strOriginalMessage)
  {
    this.m_strOriginalMessage = strOriginalMessage;
  }

  public String getViolatedRule()
  {
    return m_strViolatedRule;
  }

  public void setViolatedRule(String strViolatedRule)
  {
    this.m_strViolatedRule = strViolatedRule;
  }

  public String getReplacedMessage()
  {
    return m_strReplacedMessage;
  }

  public void setReplacedMessage(String strReplacedMessage)
  {
    this.m_strReplacedMessage = strReplacedMessage;
  }
}
