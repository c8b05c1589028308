package com.evsavia.data.etl.enrichment.common.useragent

import java.util.logging.Level

import com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo
import com.evsavia.common.util.ExceptionUtil
import com.evsavia.device.DeviceLookupClient
import com.evsavia.api.Context
import com.evsavia.data.etl.enrichment.common.{FiftyOneDegreesUserAgentDeviceInfoSetter, Enricher, UserAgentGetter}

/**
 * FiftyOneDegreesEnricher is an Enricher trait that can be mixed into Enricher instances in order to support setting the
 * FiftyOneDegreesUserAgentDeviceInfo on the outputAvroBean by getting the FiftyOneDegreesUserAgentDeviceInfo associated to
 * the user-agent specified in the inputAvroBean using the device lookup client.
 *
 * @tparam INPUT: The type of the input event that must implement UserAgentGetter - i.e. have a user-agent, as this is needed in order
 *              to do a User-Agent lookup in order to get the FiftyOneDegreesUserAgentDeviceInfo.
 * @tparam OUTPUT: The type of the output event that must implement FiftyOneDegreesUserAgentDeviceInfoSetter.
 *
 */
trait FiftyOneDegreesEnricher[
 INPUT <: UserAgentGetter,
 OUTPUT <: FiftyOneDegreesUserAgentDeviceInfoSetter
 ] extends Enricher[INPUT, OUTPUT]  {

    private val enricherLoggedClassName = classOf[FiftyOneDegreesEnricher[UserAgentGetter, FiftyOneDegreesUserAgentDeviceInfoSetter]].getName

    /**
     * Resolved once, when the enricher instance is constructed, and shared by every event it
     * enriches.
     */
    val deviceLookupClient : DeviceLookupClient = Context.getDeviceLookupClient

    /**
     * Lazy, so the config is read on first use rather than during trait initialization. 60 is
     * passed as the default value.
     */
    lazy val deviceLookupServiceTimeout = getMandatoryConfigValue[Int]("deviceLookupServiceTimeout", Some(60))
    lazy val deviceLookupServiceRetryCount = getConfigValue[Int]("deviceLookupServiceRetryCount")

    /**
     * This enrichment involves doing a 51 Degrees User-Agent info lookup using the device lookup client.
     *
     * @param inputAvroBean - An input avro bean which must have a non null User-Agent, otherwise no enrichment will
     *                      happen because without a User-Agent there can be no lookup.
     * @param outputAvroBean - The output event on which the FiftyOneDegreesUserAgentDeviceInfo is set.
     */
    abstract override def enrich(inputAvroBean: INPUT, outputAvroBean: OUTPUT): Option[OUTPUT] = {
        outputAvroBean.setFiftyOneDegreesUserAgentDeviceInfo(getFiftyOneDegreesUserAgentDeviceInfo(inputAvroBean.getUserAgent))
        super.enrich(inputAvroBean, outputAvroBean)
    }

    protected def getFiftyOneDegreesUserAgentDeviceInfo(userAgent: CharSequence) : FiftyOneDegreesUserAgentDeviceInfo = {
        try {
            // The null check sits inside the try, and a null User-Agent returns null without
            // calling the client.
            if(userAgent == null) {
                logger.logp(Level.WARNING, enricherLoggedClassName, "getFiftyOneDegreesUserAgentDeviceInfo", "getFiftyOneDegreesUserAgentDeviceInfo called for a null User-Agent")
                return null
            }

            // The wall-clock duration only selects the log level. Under 1000 ms logs FINEST, 1000
            // to 4999 ms logs WARNING (e.g. 1200 ms), and 5000 ms or more logs SEVERE.
            val timeBeforeDeviceLookup = System.currentTimeMillis
            val userAgentInfoOption = deviceLookupClient.lookupAsAvro(userAgent.toString, deviceLookupServiceTimeout, deviceLookupServiceRetryCount)
            val timeTakenToLookup = System.currentTimeMillis - timeBeforeDeviceLookup
            if (timeTakenToLookup < 1000L)
                logger.logp(Level.FINEST, enricherLoggedClassName, "getFiftyOneDegreesUserAgentDeviceInfo", "deviceLookupClient.lookupAsAvro took " + timeTakenToLookup + " ms to execute...")
            else if (timeTakenToLookup < 5000L)
                logger.logp(Level.WARNING, enricherLoggedClassName, "getFiftyOneDegreesUserAgentDeviceInfo", "deviceLookupClient.lookupAsAvro took more than a second to execute! (" + timeTakenToLookup + " ms)")
            else
                logger.logp(Level.SEVERE, enricherLoggedClassName, "getFiftyOneDegreesUserAgentDeviceInfo", "deviceLookupClient.lookupAsAvro took more than 5 second to execute! (" + timeTakenToLookup + " ms)")
            // None becomes null, so the setter receives null, exactly as it does for a missing
            // User-Agent.
            userAgentInfoOption match {
                case Some(userAgentInfo) => {
                    logger.logp(Level.FINEST, enricherLoggedClassName, "getFiftyOneDegreesUserAgentDeviceInfo", "deviceLookupClient.lookupAsAvro returned: " + userAgentInfo.toString)
                    userAgentInfo
                }
                case None => {
                    logger.logp(Level.WARNING, enricherLoggedClassName, "getFiftyOneDegreesUserAgentDeviceInfo", "deviceLookupClient.lookupAsAvro returned None for User-Agent: " + userAgent)
                    null
                }
            }
        }
        catch {
            // Any Exception from the lookup is logged and turned into null. This way enrich still
            // calls super and the event continues down the chain. Errors that are not Exceptions
            // still propagate.
            case e: Exception => {
                logger.logp(Level.SEVERE, enricherLoggedClassName, "getFiftyOneDegreesUserAgentDeviceInfo", "We got an exception while trying get userAgentInfo for User-Agent: " + userAgent + "\n" + ExceptionUtil.getMessageAndStackTrace(e, true))
                null
            }
        }
    }
}
