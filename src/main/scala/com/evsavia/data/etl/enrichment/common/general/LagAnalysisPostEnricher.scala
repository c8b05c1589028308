/*
 * Measures enrichment lag as the output header time minus the input publish time on each
 * postEnrich call, and feeds it to three per-event-type timers: raw, whole hours and whole days. A
 * negative lag skips the timers, bumps a separate counter and logs at SEVERE. A non-negative lag
 * logs at FINEST. Both paths end by delegating to the next stacked postEnrich.
 */
package com.evsavia.data.etl.enrichment.common.general

import java.util.concurrent.TimeUnit
import java.util.logging.Level

import com.evsavia.util.metrics.MetricsUtil
import com.evsavia.data.etl.enrichment.common._

/**
 * Determines the enrichment lag time (delta between when an item was placed on the 'input' topic,
 * versus when the enriched variant was placed on the 'output' topic).
 */
trait LagAnalysisPostEnricher[INPUT <: PublishTimeGetter, OUTPUT <: Header] extends Enricher[INPUT, OUTPUT] {
  private val postEnricherLoggedClassName = classOf[LagAnalysisPostEnricher[INPUT, OUTPUT]].getName

  /**
   * Lazy, so inputEventType is read and the metric names are built only on first use, not during
   * trait initialization.
   */
  private lazy val enrichmentLag_time_inMilliSeconds = MetricsUtil.getTimer(s"${inputEventType.toString()}.enrichmentLag_time.inMilliSeconds", TimeUnit.NANOSECONDS, TimeUnit.MINUTES)
  private lazy val enrichmentLag_time_inHours = MetricsUtil.getTimer(s"${inputEventType.toString()}.enrichmentLag_time.inHours", TimeUnit.NANOSECONDS, TimeUnit.MINUTES)
  private lazy val enrichmentLag_time_inDays = MetricsUtil.getTimer(s"${inputEventType.toString()}.enrichmentLag_time.inDays", TimeUnit.NANOSECONDS, TimeUnit.MINUTES)
  /**
   * 1000 * 60 * 60 = 3,600,000 fits in an Int before widening to Long, and msPerDay becomes
   * 86,400,000.
   */
  private val msPerHour: Long = 1000 * 60 * 60
  private val msPerDay: Long = msPerHour * 24

  private lazy val enrichmentLagBogusNegativeTime_counter = MetricsUtil.getCounter(s"${inputEventType.toString()}.enrichmentLagBogusNegativeTime_counter")

  abstract override def postEnrich(inputAvroBean: INPUT, outputAvroBean: OUTPUT) {
    // Both operands are treated as milliseconds, as the log text labels them.
    val lag: Long = outputAvroBean.getHeader.getTime() - inputAvroBean.getPublishTime
    /*
     * The input message can have a publish time beyond the enrichment header time, which gives
     * a negative lag time; such occurrences are logged and counted as bogus instead of being timed.
     */
    if (lag < 0) {
      logger.logp(Level.SEVERE, postEnricherLoggedClassName, "postEnrich", s"We computed a negative lag time: \n${logOutput(lag, inputAvroBean, outputAvroBean)}")
      enrichmentLagBogusNegativeTime_counter.inc(); //bogus data occurrence
    } else {
      logger.logp(Level.FINEST, postEnricherLoggedClassName, "postEnrich", s"Metrics:\n${logOutput(lag, inputAvroBean, outputAvroBean)}")
      enrichmentLag_time_inMilliSeconds.update(lag, TimeUnit.NANOSECONDS)
      // Integer division truncates, so a lag of 5,400,000 ms records 1 in the hours timer and 0 in
      // the days timer.
      enrichmentLag_time_inHours.update(lag / msPerHour, TimeUnit.NANOSECONDS)
      enrichmentLag_time_inDays.update(lag / msPerDay, TimeUnit.NANOSECONDS)
    }

    // Reached in both branches, so stacked postEnrich layers still run when the lag is negative.
    super.postEnrich(inputAvroBean, outputAvroBean)
  }

  /**
   * Builds the multi-line log message; reading the timer stats here creates the lazy timers even
   * on the negative path.
   */
  private def logOutput(lag: Long, inputAvroBean: INPUT, outputAvroBean: OUTPUT): String = {
    s"\tLag: $lag ms\n" +
      s"\toutputAvroBean.getHeader.getTime: ${outputAvroBean.getHeader.getTime()} ms\n" +
      s"\tinputAvroBean.getPublishTime: ${inputAvroBean.getPublishTime} ms\n" +
      s"\tenrichmentLag_time_inMilliSeconds.mean: ${enrichmentLag_time_inMilliSeconds.mean} ms\n" +
      s"\tenrichmentLag_time_inMilliSeconds.min: ${enrichmentLag_time_inMilliSeconds.min} ms\n" +
      s"\tenrichmentLag_time_inMilliSeconds.max: ${enrichmentLag_time_inMilliSeconds.max} ms\n" +
      s"\tenrichmentLag_time_inHours.mean: ${enrichmentLag_time_inHours.mean} hours\n" +
      s"\tenrichmentLag_time_inHours.min: ${enrichmentLag_time_inHours.min} hours\n" +
      s"\tenrichmentLag_time_inHours.max: ${enrichmentLag_time_inHours.max} hours\n" +
      s"\tenrichmentLag_time_inDays.mean: ${enrichmentLag_time_inDays.mean} days\n" +
      s"\tenrichmentLag_time_inDays.min: ${enrichmentLag_time_inDays.min} days\n" +
      s"\tenrichmentLag_time_inDays.max: ${enrichmentLag_time_inDays.max} days"
  }
}
