/*
 * Turns Avro registration-tracking log events into RegUserTracking DTOs and writes them through a
 * Hibernate batch-insert base class. getDtoFromAvro converts each record. sortDtoList orders the
 * collected batch. saveDTOs then writes the DTOs and any extra-value rows attached to them.
 */
package com.evsavia.web.events.consumers.log

import java.util.logging.Level

import com.evsavia.api.Context
import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.dto.avro.RegUserTrackingLog
import com.evsavia.data.dto.logging.register.{RegUserTrackingInsertTime, RegUserTracking}
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.evsavia.device.DeviceLookupClient
import com.evsavia.util.user.agent.UserAgentUtil
import org.hibernate.Session

import scala.collection.JavaConverters._

class RegUserTrackingLogHBIConsumer extends HibernateBatchInsertConsumer[RegUserTrackingLog, RegUserTracking] (EventTypeAvro.REG_USER_TRACKING_LOG) {

  val deviceLookupClient: DeviceLookupClient = Context.getDeviceLookupClient
  /**
   * Fixed at false, so the insert-time branches in getDtoFromAvro and saveDTOs are skipped.
   */
  val insertLogTime = false
  
  override def getInputRecordInstanceWithoutReflection(): RegUserTrackingLog = {
    return new RegUserTrackingLog
  }

  override def getDtoFromAvro(avro: RegUserTrackingLog): Option[RegUserTracking] = {
    try {
      var dto = UserAgentUtil.getRegUserTracking(avro, deviceLookupClient)
      if (insertLogTime) {
        var regInsertTime = new RegUserTrackingInsertTime
        regInsertTime.setGuid(dto.getRequestGuid)
        regInsertTime.setPublishTime(dto.getTime)
        dto.setRegUserTrackingInsertTime(regInsertTime)
      }
      return Option(dto)
    }
    catch {
      // A failed conversion is logged as SEVERE and that record is dropped by returning None, so
      // the rest of the batch still goes through.
      case e: Exception => {
        logger.logp(Level.SEVERE, loggedClassName, "getDtoFromAvro", "Exception occurred while getting RegUserTracking: " + ExceptionUtil.getMessageAndStackTrace(e, true))
      }
    }
    return None
  }

  override def sortDtoList() {
    // Sorts by epoch millis, with the request GUID breaking ties, so records with equal times keep
    // a repeatable order.
    dtoList = dtoList.sortBy(dto => (dto.getTime.getTime, dto.getRequestGuid))
  }

  override def saveDTOs(session: Session) {
    saveDtoList(session, dtoList)
    if (insertLogTime) {
      try {
        saveDtoList(session, dtoList.map(dto => dto.getRegUserTrackingInsertTime))
      }
      catch {
        // A failure here is only a warning, and the main DTOs saved above stay in the session.
        case e: Exception => {
          logger.logp(Level.WARNING, loggedClassName, "saveRegUserTrackingInsertTime", "Exception occurred while saving to RegUserTrackingInsertTime: " + ExceptionUtil.getMessageAndStackTrace(e, true))
        }

      }
    }
    // Extra values from every DTO are gathered so they go to one saveDtoList call, which is
    // skipped when there are none. Null collections are ignored.
    var listExtraDataLog = List[java.io.Serializable]()
    for (regUsrLog <- dtoList) {
      if (regUsrLog.getExtraValues != null) {
        listExtraDataLog = listExtraDataLog ++ regUsrLog.getExtraValues.asScala
      }
    }
    if (!listExtraDataLog.isEmpty) {
      saveDtoList(session, listExtraDataLog)
    }

  }
}
