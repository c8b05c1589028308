/*
 * Serializable bean holding one guid, set to "bogus" until assigned.
 */
package com.evsavia.data.dto.testing

import scala.beans.BeanProperty

class PostCutOffGuid extends java.io.Serializable {

  @BeanProperty
  var guid: String = "bogus"

}
