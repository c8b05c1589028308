/*
 * Wraps an untyped payload; equality and pattern matching go by that payload.
 */
package com.evsavia.data.events

case class WorkerRequest(request: Any)
