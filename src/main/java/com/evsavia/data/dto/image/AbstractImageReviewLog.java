/*
 * Adds a free-text description of the change to the shared review log. The description starts as
 * an empty string, not null.
 */
package com.evsavia.data.dto.image;

import com.evsavia.data.dto.AbstractReviewLog;

public class AbstractImageReviewLog
    extends AbstractReviewLog
{

  private static final long serialVersionUID = -2592155021574345411L;

  protected String m_strChange = "";

  public String getChange()
  {
    return this.m_strChange;
  }

  public void setChange(String strChange)
  {
    // Null is stored as given, so getChange can return null after this call.
    this.m_strChange = strChange;
  }
}
