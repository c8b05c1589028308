/*
 * Stand-in for Camus' CamusWrapper (Camus is not served by any registry): a decoded record with
 * its timestamp and the server and service that produced it.
 */
package com.linkedin.camus.coders

class CamusWrapper[R](val record: R, val timestamp: Long, val server: String, val service: String) {
  def this(record: R, timestamp: Long) = this(record, timestamp, "unknown_server", "unknown_service")

  def getRecord: R = record
  def getTimestamp: Long = timestamp
}
