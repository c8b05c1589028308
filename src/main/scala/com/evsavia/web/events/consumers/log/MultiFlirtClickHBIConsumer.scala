/*
 * Batches multi-flirt click records for insert through HibernateBatchInsertConsumer under
 * MULTI_FLIRT_CLICK. The Avro record is itself the DTO, and its header time and log GUID drive
 * both pre-deduplication and the sort of the pending batch.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.events.EventDataAvro.EventTypeAvro._
import com.evsavia.data.dto.avro.serializable.SerializableMultiFlirtClick
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer

class MultiFlirtClickHBIConsumer extends HibernateBatchInsertConsumer[SerializableMultiFlirtClick, SerializableMultiFlirtClick](MULTI_FLIRT_CLICK) {

  /**
   * Read from config, with true passed as the fallback value.
   */
  override lazy val preDeduplication = getMandatoryConfigValue("preDeduplication", Some(true))

  override lazy val preDeduplicationGuidField = "log_guid";
  override lazy val preDeduplicationTimeField = "logged_time";

  override def getDtoTime(dto: SerializableMultiFlirtClick): Long = dto.getHeader().getTime();

  override def getDtoGuid(dto: SerializableMultiFlirtClick): Array[Byte] = dto.getHeader().getLogGuid().bytes();

  override def getInputRecordInstanceWithoutReflection() = new SerializableMultiFlirtClick();

  /**
   * Always returns Some, so no record is dropped here.
   */
  def getDtoFromAvro(avroInstance: SerializableMultiFlirtClick): Option[SerializableMultiFlirtClick] = Some(avroInstance);

  override def sortDtoList() {
    // order by time, ties broken by log guid
    dtoList = dtoList.sortWith((first, second) => {
      val compareTo: Int = first.getHeader().getTime().compareTo(second.getHeader().getTime())
      // Equal times fall back to GUID order; times 5, 3, 5 put the 3 first, then both 5s ordered
      // by GUID.
      if (compareTo == 0) first.getHeader().getLogGuid().compareTo(second.getHeader().getLogGuid()) < 0 else compareTo < 0
    })
  }

}
