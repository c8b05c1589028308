/*
 * Enriches registration user-tracking log records. The raw input log is attached to a fresh output
 * bean, and its query string is parsed into typed fields: first the slash-separated positional "v"
 * parameter, then each other decoded parameter through a setter table, with unknown or failing
 * keys stored in an extra-data map. A step-based friendly page name is then derived from the page
 * and the legacy log type. Records whose page is in a filter list are dropped by returning None;
 * the rest are handed to Ip2LocationEnricher's enrich. enrich must attach the raw log before
 * parsing, because the parser reads the legacy log type and query string from it.
 */
package com.evsavia.data.etl.enrichment

import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.dto.avro.{RegUserTrackingEAL, RegUserTrackingLog}
import com.evsavia.data.etl.enrichment.common._
import com.evsavia.data.etl.enrichment.common.geoip.{Ip2LocationEnricher, MaxmindEnricher}
import com.evsavia.data.etl.enrichment.common.useragent.FiftyOneDegreesEnricher
import com.evsavia.data.events.EventDataAvro.EventTypeAvro._
import com.evsavia.web.events.consumers.statics.EventConsumerStatics._
import java.net.URLDecoder
import java.util.logging.Level

/**
 * Input bean type: the raw log record plus the input-side mixins the enrichers read from; it
 * declares no members of its own.
 */
class InputRUT() extends RegUserTrackingLog with BaseInput with PublishTimeFromRawTimeField with IpAddressGetter with UserAgentGetter

/**
 * Output bean type: the enriched record plus setter mixins for geo-IP and device data; it declares
 * no members of its own.
 */
class OutputRUT() extends RegUserTrackingEAL with BaseOutput with MaxmindLocationSetter with Ip2LocationSetter with FiftyOneDegreesUserAgentDeviceInfoSetter

/**
 * Mixes in three enrichers, and its enrich override names Ip2LocationEnricher explicitly as the
 * enrich it delegates to.
 */
class RegUserTrackingEnrichmentConsumer extends EnrichmentConsumer[InputRUT, OutputRUT] with FiftyOneDegreesEnricher[InputRUT, OutputRUT] with MaxmindEnricher[InputRUT, OutputRUT] with Ip2LocationEnricher[InputRUT, OutputRUT] {

  /**
   * Each call returns a new empty bean, so no state is shared between records.
   */
  def getInputInstance = new InputRUT
  def getOutputInstance = new OutputRUT
  val defaultInputEventType = REG_USER_TRACKING_LOG
  val defaultOutputEventType = REG_USER_TRACKING__E_AL

  /**
   * Only strings made entirely of digits reach the setter, so "12" sets 12 while "-3" or "12a" is
   * skipped silently with no log; an all-digit value beyond Int range such as "99999999999" makes
   * toInt throw, which the caller in parseRUTQueryString catches.
   */
  def setIntSafely(stringValue: String, setter: java.lang.Integer => Unit) {
    if(stringValue.forall(_.isDigit)) {
      setter(stringValue.toInt)
    }
  }

