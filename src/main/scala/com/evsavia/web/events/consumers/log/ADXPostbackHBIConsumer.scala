/*
 * Queues ADX postback log records for batch insert, passing each Avro record through unchanged as
 * its own DTO, and orders the batch by header time with log GUID breaking ties.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.dto.logging.register.ADXPostbackLog
import com.evsavia.data.etl.load._
import com.evsavia.data.events.EventDataAvro
import scala.collection.JavaConversions._

class ADXPostbackHBIConsumer extends HibernateBatchInsertConsumer[ADXPostbackLog, ADXPostbackLog](EventDataAvro.EventTypeAvro.ADX_POSTBACK_LOG) {
  def getDtoFromAvro(avroInstance: ADXPostbackLog): Option[ADXPostbackLog] = Some(avroInstance)
  override def getInputRecordInstanceWithoutReflection(): ADXPostbackLog = new ADXPostbackLog()
  override def sortDtoList(): Unit = {

    // When two records share a header time, their GUIDs are compared, so ties still get a fixed
    // order.
    dtoList = dtoList.sortWith((first, second) => first.getHeader().getTime().compareTo(second.getHeader().getTime()) match {
      case c if c == 0 => first.getHeader().getLogGuid().compareTo(second.getHeader().getLogGuid()) < 0
      case c => c < 0
    })
  }
}
