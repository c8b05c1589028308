/*
 * Day-of-month value with no added fields or methods; all state comes from
 * AbstractActiveValueObject.
 */
package com.evsavia.data.dto.misc;

import com.evsavia.data.dto.AbstractActiveValueObject;

public class DaysOfMonth extends AbstractActiveValueObject {
  private static final long serialVersionUID = -3206234069205552613L;

}
