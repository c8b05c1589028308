/*
 * Starts a real HttpServer on a free local port with two handlers and checks its status codes over
 * HTTP: a matched path gives 200 and the handler's string as the body, an unregistered path gives
 * 404, and a handler that throws gives 500.
 */
package com.evsavia.common.http

import java.net.{HttpURLConnection, ServerSocket, URL}
import org.jboss.netty.handler.codec.http.HttpRequest
import org.junit.Assert._
import org.junit.Test
import scala.io.Source

class HttpServerTest {
  @Test
  def answersEachPathWithItsHandler(): Unit = {
    // Binding port 0 makes the OS choose a free port. The socket is closed so that HttpServer can
    // bind the same port.
    val socket = new ServerSocket(0)
    val port = socket.getLocalPort
    socket.close()
    new HttpServer(port)
      .addHandler("/ping", new HttpServer.RequestHandler {
        override def handle(r: HttpRequest): String = r.getUri
      })
      .addHandler("/fail", new HttpServer.RequestHandler {
        override def handle(r: HttpRequest): String = throw new IllegalStateException
      }).start()
    def get(path: String) = new URL("http://127.0.0.1:" + port + path).openConnection.asInstanceOf[HttpURLConnection]
    // The /ping handler echoes getUri, so the body shows that the handler sees the query string as
    // well as the path.
    val ping = get("/ping?x=1")
    assertEquals(200, ping.getResponseCode)
    assertEquals("/ping?x=1", Source.fromInputStream(ping.getInputStream).mkString)
    assertEquals(404, get("/other").getResponseCode)
    assertEquals(500, get("/fail").getResponseCode)
  }
}
