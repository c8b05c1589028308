/*
 * Lists the three postback states, in the same order as the symbols of its Avro enum schema.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
public enum ServerPostbackStatus {
  ISSUED, SUCCESS, FAILED  ;
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"enum\",\"name\":\"ServerPostbackStatus\",\"namespace\":\"com.edate.data.dto.avro\",\"symbols\":[\"ISSUED\",\"SUCCESS\",\"FAILED\"]}");
}
