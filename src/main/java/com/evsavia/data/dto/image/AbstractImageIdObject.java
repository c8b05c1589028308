/*
 * Adds an image id to the inherited id object, kept in a protected long that subclasses can use
 * directly and that stays 0 until set.
 */
package com.evsavia.data.dto.image;

import com.evsavia.data.dto.AbstractIdObject;

public abstract class AbstractImageIdObject
    extends AbstractIdObject
{

  private static final long serialVersionUID = 6941472912711673805L;

  protected long m_lImageId;

  public long getImageId()
  {
    return this.m_lImageId;
  }

  public void setImageId(long lImageId)
  {
    this.m_lImageId = lImageId;
  }
}
