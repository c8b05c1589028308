/*
 * Wraps the generated MultiFlirtClick record as a Serializable bean with a mutable id that starts
 * at -1 and derived read-only properties: logged time from the header, and the log GUID and
 * impression GUID as byte arrays.
 */
package com.evsavia.data.dto.avro.serializable

import com.evsavia.data.dto.avro.MultiFlirtClick
import scala.beans._
import java.sql.Timestamp

class SerializableMultiFlirtClick
  extends MultiFlirtClick
  with Serializable {
  @BeanProperty
  var id: Long = -1L

  // Values come from the Avro record; the setters ignore their argument
  def getLoggedTime: Timestamp = new Timestamp(getHeader.getTime)
  def setLoggedTime(value: Timestamp) {}

  def getLogGuid: Array[Byte] = getHeader.getLogGuid.bytes()
  def setLogGuid(value: Array[Byte]) {}

  def getMultiFlirtImpressionGuidAsByteArray: Array[Byte] = getMultiFlirtImpressionGuid.bytes()
  def setMultiFlirtImpressionGuidAsByteArray(value: Array[Byte]) {}
}
