/*
 * Batch-inserts Tapstream postback log records through Hibernate, using each Avro record unchanged
 * as its own DTO and ordering the batch by header time, then by log guid, before saving.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.dto.logging.register.TapstreamPostbackLog
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer
import com.evsavia.data.events.EventDataAvro.EventTypeAvro

class TapstreamPostbackHBIConsumer
  extends HibernateBatchInsertConsumer[TapstreamPostbackLog, TapstreamPostbackLog] (EventTypeAvro.TAPSTREAM_POSTBACK_LOG) {

  def getDtoFromAvro (avroInstance: TapstreamPostbackLog) : Option[TapstreamPostbackLog] = {
    Some(avroInstance)
  }

  override def getInputRecordInstanceWithoutReflection(): TapstreamPostbackLog = {
    new TapstreamPostbackLog()
  }

  override def sortDtoList() = {
    // Ties on header time are broken by log guid, so records with equal times still come out in a
    // fixed, repeatable order.
    dtoList = dtoList.sortWith((first,second) => {
      val compareTo: Int = first.getHeader.getTime compareTo second.getHeader.getTime
      compareTo match {
        case 0 => (first.getHeader.getLogGuid compareTo second.getHeader.getLogGuid) < 0
        case other => other < 0
      }
    });
  }
}
