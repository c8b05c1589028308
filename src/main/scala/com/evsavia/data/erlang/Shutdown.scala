/*
 * Field-less case class; every instance equals every other, so matching needs no arguments.
 */
package com.evsavia.data.erlang

case class Shutdown()
