package com.evsavia.util.geo

import java.util.logging.{Level, Logger}

import com.maxmind.geoip.{Location, LookupService}

/**
 * IP address locations from a MaxMind GeoIP City database (legacy .dat format), read from the file
 * that the system property "geoip.database" names.
 */
object GeoIpSupport {

  private val logger = Logger.getLogger(GeoIpSupport.getClass.getName)

  private lazy val lookupService: Option[LookupService] =
    try Some(new LookupService(System.getProperty("geoip.database"), LookupService.GEOIP_MEMORY_CACHE))
    catch {
      case e: Exception =>
        logger.logp(Level.SEVERE, GeoIpSupport.getClass.getName, "lookupService", "Cannot open the GeoIP database named by -Dgeoip.database: " + e)
        None
    }

  /**
   * The location of ip, or null when the database has none or cannot be read.
   */
  def getMaxmindLocation(ip: String): Location = lookupService.map(_.getLocation(ip)).orNull
}
