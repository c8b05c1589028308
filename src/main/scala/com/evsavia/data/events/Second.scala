/*
 * Second time unit; passes 1000 to TimeUnit, a thousand times MilliSecond's 1.
 */
package com.evsavia.data.events

case class Second() extends TimeUnit(1000)
