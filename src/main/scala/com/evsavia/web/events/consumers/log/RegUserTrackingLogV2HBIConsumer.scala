/*
 * Turns register-user-tracking Avro events into RegUserTrackingV2 rows and batch-inserts them
 * through Hibernate, together with their extra key/value rows. The base consumer supplies each
 * input record to getDtoFromAvro, which builds the DTO with getRegUserTrackingDTO and turns any
 * failure into None. The collected dtoList is ordered by time in sortDtoList. saveDTOs then writes
 * the parent rows first and the extra values second. getDtoTime and getDtoGuid give the base class
 * each DTO's timestamp and guid.
 */
package com.evsavia.web.events.consumers.log

import java.sql.Timestamp
import java.util.logging.Level

import scala.collection.JavaConverters._

import org.hibernate.Session

import com.evsavia.common.util.{ExceptionUtil, StringUtil}
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer
import com.evsavia.data.dto.logging.register.{RegUserTrackingV2, RegUserTrackingV2ExtraValues}
import com.evsavia.data.dto.avro._
import com.evsavia.data.dto.avro.util.AvroUtil

class RegUserTrackingLogV2HBIConsumer
  extends HibernateBatchInsertConsumer[RegUserTrackingEAL, RegUserTrackingV2](EventTypeAvro.REG_USER_TRACKING__E_AL) {

  override def getInputRecordInstanceWithoutReflection() = {
    new RegUserTrackingEAL();
  }

  /**
   * Read lazily from the "preDeduplication" config key on first access, with Some(true) passed
   * alongside the key.
   */
  override lazy val preDeduplication = getMandatoryConfigValue("preDeduplication", Some(true))

  override def getDtoTime(dto: RegUserTrackingV2): Long = {
    // Epoch milliseconds of the DTO's Timestamp, which getRegUserTrackingDTO builds from the log's
    // own time value.
    dto.getTime.getTime()
  }

  override def getDtoGuid(dto: RegUserTrackingV2): Array[Byte] = {
    dto.getGuid
  }

  override def getDtoFromAvro(avro: RegUserTrackingEAL): Option[RegUserTrackingV2] = {
    try {
      val dto = getRegUserTrackingDTO(avro)
      // A null DTO and a thrown exception both give None, so a bad record is left out instead of
      // failing the batch; exceptions are logged at SEVERE.
      if (dto != null) Some(dto) else None
    }
    catch {
      case e: Exception =>
        logger.logp(Level.SEVERE, loggedClassName, "getDtoFromAvro", "Exception occurred while getting RegUserTrackingV2: " + ExceptionUtil.getMessageAndStackTrace(e, true))
        None
    }
  }

  override def sortDtoList() = {
    // Ascending by epoch millis; sortBy is stable, so records with equal times keep the order they
    // were collected in.
    dtoList = dtoList.sortBy(dto => dto.getTime.getTime)
  }

  override def saveDTOs(session: Session) = {
    saveDtoList(session, dtoList)

    // Persist the extraParams after the reg users have been persisted, so that we have their ID to use as FK.
    var listExtraDataLog: List[RegUserTrackingV2ExtraValues] = List[RegUserTrackingV2ExtraValues]()
    // Each extra value takes its parent's id, which is read only after the parent list has been
    // saved above.
    for (regUsrLog <- dtoList) {
      if (regUsrLog.getExtraValues() != null) {
        val rutEVs = regUsrLog.getExtraValues().asScala
        for(rutEV <- rutEVs) {
          rutEV.setId(regUsrLog.getId());
        }
        listExtraDataLog = listExtraDataLog ++ (rutEVs)
      }
    }
    // The second insert is skipped when no DTO carries extra values.
    if (!listExtraDataLog.isEmpty)
      saveDtoList(session, listExtraDataLog)
  }

  /**
   * Core fields are set outside the try, so an exception there reaches getDtoFromAvro and the
   * whole record is dropped. Nested beans and extra data are handled inside the try: an exception
   * there only logs a warning, and the DTO is still returned with whatever was set before the
   * failure.
   */
  def getRegUserTrackingDTO(regUserTrackingEAL: RegUserTrackingEAL): RegUserTrackingV2 = {

    val regUserTrackingLog: RegUserTrackingLog = regUserTrackingEAL.getRegUserTrackingRawAvroLog
    val setExtraValues = new java.util.HashSet[RegUserTrackingV2ExtraValues]()

    val rut2 = new RegUserTrackingV2()

    // The guid is parsed from the request guid's string form into bytes; the time is the log's
    // epoch millis wrapped in a Timestamp.
    rut2.setGuid(AvroUtil.getGuid(regUserTrackingLog.getRequestGuid.toString).bytes)
    rut2.setTime(new Timestamp(regUserTrackingLog.getTime))

    rut2.setAffId1(StringUtil.getNullSafe(regUserTrackingEAL.getAffId1, null))
    rut2.setAffId2(StringUtil.getNullSafe(regUserTrackingEAL.getAffId2, null))
    rut2.setAffId3(StringUtil.getNullSafe(regUserTrackingEAL.getAffId3, null))
    rut2.setAffId4(StringUtil.getNullSafe(regUserTrackingEAL.getAffId4, null))
    rut2.setAffId5(StringUtil.getNullSafe(regUserTrackingEAL.getAffId5, null))
    rut2.setCampaignId(regUserTrackingEAL.getCampaignId)
    rut2.setCreative(StringUtil.getNullSafe(regUserTrackingEAL.getCreative, null))
    rut2.setDestinationHostId(regUserTrackingEAL.getDestinationHostId)
    rut2.setDestinationId(regUserTrackingEAL.getDestinationId)
    rut2.setFriendlyPage(StringUtil.getNullSafe(regUserTrackingEAL.getFriendlyPage, null))
    rut2.setKeyword(StringUtil.getNullSafe(regUserTrackingEAL.getKeyword, null))
    // byteValue keeps only the low 8 bits, so for example 300 is stored as 44.
    rut2.setLegacyLogType(regUserTrackingLog.getLegacyLogType.byteValue())
    rut2.setLink(StringUtil.getNullSafe(regUserTrackingEAL.getLink, null))
    rut2.setLinkId(regUserTrackingEAL.getLinkId)
    rut2.setMatchType(StringUtil.getNullSafe(regUserTrackingEAL.getMatchType, null))
    rut2.setMate1Uuid(StringUtil.getNullSafe(regUserTrackingLog.getMate1Uuid, null))
    rut2.setMobileVersion(StringUtil.getNullSafe(regUserTrackingLog.getMobileVersion, null))
    rut2.setPadCountryId(regUserTrackingEAL.getPadCountryId)
    rut2.setPage(StringUtil.getNullSafe(regUserTrackingEAL.getPage, null))
    rut2.setPlacement(StringUtil.getNullSafe(regUserTrackingEAL.getPlacement, null))
    rut2.setPlatformId(regUserTrackingEAL.getPlatformId)
    rut2.setProfileId(regUserTrackingEAL.getProfileId)
    rut2.setPostback(StringUtil.getNullSafe(regUserTrackingEAL.getPostback, null))
    rut2.setRawErrorFields(StringUtil.getNullSafe(regUserTrackingEAL.getRawErrorFields, null))
    rut2.setRawErrors(StringUtil.getNullSafe(regUserTrackingEAL.getRawErrors, null))
    rut2.setRuleId(regUserTrackingEAL.getRuleId)
    rut2.setSiteId(regUserTrackingEAL.getSiteId)
    rut2.setStepNumber(StringUtil.getNullSafe(regUserTrackingEAL.getStepNumber, null))
    rut2.setSubId1(StringUtil.getNullSafe(regUserTrackingEAL.getSubId1, null))
    rut2.setSubId2(StringUtil.getNullSafe(regUserTrackingEAL.getSubId2, null))
    rut2.setSubId3(StringUtil.getNullSafe(regUserTrackingEAL.getSubId3, null))
    rut2.setSubId4(StringUtil.getNullSafe(regUserTrackingEAL.getSubId4, null))
    rut2.setSubId5(StringUtil.getNullSafe(regUserTrackingEAL.getSubId5, null))
    rut2.setSubId6(StringUtil.getNullSafe(regUserTrackingEAL.getSubId6, null))
    rut2.setSubId7(StringUtil.getNullSafe(regUserTrackingEAL.getSubId7, null))
    rut2.setSubId8(StringUtil.getNullSafe(regUserTrackingEAL.getSubId8, null))
    rut2.setSubId9(StringUtil.getNullSafe(regUserTrackingEAL.getSubId9, null))
    rut2.setSubId10(StringUtil.getNullSafe(regUserTrackingEAL.getSubId10, null))
    rut2.setVariationId(regUserTrackingEAL.getVariationId)

    try {

      // Each nested source may be absent; a null one leaves its fields unset and processing moves
      // on to the next source.
      val fiftyOneDegreesUserAgentDeviceInfo: FiftyOneDegreesUserAgentDeviceInfo = regUserTrackingEAL.getFiftyOneDegreesUserAgentDeviceInfo
      if (fiftyOneDegreesUserAgentDeviceInfo != null) {
        rut2.setIsMobile(fiftyOneDegreesUserAgentDeviceInfo.getIsMobile)
        rut2.setBrowserName(StringUtil.getNullSafe(fiftyOneDegreesUserAgentDeviceInfo.getBrowserName, null))
        rut2.setBrowserVendor(StringUtil.getNullSafe(fiftyOneDegreesUserAgentDeviceInfo.getBrowserVendor, null))
        rut2.setBrowserVersion(StringUtil.getNullSafe(fiftyOneDegreesUserAgentDeviceInfo.getBrowserVersion, null))
        rut2.setHardwareModel(StringUtil.getNullSafe(fiftyOneDegreesUserAgentDeviceInfo.getHardwareModel, null))
        rut2.setHardwareName(StringUtil.getNullSafe(fiftyOneDegreesUserAgentDeviceInfo.getHardwareName, null))
        rut2.setHardwareVendor(StringUtil.getNullSafe(fiftyOneDegreesUserAgentDeviceInfo.getHardwareVendor, null))
        rut2.setPlatformName(StringUtil.getNullSafe(fiftyOneDegreesUserAgentDeviceInfo.getPlatformName, null))
        rut2.setPlatformVendor(StringUtil.getNullSafe(fiftyOneDegreesUserAgentDeviceInfo.getPlatformVendor, null))
        rut2.setPlatformVersion(StringUtil.getNullSafe(fiftyOneDegreesUserAgentDeviceInfo.getPlatformVersion, null))
      }

      val ip2Location: Ip2LocationAvroDTO = regUserTrackingEAL.getIp2Location
      if (ip2Location != null) {
        rut2.setIspName(StringUtil.getNullSafe(ip2Location.getIsp, null))
        rut2.setDomainName(StringUtil.getNullSafe(ip2Location.getDomain, null))
      }

      val maxMind: MaxmindLocation = regUserTrackingEAL.getMaxmindLocation
      if (maxMind != null) {
        rut2.setMaxMindCountryCode(StringUtil.getNullSafe(maxMind.getCountryCode, null))
      }

      val ip: IPv4Address = regUserTrackingEAL.getIpV4Address
      if (ip != null) {
        rut2.setIpAddress(ip.bytes())
      }

      // If the map is null, keySet throws a NullPointerException, which the catch below logs; the
      // DTO is then returned without extra values.
      val mapExtraData: java.util.Map[CharSequence, CharSequence] = regUserTrackingEAL.getExtraData

      for (key <- mapExtraData.keySet().asScala) {
        val rutExtraValues: RegUserTrackingV2ExtraValues = new RegUserTrackingV2ExtraValues
        // Field names are clipped to their first 24 characters, so a 30-character key keeps
        // characters 0 to 23 only.
        if (key.length > 24) {
          logger.logp(Level.WARNING, loggedClassName, "getRegUserTrackingDTO", "We received a RUT ExtraValue key that is longer than 24 chars! " +
            "'" + key.toString + "' " + "will be clipped to " + "'" + key.subSequence(0, 24) + "'" + " in the field_name column")
          rutExtraValues.setFieldName(key.subSequence(0, 24).toString)
        }
        else {
          rutExtraValues.setFieldName(key.toString)
        }
        rutExtraValues.setFieldValue(StringUtil.getNullSafe(mapExtraData.get(key), null))

        // HashSet.add returns false when an equal element is already in the set, as judged by
        // RegUserTrackingV2ExtraValues equality. The first entry is kept and this one is dropped.
        // After clipping, two long keys that differ only after character 24 can meet here.
        if (!setExtraValues.add(rutExtraValues)) {
          logger.logp(Level.WARNING, loggedClassName, "getRegUserTrackingDTO", "We received a RUT entry containing two ExtraValue with the same key" +
            " (after clipping to 24 chars max). Only the first one will be retained, the latter one will be dropped.\n" +
            s"Dropped key/value pair : '${ rutExtraValues.getFieldName }' => '${ rutExtraValues.getFieldValue }' ")
        }
      }
      // The set is attached only when the whole loop completes; an exception mid-loop leaves the
      // DTO with no extra values at all.
      rut2.setExtraValues(setExtraValues)
    }
    catch {
      case e: Exception =>
        logger.logp(Level.WARNING, loggedClassName, "getRegUserTrackingDTO", "Failed to process some of the nested beans " +
          "in the RUT, but will continue.\n" + ExceptionUtil.getMessageAndStackTrace(e, true));
    }

    // A missing uuid only produces a warning that carries the profile id; the record is still
    // returned and saved.
    if (rut2.getMate1Uuid == null) {
      logger.logp(Level.WARNING, loggedClassName, "getRegUserTrackingDTO", "NULL MATE1_UUID: " + rut2.getProfileId)
    }
    rut2
  }
}
