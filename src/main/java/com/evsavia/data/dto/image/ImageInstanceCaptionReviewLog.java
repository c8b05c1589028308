/*
 * Records one caption review on an image instance: the action taken (approved, edited or
 * rejected), plus the instance id and change text it inherits.
 */
package com.evsavia.data.dto.image;

public class ImageInstanceCaptionReviewLog
    extends AbstractImageInstanceReviewLog
{

  private static final long serialVersionUID = -2215470622804432836L;
  protected CaptionReviewAction m_reviewAction;

  public CaptionReviewAction getReviewAction()
  {
    return this.m_reviewAction;
  }

  public void setReviewAction(CaptionReviewAction reviewAction)
  {
    this.m_reviewAction = reviewAction;
  }
}
