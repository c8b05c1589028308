/*
 * Avro enum for InternalMessageRealLog's message_type field; constants keep the schema's symbol
 * order, since Avro encodes enums by position.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
public enum InternalMessageType {
  BULK, CUSTOM, LORELAI, SYSTEM_CANNED, USER_CANNED  ;
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"enum\",\"name\":\"InternalMessageType\",\"namespace\":\"com.edate.data.dto.avro\",\"symbols\":[\"BULK\",\"CUSTOM\",\"LORELAI\",\"SYSTEM_CANNED\",\"USER_CANNED\"]}");
}