  //@TODO: The number field setting method can be improved by checking for the field type by introspection and chosing to parse if it's a number field before setting
  val mapOfGetParamToBeanSetter = Map[String, (RegUserTrackingEAL, String) => Unit](
    ("page",            (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setPage(value)),
    ("campaign_id",     (rutEAL: RegUserTrackingEAL, value: String) =>  setIntSafely(value, rutEAL.setCampaignId(_))),
    ("profile_id",      (rutEAL: RegUserTrackingEAL, value: String) =>  setIntSafely(value, rutEAL.setProfileId(_))),
    ("country_id",      (rutEAL: RegUserTrackingEAL, value: String) =>  setIntSafely(value, rutEAL.setCountryId(_))),
    ("pad_country_id",  (rutEAL: RegUserTrackingEAL, value: String) =>  setIntSafely(value, rutEAL.setPadCountryId(_))),
    ("raw_error_fields",(rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setRawErrorFields(value)),
    ("raw_errors",      (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setRawErrors(value)),
    ("destination_host_id",(rutEAL: RegUserTrackingEAL, value: String) =>  setIntSafely(value, rutEAL.setDestinationHostId(_))),
    ("destination_id",  (rutEAL: RegUserTrackingEAL, value: String) =>  setIntSafely(value, rutEAL.setDestinationId(_))),
    ("step_number",     (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setStepNumber(value)), //@TODO: Step number should probably be a number field too. need to see the logs.
    ("rule_id",         (rutEAL: RegUserTrackingEAL, value: String) =>  setIntSafely(value, rutEAL.setRuleId(_))),
    ("variation_id",    (rutEAL: RegUserTrackingEAL, value: String) =>  setIntSafely(value, rutEAL.setVariationId(_))),

    ("affid",           (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setAffId1(value)),
    ("affid2",          (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setAffId2(value)),
    ("affid3",          (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setAffId3(value)),
    ("affid4",          (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setAffId4(value)),
    ("affid5",          (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setAffId5(value)),
    ("creative",        (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setCreative(value)),
    ("keyword",         (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setKeyword(value)),
    ("link",            (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setLink(value)),
    ("linkid",          (rutEAL: RegUserTrackingEAL, value: String) =>  setIntSafely(value, rutEAL.setLinkId(_))),
    ("match",           (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setMatchType(value)),
    ("placement",       (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setPlacement(value)),
    ("platform_id",     (rutEAL: RegUserTrackingEAL, value: String) =>  setIntSafely(value, rutEAL.setPlatformId(_))),
    ("postback",        (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setPostback(value)),
    ("site_id",         (rutEAL: RegUserTrackingEAL, value: String) =>  setIntSafely(value, rutEAL.setSiteId(_))),
    ("subid",           (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setSubId1(value)),
    ("subid2",          (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setSubId2(value)),
    ("subid3",          (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setSubId3(value)),
    ("subid4",          (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setSubId4(value)),
    ("subid5",          (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setSubId5(value)),
    ("subid6",          (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setSubId6(value)),
    ("subid7",          (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setSubId7(value)),
    ("subid8",          (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setSubId8(value)),
    ("subid9",          (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setSubId9(value)),
    ("subid10",         (rutEAL: RegUserTrackingEAL, value: String) =>  rutEAL.setSubId10(value))
  )

  /**
   * Compared against keys that were already lowercased during decoding, so both "v" and "V" select
   * the positional parameter.
   */
  val vKey = "v"

  /**
   * Matched against the page's string form in enrich; a record whose page equals any of these is
   * dropped.
   */
  val filteredOutPages = List[String](HO_G_COMMON_PROFILE_PAGE_NAME, HO_G_COMMON_OPEN_PAGE_NAME, HO_G_COMMON_INSTALL_PAGE_NAME, HASOFFERS_REG_TRACKING_APP_INSTALL_PAGE)
  /**
   * legacy Log Types list.
   * LEGACY: 1=Reg Single Page, 2=Reg Multi-Step, 3=Reg API from LandingPageHandler, 42=Reg API from RegApiHandler
   */
  val filteredOutLegacyLogTypes = Nil
  val friendlyStep1 = "Step 1"
  val friendlyStep2 = "Step 2"
  val friendlyStep3 = "Step 3"
  val friendlyStep4 = "Step 4"
  /**
   * Has a trailing space because it is concatenated directly, e.g. "RegAPI " + "Step 2" gives
   * "RegAPI Step 2".
   */
  val friendlyRegApiPrefix = "RegAPI "

  /**
   * Groups page codes into the four registration steps; getFriendlyPageName returns "" for any
   * code not listed here.
   */
  val friendlyPageNameMap = Map[String, String](
    ("LANDING_PAGE",      friendlyStep1),
    ("CLICK_S1",          friendlyStep1),
    ("STEP1_ERRORS",      friendlyStep1),
    ("EMAIL_SUBMISSION",  friendlyStep2),
    ("CLICK_S2",          friendlyStep2),
    ("STEP2_ERRORS",      friendlyStep2),
    ("MINI_PROFILE",      friendlyStep3),
    ("CLICK_S3",          friendlyStep3),
    ("STEP3_ERRORS",      friendlyStep3),
    ("PHOTO_UPLOAD",      friendlyStep4),
    ("PHOTO_UPLOADED",    friendlyStep4),
    ("CLICK_S4_COMPLETE", friendlyStep4),
    ("CLICK_S4_SCAN",     friendlyStep4),
    ("STEP4_ERRORS",     friendlyStep4),
    ("CLICK_S4_HOME",     friendlyStep4)
  )

  /**
   * Parses out the query string of the RUT to populate other fields in the RUT Bean itself
   * @param rutEAL the RUT to be processed
   */
  def parseRUTQueryString(rutEAL: RegUserTrackingEAL) {
    // Every failure below is caught and logged as a warning, so enrich continues with whatever
    // fields were set before the error.
    try {
      // Reads the raw log that enrich attached to the output bean, so that attachment must happen
      // before this method is called.
      val regUserTrackingLog = rutEAL.getRegUserTrackingRawAvroLog

      //Prepare the extra data map in case it has not been initialized already.
      if(rutEAL.getExtraData() == null) {
        // An existing map is kept as is, so extra data from earlier steps is not lost.
        rutEAL.setExtraData(new java.util.HashMap())
      }
      val mapExtraData = rutEAL.getExtraData()

      val intLegacyLogType = regUserTrackingLog.getLegacyLogType

      // A null or empty query string skips all parsing, including the friendly page name.
      if(regUserTrackingLog.getQueryString != null && !regUserTrackingLog.getQueryString.toString.isEmpty) {
        val strArrayParams = regUserTrackingLog.getQueryString.toString.split("&")

        val decodedQueryString = strArrayParams flatMap {
          // Keys are lowercased but values keep their case; "a=b=c" keeps only "b", while a pair
          // with no "=" or with a malformed percent escape throws and is dropped through None.
          strKeyValue => val kv = strKeyValue.split("="); try {Some((URLDecoder.decode(kv(0), "UTF-8").toLowerCase, URLDecoder.decode(kv(1), "UTF-8")))}
          catch {case _: Exception => None}
        }

        // The "v" parameter is applied before the loop below, so an explicit parameter such as
        // page= overwrites the value it set; when "v" appears twice, toMap keeps the last one.
        decodedQueryString.toMap.get(vKey) map {
          strVString => parseVString(strVString, rutEAL, intLegacyLogType)
        }

        for ((key, value) <- decodedQueryString) {
          // Skips "v" because it was already handled positionally above.
          if(!key.equals(vKey)){
            mapOfGetParamToBeanSetter.get(key) match {
              case Some(setter) => {
                try {
                  // Repeated keys are all applied in order, so the last occurrence wins.
                  setter(rutEAL, value)
                }
                catch {
                  case e: Exception => {
                    logger.logp(Level.SEVERE, loggedClassName, "parseRUTQueryString", "There was an exception while attempting to use the RUT setter for the '" + key + "' GET param!\n" + ExceptionUtil.getMessageAndStackTrace(e, true))
                    // A value the setter rejected is kept under its lowercased key instead of
                    // being lost.
                    mapExtraData.put(key, value)
                  }
                }
              }
              case None => {
                logger.logp(Level.FINEST, loggedClassName, "parseRUTQueryString", "There is no RUT setter defined for the '" + key + "' GET param. We will put it in RUT ExtraValues.")
                // Unknown parameters are kept, not discarded.
                mapExtraData.put(key, value)
              }
            }
          }
        }

        if(rutEAL.getPage != null) {
          // Runs after both the "v" and explicit parameters, so it sees the final page value.
          rutEAL.setFriendlyPage(getFriendlyPageName(rutEAL.getPage.toString, intLegacyLogType))
        }
      }
    }
    catch {
      case e: Exception => {
        logger.logp(Level.WARNING, loggedClassName, "parseRUTQueryString", "Failed to process the query string in RUT\n" + ExceptionUtil.getMessageAndStackTrace(e, true))
      }
    }
  }

  override def enrich(inputAvroBean: InputRUT, outputAvroBean: OutputRUT): Option[OutputRUT] = {
    // Must precede parseRUTQueryString, which reads the raw log through this field.
    outputAvroBean.setRegUserTrackingRawAvroLog(inputAvroBean)
    outputAvroBean.setIpV4Address(inputAvroBean.getIPv4Address)

    parseRUTQueryString(outputAvroBean)

    // The page checked here may have come from the "v" string or from an explicit page parameter.
    if((outputAvroBean.getPage != null
      && filteredOutPages.contains(outputAvroBean.getPage.toString))
      || filteredOutLegacyLogTypes.contains(outputAvroBean.getRegUserTrackingRawAvroLog.getLegacyLogType)) {
      // None drops the record, so the geo-IP step is never run for it.
      None
    }else {
      super[Ip2LocationEnricher].enrich(inputAvroBean, outputAvroBean)
    }
  }

  /**
   * Parse a pre-defined set of query string params embended in the V param of the log. The values are extracted using simple string split with the v param str
   * @param strVString the string param from the RUT request
   * @param rutEAL the RUT to be set
   * @param legacyLogType the legacy log type of the RUT
   */
  def parseVString(strVString: String, rutEAL: RegUserTrackingEAL, legacyLogType: java.lang.Integer){
    //  avro.page,avro.campaign_id,avro.profile_id,avro.country_id,avro.pad_country_id,avro.raw_error_fields,avro.raw_errors,legacy_log_type,avro.destination_host_id,avro.destination_id,avro.step_number,avro.rule_id,avro.variation_id
    val splitV: Array[String] = strVString.split("/")

    // False for an out-of-range index, an empty string or the literal "null" in any case. For
    // "P/12//NULL", indexes 2 and 3 and everything past 3 are skipped.
    def checkStringValueNotNullOrEmpty(intPos:Int, strArray:Array[String]):Boolean = {
      try{
        if(strArray.length <= intPos) {
          return false
        }
        val strValue = strArray(intPos)
        return strValue != null && !strValue.isEmpty && !strValue.equalsIgnoreCase("null")
      }catch {
        case e: Exception => return false
      }
    }

    //@TODO:Test this with a string that is not a valid Integer format
    def setIntFieldSafely(fieldIndex: Int, setter: (java.lang.Integer) => Unit) {
      // Absent, empty or "null" positions are skipped without error.
      if(checkStringValueNotNullOrEmpty(fieldIndex, splitV)) {
        try{
          setter(splitV(fieldIndex).toInt)
        }catch {
          case nfe: java.lang.NumberFormatException => {
            logger.logp(Level.FINE, loggedClassName, "parseVString", "Got a NumberFormatException on v string index " + fieldIndex + " for RUT '" + rutEAL.getRegUserTrackingRawAvroLog.getRequestGuid + "'. Subsequent fields will be skipped.")
            // Rethrown so the outer catch stops all later positions: with "P/abc/5", the page is
            // set, index 1 fails and profile 5 is never set.
            throw nfe
          }
          case e: Exception =>
            logger.logp(Level.WARNING, loggedClassName, "parseVString", "Got an exception (other than NumberFormatException) on v string index " + fieldIndex + " for RUT '" + rutEAL.getRegUserTrackingRawAvroLog.getRequestGuid + "'. Subsequent fields will be skipped.\n" + ExceptionUtil.getMessageAndStackTrace(e, true))
            throw e
        }
      }
    }

    // String positions are copied unchanged, with no parsing and no exception path of their own.
    def setStringField(fieldIndex: Int, setter: (String) => Unit) {
      if(checkStringValueNotNullOrEmpty(fieldIndex, splitV)){
        setter(splitV(fieldIndex))
      }
    }

    try {
      // Positions are fixed: index 7 holds the legacy log type and is deliberately not read, so
      // later fields start at index 8.
      setStringField(0, rutEAL.setPage(_))    //page
      setIntFieldSafely(1, rutEAL.setCampaignId(_)) //campaign_id
      setIntFieldSafely(2, rutEAL.setProfileId(_))  //profile_id
      setIntFieldSafely(3, rutEAL.setCountryId(_))  //country_id
      setIntFieldSafely(4, rutEAL.setPadCountryId(_)) //pad_country_id
      setStringField(5, rutEAL.setRawErrorFields(_))  //raw_Error_fields
      setStringField(6, rutEAL.setRawErrors(_))   //raw_errors
                                                      //legacy_log_type  <- Skipping legacy log_type
      setIntFieldSafely(8, rutEAL.setDestinationHostId(_))  //destination_host_id
      setIntFieldSafely(9, rutEAL.setDestinationId(_))  //destination_id
      setStringField(10, rutEAL.setStepNumber(_))  //step_number
      setIntFieldSafely(11, rutEAL.setRuleId(_))  //rule_id
      setIntFieldSafely(12, rutEAL.setVariationId(_))  //variation_id
    } catch {
      // Errors from the setters are swallowed here after their logging, leaving the fields set so
      // far in place.
      case e: Exception => {}
    }
  }

  /**
   * Returns a friendlier page name
   * @param stepName The 'Page' attribute from the RUT
   * @param legacyLogType 1=Reg Single Page, 2=Reg Multi-Step, 3=Reg API from LandingPageHandler, 42=Reg API from RegApiHandler
   * @return friendlier page name
   */
  def getFriendlyPageName(stepName: String, legacyLogType: Int): String = {
    // Type 1 gives the plain step name, types 2 and 3 get the "RegAPI " prefix, e.g. "CLICK_S2"
    // with type 3 gives "RegAPI Step 2", and type 42 always gives "".
    legacyLogType match {
      case 1 => friendlyPageNameMap.getOrElse(stepName, "")
      case 3 | 2 =>
        friendlyPageNameMap.get(stepName) match {case Some(friendlyPageName) => friendlyRegApiPrefix + friendlyPageName
        case None => ""
      }
      case 42 => ""
      // Any other type logs a warning and yields "", the same result as an unmapped page.
      case _ => {logger.logp(Level.WARNING, loggedClassName, "getFriendlyPageName", "We got a legacy log type that didn't match 1, 2 or 3 !! Legacy Log Type: " + legacyLogType)
        ""
      }
    }
  }

}
