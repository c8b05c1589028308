/*
 * Singleton exposing the shared metrics trait's members without overriding any.
 */
package com.evsavia.util.metrics

object MetricsUtil extends MetricsUtilTrait
