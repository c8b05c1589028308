/*
 * Defines the action types for internal messages as a Java enum paired with the Avro enum schema
 * that serializes them.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
public enum InternalMessageActionType {
  /**
   * Keep this order matching the SCHEMA$ symbols, because Avro encodes an enum value as its index
   * in that list.
   */
  COMPOSE, DELETE, HOTBLOCKLIST, FOLDER_VIEW, OA_HISTORY, OA_IGNORE, OA_MENU, OA_REPLY, REPLY, THREAD_VIEW, UNSPECIFIED  ;
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"enum\",\"name\":\"InternalMessageActionType\",\"namespace\":\"com.edate.data.dto.avro\",\"symbols\":[\"COMPOSE\",\"DELETE\",\"HOTBLOCKLIST\",\"FOLDER_VIEW\",\"OA_HISTORY\",\"OA_IGNORE\",\"OA_MENU\",\"OA_REPLY\",\"REPLY\",\"THREAD_VIEW\",\"UNSPECIFIED\"]}");
}
