/*
 * Wraps a MobileLogV2 in a Serializable, bean-style object: every getter and setter except those
 * for id delegates straight to the wrapped log, so all reads and writes go to that one instance.
 * The guid is also exposed as raw bytes, and the logged time as a Timestamp converted from and to
 * epoch seconds. Equality and hashing cover sixteen log fields and leave out id, category, logged
 * time and retry count.
 */
package com.evsavia.data.dto.avro

import scala.beans.BeanProperty
import java.sql.Timestamp

/**
 * The constructor argument is the only store for log fields; the wrapper itself adds just id.
 */
class SerializableMobileLogV2(log: MobileLogV2) extends Serializable {
  @BeanProperty
  var id: Long = -1

  /**
   * Gives a no-argument constructor by wrapping a newly built, empty MobileLogV2.
   */
  def this() = this(new MobileLogV2())

  /**
   * Byte-array view of the same guid that getClientLogGuid returns.
   */
  def getGuid: Array[Byte] = {
    log.getClientLogGuid.bytes()
  }

  /**
   * Replaces the log's guid with a new Guid built from the given bytes.
   */
  def setGuid(guid: Array[Byte]): Unit = {
    log.setClientLogGuid(new Guid(guid))
  }

  def getClientLogGuid: Guid = {
    log.getClientLogGuid
  }

  /**
   * Changes made here show through getGuid, since both read the same log field.
   */
  def setClientLogGuid(value: Guid): Unit = {
    log.setClientLogGuid(value)
  }

  def getAction: CharSequence = {
    log.getAction
  }

  def setAction(value: CharSequence): Unit = {
    log.setAction(value)
  }

  def getCategory: CharSequence = {
    log.getCategory
  }

  def setCategory(value: CharSequence): Unit = {
    log.setCategory(value)
  }

  def getDestinationUrl: CharSequence = {
    log.getDestinationUrl
  }

  def setDestinationUrl(value: CharSequence): Unit = {
    log.setDestinationUrl(value)
  }

  def getDomId: CharSequence = {
    log.getDomId
  }

  def setDomId(value: CharSequence): Unit = {
    log.setDomId(value)
  }

  def getFromUrl: CharSequence = {
    log.getFromUrl
  }

  def setFromUrl(value: CharSequence): Unit = {
    log.setFromUrl(value)
  }

  def getGroupId: java.lang.Long = {
    log.getGroupId
  }

  def setGroupId(value: java.lang.Long): Unit = {
    log.setGroupId(value)
  }

  def getIp: CharSequence = {
    log.getIp
  }

  def setIp(value: CharSequence): Unit = {
    log.setIp(value)
  }

  // the underlying log keeps the time in epoch seconds
  def getLoggedTime: Timestamp = {
    // Scales seconds to milliseconds, so a stored 1500 becomes a Timestamp of 1,500,000 ms.
    new Timestamp(log.getLoggedTime * 1000)
  }

  def setLoggedTime(value: Timestamp): Unit = {
    // Integer division drops sub-second precision: 1999 ms stores 1, which reads back as 1000 ms.
    log.setLoggedTime(value.getTime / 1000)
  }

  def getMessage: CharSequence = {
    log.getMessage
  }

  def setMessage(value: CharSequence): Unit = {
    log.setMessage(value)
  }

  def getMillisSinceLastPageView: java.lang.Long = {
    log.getMillisSinceLastPageView
  }

  def setMillisSinceLastPageView(value: java.lang.Long): Unit = {
    log.setMillisSinceLastPageView(value)
  }

  def getParameters: CharSequence = {
    log.getParameters
  }

  def setParameters(value: CharSequence): Unit = {
    log.setParameters(value)
  }

  def getProfileId: java.lang.Long = {
    log.getProfileId
  }

  def setProfileId(value: java.lang.Long): Unit = {
    log.setProfileId(value)
  }

  def getSessionId: CharSequence = {
    log.getSessionId
  }

  def setSessionId(value: CharSequence): Unit = {
    log.setSessionId(value)
  }

  def getToUrl: CharSequence = {
    log.getToUrl
  }

  def setToUrl(value: CharSequence): Unit = {
    log.setToUrl(value)
  }

  def getCrossSubDomainCookieUuid: CharSequence = {
    log.getCrossSubDomainCookieUuid
  }

  def setCrossSubDomainCookieUuid(value: CharSequence): Unit = {
    log.setCrossSubDomainCookieUuid(value)
  }

  def getPlatformId: java.lang.Long = {
    log.getPlatformId;
  }

  def setPlatformId(value: java.lang.Long): Unit = {
    log.setPlatformId(value)
  }

  def getSiteId: java.lang.Long = {
    log.getSiteId
  }

  def setSiteId(value: java.lang.Long): Unit = {
    log.setSiteId(value)
  }

  /**
   * Retry count can be read and set here, but equals does not compare it and hashCode does not
   * hash it.
   */
  def getRetryCount: Integer = {
    log.getRetryCount
  }

  def setRetryCount(value: Integer): Unit = {
    log.setRetryCount(value)
  }

  /**
   * Any object that is not a SerializableMobileLogV2, including null, is unequal; fields are
   * compared with Scala ==, which handles null values without throwing.
   */
  override def equals(obj: scala.Any): Boolean = obj match {
    case v: SerializableMobileLogV2 =>
      v.getAction == this.getAction && v.getClientLogGuid == this.getClientLogGuid &&
        v.getCrossSubDomainCookieUuid == this.getCrossSubDomainCookieUuid && v.getDestinationUrl == this.getDestinationUrl &&
        v.getDomId == this.getDomId && v.getFromUrl == this.getFromUrl && v.getGroupId == this.getGroupId &&
        v.getIp == this.getIp && v.getMessage == this.getMessage && v.getMillisSinceLastPageView == this.getMillisSinceLastPageView &&
        v.getParameters == this.getParameters && v.getPlatformId == this.getPlatformId && v.getProfileId == this.getProfileId &&
        v.getSessionId == this.getSessionId && v.getSiteId == this.getSiteId && v.getToUrl == this.getToUrl
    case _ => false
  }

  /**
   * Hashes the same fields that equals compares, so equal logs hash alike.
   */
  override def hashCode(): Int = java.util.Objects.hash(getAction, getClientLogGuid, getCrossSubDomainCookieUuid,
    getDestinationUrl, getDomId, getFromUrl, getGroupId, getIp, getMessage, getMillisSinceLastPageView, getParameters,
    getPlatformId, getProfileId, getSessionId, getSiteId, getToUrl)

  /**
   * Prints one labelled line for each field that equals compares, with no trailing newline; null
   * fields appear as the text null.
   */
  override def toString(): String = {
    ("getAction: " + getAction + "\n"
      + "getClientLogGuid: " + getClientLogGuid + "\n"
      + "getCrossSubDomainCookieUuid :" + getCrossSubDomainCookieUuid + "\n"
      + "getDestinationUrl :" + getDestinationUrl + "\n"
      + "getDomId : " + getDomId + "\n"
      + "getFromUrl: " + getFromUrl + "\n"
      + "getGroupId: " + getGroupId + "\n"
      + "getIp: " + getIp + "\n"
      + "getMessage: " + getMessage + "\n"
      + "getMillisSinceLastPageView: " + getMillisSinceLastPageView + "\n"
      + "getParameters: " + getParameters + "\n"
      + "getPlatformId: " + getPlatformId + "\n"
      + "getProfileId: " + getProfileId + "\n"
      + "getSessionId: " + getSessionId + "\n"
      + "getSiteId: " + getSiteId + "\n"
      + "getToUrl: " + getToUrl)
  }
}
