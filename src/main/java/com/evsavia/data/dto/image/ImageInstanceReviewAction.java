/*
 * Kinds of change that a review of an image instance can record.
 */
package com.evsavia.data.dto.image;

public enum ImageInstanceReviewAction
{
  IMAGE_STATUS,
  IMAGE_TYPE,
  REASON_REJECTED;
}
