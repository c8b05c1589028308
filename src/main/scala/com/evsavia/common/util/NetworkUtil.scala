/*
 * Resolves the local host's names once per JVM through lazy vals, logging any lookup failure and
 * falling back to "unknown_host".
 */
package com.evsavia.common.util

import java.net.InetAddress
import java.util.logging.Logger

object NetworkUtil {
  val logger = Logger.getLogger(NetworkUtil.getClass.getName)

  /**
   * Reverses the dot-separated labels, so "web1.eu.example.org" becomes "org.example.eu.web1"; on
   * lookup failure it stays "unknown_host".
   */
  lazy val getReverseCanonicalHostName: String = {
    getCanonicalHostName.split("\\.").reverse.mkString(".")
  }

  /**
   * As a lazy val, the first result, including the fallback, is cached and never retried.
   */
  lazy val getCanonicalHostName: String = {
    try {
      InetAddress.getLocalHost.getCanonicalHostName
    } catch {
      case e: Exception => 
        logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true))
        "unknown_host"
    }
  }

  lazy val getHostName: String = {
    try {
      InetAddress.getLocalHost.getHostName
    } catch {
      case e: Exception => 
        logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true))
        "unknown_host"
    }
  }
}
