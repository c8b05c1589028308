/*
 * Stamps each output bean with a log header of current epoch millis and serviceName, then runs the
 * next stacked enrich.
 */
package com.evsavia.data.etl.enrichment.common.general

import com.evsavia.data.dto.avro.util.AvroUtil
import com.evsavia.data.etl.enrichment.common.{Enricher, Header}

import scala.compat.Platform

/**
 * This enricher adds in Header.
 */
trait HeaderEnricher[INPUT, OUTPUT <: Header] extends Enricher[INPUT, OUTPUT] {

  abstract override def enrich(inputAvroBean: INPUT, outputAvroBean: OUTPUT): Option[OUTPUT] = {
    outputAvroBean.setHeader(AvroUtil.getLogHeader(Platform.currentTime, serviceName))

    // The header is set before delegating, so later layers and postEnrich can read its time.
    super.enrich(inputAvroBean, outputAvroBean)
  }
}
