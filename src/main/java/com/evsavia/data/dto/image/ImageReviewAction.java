/*
 * Kinds of change a review can make to an image, such as cropping or rating.
 */
package com.evsavia.data.dto.image;

public enum ImageReviewAction
{
  ALLOW_ATTACHMENT,
  ALLOW_MAIN,
  ATTRACTIVENESS,
  CROP,
  IMAGE_STATUS,
  RATING,
  REASON_REJECTED,
  RESIZE,
  ROTATE;
}
