/*
 * Turns incoming MobileLogV2 Avro records into serializable DTOs for the batch-insert base
 * consumer and drops any record whose GUID is found to repeat. getDtoFromAvro first makes sure the
 * record has a client log GUID, taking the header's if needed, then hands it to filterDuplicates.
 * filterDuplicates uses the forceGuidCheck setting and the retry count to decide whether to call
 * isGUIDConflict. isGUIDConflict searches the buffered dtoList shared with the base class, then
 * the database through avroDAO. sortDtoList reorders that same buffer, and timers and counters
 * record how often and how long the checks run.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.dto.avro.SerializableMobileLogV2
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer
import java.util.logging.Level
import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.dao.AvroDAO
import java.util.concurrent.TimeUnit.{MINUTES, MILLISECONDS}
import com.evsavia.util.metrics.MetricsUtil
import com.evsavia.data.dto.avro.MobileLogV2

class MobileLogV2HBIConsumer extends HibernateBatchInsertConsumer[MobileLogV2, SerializableMobileLogV2](EventTypeAvro.MOBILE_LOG_V2) {

  private val avroDAO = new AvroDAO()

  override lazy val preDeduplication = getMandatoryConfigValue("preDeduplication", Some(true))
  override lazy val preDeduplicationGuidField = "log_guid"
  override lazy val preDeduplicationTimeField = "logged_time"
  /**
   * When true, filterDuplicates checks every record for a GUID conflict, whatever its retry count.
   */
  private lazy val forceGuidCheck = getMandatoryConfigValue("forceGuidCheck", Some(false))

  override def getDtoTime(dto: SerializableMobileLogV2) = dto.getLoggedTime.getTime

  override def getDtoGuid(dto: SerializableMobileLogV2) = dto.getGuid

  override def getInputRecordInstanceWithoutReflection() = new MobileLogV2()

  /**
   * Returns an Option: Some keeps the record for insertion and None skips it.
   */
  override def getDtoFromAvro(avroInstance: MobileLogV2) = {

    if (avroInstance.getClientLogGuid == null) {
      // Fall back to the GUID carried in the header
      if (avroInstance.getHeader != null && avroInstance.getHeader.getLogGuid != null) {
        logger.logp(Level.FINEST, loggedClassName, "getDtoFromAvro", "ClientLogGuid was null, using the one in the Header: " + avroInstance.getHeader.getLogGuid.bytes().mkString)
        // The header GUID is written into the Avro record before wrapping, so the DTO and every
        // later GUID comparison see it.
        avroInstance.setClientLogGuid(avroInstance.getHeader.getLogGuid)
        filterDuplicates(new SerializableMobileLogV2(avroInstance))
      } else {
        // A record with no client GUID and no header GUID is dropped.
        logger.logp(Level.SEVERE, loggedClassName, "getDtoFromAvro", "MobileLogV2 instance without any valid GUID!")
        None
      }
    } else {
      logger.logp(Level.FINEST, loggedClassName, "getDtoFromAvro", "ClientLogGuid is available: " + avroInstance.getClientLogGuid.bytes().mkString)
      filterDuplicates(new SerializableMobileLogV2(avroInstance))
    }

  }

  private final val filterDuplicates_time = MetricsUtil.getTimer("filterDuplicates_time", MILLISECONDS, MINUTES)
  private final val filterDuplicates_isRetryCounter = MetricsUtil.getCounter("filterDuplicates_isRetryCounter")

  def filterDuplicates(log: SerializableMobileLogV2) = {

    val context = filterDuplicates_time.time()

    try {

      // The forced check skips the retry-count logic entirely, so a null or negative count is not
      // examined here.
      if (forceGuidCheck) {
        logger.logp(Level.INFO, loggedClassName, "filterDuplicates", "GUID check forced")
        if (isGUIDConflict(log)) {
          None
        } else {
          Some(log)
        }
      } else {
        // A null or zero retry count is taken as a first send and kept without any lookup. For
        // example, a count of 2 increments the retry counter and runs isGUIDConflict, while a
        // count of -1 is logged and dropped.
        log.getRetryCount match {
          case null => {
            logger.logp(Level.FINEST, loggedClassName, "filterDuplicates", "Retry count is null, not checking for GUID conflicts")
            Some(log)
          }
          case n if n == 0 => {
            logger.logp(Level.FINEST, loggedClassName, "filterDuplicates", "Retry count is 0, not checking for GUID conflicts")
            Some(log)
          }
          case n if n > 0 => {
            logger.logp(Level.FINEST, loggedClassName, "filterDuplicates", "Retry count is greater than 0, checking for GUID conflicts")
            filterDuplicates_isRetryCounter.inc()

            if (isGUIDConflict(log)) {
              None
            } else {
              Some(log)
            }
          }
          // Only negative counts reach this case, since null, zero and positive counts are matched
          // above.
          case x => {
            logger.logp(Level.SEVERE, loggedClassName, "filterDuplicates", "Retry count lower than 0... WTF! Retry count: " + x)
            None
          }
        }
      }

    } catch {
      // Any failure, including in the buffer scan or database lookup, keeps the record instead of
      // propagating.
      case e: Exception => {
        logger.logp(Level.SEVERE, loggedClassName, "filterDuplicates", ExceptionUtil.getMessageAndStackTrace(e, true))
        // Returning the record means a failed check keeps it for insertion even if it is a
        // duplicate.
        Some(log)
      }
    } finally {
      // Stopping the timer in finally makes it cover every path, including exceptions.
      context.stop
    }

  }

  private final val isGUIDConflict_valid_inBuffer_counter = MetricsUtil.getCounter("isGUIDConflict.valid.inBuffer_counter")
  private final val isGUIDConflict_invalid_inBuffer_counter = MetricsUtil.getCounter("isGUIDConflict.invalid.inBuffer_counter")
  private final val isGUIDConflict_valid_inDB_counter = MetricsUtil.getCounter("isGUIDConflict.valid.inDB_counter")
  private final val isGUIDConflict_invalid_inDB_counter = MetricsUtil.getCounter("isGUIDConflict.invalid.inDB_counter")
  private final val isGUIDConflict_time = MetricsUtil.getTimer("isGUIDConflict_time", MILLISECONDS, MINUTES)

  def isGUIDConflict(log: SerializableMobileLogV2) = {

    val context = isGUIDConflict_time.time()

    try {
      // Scala's == calls equals and tolerates null, so a null client GUID only matches other null
      // GUIDs.
      val list = dtoList.filter(record => record.getClientLogGuid == log.getClientLogGuid)
      if (list.length > 0) {

        list foreach { record =>
          if (record.equals(log)) {
            logger.logp(Level.FINE, loggedClassName, "isGUIDConflict", "Same MobileLogV2 instances with the same GUID! That might occur, it's ok!. (in Buffer)")
            isGUIDConflict_valid_inBuffer_counter.inc
          } else {
            logger.logp(Level.SEVERE, loggedClassName, "isGUIDConflict", "Different MobileLogV2 instances with the same GUID! That's unexpected. (in Buffer): \n" + log.toString + "\n\n\n" + record.toString)
            isGUIDConflict_invalid_inBuffer_counter.inc
          }
        }

        // Any buffered record with the same GUID counts as a conflict, whether its contents match
        // or not, so the new record is dropped either way.
        true
      } else {

        // The database is queried only when the buffer holds no record with this GUID.
        val mobileLogV2ForGUID = avroDAO.getMobileLogV2ForGUID(log.getClientLogGuid)
        if (mobileLogV2ForGUID == null) {
          logger.logp(Level.FINE, loggedClassName, "isGUIDConflict", "getMobileLogV2ForGUID returned null for GUID: " + log.getClientLogGuid)
          // A null lookup result means no stored record, so there is no conflict.
          false
        } else {
          if (mobileLogV2ForGUID equals log) {
            logger.logp(Level.FINE, loggedClassName, "isGUIDConflict", "Same MobileLogV2 instances with the same GUID! That might occur, it's ok!. (in DB)")
            isGUIDConflict_valid_inDB_counter.inc
            true
          } else {
            logger.logp(Level.SEVERE, loggedClassName, "isGUIDConflict", "Different MobileLogV2 instances with the same GUID! That's unexpected. (in DB): \n" + log.toString + "\n\n\n" + mobileLogV2ForGUID.toString)
            isGUIDConflict_invalid_inDB_counter.inc
            // As with the buffer, differing contents still report a conflict, so the incoming
            // record is never stored alongside the existing one.
            true
          }
        }
      }
    } finally {
      context.stop
    }

  }

  /**
   * Reassigns the dtoList shared with the base class, so later reads of dtoList see the sorted
   * order.
   */
  override def sortDtoList() {
    // Order by logged time, ties broken by client log GUID
    dtoList = dtoList.sortWith { (first, second) =>
      val compareTo = first.getLoggedTime.compareTo(second.getLoggedTime)

      compareTo match {
        // When both time and GUID are equal, neither record sorts before the other, so their
        // relative order is left to sortWith.
        case 0 => first.getClientLogGuid.compareTo(second.getClientLogGuid) < 0
        case _ => compareTo < 0
      }

    }
  }

}
