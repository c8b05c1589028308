/*
 * Describes one image: its size, media status, content rating, attractiveness, whether it may be
 * used as main or as attachment, posting time and rejection reason. Every field has a default, so
 * a new object reads as a pending, unrated, not-rejected image of size 0 by 0, with both
 * permissions on and posted at construction time. Only setReasonRejected checks its input, and it
 * rejects STOLEN. The other setters store their argument as given, null included.
 */
package com.evsavia.data.dto.image;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;
import com.evsavia.data.dto.MediaStatus;

import java.sql.Timestamp;

public class ImageInformation
    extends AbstractIdObject
    implements INotIdChecked
{

  private static final long serialVersionUID = -6396297111652484881L;

  protected Attractiveness m_attractiveness = Attractiveness.UNRATED;
  protected boolean m_boolAllowAttachment = true;
  protected boolean m_boolAllowMain = true;
  /**
   * Height and width both start at 0 and are stored as given; no range is enforced here.
   */
  protected int m_intHeight = 0;
  protected int m_intWidth = 0;
  protected MediaStatus m_imageStatus = MediaStatus.PENDING;
  protected Rating m_rating = Rating.UNRATED;
  /**
   * Read from the system clock when this object is built, not when it is saved; setPostedTime
   * replaces it.
   */
  protected Timestamp m_tstampPostedTime = new Timestamp(System.currentTimeMillis());
  /**
   * NOT_REJECTED is the default meaning no rejection, so the reason is non-null unless a caller
   * sets null.
   */
  protected ImageReasonRejected m_reasonRejected = ImageReasonRejected.NOT_REJECTED;

  public boolean getAllowAttachment()
  {
    return this.m_boolAllowAttachment;
  }

  public void setAllowAttachment(boolean boolAllowAttachment)
  {
    this.m_boolAllowAttachment = boolAllowAttachment;
  }

  public boolean getAllowMain()
  {
    return this.m_boolAllowMain;
  }

  public void setAllowMain(boolean boolAllowMain)
  {
    this.m_boolAllowMain = boolAllowMain;
  }

  public Attractiveness getAttractiveness()
  {
    return this.m_attractiveness;
  }

  public void setAttractiveness(Attractiveness attractiveness)
  {
    this.m_attractiveness = attractiveness;
  }

  public int getHeight()
  {
    return this.m_intHeight;
  }

  public void setHeight(int intHeight)
  {
    this.m_intHeight = intHeight;
  }

  public MediaStatus getImageStatus()
  {
    return this.m_imageStatus;
  }

  public void setImageStatus(MediaStatus imageStatus)
  {
    this.m_imageStatus = imageStatus;
  }

  public Timestamp getPostedTime()
  {
    return this.m_tstampPostedTime;
  }

  public void setPostedTime(Timestamp tstampPostedTime)
  {
    this.m_tstampPostedTime = tstampPostedTime;
  }

  public Rating getRating()
  {
    return this.m_rating;
  }

  public void setRating(Rating rating)
  {
    this.m_rating = rating;
  }

  public ImageReasonRejected getReasonRejected()
  {
    return this.m_reasonRejected;
  }

  public void setReasonRejected(ImageReasonRejected reasonRejected)
    throws IllegalArgumentException
  {
    if (reasonRejected == ImageReasonRejected.STOLEN) {
      throw new IllegalArgumentException(
          "ImageInformation's rejection reason cannot be set to ReasonRejected.STOLEN");
    }
    this.m_reasonRejected = reasonRejected;
  }

  public int getWidth()
  {
    return this.m_intWidth;
  }

  public void setWidth(int intWidth)
  {
    this.m_intWidth = intWidth;
  }

}
