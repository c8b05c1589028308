/*
 * Builds BangoMobilePostbackLog rows from Bango mobile postback records for batch insert. Each row
 * copies the event id, log GUID and header time, and reads optional fields from the record's
 * string-keyed map. Missing keys leave the field null. The pending batch is ordered by time.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.etl.load._
import com.evsavia.data.events.EventDataAvro.EventTypeAvro;
import com.evsavia.data.dto.logging.billing._
import java.sql.Timestamp
import java.lang.Long
import com.evsavia.data.dto.avro.BangoPostback
import scala.collection.JavaConversions._

class BangoMobilePostbackLogHBIConsumer extends HibernateBatchInsertConsumer[BangoPostback, BangoMobilePostbackLog](EventTypeAvro.BANGO_MOBILE_POSTBACK) {
  override def getInputRecordInstanceWithoutReflection(): BangoPostback = new BangoPostback();
  override def getDtoFromAvro(avro: BangoPostback): Option[BangoMobilePostbackLog] = {

    // Avro map keys are CharSequence values, so they are turned into Strings first, which lets the
    // containsKey calls below match string literals.
    val map: java.util.Map[String, CharSequence] = avro.getMapData().map { case (k, v) => (k.toString, v) }
    val tTime: Timestamp = new Timestamp(Long.valueOf(avro.getHeader().getTime().toString()))
    val strIdentityCode: String = if (map.containsKey("identityCode")) map.get("identityCode").toString() else null
    val strMobileNumber: String = if (map.containsKey("mobileNumber")) map.get("mobileNumber").toString() else null
    val strNetworkId: String = if (map.containsKey("networkId")) map.get("networkId").toString() else null
    // userId must be numeric text, because Long.valueOf throws on anything else, such as "abc".
    val lProfileId: java.lang.Long = if (map.containsKey("userId")) Long.valueOf(map.get("userId").toString()) else null
    val strP: String = if (map.containsKey("p")) map.get("p").toString() else null

    val log = new BangoMobilePostbackLog();

    log.setEventId(avro.getEventId());
    log.setIdentityCode(strIdentityCode);
    log.setMobileNumber(strMobileNumber);
    log.setProfileId(lProfileId);
    log.setP(strP);
    log.setNetworkId(strNetworkId);
    log.setTime(tTime);
    log.setLogGuid(avro.getHeader().getLogGuid().bytes());

    Some(log);
  }

  override def sortDtoList(): Unit = {
    // Scala's sortWith is stable, so rows with equal times keep the order they were added in.
    dtoList = dtoList.sortWith((first, second) => first.getTime().compareTo(second.getTime()) < 0)
  }
}
