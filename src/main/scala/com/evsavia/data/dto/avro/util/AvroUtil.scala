/*
 * Builds Avro Guid and LogHeader records. A Guid is 16 bytes, made either from a time-based UUID
 * or by parsing 32 hex digits, and getHexForGuid turns one back into hex. Most getLogHeader
 * overloads funnel into the three-argument form, filling a missing time from the platform clock, a
 * missing service with null and a missing server with the local reverse canonical host name. The
 * hex-string overload builds its header on its own.
 */
package com.evsavia.data.dto.avro.util

import com.eaio.uuid.{UUIDGen, UUID=>ComEaioUUID}
import java.nio.{ByteOrder, ByteBuffer}
import com.evsavia.data.dto.avro.{LogHeader, Guid}
import com.evsavia.common.util.NetworkUtil

object AvroUtil {

  def getGuid(): Guid = {
    getGuid(System.currentTimeMillis())
  }

  def getGuid(time: Long): Guid = {
    val guid = new Guid()

    // Time-based UUID packed big-endian into 16 bytes: time first, then clock sequence and node
    val comEaioUuid: ComEaioUUID = new ComEaioUUID(UUIDGen.createTime(time), UUIDGen.getClockSeqAndNode())
    val bytes = new Array[Byte](16)
    val bb: ByteBuffer = ByteBuffer.wrap(bytes)
    bb.order(ByteOrder.BIG_ENDIAN)
    bb.putLong(comEaioUuid.getTime())
    bb.putLong(comEaioUuid.getClockSeqAndNode())

    new Guid(bytes)
  }

  def getGuid(hexGuid: String): Guid = {
    // Anything that is not a letter or digit, such as hyphens or braces, is dropped first; stray
    // letters such as 'g' survive and then fail the hex check below.
    val cleanHexGuid = hexGuid.filter(_.isLetterOrDigit)
    val len = cleanHexGuid.length()

    if (len != 32 || !cleanHexGuid.forall(Character.digit(_, 16) >= 0))
      throw new IllegalArgumentException(
        "Invalid Guid argument: The Guid must contain exactly 32 hexadecimal characters.")

    val data = new Array[Byte](len / 2)
    var i = 0

    while(i < len) {

      // Each pair of hex digits becomes one byte, high nibble first: "3F" gives 3<<4 + 15 = 63,
      // and "FF" gives 255, which the cast wraps to -1.
      data(i / 2) = (
        (Character.digit(cleanHexGuid.charAt(i), 16) << 4)
          + Character.digit(cleanHexGuid.charAt(i+1), 16)).asInstanceOf[Byte]
      i = i + 2
    }

    new Guid(data)
  }

  def getHexForGuid(guid: Guid): String = {
    // Writes two upper-case digits per byte, with negative bytes printed as their unsigned value,
    // so a 16-byte Guid yields 32 characters that getGuid(String) parses back to the same bytes.
    val str = guid.bytes().map( "%02X".format(_) ).mkString
    str
  }

  def getLogHeader(time: Long, serviceName: String, serverName: String): LogHeader = {
    val logHeader: LogHeader = new LogHeader()
    // The same time seeds both the Guid and the header's time field, so the two agree.
    logHeader.setLogGuid(getGuid(time))
    logHeader.setTime(time)
    logHeader.setService(serviceName)
    logHeader.setServer(serverName)
    logHeader
  }

  def getLogHeader(time: Long, serviceName: String): LogHeader = {
      getLogHeader(time, serviceName, NetworkUtil.getReverseCanonicalHostName)
  }

  def getLogHeader(serviceName: String): LogHeader = {
    getLogHeader(compat.Platform.currentTime, serviceName, NetworkUtil.getReverseCanonicalHostName)
  }

  def getLogHeader(time: Long): LogHeader = {
    getLogHeader(time, null, NetworkUtil.getReverseCanonicalHostName)
  }

  def getLogHeader(): LogHeader = {
    getLogHeader(compat.Platform.currentTime, null, NetworkUtil.getReverseCanonicalHostName)
  }

  /** Create LogHeader object given hexadecimal string representation of Guid
   *  and event time.
   * */
  def getLogHeader(hexGuid: String, time: Long): LogHeader = {
    val logHeader: LogHeader = new LogHeader()
    logHeader.setLogGuid(getGuid(hexGuid))
    logHeader.setTime(time)
    // Service is left unset
    logHeader.setService(null)
    // But local server name is known
    logHeader.setServer(NetworkUtil.getReverseCanonicalHostName)
    logHeader
  }

  import java.util.logging.Logger
  /**
   * Taken from the runtime class of this object, so the logger name is the JVM class name of
   * AvroUtil's singleton.
   */
  val loggedClassName = this.getClass.getName
  val logger = Logger.getLogger(loggedClassName)
}
