/*
 * Uses each KochavaPostbackLog record unchanged as the DTO for the inherited batch insert
 * consumer. Before insertion the batch is sorted by header time, with the log GUID as a tiebreak.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.dto.logging.register.KochavaPostbackLog
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer
import com.evsavia.data.events.EventDataAvro.EventTypeAvro

class KochavaPostbackHBIConsumer extends HibernateBatchInsertConsumer[KochavaPostbackLog, KochavaPostbackLog](EventTypeAvro.KOCHAVA_POSTBACK_LOG) {

	def getDtoFromAvro(avroInstance: KochavaPostbackLog): Option[KochavaPostbackLog] = {
		Some( avroInstance )
	}

	override def getInputRecordInstanceWithoutReflection(): KochavaPostbackLog = {
		new KochavaPostbackLog
	}

	override def sortDtoList() {
		dtoList = dtoList sortWith {
			(first, second) => {
				// Only equal header times reach the GUID comparison; any other compareTo result
				// orders the pair by its sign.
				first.getHeader.getTime.compareTo(second.getHeader.getTime) match {
					case 0 => {
						//paranoid mode
						first.getHeader.getLogGuid.compareTo(second.getHeader.getLogGuid) < 0
					}
					case default => {
						default < 0
					}
				}
			}
		}
	}

}
