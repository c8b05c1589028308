/*
 * Deploys src/main/webapp in an embedded Jetty server with the plus and env configurations, so the
 * web app starts its consumers as deployed. It compares the consumers marked active in
 * event-consumers.json with the status list served at /events/. Then it stops and starts the first
 * of them by name and checks the error text for an unknown name.
 */
package com.evsavia.web.events

import java.net.URL

import org.eclipse.jetty.server.Server
import org.eclipse.jetty.webapp.{Configuration, WebAppContext}
import org.json.{JSONArray, JSONObject}
import org.junit.Assert._
import org.junit.Test

import scala.io.Source

/** The web app as Jetty joins it: web.xml, jetty-env.xml, ContextListener, EventConsumerFilter. */
class ContextListenerTest {

  private def get(port: Int, path: String): String = Source.fromURL(new URL(s"http://127.0.0.1:$port/events$path"), "UTF-8").mkString

  @Test def startsTheActiveConsumersAndStopsAndStartsThemByName(): Unit = {
    com.evsavia.LocalServers.siteConfig // the Avro topics' schemas in the schema repo
    // Port 0 lets Jetty take a free port, which is read back from getURI.
    val server = new Server(0)
    // The env and plus configurations are added after FragmentConfiguration so that jetty-env.xml
    // entries are applied.
    Configuration.ClassList.setServerDefault(server).addAfter("org.eclipse.jetty.webapp.FragmentConfiguration",
      "org.eclipse.jetty.plus.webapp.EnvConfiguration", "org.eclipse.jetty.plus.webapp.PlusConfiguration")
    val webApp = new WebAppContext("src/main/webapp", "/events")
    // Parent loader priority lets the web app use the classes on the test classpath.
    webApp.setParentLoaderPriority(true)
    server.setHandler(webApp)
    server.start()
    try {
      // null means the web app started without an unavailable error.
      assertNull(webApp.getUnavailableException)
      val port = server.getURI.getPort
      val configured = new JSONObject(Source.fromInputStream(getClass.getResourceAsStream("/event-consumers.json"), "UTF-8").mkString).getJSONArray("consumers")
      // Only consumers whose optBoolean("active") is true are expected, and a missing flag counts
      // as false.
      val active = (0 until configured.length).map(configured.getJSONObject).filter(_.optBoolean("active")).map(_.getString("name"))
      val status = new JSONArray(get(port, "/"))
      val names = (0 until status.length).map(status.getJSONObject(_).getString("m_strName")).toSet
      assertTrue(active.nonEmpty && active.forall(names))

      // Only the first active consumer is stopped and started again.
      active.headOption.foreach { name =>
        assertEquals(s"Successfully stop()'ed $name", get(port, s"/stop/$name").trim)
        assertEquals(s"Successfully start()'ed $name", get(port, s"/start/$name").trim)
      }
      // The expected error message for an unknown consumer name contains two spaces, matching the
      // endpoint's text exactly.
      assertEquals("Error  stop()'ing NoSuchConsumer", get(port, "/stop/NoSuchConsumer").trim)
    } finally {
      server.stop()
    }
  }
}
