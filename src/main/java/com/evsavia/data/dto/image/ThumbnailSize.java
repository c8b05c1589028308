/*
 * Names a thumbnail size with two dimensions. The dimensions are stored as Integer objects, so
 * each can be null until set, and callers unboxing them must handle that.
 */
package com.evsavia.data.dto.image;

import com.evsavia.data.dto.AbstractIdObject;

public class ThumbnailSize
    extends AbstractIdObject
{

  protected String m_name;
  protected Integer m_x;
  protected Integer m_y;

  public String getName()
  {
    return this.m_name;
  }

  public void setName(String name)
  {
    this.m_name = name;
  }

  public Integer getX()
  {
    return this.m_x;
  }

  public void setX(Integer x)
  {
    this.m_x = x;
  }

  public Integer getY()
  {
    return this.m_y;
  }

  public void setY(Integer y)
  {
    this.m_y = y;
  }
}
