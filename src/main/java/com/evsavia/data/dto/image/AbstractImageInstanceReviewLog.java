/*
 * Adds the id of the image instance a logged change applies to, on top of the image review log
 * fields; it stays 0 until set.
 */
package com.evsavia.data.dto.image;

public class AbstractImageInstanceReviewLog
    extends AbstractImageReviewLog
{

  private static final long serialVersionUID = -141329791898619539L;

  protected long m_lImageInstanceId;

  public long getImageInstanceId()
  {
    return this.m_lImageInstanceId;
  }

  public void setImageInstanceId(long lImageInstanceId)
  {
    this.m_lImageInstanceId = lImageInstanceId;
  }
}
