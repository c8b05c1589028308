/*
 * Wraps the MultiFlirtSent record the same way: it adds Serializable, a @BeanProperty id
 * defaulting to -1, and a logged time and log GUID derived from the header.
 */
package com.evsavia.data.dto.avro.serializable

import com.evsavia.data.dto.avro.MultiFlirtSent
import scala.beans._
import java.sql.Timestamp

class SerializableMultiFlirtSent
  extends MultiFlirtSent
  with Serializable {
  @BeanProperty
  var id: Long = -1L

  // Values come from the Avro record; the setters ignore their argument
  def getLoggedTime: Timestamp = new Timestamp(getHeader.getTime)
  def setLoggedTime(value: Timestamp) {}

  def getLogGuid: Array[Byte] = getHeader.getLogGuid.bytes()
  def setLogGuid(value: Array[Byte]) {}

  /**
   * Exposes the impression GUID as raw bytes, in the same byte-array form that getLogGuid uses.
   */
  def getMultiFlirtImpressionGuidAsByteArray: Array[Byte] = getMultiFlirtImpressionGuid.bytes()
  def setMultiFlirtImpressionGuidAsByteArray(value: Array[Byte]) {}
}
