/*
 * Holds the fields that image instances share on top of the inherited image id: the owning profile
 * id, whether attachment use is allowed, caption text and its review status, media status, image
 * type and posted time. The setters for caption, image status and image type ignore null and keep
 * the current value. The other setters store whatever they are given.
 */
package com.evsavia.data.dto.image;

import com.evsavia.data.dto.IProfileId;
import com.evsavia.data.dto.MediaStatus;

import java.sql.Timestamp;

/**
 * File: AbstractImageInstance.java Desc: Defines members shared by image instances
 */
public abstract class AbstractImageInstance
    extends AbstractImageIdObject
    implements IProfileId
{

  private static final long serialVersionUID = -2468653728392686085L;
  protected long m_lProfileId;
  protected boolean m_boolAllowAttachment;
  protected boolean m_boolAllowMain;
  protected CaptionStatus m_captionStatus;
  /**
   * Starts as an empty string, and the setter never lets null in, so getCaption never returns
   * null.
   */
  protected String m_strCaption = "";
  protected MediaStatus m_imageStatus;
  protected ImageType m_imageType;
  protected Timestamp m_tstampPostedTime;

  public boolean getAllowAttachment()
  {
    return this.m_boolAllowAttachment;
  }

  public void setAllowAttachment(boolean boolAllowAttachment)
  {
    this.m_boolAllowAttachment = boolAllowAttachment;
  }

  public String getCaption()
  {
    return this.m_strCaption;
  }

  /**
   * A null argument is ignored, so after setCaption(null) the getter still returns the previous
   * text, or "" if none was set.
   */
  public void setCaption(String strCaption)
  {
    if (strCaption != null) {
      this.m_strCaption = strCaption;
    }
  }

  public CaptionStatus getCaptionStatus()
  {
    return this.m_captionStatus;
  }

  /**
   * Unlike the status and type setters, this one stores null as given.
   */
  public void setCaptionStatus(CaptionStatus captionStatus)
  {
    this.m_captionStatus = captionStatus;
  }

  public MediaStatus getImageStatus()
  {
    return this.m_imageStatus;
  }

  public void setImageStatus(MediaStatus imageStatus)
  {
    // Null is skipped. Because the field has no initial value, the getter returns null until a
    // non-null status is set.
    if (imageStatus != null) {
      this.m_imageStatus = imageStatus;
    }
  }

  public ImageType getImageType()
  {
    return this.m_imageType;
  }

  public void setImageType(ImageType imageType)
  {
    // Same null rule as the status: the field stays null until a non-null type arrives, and a
    // later null cannot clear it.
    if (imageType != null) {
      this.m_imageType = imageType;
    }
  }

  public Timestamp getPostedTime()
  {
    return this.m_tstampPostedTime;
  }

  public void setPostedTime(Timestamp tstampPostedTime)
  {
    this.m_tstampPostedTime = tstampPostedTime;
  }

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
