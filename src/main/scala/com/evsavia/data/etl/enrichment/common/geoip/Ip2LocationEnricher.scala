package com.evsavia.data.etl.enrichment.common.geoip

import java.util.logging.Level

import com.evsavia.data.dao.ServerType
import com.evsavia.data.dto.avro.Ip2LocationAvroDTO
import com.evsavia.data.etl.enrichment.common.{Enricher, IpAddressGetter, Ip2LocationSetter}
import com.evsavia.util.user.agent.UserAgentUtil

/**
 * Ip2LocationEnricher is an Enricher trait that can be mixed into Enricher instances in order to support setting the
 * Ip2Location on the outputAvroBean by getting the Ip2Location associated to the IP Address specified in the
 * inputAvroBean using the Ip2Location database.
 *
 * @tparam INPUT: The type of the input event that must implement IpAddressGetter - i.e. have an IP Address, as
 *              this is needed in order to get the Ip2Location.
 * @tparam OUTPUT: The type of the output event that must implement Ip2LocationSetter.
 *
 */
trait Ip2LocationEnricher[
 INPUT <: IpAddressGetter,
 OUTPUT <: Ip2LocationSetter]
      extends Enricher[INPUT, OUTPUT] {

    /**
     * Uses the trait's own class rather than getClass, so log records name this enricher, not the
     * class it is mixed into. The type arguments are erased and do not matter.
     */
    private val enricherLoggedClassName = classOf[Ip2LocationEnricher[IpAddressGetter, Ip2LocationSetter]].getName

    /**
     * This enrichment involves getting the Ip2Location for the IP Address of the input and setting it on the output
     * before passing on to the next enricher.
     *
     * @param inputAvroBean - An input avro bean which must have a non null IP Address, otherwise no enrichment will
     *                      happen because without an IP Address there can be no lookup.
     * @param outputAvroBean - The output event on which the Ip2Location is set.
     */
    abstract override def enrich(inputAvroBean: INPUT, outputAvroBean: OUTPUT): Option[OUTPUT] = {
        // Set before calling super so that enrichers later in the mixin order see the location. A
        // null IP address sets null here, overwriting any earlier value.
        outputAvroBean.setIp2Location(getIp2Location(inputAvroBean.getIpAddress))
        super.enrich(inputAvroBean, outputAvroBean)
    }

    /**
     * A blocking call to get the Ip2Location.
     *
     * @param ipAddress The IP Address to lookup Ip2Location for which must be non null, otherwise no lookup via
     *                  Ip2Location can be performed.
     * @return the Ip2Location, or null if no IP Address was provided.
     */
    protected def getIp2Location(ipAddress: CharSequence): Ip2LocationAvroDTO = {
        // Only null skips the lookup. An empty string is still passed on to it.
        if(ipAddress == null) {
            logger.logp(Level.WARNING, enricherLoggedClassName, "getIp2Location", "No IP Address provided! This will result in the Ip2Location being null :'( ...")
            return null
        }

        UserAgentUtil.getIp2LocationAvroDTO(ipAddress.toString, ServerType.SLAVE_HIGH_LATENCY)
    }
}
