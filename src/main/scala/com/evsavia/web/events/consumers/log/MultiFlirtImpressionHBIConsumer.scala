/*
 * Batches multi-flirt impression records for insert through HibernateBatchInsertConsumer under
 * MULTI_FLIRT_IMPRESSION. Each Avro record passes through unchanged as its own DTO, and the header
 * time and log GUID feed pre-deduplication and the ordering of the pending batch.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.events.EventDataAvro.EventTypeAvro._
import com.evsavia.data.dto.avro.serializable.SerializableMultiFlirtImpression
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer

class MultiFlirtImpressionHBIConsumer extends HibernateBatchInsertConsumer[SerializableMultiFlirtImpression, SerializableMultiFlirtImpression](MULTI_FLIRT_IMPRESSION) {

  override lazy val preDeduplication = getMandatoryConfigValue("preDeduplication", Some(true))

  /**
   * These field names pair with getDtoGuid and getDtoTime below.
   */
  override lazy val preDeduplicationGuidField = "log_guid";
  override lazy val preDeduplicationTimeField = "logged_time";

  override def getDtoTime(dto: SerializableMultiFlirtImpression): Long = dto.getHeader().getTime();

  override def getDtoGuid(dto: SerializableMultiFlirtImpression): Array[Byte] = dto.getHeader().getLogGuid().bytes();

  override def getInputRecordInstanceWithoutReflection() = new SerializableMultiFlirtImpression();

  /**
   * The input record is reused as the DTO without conversion.
   */
  def getDtoFromAvro(avroInstance: SerializableMultiFlirtImpression): Option[SerializableMultiFlirtImpression] = Some(avroInstance);

  override def sortDtoList() {
    // order by time, ties broken by log guid
    dtoList = dtoList.sortWith((first, second) => {
      val compareTo: Int = first.getHeader().getTime().compareTo(second.getHeader().getTime())
      // A nonzero time comparison decides alone; only ties consult the GUID.
      if (compareTo == 0) first.getHeader().getLogGuid().compareTo(second.getHeader().getLogGuid()) < 0 else compareTo < 0
    })
  }

}
