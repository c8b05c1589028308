/*
 * Uses each SerializableLoginEAL unchanged as the DTO for the inherited batch insert consumer. It
 * turns pre-deduplication on by default and names the log_guid and logged_time columns for it. It
 * also exposes each DTO's time and GUID, both read from the nested raw login log header, which
 * also orders the batch.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.dto.avro.serializable.SerializableLoginEAL
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer
import com.evsavia.data.events.EventDataAvro.EventTypeAvro

class LoginHBIConsumer extends HibernateBatchInsertConsumer[SerializableLoginEAL, SerializableLoginEAL](EventTypeAvro.LOGIN__E_AL) {

	/**
	 * Reads the mandatory "preDeduplication" setting, falling back to true when no value is
	 * configured; being lazy, it is read on first use.
	 */
	override lazy val preDeduplication: Boolean = getMandatoryConfigValue[Boolean]("preDeduplication", Some(true))

	override lazy val preDeduplicationGuidField: String = "log_guid"

	override lazy val preDeduplicationTimeField: String = "logged_time"

	/**
	 * The time and GUID getters both read the same nested header that the sort below uses.
	 */
	override def getDtoTime(dto: SerializableLoginEAL): Long = {
		dto.getLoginRawAvroLog.getHeader.getTime
	}

	override def getDtoGuid(dto: SerializableLoginEAL): Array[Byte] = {
		dto.getLoginRawAvroLog.getHeader.getLogGuid.bytes()
	}

	override def getInputRecordInstanceWithoutReflection(): SerializableLoginEAL = {
		new SerializableLoginEAL
	}

	def getDtoFromAvro(avroInstance: SerializableLoginEAL): Option[SerializableLoginEAL] = {
		Some(avroInstance)
	}

	override def sortDtoList() {
		dtoList = dtoList sortWith {
			(first, second) => {
				// Header times decide the order, and equal times fall back to the log GUID
				// comparison, so two logins stamped with the same time still sort consistently.
				first.getLoginRawAvroLog.getHeader.getTime.compareTo(second.getLoginRawAvroLog.getHeader.getTime) match {
					case 0 => {
						//paranoid mode
						first.getLoginRawAvroLog.getHeader.getLogGuid.compareTo(second.getLoginRawAvroLog.getHeader.getLogGuid) < 0
					}
					case default => {
						default < 0
					}
				}
			}
		}
	}

}
