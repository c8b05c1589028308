/*
 * Records one review action on an image: the image id and the action taken, plus the change text
 * inherited from the image review log base.
 */
package com.evsavia.data.dto.image;

/**
 * Stores information about actions taken by admin against an image.
 *
 */
public class ImageReviewLog
    extends AbstractImageReviewLog
{
  private static final long serialVersionUID = 6502570265329204411L;
  /**
   * This class extends the review log base rather than the image-id base, so it declares its own
   * image id, which starts at 0.
   */
  protected long m_lImageId;
  protected ImageReviewAction m_reviewAction;

  public long getImageId()
  {
    return this.m_lImageId;
  }

  public void setImageId(long lImageId)
  {
    this.m_lImageId = lImageId;
  }

  public ImageReviewAction getReviewAction()
  {
    return this.m_reviewAction;
  }

  public void setReviewAction(ImageReviewAction reviewAction)
  {
    this.m_reviewAction = reviewAction;
  }
}
