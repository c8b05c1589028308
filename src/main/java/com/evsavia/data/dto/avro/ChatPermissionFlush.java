/*
 * Avro specific record asking chat nodes to flush the permissions of one profile. It carries the
 * profile id, the node named in local_ejabberd_node_tried and a timestamp. Fields are filled by
 * schema position through put or through the public fields, and the getters box the longs.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** Asks the chat nodes to flush the chat permissions of a profile. */
public class ChatPermissionFlush extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * The schema order sets the get and put indices: profile_id 0, local_ejabberd_node_tried 1,
   * timestamp 2.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"ChatPermissionFlush\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Asks the chat nodes to flush the chat permissions of a profile.\",\"fields\":[{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"local_ejabberd_node_tried\",\"type\":\"string\"},{\"name\":\"timestamp\",\"type\":\"long\"}]}");
  @Deprecated public long profile_id;
  @Deprecated public java.lang.CharSequence local_ejabberd_node_tried;
  @Deprecated public long timestamp;
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return profile_id;
    case 1: return local_ejabberd_node_tried;
    case 2: return timestamp;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    // A Long is required here; an Integer fails the cast even when the number fits.
    case 0: profile_id = (java.lang.Long)value$; break;
    case 1: local_ejabberd_node_tried = (java.lang.CharSequence)value$; break;
    case 2: timestamp = (java.lang.Long)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  public java.lang.Long getProfileId() {
    return profile_id;
  }
  public java.lang.CharSequence getLocalEjabberdNodeTried() {
    return local_ejabberd_node_tried;
  }
}
