/*
 * Field-less case class, so any two instances compare equal and match by pattern.
 */
package com.evsavia.data.erlang

case class LogMessages()
