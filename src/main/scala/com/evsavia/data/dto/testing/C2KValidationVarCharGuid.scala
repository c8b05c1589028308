/*
 * Serializable bean with a guid, initially "bogus", and a replay flag, initially false.
 */
package com.evsavia.data.dto.testing

import scala.beans.BeanProperty

class C2KValidationVarCharGuid extends java.io.Serializable {

  @BeanProperty
  var guid: String = "bogus"

  @BeanProperty
  var replay: Boolean = false

}
