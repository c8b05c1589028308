/*
 * Names the top-level field that holds a topic's timestamp, and the unit of that field.
 */
package com.evsavia.data.events
case class HardcodedTopicMetaData(timeFieldName: String, timeUnit: TimeUnit) extends TopicMetaData
