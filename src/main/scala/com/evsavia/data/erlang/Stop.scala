/*
 * Empty case class whose instances carry no data and all compare equal.
 */
package com.evsavia.data.erlang

case class Stop()
