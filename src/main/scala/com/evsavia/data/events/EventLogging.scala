/*
 * Abstract base that only holds a name fixed at construction.
 */
package com.evsavia.data.events

abstract class EventLogging(val name: String)
