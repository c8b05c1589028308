package com.evsavia.data.dto.avro.serializable

import com.evsavia.data.dto.avro.WVMLog
import scala.beans._
import java.sql.Timestamp

class SerializableWVMLog
  extends WVMLog
  with Serializable {
  @BeanProperty
  var id: Long = -1L

  // Values come from the Avro record; the setters ignore their argument
  def getLoggedTime: Timestamp = new Timestamp(getHeader.getTime)
  def setLoggedTime(value: Timestamp) {}

  def getLogGuid: Array[Byte] = getHeader.getLogGuid.bytes()
  def setLogGuid(value: Array[Byte]) {}
}
