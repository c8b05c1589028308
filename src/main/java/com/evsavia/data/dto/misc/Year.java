/*
 * Year value with no added fields or methods; all state comes from AbstractActiveValueObject.
 */
package com.evsavia.data.dto.misc;

import com.evsavia.data.dto.AbstractActiveValueObject;

public class Year extends AbstractActiveValueObject {
  private static final long serialVersionUID = -4921481745931470139L;
}
