/*
 * Month value with no added fields or methods; all state comes from AbstractActiveValueObject.
 */
package com.evsavia.data.dto.misc;

import com.evsavia.data.dto.AbstractActiveValueObject;

public class Month extends AbstractActiveValueObject {
  private static final long serialVersionUID = -2390101662329962593L;
}
