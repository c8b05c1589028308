/*
 * Pairs four enum constants with a parsed Avro enum schema that lists the same symbols.
 */
package com.evsavia.data.dto.avro;

import org.apache.avro.Schema;

@SuppressWarnings("all")
/** A duplication of the com.evsavia.data.dto.profile.AutoFlagMessage enum */
public enum AutoFlagMessageAvroEnum {
  /**
   * Keep these constants in the schema's symbol order.
   */
  NEW, APPROVED, REVIEW, REJECT  ;
  public static final Schema SCHEMA$ = Schema.parse("{\"type\":\"enum\",\"name\":\"AutoFlagMessageAvroEnum\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"A duplication of the com.evsavia.data.dto.profile.AutoFlagMessage enum\",\"symbols\":[\"NEW\",\"APPROVED\",\"REVIEW\",\"REJECT\"]}");
}
