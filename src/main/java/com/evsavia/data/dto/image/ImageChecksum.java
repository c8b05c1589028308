/*
 * Pairs an image id with a checksum string, while the inherited id is fixed at -1.
 */
package com.evsavia.data.dto.image;

import com.evsavia.data.dto.AbstractIdObject;

/**
 * File: ImageChecksum.java
 */
public class ImageChecksum
    extends AbstractIdObject
{

  private static final long serialVersionUID = -407174553443702522L;
  protected long m_lImageId;
  protected String m_strChecksum;

  public String getChecksum()
  {
    return this.m_strChecksum;
  }

  public void setChecksum(String strChecksum)
  {
    this.m_strChecksum = strChecksum;
  }

  /**
   * Always returns -1, whatever was passed to setId, so any code that reads this object's id gets
   * -1.
   */
  @Override
  public long getId()
  {
    return -1;
  }

  @Override
  public void setId(long intId)
  {}

  public long getImageId()
  {
    return this.m_lImageId;
  }

  public void setImageId(long lImageId)
  {
    this.m_lImageId = lImageId;
  }
}
