/*
 * Batches multi-flirt sent records for insert through HibernateBatchInsertConsumer under
 * MULTI_FLIRT_SENT. The Avro record doubles as the DTO; its header time and log GUID are used for
 * pre-deduplication and for sorting the pending batch.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.events.EventDataAvro.EventTypeAvro._
import com.evsavia.data.dto.avro.serializable.SerializableMultiFlirtSent
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer

class MultiFlirtSentHBIConsumer extends HibernateBatchInsertConsumer[SerializableMultiFlirtSent, SerializableMultiFlirtSent](MULTI_FLIRT_SENT) {

  /**
   * Taken from config under preDeduplication, falling back to true.
   */
  override lazy val preDeduplication = getMandatoryConfigValue("preDeduplication", Some(true))

  override lazy val preDeduplicationGuidField = "log_guid";
  override lazy val preDeduplicationTimeField = "logged_time";

  override def getDtoTime(dto: SerializableMultiFlirtSent): Long = dto.getHeader().getTime();

  override def getDtoGuid(dto: SerializableMultiFlirtSent): Array[Byte] = dto.getHeader().getLogGuid().bytes();

  override def getInputRecordInstanceWithoutReflection() = new SerializableMultiFlirtSent();

  /**
   * Wraps the record in Some, so every input becomes a DTO.
   */
  def getDtoFromAvro(avroInstance: SerializableMultiFlirtSent): Option[SerializableMultiFlirtSent] = Some(avroInstance);

  override def sortDtoList() {
    // order by time, ties broken by log guid
    dtoList = dtoList.sortWith((first, second) => {
      val compareTo: Int = first.getHeader().getTime().compareTo(second.getHeader().getTime())
      // Example: times 7 and 7 compare by GUID, while 2 against 7 sorts the 2 first.
      if (compareTo == 0) first.getHeader().getLogGuid().compareTo(second.getHeader().getLogGuid()) < 0 else compareTo < 0
    })
  }

}
