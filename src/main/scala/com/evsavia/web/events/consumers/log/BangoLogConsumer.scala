/*
 * Handles BANGO_LOG events by decoding each message into a BangoAvroLog and walking its extra-data
 * map. A "bango_group" entry whose value is true saves a new BangoLog row built from the header
 * and ids. The other known keys collect column values and seconds-based timestamps into a
 * parameter map. If anything was collected, one billing DAO call updates the Bango log for the
 * event's profile id and fu key. Any exception is logged as a warning and reported as false, and
 * success returns true.
 */
package com.evsavia.web.events.consumers.log

import java.util.logging.Logger
import com.evsavia.web.events.consumers._
import com.evsavia.data.events.consumers.EventMessage
import com.evsavia.data.events.EventManagerUtil
import com.evsavia.data.dao.{ ObjectDAO, BillingDAO }
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.dto.logging.billing.{ BangoLog }
import com.evsavia.data.dto.avro.{ BangoAvroLog }
import java.sql.Timestamp
import scala.collection.JavaConversions._
import java.util.HashMap

/**
 *  Creates BangoLog object and saves it in DB.
 */
class BangoLogConsumer extends AbstractConsumer {

  val m_logger: Logger = Logger.getLogger(this.getClass().getName())
  // This runs in the constructor, so the BANGO_LOG topic is already in the inherited topic map
  // before any message arrives.
  m_topicMap.put(EventTypeAvro.BANGO_LOG, 1)
  val m_billingDAO: BillingDAO = new BillingDAO()

  def invoke(topic: String, evMsg: EventMessage): Boolean = {

    try {

      val event = EventManagerUtil.fromAvro[BangoAvroLog](EventTypeAvro.valueOf(topic), evMsg)
      val mapExtraData: java.util.Map[CharSequence, CharSequence] = event.getExtraData()
      val mapQueryParams = new HashMap[String, Any]
      // With no extra data, nothing is saved or updated, and the call still returns true.
      if (mapExtraData != null) {
        for ((k, v) <- mapExtraData) {
          // A key with no case here raises a MatchError, which the catch below turns into false.
          // So does "bango_group" with a value that is not "true" in any letter case. A row saved
          // by an earlier entry stays saved.
          k.toString match {
            case "bango_group" if java.lang.Boolean.valueOf(v.toString()) => {
              val dto = new BangoLog
              dto.setLogGuid(event.getHeader().getLogGuid().bytes())
              dto.setTime(new Timestamp(event.getHeader().getTime()))
              dto.setFuKey(event.getFuKey().toString())
              dto.setProfileId(event.getProfileId())
              dto.setPlatformId(event.getPlatformId())
              dto.setSiteId(event.getSiteId())
              ObjectDAO.save(dto)
            }
            // Header time is in milliseconds, the same value that builds the Timestamp above, so
            // integer division by 1000 gives whole seconds, e.g. 1234567 becomes 1234.
            case "approved" => { mapQueryParams.put("Approved", java.lang.Boolean.valueOf(v.toString())); mapQueryParams.put("ApprovedTime", (event.getHeader().getTime() / 1000)) }
            case "pay_by_bango" => { mapQueryParams.put("PayByBango", java.lang.Boolean.valueOf(v.toString())); mapQueryParams.put("PayByBangoTime", (event.getHeader().getTime() / 1000)) }
            case "page" => { mapQueryParams.put("PageViewed", v.toString()); mapQueryParams.put("PageViewedTime", (event.getHeader().getTime() / 1000)) }
            // A value that is not an integer throws NumberFormatException, which ends the call
            // with false before the update runs.
            case "susbcription_id" => { mapQueryParams.put("BangoSubscriptionId", Integer.valueOf(v.toString())) }
            case "verified" => { mapQueryParams.put("Verified", java.lang.Boolean.valueOf(v.toString())); mapQueryParams.put("VerifiedTime", (event.getHeader().getTime() / 1000)) }
          }
        }
      }
      // The map is built as String to Any, so it is cast to the String to Object type the DAO
      // takes.
      if (!mapQueryParams.isEmpty) m_billingDAO.updateBangoLog(mapQueryParams.asInstanceOf[java.util.Map[String, Object]], event.getProfileId(), event.getFuKey().toString())

      true
    } catch {
      case e: Exception => {
        m_logger.warning(ExceptionUtil.getMessageAndStackTrace(e, true))
        false
      }
    }
  }
}
