/*
 * Turns raw login events into enriched ones: a fresh output record gets the raw input and its IPv4
 * address, then goes through the Ip2Location enrichment, whose result is returned.
 */
package com.evsavia.data.etl.enrichment

import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.evsavia.data.etl.enrichment.common._
import com.evsavia.data.etl.enrichment.common.geoip.{Ip2LocationEnricher, MaxmindEnricher}
import com.evsavia.data.etl.enrichment.common.useragent.FiftyOneDegreesEnricher

class LoginEnrichmentConsumer extends EnrichmentConsumer[InputLogin,OutputLogin]
  with FiftyOneDegreesEnricher[InputLogin,OutputLogin] with MaxmindEnricher[InputLogin,OutputLogin]
  with Ip2LocationEnricher[InputLogin,OutputLogin]{

  /**
   * Event types default to raw login in and enriched login out.
   */
  val defaultInputEventType: EventTypeAvro = EventTypeAvro.LOGIN__R_AL
  val defaultOutputEventType: EventTypeAvro = EventTypeAvro.LOGIN__E_AL

  /**
   * New, empty beans for each incoming and outgoing record.
   */
  def getInputInstance = new InputLogin
  def getOutputInstance = new OutputLogin

  @Override
  override def enrich(inputAvroBean: InputLogin, outputAvroBean: OutputLogin) : Option[OutputLogin] = {
    outputAvroBean.setLoginRawAvroLog(inputAvroBean)
    outputAvroBean.setIpV4Address(inputAvroBean.getIPv4Address)
    // Calls Ip2LocationEnricher's enrich explicitly after the copies above; its Option is the
    // result.
    super[Ip2LocationEnricher].enrich(inputAvroBean, outputAvroBean)
  }

}
