package com.evsavia.data.events

/**
 * The raw time is multiplied by this factor and truncated to Long milliseconds.
 */
abstract class TimeUnit(val multiplierToConvertToMilliseconds: Double)
