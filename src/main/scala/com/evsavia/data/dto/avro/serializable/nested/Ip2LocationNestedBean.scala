/*
 * Exposes the fields of a nested Ip2LocationAvroDTO as flat read-only bean properties named with
 * an Ip2Location prefix. The mixing class provides the nested getter and setter. Each flat getter
 * reaches the nested object through a private helper, and each flat setter discards its argument.
 */
package com.evsavia.data.dto.avro.serializable.nested

import com.evsavia.data.dto.avro.Ip2LocationAvroDTO
import com.evsavia.data.dto.avro.serializable.HibernateSerializableHelper

trait Ip2LocationNestedBean
  extends HibernateSerializableHelper {
  def getIp2Location: Ip2LocationAvroDTO
  def setIp2Location(value: Ip2LocationAvroDTO)

  /**
   * If the nested DTO is null, an empty one is created, stored through the setter and then
   * re-read. A flat getter on a record without location data therefore reads from an empty DTO
   * instead of null, and leaves that DTO stored in the record.
   */
  private def getIp2LocationOrSetToEmpty: Ip2LocationAvroDTO = {
    var ip2Location = getIp2Location
    if (ip2Location == null) {
      setIp2Location(new Ip2LocationAvroDTO())
      ip2Location = getIp2Location
    }
    ip2Location
  }

  /**
   * Each getter returns the DTO's CharSequence as is, without converting it to a String.
   */
  def getIp2LocationCityName: CharSequence = getIp2LocationOrSetToEmpty.getCityName()
  def setIp2LocationCityName(value: CharSequence) {}

  def getIp2LocationCountryCode: CharSequence = getIp2LocationOrSetToEmpty.getCountryCode()
  def setIp2LocationCountryCode(value: CharSequence) {}

  def getIp2LocationCountryName: CharSequence = getIp2LocationOrSetToEmpty.getCountryName()
  def setIp2LocationCountryName(value: CharSequence) {}

  def getIp2LocationDomain: CharSequence = getIp2LocationOrSetToEmpty.getDomain()
  def setIp2LocationDomain(value: CharSequence) {}

  def getIp2LocationIsp: CharSequence = getIp2LocationOrSetToEmpty.getIsp()
  def setIp2LocationIsp(value: CharSequence) {}

  def getIp2LocationMobileBrand: CharSequence = getIp2LocationOrSetToEmpty.getMobileBrand()
  def setIp2LocationMobileBrand(value: CharSequence) {}

  def getIp2LocationMobileCountryCode: CharSequence = getIp2LocationOrSetToEmpty.getMobileCountryCode()
  def setIp2LocationMobileCountryCode(value: CharSequence) {}

  def getIp2LocationMobileNetworkCode: CharSequence = getIp2LocationOrSetToEmpty.getMobileNetworkCode()
  def setIp2LocationMobileNetworkCode(value: CharSequence) {}

  def getIp2LocationRegionName: CharSequence = getIp2LocationOrSetToEmpty.getRegionName()
  def setIp2LocationRegionName(value: CharSequence) {}
}
