/*
 * Microsecond time unit; passes 0.001 to TimeUnit, a thousandth of MilliSecond's 1.
 */
package com.evsavia.data.events

case class MicroSecond() extends TimeUnit(0.001)
