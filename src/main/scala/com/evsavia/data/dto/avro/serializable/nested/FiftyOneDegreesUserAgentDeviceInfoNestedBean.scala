/*
 * Flattens a record's nested FiftyOneDegreesUserAgentDeviceInfo into top-level bean properties,
 * with one getter per device field covering browser, hardware, platform and several flags. The
 * mixing class supplies the nested accessor pair. Every flat getter goes through a private helper
 * that first makes sure the nested object exists. Every flat setter is a no-op, so these
 * properties are read-only views of the nested record.
 */
package com.evsavia.data.dto.avro.serializable.nested

import com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo
import com.evsavia.data.dto.avro.serializable.HibernateSerializableHelper

trait FiftyOneDegreesUserAgentDeviceInfoNestedBean
  extends HibernateSerializableHelper {
  /**
   * Implemented by the class that mixes in this trait. The helper below relies on this setter
   * storing the value that this getter then returns.
   */
  def getFiftyOneDegreesUserAgentDeviceInfo: FiftyOneDegreesUserAgentDeviceInfo
  def setFiftyOneDegreesUserAgentDeviceInfo(value: FiftyOneDegreesUserAgentDeviceInfo)

  /**
   * On a null nested value it stores a fresh empty instance and reads it back, so the first flat
   * read mutates the record and later reads reuse that instance. The empty instance's fields hold
   * whatever its no-arg constructor leaves.
   */
  private def getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty: FiftyOneDegreesUserAgentDeviceInfo = {
    var fiftyOneDegreesUserAgentDeviceInfo = getFiftyOneDegreesUserAgentDeviceInfo
    if (fiftyOneDegreesUserAgentDeviceInfo == null) {
      setFiftyOneDegreesUserAgentDeviceInfo(new FiftyOneDegreesUserAgentDeviceInfo())
      fiftyOneDegreesUserAgentDeviceInfo = getFiftyOneDegreesUserAgentDeviceInfo
    }
    fiftyOneDegreesUserAgentDeviceInfo
  }

  def getFiftyOneDegreesBrowserName: CharSequence = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getBrowserName
  def setFiftyOneDegreesBrowserName(value: CharSequence) {}

  def getFiftyOneDegreesBrowserVendor: CharSequence = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getBrowserVendor
  def setFiftyOneDegreesBrowserVendor(value: CharSequence) {}

  def getFiftyOneDegreesBrowserVersion: CharSequence = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getBrowserVersion
  def setFiftyOneDegreesBrowserVersion(value: CharSequence) {}

  def getFiftyOneDegreesHardwareModel: CharSequence = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getHardwareModel
  def setFiftyOneDegreesHardwareModel(value: CharSequence) {}

  def getFiftyOneDegreesHardwareName: CharSequence = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getHardwareName
  def setFiftyOneDegreesHardwareName(value: CharSequence) {}

  def getFiftyOneDegreesHardwareVendor: CharSequence = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getHardwareVendor
  def setFiftyOneDegreesHardwareVendor(value: CharSequence) {}

  /**
   * The getter returns a boxed java.lang.Boolean while the setter takes a Scala Boolean, so the
   * read and write types differ; the two flags below follow the same pattern.
   */
  def getFiftyOneDegreesIsConsole: java.lang.Boolean = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getIsConsole
  def setFiftyOneDegreesIsConsole(value: Boolean) {}

  def getFiftyOneDegreesIsCrawler: java.lang.Boolean = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getIsCrawler
  def setFiftyOneDegreesIsCrawler(value: Boolean) {}

  def getFiftyOneDegreesIsMobile: java.lang.Boolean = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getIsMobile
  def setFiftyOneDegreesIsMobile(value: Boolean) {}

  def getFiftyOneDegreesMobileVersion: CharSequence = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getMobileVersion
  def setFiftyOneDegreesMobileVersion(value: CharSequence) {}

  def getFiftyOneDegreesPlatformName: CharSequence = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getPlatformName
  def setFiftyOneDegreesPlatformName(value: CharSequence) {}

  def getFiftyOneDegreesPlatformVendor: CharSequence = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getPlatformVendor
  def setFiftyOneDegreesPlatformVendor(value: CharSequence) {}

  def getFiftyOneDegreesPlatformVersion: CharSequence = getFiftyOneDegreesUserAgentDeviceInfoOrSetToEmpty.getPlatformVersion
  def setFiftyOneDegreesPlatformVersion(value: CharSequence) {}
}
