package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** Describes if the user chose to send multiflirts or to skip them */
public enum MultiFlirtAction {
  /**
   * Order must match the SCHEMA$ symbols, since each symbol is written as its index: SEND 0, SKIP
   * 1, CLOSE 2.
   */
  SEND, SKIP, CLOSE  ;
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"enum\",\"name\":\"MultiFlirtAction\",\"namespace\":\"com.edate.data.dto.avro\",\"symbols\":[\"SEND\",\"SKIP\",\"CLOSE\"]}");
}
