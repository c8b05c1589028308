/*
 * Exposes a login event record as a serializable bean whose getters read their values from the
 * wrapped raw login log returned by getLoginRawAvroLog. Each getter converts the raw Avro value
 * into the type the bean declares: Timestamp, byte array, enum, Byte or Integer. Nulls are passed
 * through as null. Apart from id and the profile, the setters leave the raw log unchanged, so
 * values come only from that log.
 */
package com.evsavia.data.dto.avro.serializable

import java.sql.Timestamp

import com.evsavia.data.dto.avro.serializable.nested.{FiftyOneDegreesUserAgentDeviceInfoNestedBean, Ip2LocationNestedBean, MaxmindLocationNestedBean, ProfileNestedBean}
import com.evsavia.data.dto.avro.{LoginEAL, ProfileAvroDTO}
import com.evsavia.data.dto.logging.mainwebsite.EntryPoint

import scala.beans.BeanProperty

class SerializableLoginEAL extends LoginEAL with HibernateSerializableHelper
  with MaxmindLocationNestedBean with Ip2LocationNestedBean
  with FiftyOneDegreesUserAgentDeviceInfoNestedBean with ProfileNestedBean {

  /**
   * Defaults to -1, and BeanProperty generates getId and setId for it.
   */
  @BeanProperty
  var id: Long = -1

  def getLoggedTime: Timestamp = {
    // The header time is passed unchanged, so it must already be epoch milliseconds, which is what
    // Timestamp takes.
    new Timestamp(getLoginRawAvroLog.getHeader.getTime)
  }
  def setLoggedTime(value: Timestamp): Unit = {
  }

  def getLogGuid: Array[Byte] = {
    getLoginRawAvroLog.getHeader.getLogGuid.bytes()
  }
  def setLogGuid(value: Array[Byte]): Unit = {
  }

  def getCsdCookieUuid: java.lang.CharSequence = {
    getLoginRawAvroLog.getCsdCookieUuid
  }
  def setCsdCookieUuid(value: java.lang.CharSequence): Unit = {
  }

  def getEntryPoint: EntryPoint = {
    val entryPoint = getLoginRawAvroLog.getEntryPoint
    if (entryPoint == null) {
      null
    } else {
      // valueOf throws IllegalArgumentException when the string matches no constant name exactly.
      EntryPoint.valueOf(entryPoint.toString)
    }
  }
  def setEntryPoint(value: EntryPoint): Unit = {
  }

  def getIsFullMember: Boolean = {
    getLoginRawAvroLog.getIsFullMember
  }
  def setIsFullMember(value: Boolean): Unit = {
  }

  def getIsPayingMember: Boolean = {
    getLoginRawAvroLog.getIsPayingMember
  }
  def setIsPayingMember(value: Boolean): Unit = {
  }

  def getIsReactivator: Boolean = {
    getLoginRawAvroLog.getIsReactivator
  }
  def setIsReactivator(value: Boolean): Unit = {
  }

  def getPlatformId: Byte = {
    // byteValue keeps only the low 8 bits, so a platform id of 300 comes back as 44.
    intToByteOrNull(getLoginRawAvroLog.getPlatformId)
  }
  def setPlatformId(value: Byte): Unit = {
  }

  def getSecondToLastLogin: Timestamp = {
    if (getLoginRawAvroLog.getSecondToLastLogin == null) {
      null
    }
    else {
      // The raw value is in seconds, so multiplying by 1000 gives milliseconds; for example, 1500
      // becomes 1500000.
      new Timestamp(getLoginRawAvroLog.getSecondToLastLogin * 1000)
    }
  }
  def setSecondToLastLogin(value: Timestamp): Unit = {
  }

  def getSiteId: java.lang.Byte = {
    intToByteOrNull(getLoginRawAvroLog.getSiteId)
  }
  def setSiteId(value: Byte): Unit = {
  }

  def getMailerId: java.lang.Integer = {
    // intValue keeps only the low 32 bits of the long mailer id.
    longToIntOrNull(getLoginRawAvroLog.getMailerId)
  }
  def setMailerId(value: java.lang.Integer): Unit = {
  }

  def getMailerUtmCampaign: java.lang.CharSequence = {
    getLoginRawAvroLog.getUtmCampaign
  }
  def setMailerUtmCampaign(value: java.lang.CharSequence): Unit = {
  }

  def getMailerUtmContent: java.lang.CharSequence = {
    getLoginRawAvroLog.getUtmContent
  }
  def setMailerUtmContent(value: java.lang.CharSequence): Unit = {
  }

  def getProfileAdDataCampaignId: Integer = {
    getLoginRawAvroLog.getProfileAdDataCampaignId
  }
  def setProfileAdDataCampaignId(value: Integer): Unit = {
  }

  def getProfileAdDataCountry: Integer = {
    getLoginRawAvroLog.getProfileAdDataCountry
  }
  def setProfileAdDataCountry(value: Integer): Unit = {
  }

  override def getProfileAvroDTO: ProfileAvroDTO = {
    getLoginRawAvroLog.getProfile
  }
  override def setProfileAvroDTO(value: ProfileAvroDTO): Unit = {
    // Unlike the other setters, this one writes through to the raw log, so getProfileAvroDTO
    // returns the new value afterwards.
    getLoginRawAvroLog.setProfile(value)
  }

  def getIpAddress: Array[Byte] = {
    // Only the IPv4 address is read; a null address yields null instead of a byte array.
    val ipV4Address = getIpV4Address
    if (ipV4Address == null) {
      null
    }
    else {
      ipV4Address.bytes()
    }
  }
  def setIpAddress(value: Array[Byte]): Unit = {
  }
}
