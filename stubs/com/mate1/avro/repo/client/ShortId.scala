/*
 * Stand-in for the schema-repo client that data/events/schema imports (not served): schema ids
 * as Short.
 */
package com.mate1.avro.repo.client

trait ShortId {
  protected def idToString(id: Short): String = id.toString
  protected def stringToId(str: String): Short = str.toShort
}
