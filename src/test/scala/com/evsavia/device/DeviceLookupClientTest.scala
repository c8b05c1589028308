/*
 * Starts the local device lookup service on a free port and asks DeviceLookupClient about an
 * iPhone user agent, both as an Avro record and as a plain map. After the server stops, the Avro
 * lookup must give None instead of throwing.
 */
package com.evsavia.device

import java.net.ServerSocket

import org.junit.Assert._
import org.junit.Test
import standins.DeviceLookupService

class DeviceLookupClientTest {
  /**
   * Binds port 0 to learn a free port, then releases it for the service to take.
   */
  private def freePort = { val s = new ServerSocket(0); try s.getLocalPort finally s.close() }

  private val iPhone = "Mozilla/5.0 (iPhone; U; CPU iPhone OS 4_3_3 like Mac OS X; en-us) AppleWebKit/533.17.9 " +
    "(KHTML, like Gecko) Version/5.0.2 Mobile/8J2 Safari/6533.18.5"

  @Test
  def answersTheDeviceOfAUserAgentThroughTheService(): Unit = {
    val port = freePort
    val server = DeviceLookupService.start(port)
    try {
      val client = new DeviceLookupClient(s"http://127.0.0.1:$port/lookup")
      // get is used because a running service is expected to answer.
      val info = client.lookupAsAvro(iPhone, 5, Some(1)).get
      assertEquals("Safari", info.getBrowserName.toString)
      assertEquals("5.0.2", info.getBrowserVersion.toString)
      assertEquals("Apple Inc.", info.getPlatformVendor.toString)
      assertEquals(true, info.getIsMobile)
      assertEquals(false, info.getIsCrawler)
      assertEquals("Mobile", client.lookup(iPhone).get("hardwareName"))
    } finally server.stop(0)
    // The same port, now closed, makes the lookup give None.
    assertEquals(None, new DeviceLookupClient(s"http://127.0.0.1:$port/lookup").lookupAsAvro(iPhone, 1, Some(2)))
  }
}
