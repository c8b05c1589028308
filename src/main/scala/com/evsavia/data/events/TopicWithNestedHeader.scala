/*
 * Topic whose time, server and service come from a header inside the named record.
 */
package com.evsavia.data.events

case class TopicWithNestedHeader(rawBeanName: String) extends TopicMetaData
