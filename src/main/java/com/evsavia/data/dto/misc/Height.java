/*
 * Height value that declares no state of its own; everything it holds comes from
 * AbstractActiveValueUnknownObject.
 */
package com.evsavia.data.dto.misc;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;

public class Height extends AbstractActiveValueUnknownObject {
  private static final long serialVersionUID = 4704014859438876332L;
}
