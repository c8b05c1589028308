package com.evsavia.data.dto.image;

/**
 * File: CaptionStatus.java Desc: Stores caption status values strictly of the following types
 * Approved, NoCaption, Pending, and Rejected.
 */
public enum CaptionStatus
{
  /**
   * The status field on image instances starts null, not NO_CAPTION.
   */
  APPROVED, NO_CAPTION, PENDING, REJECTED;
}
