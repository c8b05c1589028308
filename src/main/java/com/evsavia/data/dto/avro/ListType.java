/*
 * Avro enum of three list kinds, kept in schema symbol order since Avro encodes enums by position.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
public enum ListType {
  BLOCKLIST, HOTLIST, NONE  ;
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"enum\",\"name\":\"ListType\",\"namespace\":\"com.edate.data.dto.avro\",\"symbols\":[\"BLOCKLIST\",\"HOTLIST\",\"NONE\"]}");
}
