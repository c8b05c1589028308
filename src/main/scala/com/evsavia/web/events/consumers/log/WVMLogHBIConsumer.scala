/*
 * Hands SerializableWVMLog records for WVM_ACTIVITY events to the batch-insert base consumer,
 * using each Avro record directly as its DTO. The record header supplies a time and guid for
 * optional pre-deduplication, and the buffered list is sorted before use.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.dto.avro.serializable.SerializableWVMLog
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer
import com.evsavia.data.events.EventDataAvro.EventTypeAvro

import scala.reflect.runtime.universe._

class WVMLogHBIConsumer 
  extends HibernateBatchInsertConsumer[SerializableWVMLog, SerializableWVMLog](EventTypeAvro.WVM_ACTIVITY) {

  /**
   * Pre-deduplication stays on unless the config sets it false, since the fallback is Some(true).
   */
  override lazy val preDeduplication: Boolean = getMandatoryConfigValue[Boolean]("preDeduplication", Some[Boolean](true))
  
  override lazy val preDeduplicationGuidField: String = "log_guid"
  override lazy val preDeduplicationTimeField: String = "logged_time"
  override def getDtoTime(dto: SerializableWVMLog): Long = dto.getHeader().getTime()
  override def getDtoGuid(dto: SerializableWVMLog): Array[Byte] = dto.getHeader().getLogGuid().bytes()
  
  override def getInputRecordInstanceWithoutReflection() = new SerializableWVMLog
  /**
   * There is no conversion: every record passes through unchanged, so none are dropped here.
   */
  def getDtoFromAvro(avroInstance: SerializableWVMLog): Option[SerializableWVMLog] = Some(avroInstance)
  // order by logged time, ties broken by log guid
  override def sortDtoList()={
    // sortWith returns a new list, so the result must be assigned back to dtoList.
    dtoList=dtoList.sortWith{
      (first,second)=>
	val compareTo=first.getHeader().getTime().compareTo(second.getHeader().getTime()) 
      if(compareTo==0) 
	first.getHeader().getLogGuid().compareTo(second.getHeader().getLogGuid())<0 
      else compareTo<0
    }
  }
}
