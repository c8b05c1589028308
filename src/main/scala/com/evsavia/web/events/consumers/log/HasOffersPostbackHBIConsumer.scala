/*
 * Passes each HasOffersPostbackLog through unchanged as its own DTO for the inherited batch insert
 * consumer. The buffered batch is ordered by header time, and the log GUID breaks ties.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.dto.logging.register.HasOffersPostbackLog
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer
import com.evsavia.data.events.EventDataAvro.EventTypeAvro

class HasOffersPostbackHBIConsumer extends HibernateBatchInsertConsumer[HasOffersPostbackLog, HasOffersPostbackLog](EventTypeAvro.HAS_OFFERS_POSTBACK_LOG) {

	def getDtoFromAvro(avroInstance: HasOffersPostbackLog): Option[HasOffersPostbackLog] = {
		Some( avroInstance )
	}

	override def getInputRecordInstanceWithoutReflection(): HasOffersPostbackLog = {
		new HasOffersPostbackLog
	}

	override def sortDtoList() {
		dtoList = dtoList sortWith {
			(first, second) => {
				// A nonzero time comparison decides the order directly, so -5 puts first ahead. A
				// result of 0 falls back to the GUIDs so the order stays fully determined.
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
