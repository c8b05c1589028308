/*
 * Age value that declares no state of its own; everything comes from
 * AbstractActiveValueUnknownObject.
 */
package com.evsavia.data.dto.misc;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;

public class Age extends AbstractActiveValueUnknownObject {
  private static final long serialVersionUID = 4120299201862528286L;
}
