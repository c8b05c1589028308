package com.evsavia.data.dto.avro.serializable

/**
  * Serializable base for avro classes, with null-safe conversions of boxed numbers
  * to bytes, ints and java.sql timestamps and dates.
  */
trait HibernateSerializableHelper extends Serializable {

  protected def intToByteOrNull(value: Integer): java.lang.Byte= {
    if (value == null) {
      null
    }
    else {
      // byteValue keeps only the low 8 bits, so out-of-range values wrap, e.g. 300 becomes 44.
      value.byteValue()
    }
  }

  protected def longToIntOrNull(value: java.lang.Long): Integer = {
    if (value == null) {
      null
    }
    else {
      // intValue keeps only the low 32 bits, so values beyond the Int range wrap instead of
      // failing.
      value.intValue()
    }
  }

  protected def longToSqlTimestampOrNull(value: java.lang.Long): java.sql.Timestamp = {
    if (value == null) {
      null
    }
    else {
      new java.sql.Timestamp(value)
    }
  }

  protected def longToSqlDateOrNull(value: java.lang.Long): java.sql.Date = {
    if (value == null) {
      null
    }
    else {
      new java.sql.Date(value)
    }
  }
}
