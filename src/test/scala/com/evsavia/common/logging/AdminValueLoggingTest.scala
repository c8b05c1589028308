package com.evsavia.common.logging

import java.util.logging.{LogManager, Logger}

import org.junit.Assert._
import org.junit.Test

import scala.io.Source

/** Both logging systems, configured by the app's logging files, post to the admin-value stand-in (8098). */
class AdminValueLoggingTest {

  /**
   * Reads every post recorded so far; the assertions treat each line as one post.
   */
  private def recorded = Source.fromURL("http://127.0.0.1:8098/", "UTF-8").mkString

  @Test def severeRecordsReachTheAdminValueEndpointInEachLoggingSystem(): Unit = {
    val julMarker = "jul-severe-" + System.nanoTime
    // The JUL configuration lasts only for the two severe records. readConfiguration() in the
    // finally clause restores the default configuration even if logging throws.
    LogManager.getLogManager.readConfiguration(getClass.getResourceAsStream("/logging.properties"))
    val julNext = "jul-next-" + System.nanoTime
    try { Logger.getLogger("admin.value.test").severe(julMarker); Logger.getLogger("admin.value.test").severe(julNext) }
    finally LogManager.getLogManager.readConfiguration()
    val julPost = recorded.split("\n").find(_.contains(julMarker))
    assertTrue(julPost.exists(p => p.startsWith("admin_value_name=event_consumers&admin_value=") && p.contains("<b>SEVERE</b>")))
    assertFalse(recorded.split("\n").exists(p => p.contains(julNext) && p.contains(julMarker))) // each post carries only what is not yet sent

    val log4jMarker = "log4j-error-" + System.nanoTime
    // This INFO record checks that log4j posts nothing below ERROR; the last assertion depends on
    // it.
    org.apache.log4j.Logger.getLogger("com.evsavia.admin.value.test").info(log4jMarker + "-info")
    org.apache.log4j.Logger.getLogger("com.evsavia.admin.value.test").error(log4jMarker)
    val log4jNext = "log4j-next-" + System.nanoTime
    org.apache.log4j.Logger.getLogger("com.evsavia.admin.value.test").error(log4jNext)
    // log4j errors go under event_consumers_errors, while JUL severe records go under
    // event_consumers.
    assertTrue(recorded.contains("admin_value_name=event_consumers_errors&admin_value=") && recorded.contains(log4jMarker))
    assertFalse(recorded.split("\n").exists(p => p.contains(log4jNext) && p.contains(log4jMarker)))
    assertFalse(recorded.contains(log4jMarker + "-info"))
  }
}
