/*
 * Presents the fields of a nested ProfileAvroDTO as flat getProfile* bean properties for any class
 * that mixes this trait in and supplies the getProfileAvroDTO and setProfileAvroDTO pair. Each
 * getter reads through getProfileAvroDTO on every call. Most values pass on unchanged, while
 * dates, timestamps and gender go through the HibernateSerializableHelper converters. Every
 * setProfile* method ignores its argument, so profile data changes only when the whole DTO is
 * replaced through setProfileAvroDTO.
 */
package com.evsavia.data.dto.avro.serializable.nested

import java.sql.Date
import java.sql.Timestamp

import com.evsavia.data.dto.avro.ProfileAvroDTO
import com.evsavia.data.dto.avro.serializable.HibernateSerializableHelper

trait ProfileNestedBean extends HibernateSerializableHelper {

  /**
   * Implemented by the mixing class; the getters below call it directly, so they expect it to
   * return a non-null DTO.
   */
  def getProfileAvroDTO: ProfileAvroDTO
  def setProfileAvroDTO(value: ProfileAvroDTO)
  /**
   * Installs a fresh empty ProfileAvroDTO when none is set and then reads it back through the
   * getter, so the caller gets whatever instance the implementation actually stored rather than
   * the one passed in.
   */
  private def getProfileAvroDTOOrSetToEmpty: ProfileAvroDTO = {
    var profileAvroDTO = getProfileAvroDTO
    if (profileAvroDTO == null) {
      setProfileAvroDTO(new ProfileAvroDTO())
      profileAvroDTO = getProfileAvroDTO
    }
    profileAvroDTO
  }

  def getProfileCity: java.lang.Integer = { getProfileAvroDTO.getCity }
  /**
   * This setter and each one below does nothing, so writes through these properties leave the DTO
   * untouched.
   */
  def setProfileCity(value: java.lang.Integer) = {}

  def getProfileCountry: java.lang.Integer = { getProfileAvroDTO.getCountry }
  def setProfileCountry(value: java.lang.Integer) = {}

  /**
   * Date and timestamp fields go through the helper converters instead of being returned raw, so
   * callers see java.sql types rather than the DTO's own field types.
   */
  def getProfileDateOfBirth: Date = { longToSqlDateOrNull(getProfileAvroDTO.getDateOfBirth) }
  def setProfileDateOfBirth(value: Date) = {}

  def getProfileEmail: java.lang.CharSequence = { getProfileAvroDTO.getEmail }
  def setProfileEmail(value: java.lang.CharSequence) = {}

  def getProfileEthnicity: java.lang.Integer = { getProfileAvroDTO.getEthnicity }
  def setProfileEthnicity(value: java.lang.Integer) = {}

  /**
   * Gender is narrowed by the helper to the Byte property type instead of being returned as the
   * DTO holds it.
   */
  def getProfileGender: Byte = { intToByteOrNull(getProfileAvroDTO.getGender) }
  def setProfileGender(value: Byte) = {}

  def getProfileGhetto: java.lang.Integer = { getProfileAvroDTO.getGhetto }
  def setProfileGhetto(value: java.lang.Integer) = {}

  def getProfileGroupAssignedDate: Timestamp = { longToSqlTimestampOrNull(getProfileAvroDTO.getGroupAssignedDate) }
  def setProfileGroupAssignedDate(value: Timestamp) = {}

  def getProfileGroupId: java.lang.Integer = { getProfileAvroDTO.getGroupId }
  def setProfileGroupId(value: java.lang.Integer) = {}

  def getProfileHidden: Boolean = { getProfileAvroDTO.getHidden }
  def setProfileHidden(value: Boolean) = {}

  def getProfileId: Integer = { getProfileAvroDTO.getId }
  def setProfileId(value: Integer) = {}

  def getProfileIncome: java.lang.Integer = { getProfileAvroDTO.getIncome }
  def setProfileIncome(value: java.lang.Integer) = {}

  def getProfileIsProblem: Boolean = { getProfileAvroDTO.getIsProblem }
  def setProfileIsProblem(value: Boolean) = {}

  def getProfileMainImageId: java.lang.Integer = { getProfileAvroDTO.getMainImageId }
  def setProfileMainImageId(value: java.lang.Integer) = {}

  def getProfileRegion: java.lang.Integer = { getProfileAvroDTO.getRegion }
  def setProfileRegion(value: java.lang.Integer) = {}

  def getProfileRelationship: java.lang.Integer = { getProfileAvroDTO.getRelationship }
  def setProfileRelationship(value: java.lang.Integer) = {}

  def getProfileReligion: java.lang.Integer = { getProfileAvroDTO.getReligion }
  def setProfileReligion(value: java.lang.Integer) = {}

  def getProfileRemovalCode: java.lang.Integer = { getProfileAvroDTO.getRemovalCode }
  def setProfileRemovalCode(value: java.lang.Integer) = {}

  def getProfileSignupDate: Timestamp = { longToSqlTimestampOrNull(getProfileAvroDTO.getSignupDate) }
  def setProfileSignupDate(value: Timestamp) = {}

  def getProfileUpdateDate: Timestamp = { longToSqlTimestampOrNull(getProfileAvroDTO.getUpdateDate) }
  def setProfileUpdateDate(value: Timestamp) = {}

  def getProfileUserType: java.lang.Integer = { getProfileAvroDTO.getUserType }
  def setProfileUserType(value: java.lang.Integer) = {}
}
