/*
 * Common base type that is matched on when a decoder locates a topic's timestamp.
 */
package com.evsavia.data.events

abstract class TopicMetaData
