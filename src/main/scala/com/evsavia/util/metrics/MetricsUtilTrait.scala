package com.evsavia.util.metrics

import java.util.concurrent.TimeUnit
import com.yammer.metrics.Metrics
import com.yammer.metrics.core.{Counter, MetricName, Timer}
import com.yammer.metrics.reporting.GraphiteReporter

/**
 * Counters and timers in the default yammer registry, named under groupName.
 */
trait MetricsUtilTrait {
  val groupName = "general"

  def getMetricName(name: String): MetricName = {
    new MetricName(groupName, getClass.getSimpleName.stripSuffix("$"), name)
  }

  def getTimer(name: String, durationUnit: TimeUnit, rateUnit: TimeUnit): Timer = {
    Metrics.newTimer(getMetricName(name), durationUnit, rateUnit)
  }

  def getCounter(name: String): Counter = {
    Metrics.newCounter(getMetricName(name))
  }

  /**
   * Reports the registry every minute to server ("host" or "host:port", port 2003 by default).
   * Returns false, reporting nothing, when no server is set.
   */
  def enableGraphiteReporting(server: String): Boolean = {
    if (server == null || server.trim.isEmpty) {
      return false
    }
    val hostAndPort = server.trim.split(":")
    GraphiteReporter.enable(1, TimeUnit.MINUTES, hostAndPort(0),
      if (hostAndPort.length > 1) hostAndPort(1).toInt else 2003)
    true
  }
}
