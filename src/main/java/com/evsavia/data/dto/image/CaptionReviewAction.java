/*
 * Outcomes that a review of an image instance caption can record.
 */
package com.evsavia.data.dto.image;

public enum CaptionReviewAction
{
  APPROVED,
  EDITED,
  REJECTED;
}
