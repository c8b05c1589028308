/*
 * Builds BangoPaymentPostbackLog rows from Bango payment postback records for batch insert. Each
 * row reads its payment fields from the record's string-keyed map, parsing numbers, an enum and a
 * decimal from text, and copies the event id, log GUID and header time. Most missing keys give
 * null, but a missing subscription id gives 0. The pending batch is sorted by time.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.etl.load._
import com.evsavia.data.events.EventDataAvro.EventTypeAvro;
import com.evsavia.data.dto.logging.billing._
import com.evsavia.data.dto.avro.BangoPostback
import java.sql.Timestamp
import java.lang.Long
import scala.collection.JavaConversions._

class BangoPaymentPostbackLogHBIConsumer extends HibernateBatchInsertConsumer[BangoPostback, BangoPaymentPostbackLog](EventTypeAvro.BANGO_PAYMENT_POSTBACK) {
  override def getInputRecordInstanceWithoutReflection(): BangoPostback = new BangoPostback();
  override def getDtoFromAvro(avro: BangoPostback): Option[BangoPaymentPostbackLog] = {

    val map: java.util.Map[String, CharSequence] = avro.getMapData().map { case (k, v) => (k.toString, v) }
    val tTime: Timestamp = new Timestamp(Long.valueOf(avro.getHeader().getTime().toString()))
    val strBangoNumber: String = if (map.containsKey("bango")) map.get("bango").toString() else null
    // The text must match an enum constant name exactly, because valueOf throws
    // IllegalArgumentException on anything else.
    val paymentSourceType: BangoPaymentSourceType = if (map.containsKey("paymentSourceType")) BangoPaymentSourceType.valueOf(map.get("paymentSourceType").toString()) else null
    // Unlike the fields around it, a missing subscriptionId is stored as 0 rather than null.
    val intBangoSubId: java.lang.Integer = if (map.containsKey("subscriptionId")) java.lang.Integer.valueOf(map.get("subscriptionId").toString()) else 0
    val lTransactionId: java.lang.Long = if (map.containsKey("transId")) Long.valueOf(map.get("transId").toString()) else null
    val intPaymentAmount: java.lang.Integer = if (map.containsKey("paymentAmount")) java.lang.Integer.valueOf(map.get("paymentAmount").toString()) else null
    val strCurrency: String = if (map.containsKey("paymentCurrency")) map.get("paymentCurrency").toString() else null
    val strStatus: String = if (map.containsKey("status")) map.get("status").toString() else null
    // Earnings are parsed from text as BigDecimal, so the exact decimal is kept, e.g. "1.50" keeps
    // scale 2 with no floating-point rounding.
    val decEarnings: java.math.BigDecimal = if (map.containsKey("paymentEarnings")) new java.math.BigDecimal(map.get("paymentEarnings").toString()) else null
    val lProfileId: java.lang.Long = if (map.containsKey("userId")) Long.valueOf(map.get("userId").toString()) else null
    val log = new BangoPaymentPostbackLog();

    log.setBangoNumber(strBangoNumber);
    log.setBangoSubscriptionId(intBangoSubId);
    log.setBangoTransactionId(lTransactionId);
    log.setEventId(avro.getEventId());
    log.setPaymentAmount(intPaymentAmount);
    log.setPaymentCurrency(strCurrency);
    log.setPaymentEarnings(decEarnings);
    log.setPaymentSourceType(paymentSourceType);
    log.setProfileId(lProfileId);
    log.setStatus(strStatus);
    log.setTime(tTime);
    log.setLogGuid(avro.getHeader().getLogGuid().bytes());

    Some(log);
  }

  override def sortDtoList(): Unit = {
    // The sort is stable, so rows with equal times keep their arrival order.
    dtoList = dtoList.sortWith((first, second) => first.getTime().compareTo(second.getTime()) < 0)
  }
}
