/*
 * Fetches device properties for a user agent from an HTTP service and can convert them into an
 * Avro record. Both public lookups go through query, which builds the request URL, sets the
 * timeouts and flattens the JSON answer into a string map. lookupAsAvro runs query and then toAvro
 * inside one retry loop, so a failure in either step counts as a failed attempt. serviceUrl is
 * parsed once and is used only to tell whether servicePath already carries a query string.
 */
package com.evsavia.device

import java.net.{HttpURLConnection, URL, URLEncoder}
import java.util.logging.{Level, Logger}

import com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo
import com.evsavia.data.dto.avro.util.AvroUtil
import org.json.JSONObject

import scala.collection.JavaConverters._
import scala.io.Source

/**
 * Client of the device lookup service at servicePath (an http URL): GET servicePath?ua=<user agent>
 * answers a JSON object of device properties (browserName, platformName, hardwareName, isMobile,
 * screenPixelsWidth, ...), all given as strings; unknown properties are left out.
 */
class DeviceLookupClient(servicePath: String) {

  private val logger = Logger.getLogger(classOf[DeviceLookupClient].getName)
  /**
   * Parsing here makes a malformed servicePath throw MalformedURLException when the client is
   * built, not on the first lookup.
   */
  private val serviceUrl = new URL(servicePath)

  /**
   * The device properties of userAgent. Throws when the service cannot answer.
   */
  def lookup(userAgent: String): java.util.Map[String, String] = query(userAgent, DeviceLookupClient.DefaultTimeoutSeconds)

  /**
   * The device properties of userAgent as an Avro record, asking up to 1 + retryCount times, each
   * within timeout seconds. None when no attempt succeeded.
   */
  def lookupAsAvro(userAgent: String, timeout: Int, retryCount: Option[Int]): Option[FiftyOneDegreesUserAgentDeviceInfo] = {
    // Negative retry counts are clamped to zero, so None and Some(-3) both give 1 attempt and
    // Some(2) gives 3. Because the range is a view, flatMap runs lazily and headOption stops at
    // the first Some, so no request follows a success.
    val attempts = 1 + retryCount.getOrElse(0).max(0)
    (1 to attempts).view.flatMap(attempt =>
      try Some(toAvro(query(userAgent, timeout)))
      catch {
        // toAvro runs inside the try, so a non-200 answer, unparsable JSON or a non-integer screen
        // size all count as a failed attempt and lead to a retry. If every attempt fails,
        // headOption of the empty view gives None.
        case e: Exception =>
          logger.logp(Level.WARNING, classOf[DeviceLookupClient].getName, "lookupAsAvro", s"Attempt $attempt of $attempts failed: $e")
          None
      }).headOption
  }

  /**
   * timeoutSeconds is also used for the public lookup, which passes DefaultTimeoutSeconds.
   */
  private def query(userAgent: String, timeoutSeconds: Int): java.util.Map[String, String] = {
    val url = new URL(servicePath + (if (serviceUrl.getQuery == null) "?" else "&") + "ua=" + URLEncoder.encode(userAgent, "UTF-8"))
    val connection = url.openConnection.asInstanceOf[HttpURLConnection]
    // Seconds are converted to milliseconds. A value of 0 means no limit to HttpURLConnection.
    // Connecting and reading are each limited on their own, so a single call can take longer than
    // timeoutSeconds.
    connection.setConnectTimeout(timeoutSeconds * 1000)
    connection.setReadTimeout(timeoutSeconds * 1000)
    // The finally clause disconnects both after success and after the exception thrown for a
    // non-200 code.
    try {
      // getResponseCode sends the request. Any other success code, such as 204, is rejected too.
      if (connection.getResponseCode != HttpURLConnection.HTTP_OK)
        throw new IllegalStateException("Device lookup service answered HTTP " + connection.getResponseCode + " for " + url)
      val json = new JSONObject(Source.fromInputStream(connection.getInputStream, "UTF-8").mkString)
      val properties = new java.util.HashMap[String, String]()
      // Each value is turned into text with toString, so the number 1080 becomes "1080" and true
      // becomes "true"; toAvro parses them back.
      json.keys.asInstanceOf[java.util.Iterator[String]].asScala foreach { key => properties.put(key, json.get(key).toString) }
      properties
    }
    finally connection.disconnect()
  }

  /**
   * A key that is absent from the map leaves its field null rather than setting a default.
   */
  private def toAvro(properties: java.util.Map[String, String]): FiftyOneDegreesUserAgentDeviceInfo = {
    def text(key: String): CharSequence = properties.get(key)
    // Boolean.valueOf returns true only for "true", ignoring case, and false for any other present
    // value.
    def flag(key: String): java.lang.Boolean = Option(properties.get(key)).map(v => java.lang.Boolean.valueOf(v)).orNull
    // Integer.valueOf throws on a value such as "1080.0", and lookupAsAvro counts that as a failed
    // attempt.
    def number(key: String): Integer = Option(properties.get(key)).map(v => Integer.valueOf(v)).orNull
    val info = new FiftyOneDegreesUserAgentDeviceInfo()
    info.setHeader(AvroUtil.getLogHeader())
    info.setIsCrawler(flag("isCrawler"))
    info.setIsMobile(flag("isMobile"))
    info.setIsConsole(flag("isConsole"))
    info.setIsEReader(flag("isEReader"))
    info.setIsSmallScreen(flag("isSmallScreen"))
    info.setIsSmartPhone(flag("isSmartPhone"))
    info.setIsTablet(flag("isTablet"))
    info.setBrowserName(text("browserName"))
    info.setBrowserVendor(text("browserVendor"))
    info.setBrowserVersion(text("browserVersion"))
    info.setHardwareModel(text("hardwareModel"))
    info.setHardwareName(text("hardwareName"))
    info.setHardwareVendor(text("hardwareVendor"))
    info.setPlatformName(text("platformName"))
    info.setPlatformVendor(text("platformVendor"))
    info.setPlatformVersion(text("platformVersion"))
    info.setMobileVersion(text("mobileVersion"))
    // The diagonal is stored as text as received and is not parsed as a number.
    info.setScreenInchesInDiagonal(text("screenInchesInDiagonal"))
    info.setScreenPixelsHeight(number("screenPixelsHeight"))
    info.setScreenPixelsWidth(number("screenPixelsWidth"))
    info
  }
}

object DeviceLookupClient {
  val DefaultTimeoutSeconds = 60
}
