package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** distiguishes between a click event vs a view of new (unread) wvm */
public enum WVMAction {
  /**
   * Avro writes an enum as its index in the symbols, so reordering CLICK and NEW_VIEW would change
   * the meaning of stored data.
   */
  CLICK, NEW_VIEW  ;
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"enum\",\"name\":\"WVMAction\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"distiguishes between a click event vs a view of new (unread) wvm\",\"symbols\":[\"CLICK\",\"NEW_VIEW\"]}");
}
