/*
 * Says where a topic keeps its timestamp when that field sits inside a nested record.
 */
package com.evsavia.data.events
case class HardcodedNestedTopicMetaData(rawBeanName: String, timeFieldName: String, timeUnit: TimeUnit) extends TopicMetaData
