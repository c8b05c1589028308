/*
 * Converts each BangoPostback Avro record into a BangoSubscriptionPostbackLog row for the
 * inherited batch insert consumer tied to the BANGO_SUBSCRIPTION_POSTBACK event type. Action,
 * event id, header time and log GUID come from fixed record fields, and the other columns come
 * from the record's string-keyed map, each one optional. The buffered batch is then ordered by
 * time.
 */
package com.evsavia.web.events.consumers.log

import java.sql.Timestamp

import com.evsavia.data.dto.avro.BangoPostback
import com.evsavia.data.dto.logging.billing._
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer
import com.evsavia.data.events.EventDataAvro.EventTypeAvro

import scala.reflect.runtime.universe._

class BangoSubscriptionPostbackLogHBIConsumer extends HibernateBatchInsertConsumer[BangoPostback, BangoSubscriptionPostbackLog](EventTypeAvro.BANGO_SUBSCRIPTION_POSTBACK) {

	override def getInputRecordInstanceWithoutReflection(): BangoPostback = {
		new BangoPostback()
	}

	override def getDtoFromAvro(avro: BangoPostback): Option[BangoSubscriptionPostbackLog] = {

		// Map keys are turned into Strings with toString so the containsKey checks with String
		// literals below can match them; values are left unchanged.
		val map = scala.collection.JavaConversions.mapAsJavaMap(scala.collection.JavaConversions.mapAsScalaMap(avro.getMapData).map { case (k, v) => (k.toString, v) })

		// Action and header time are read unconditionally, unlike the map fields, so every record
		// needs both.
		val action = BangoAction.valueOf(avro.getAction.toString)

		// The header time's text is parsed as milliseconds since the epoch; for example "1000"
		// gives a Timestamp one second after it.
		val tTime = new Timestamp(java.lang.Long.valueOf(avro.getHeader.getTime.toString))

		// Each map field follows one pattern: an absent key leaves the column null, and a present
		// value is converted from its toString form.
		val strBangoNumber = {
			if (map containsKey "bango")
				map.get("bango").toString
			else null
		}

		val billingStatus = {
			if (map containsKey "billingStatus")
				BangoBillingStatus.valueOf(map.get("billingStatus").toString)
			else null
		}

		val intBangoSubId = {
			if (map containsKey "subscriptionId")
				// Numeric map values go through Integer.valueOf or Long.valueOf, so non-numeric
				// text throws NumberFormatException.
				java.lang.Integer.valueOf( map.get("subscriptionId").toString )
			else null
		}

		val cancelCode = {
			if (map containsKey "cancelReasonCode")
				BangoCancelReasonCode.valueOf(map.get("cancelReasonCode").toString)
			else null
		}

		val strCancelMessage = {
			if (map containsKey "cancelReasonMessage")
				map.get("cancelReasonMessage").toString
			else null
		}

		val cancelSource  = {
			if (map containsKey "cancelSource")
				BangoCancelSource.valueOf(map.get("cancelSource").toString)
			else null
		}

		val strNetworkId = {
			if (map containsKey "networkId")
				map.get("networkId").toString
			else null
		}

		val tNextRenewalDate = {
			if (map containsKey "nextRenewalDate")
				new Timestamp(java.lang.Long.valueOf( map.get("nextRenewalDate").toString ))
			else null
		}

		val strP = {
			if (map containsKey "p")
				map.get("p").toString
			else null
		}

		val lProfileId = {
			if (map containsKey "userId")
				java.lang.Long.valueOf( map.get("userId").toString )
			else null
		}

		val intUncollectedPeriods = {
			if (map containsKey "uncollectedPeriods")
				java.lang.Integer.valueOf( map.get("uncollectedPeriods").toString )
			else null
		}

		val log = new BangoSubscriptionPostbackLog
		log setAction action
		log setBangoNumber strBangoNumber
		log setBangoSubscriptionId intBangoSubId
		log setBillingStatus billingStatus
		log setCancelReasonCode cancelCode
		log setCancelReasonMessage strCancelMessage
		log setCancelSource cancelSource
		log setEventId avro.getEventId
		log setNetworkId strNetworkId
		log setNextRenewalDate tNextRenewalDate
		log setP strP
		log setProfileId lProfileId
		log setTime tTime
		log setUncollectedPeriods intUncollectedPeriods
		log setLogGuid avro.getHeader.getLogGuid.bytes()

		// The result is always Some, so this conversion never drops a record.
		Some( log )
	}

	/**
	 * Sorts the batch by ascending time; sortWith is stable, so rows with equal times keep their
	 * original order.
	 */
	override def sortDtoList() {
		dtoList = dtoList sortWith {
			(first, second) => {
				first.getTime.compareTo(second.getTime) < 0
			}
		}
	}

}
