/*
 * Mix-in traits for Avro record beans that expose the getters and setters the enrichment steps
 * use, plus some derived values. An IP address comes either straight from getIpAddress or, through
 * XForwardedForGetter, from the first entry of an X-Forwarded-For value. getIPv4Address then turns
 * that text into a four-byte IPv4Address, or null. Publish time is read either from the log
 * header's time or from a raw time field.
 */
package com.evsavia.data.etl.enrichment.common

import java.net.{InetAddress, UnknownHostException}

import com.evsavia.data.dto.avro._
import org.apache.avro.specific.SpecificRecord

trait Header {
  def getHeader: LogHeader

  def setHeader(header: LogHeader)
}

trait UserAgentGetter {
  def getUserAgent: CharSequence
}

trait IpAddressGetter{
  def getIpAddress: CharSequence

  def getIPv4Address: IPv4Address = {
    val ipAddress = getIpAddress

    ipAddress match {
      case null=> null
      case _ =>
        // keep only numeric components that fit into an octet
        val bytes = ipAddress.toString
          .split('.')
          .toList
          .filter(s => s.forall(_.isDigit))
          .map(_.toInt)
          .filter(i => i <= 255 & i >= 0).map(_.toByte)
          .toArray

        if(bytes.length == 4) new IPv4Address(bytes) else null
    }
  }
}

trait XForwardedForGetter extends IpAddressGetter{
  override def getIpAddress: CharSequence = {
    getIpFromXForwardedFor(getXForwardedFor)
  }

  def getXForwardedFor: CharSequence

  private def getIpFromXForwardedFor(xForwardedFor: CharSequence): CharSequence = {

    if(xForwardedFor == null) {
      return null
    }

    val xForwardedForString: String = xForwardedFor.toString

    if(xForwardedForString.isEmpty) {
      return null
    }

    val arrStrIps: Array[String] = xForwardedForString.split(",")

    val strIp = arrStrIps(0).replace(" ", "") //get first IP

    try {
      InetAddress.getByName(strIp).getHostAddress
    }
    catch {
      case ex: UnknownHostException => null
    }
  }
}

trait PublishTimeGetter {
  def getPublishTime: Long
}

trait BaseInput extends SpecificRecord with PublishTimeGetter

trait BaseOutput extends SpecificRecord with Header

trait FiftyOneDegreesUserAgentDeviceInfoSetter {
  def setFiftyOneDegreesUserAgentDeviceInfo(fiftyOneDegreesUserAgentDeviceInfo: FiftyOneDegreesUserAgentDeviceInfo)
}
trait PublishTimeFromHeader extends Header with PublishTimeGetter {
  override def getPublishTime: Long = getHeader.getTime
}

trait PublishTimeFromRawTimeField extends PublishTimeGetter {
  def getTime: java.lang.Long

  override def getPublishTime: Long = getTime
}

trait Ip2LocationSetter {
  def setIp2Location(ip2LocationAvroDTO: Ip2LocationAvroDTO)
}

trait MaxmindLocationSetter {
  def setMaxmindLocation(maxmindLocation: MaxmindLocation)
}
