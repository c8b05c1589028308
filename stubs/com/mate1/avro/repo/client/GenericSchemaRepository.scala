/*
 * Stand-in for the schema-repo client that data/events/schema imports (its maker's library, not
 * served by any registry), written from its callers. It talks HTTP, in plain text, to the
 * repository at getRepositoryURL (the stand-in server of stubs/ answers it):
 *   GET  <url>/<topic>/id/<id>    the schema registered under that id
 *   POST <url>/<topic>/schema     the id of the schema in the body
 *   GET  <url>/<topic>/latest     the newest id on the first line, its schema after it
 *   PUT  <url>/<topic>/register   registers the schema in the body, answers its id
 * 404 means none. Ids and schemas never change once registered, so both lookups are cached.
 */
package com.mate1.avro.repo.client

import java.io.{ByteArrayOutputStream, IOException}
import java.net.{HttpURLConnection, URL, URLEncoder}
import scala.collection.concurrent.TrieMap

trait GenericSchemaRepository[ID, SCHEMA] {

  def getRepositoryURL: String

  protected def idToString(id: ID): String
  protected def stringToId(str: String): ID
  protected def schemaToString(schema: SCHEMA): String
  protected def stringToSchema(str: String): SCHEMA

  private val schemasById = TrieMap[(String, ID), SCHEMA]()
  private val idsBySchema = TrieMap[(String, String), ID]()

  def getSchema(topic: String, id: ID): Option[SCHEMA] =
    schemasById.get((topic, id)).orElse {
      val found = call("GET", topic, "id/" + idToString(id), None).map(stringToSchema)
      found.foreach(schemasById.put((topic, id), _))
      found
    }

  def getSchemaId(topic: String, schema: SCHEMA): Option[ID] = {
    val text = schemaToString(schema)
    idsBySchema.get((topic, text)).orElse {
      val found = call("POST", topic, "schema", Some(text)).map(s => stringToId(s.trim))
      found.foreach(idsBySchema.put((topic, text), _))
      found
    }
  }

  def getLatestSchema(topic: String): Option[SCHEMA] =
    call("GET", topic, "latest", None).map { body =>
      val lineEnd = body.indexOf('\n')
      stringToSchema(body.substring(lineEnd + 1))
    }

  def registerSchema(topic: String, schema: SCHEMA): ID =
    call("PUT", topic, "register", Some(schemaToString(schema))) match {
      case Some(id) => stringToId(id.trim)
      case None => throw new IOException("The schema repo refused the schema of topic " + topic)
    }

  private def call(method: String, topic: String, path: String, body: Option[String]): Option[String] = {
    val url = new URL(getRepositoryURL.stripSuffix("/") + "/" + URLEncoder.encode(topic, "UTF-8") + "/" + path)
    val conn = url.openConnection().asInstanceOf[HttpURLConnection]
    try {
      conn.setRequestMethod(method)
      conn.setConnectTimeout(10000)
      conn.setReadTimeout(10000)
      body.foreach { text =>
        conn.setDoOutput(true)
        conn.setRequestProperty("Content-Type", "text/plain; charset=UTF-8")
        val out = conn.getOutputStream
        try out.write(text.getBytes("UTF-8")) finally out.close()
      }
      conn.getResponseCode match {
        case HttpURLConnection.HTTP_OK => Some(read(conn))
        case HttpURLConnection.HTTP_NOT_FOUND => None
        case code => throw new IOException("The schema repo answered " + code + " to " + method + " " + url)
      }
    } finally {
      conn.disconnect()
    }
  }

  private def read(conn: HttpURLConnection): String = {
    val in = conn.getInputStream
    try {
      val out = new ByteArrayOutputStream
      val buffer = new Array[Byte](4096)
      Iterator.continually(in.read(buffer)).takeWhile(_ != -1).foreach(out.write(buffer, 0, _))
      out.toString("UTF-8")
    } finally in.close()
  }
}
