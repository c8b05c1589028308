/*
 * Avro enum of three notification kinds; SCHEMA$ lists the same symbols in the same order as the
 * Java constants.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
public enum NotificationType {
  HOTLIST, LIKE, VIEW  ;
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"enum\",\"name\":\"NotificationType\",\"namespace\":\"com.evsavia.data.dto.avro\",\"symbols\":[\"HOTLIST\",\"LIKE\",\"VIEW\"]}");
}
