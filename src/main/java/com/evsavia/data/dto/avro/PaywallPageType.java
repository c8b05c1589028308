/*
 * Defines the four paywall page types and the Avro enum schema that lists the same symbols in the
 * same order.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** Supported paywall page types */
public enum PaywallPageType {
  /**
   * Keep these constants in the schema string's symbol order when adding or renaming any.
   */
  WIDGET, CC, FU, PAYWALL  ;
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"enum\",\"name\":\"PaywallPageType\",\"namespace\":\"com.edate.data.dto.avro\",\"symbols\":[\"WIDGET\",\"CC\",\"FU\",\"PAYWALL\"]}");
}
