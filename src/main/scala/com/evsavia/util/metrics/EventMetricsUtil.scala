/*
 * Builds Yammer counters in the event_tracking group, naming each by the caller's name plus this
 * host's reverse canonical hostname.
 */
package com.evsavia.util.metrics

import com.yammer.metrics.Metrics
import com.yammer.metrics.core.{Counter, MetricName}
import com.evsavia.common.util.NetworkUtil

object EventMetricsUtil extends MetricsUtilTrait {
  override val groupName = "event_tracking"

  def getTopicCounter(name: String): Counter = {
    Metrics.newCounter(getMetricName(name))
  }

  /**
   * The host name fills MetricName's third slot, after the caller's name in the type slot.
   */
  override def getMetricName(name: String): MetricName = {
    new MetricName(groupName, name,
      NetworkUtil.getReverseCanonicalHostName)
  }
}
