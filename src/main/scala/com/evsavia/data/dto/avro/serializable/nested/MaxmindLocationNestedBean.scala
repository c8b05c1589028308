/*
 * Presents a record's nested MaxmindLocation as flat bean properties with a MaxMind prefix. Each
 * getter goes through a private helper that fills in an empty MaxmindLocation when the nested one
 * is null. The setters ignore their argument, so assigning a flat property leaves the nested
 * location unchanged.
 */
package com.evsavia.data.dto.avro.serializable.nested

import com.evsavia.data.dto.avro.MaxmindLocation
import com.evsavia.data.dto.avro.serializable.HibernateSerializableHelper

trait MaxmindLocationNestedBean
  extends HibernateSerializableHelper {
  def getMaxmindLocation: MaxmindLocation
  def setMaxmindLocation(value: MaxmindLocation)

  /**
   * Uses the same lazy fill as the other nested beans: create an empty location, store it through
   * the setter, then return what the getter yields.
   */
  private def getMaxmindLocationOrSetToEmpty: MaxmindLocation = {
    var maxmindLocation = getMaxmindLocation
    if (maxmindLocation == null) {
      setMaxmindLocation(new MaxmindLocation())
      maxmindLocation = getMaxmindLocation
    }
    maxmindLocation
  }

  def getMaxMindCity: CharSequence = getMaxmindLocationOrSetToEmpty.getCity()
  def setMaxMindCity(value: CharSequence) {}

  def getMaxMindCountryCode: CharSequence = getMaxmindLocationOrSetToEmpty.getCountryCode()
  def setMaxMindCountryCode(value: CharSequence) {}

  def getMaxMindCountryName: CharSequence = getMaxmindLocationOrSetToEmpty.getCountryName()
  def setMaxMindCountryName(value: CharSequence) {}

  /**
   * The metro code is a boxed Integer, so unlike a primitive Int it can reach callers as null.
   */
  def getMaxMindMetroCode: Integer = getMaxmindLocationOrSetToEmpty.getMetroCode()
  def setMaxMindMetroCode(value: Integer) {}

  def getMaxMindPostalCode: CharSequence = getMaxmindLocationOrSetToEmpty.getPostalCode()
  def setMaxMindPostalCode(value: CharSequence) {}

  def getMaxMindRegion: CharSequence = getMaxmindLocationOrSetToEmpty.getRegion()
  def setMaxMindRegion(value: CharSequence) {}
}
