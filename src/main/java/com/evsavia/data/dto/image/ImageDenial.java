/*
 * Links an image id with a profile id. It has no other data besides the inherited id.
 */
package com.evsavia.data.dto.image;

import com.evsavia.data.dto.IProfileId;

public class ImageDenial
    extends AbstractImageIdObject
    implements IProfileId
{

  private static final long serialVersionUID = -5488912661544069810L;
  protected long m_lProfileId;

  @Override
  public long getProfileId()
  {
    return this.m_lProfileId;
  }

  @Override
  public void setProfileId(long intProfileId)
  {
    this.m_lProfileId = intProfileId;
  }
}
