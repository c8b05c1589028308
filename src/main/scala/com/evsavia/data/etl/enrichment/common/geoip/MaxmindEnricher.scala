package com.evsavia.data.etl.enrichment.common.geoip

import java.util.logging.Level

import com.evsavia.data.dto.avro.MaxmindLocation
import com.evsavia.util.geo.GeoIpSupport
import com.evsavia.data.dto.avro.util.AvroUtil
import com.evsavia.data.etl.enrichment.common.{Enricher, IpAddressGetter, MaxmindLocationSetter}

/**
 * MaxmindEnricher is an Enricher trait that can be mixed into Enricher instances in order to support setting the
 * MaxmindLocation on the outputAvroBean by getting the MaxmindLocation associated to the IP Address specified in the
 * inputAvroBean using the Maxmind database.
 *
 * @tparam INPUT: The type of the input event that must implement IpAddressGetter - i.e. have an IP Address, as
 *              this is needed in order to get the MaxmindLocation.
 * @tparam OUTPUT: The type of the output event that must implement MaxmindLocationSetter.
 *
 */
trait MaxmindEnricher[
 INPUT <: IpAddressGetter,
 OUTPUT <: MaxmindLocationSetter]
      extends Enricher[INPUT, OUTPUT] {

    /**
     * Names this trait in the logs, not the concrete enricher it is mixed into.
     */
    private val enricherLoggedClassName = classOf[MaxmindEnricher[IpAddressGetter, MaxmindLocationSetter]].getName

    /**
     * This enrichment involves getting the MaxmindLocation for the IP Address of the input and setting it on the
     * output before passing on to the next enricher.
     *
     * @param inputAvroBean - An input avro bean which must have a non null IP Address, otherwise no enrichment will
     *                      happen because without an IP Address there can be no lookup.
     * @param outputAvroBean - The output event on which the MaxmindLocation is set.
     */
    abstract override def enrich(inputAvroBean: INPUT, outputAvroBean: OUTPUT): Option[OUTPUT] = {
        // Stackable trait: the location is set first, then super passes the event on to the next
        // enricher. The result returned is whatever the rest of the chain returns.
        outputAvroBean.setMaxmindLocation(getMaxmindLocation(inputAvroBean.getIpAddress))
        super.enrich(inputAvroBean, outputAvroBean)
    }

    /**
     * A blocking call to get the MaxmindLocation.
     *
     * @param ipAddress The IP Address to lookup Maxmind location for which must be non null, otherwise no lookup via
     *                  Maxmind can be performed.
     * @return the MaxmindLocation, or null if no IP Address was provided or no location was found.
     */
    protected def getMaxmindLocation(ipAddress: CharSequence) : MaxmindLocation = {
        // Only null is treated as missing. An empty string still goes to GeoIpSupport.
        if(ipAddress == null) {
            logger.logp(Level.WARNING, enricherLoggedClassName, "getMaxmindLocation", "No IP Address provided! This will result in the Maxmind Location being null :'( ...")
            return null
        }

        val maxmindLocation = GeoIpSupport.getMaxmindLocation(ipAddress.toString)
        // When the database has no match, the output's MaxmindLocation is left null, the same as
        // for a missing address.
        if (maxmindLocation == null) return null

        // Copies the lookup result field by field into a new Avro record. Every record gets its
        // own log header built from serviceName.
        val avroLocation = new MaxmindLocation()
        avroLocation.setHeader(AvroUtil.getLogHeader(serviceName))
        avroLocation.setCountryCode(maxmindLocation.countryCode)
        avroLocation.setCountryName(maxmindLocation.countryName)
        avroLocation.setRegion(maxmindLocation.region)
        avroLocation.setCity(maxmindLocation.city)
        avroLocation.setPostalCode(maxmindLocation.postalCode)
        avroLocation.setLatitude(maxmindLocation.latitude)
        avroLocation.setLongitude(maxmindLocation.longitude)
        avroLocation.setAreaCode(maxmindLocation.area_code)
        avroLocation.setMetroCode(maxmindLocation.metro_code)
        avroLocation
    }
}
