/*
 * Two photo upload sources, with the Avro enum schema their values are read and written against.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
public enum PhotoUploadSource {
  /**
   * Keep these constants in the same order as the schema's symbols, because Avro encodes an enum
   * as its symbol index.
   */
  FACEBOOK, MATE1  ;
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"enum\",\"name\":\"PhotoUploadSource\",\"namespace\":\"com.edate.data.dto.avro\",\"symbols\":[\"FACEBOOK\",\"MATE1\"]}");
}
