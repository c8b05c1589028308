package com.evsavia.data.events

/**
 * 0.001f is a Float and not exactly representable, so results derived from it can round.
 */
case class MicroSecond() extends TimeUnit(0.001f)
