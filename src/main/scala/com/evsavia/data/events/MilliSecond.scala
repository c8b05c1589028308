/*
 * Millisecond time unit; its factor 1 is the base the sibling units scale from.
 */
package com.evsavia.data.events

case class MilliSecond() extends TimeUnit(1)
