/*
 * Reasons an image can be rejected; NOT_REJECTED means no rejection.
 */
package com.evsavia.data.dto.image;

public enum ImageReasonRejected
{
  BAD_QUALITY,
  COPYRIGHT,
  CORRUPT,
  ILLEGAL,
  INAPPROPRIATE,
  NOT_REJECTED,
  STOLEN,
  TERMS_VIOLATION;
}
