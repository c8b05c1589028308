/*
 * Placements a Pixel can be tied to; Pixel holds one, null until set.
 */
package com.evsavia.data.dto.pixel;

public enum Location {
  BILLING_CONGRATS,
  EMAIL_SUBMISSION,
  LANDING_PAGE,
  MINI_PROFILE,
  MINI_PROFILE_INTERCEPTOR,
  PHOTO_UPLOAD,
  PHOTO_UPLOADED,
  APP_INSTALLATION_CALLBACK,
  APP_NEW_PROFILE_CALLBACK,
  EMAIL_VERIFIED,
  STEP_ZERO
}
