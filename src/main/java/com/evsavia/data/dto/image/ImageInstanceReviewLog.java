package com.evsavia.data.dto.image;

/**
 * Stores information about actions taken by admin against an image instance.
 *
 */
public class ImageInstanceReviewLog
    extends AbstractImageInstanceReviewLog
{
  private static final long serialVersionUID = -9093212577869087627L;

  /**
   * The kind of action logged. The change text is inherited from AbstractImageReviewLog.
   */
  protected ImageInstanceReviewAction m_reviewAction;

  public ImageInstanceReviewAction getReviewAction()
  {
    return this.m_reviewAction;
  }

  public void setReviewAction(ImageInstanceReviewAction reviewAction)
  {
    this.m_reviewAction = reviewAction;
  }
}
