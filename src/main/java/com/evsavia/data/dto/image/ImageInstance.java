/*
 * Completes an image instance with a deletion time, its own rejection reason and a link to the
 * image's ImageInformation, on top of the shared instance fields.
 */
package com.evsavia.data.dto.image;

import com.evsavia.data.dto.m1.images.IMate1Images;

import java.sql.Timestamp;

/**
 * File: ImageInstance.java
 */
public class ImageInstance
    extends AbstractImageInstance
    implements IMate1Images
{

  private static final long serialVersionUID = -4072821225955630008L;
  /**
   * Null until a deletion time is set.
   */
  protected Timestamp m_tstampDeletedTime;
  /**
   * Separate from the reason held in ImageInformation. This setter accepts any value, STOLEN and
   * null included, while that class's setter throws for STOLEN.
   */
  protected ImageReasonRejected m_reasonRejected;
  protected ImageInformation m_imageInformation;

  public ImageInformation getImageInformation()
  {
    return this.m_imageInformation;
  }

  public void setImageInformation(ImageInformation information)
  {
    this.m_imageInformation = information;
  }

  public Timestamp getDeletedTime()
  {
    return this.m_tstampDeletedTime;
  }

  public void setDeletedTime(Timestamp tstampDeletedTime)
  {
    this.m_tstampDeletedTime = tstampDeletedTime;
  }

  public ImageReasonRejected getReasonRejected()
  {
    return this.m_reasonRejected;
  }

  public void setReasonRejected(ImageReasonRejected reasonRejected)
  {
    this.m_reasonRejected = reasonRejected;
  }
}
