/*
 * Field-less TopicMetaData marker; as a parameterless case class, all instances compare equal.
 */
package com.evsavia.data.events

case class TopicWithNoTime() extends TopicMetaData
