/*
 * Avro specific record for one chat message log entry: sender, recipient, text, logged time and a
 * string map of extra data. get and put reach the fields by their position in SCHEMA$, which is
 * how Avro's readers and writers fill and read the record.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** Logs chat messages. */
public class ChatMessageLog extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * The field order here fixes the indices that get and put use: from 0, to 1, message 2,
   * logged_time 3, extraData 4.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"ChatMessageLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Logs chat messages.\",\"fields\":[{\"name\":\"from\",\"type\":\"string\"},{\"name\":\"to\",\"type\":\"string\"},{\"name\":\"message\",\"type\":\"string\"},{\"name\":\"logged_time\",\"type\":\"long\"},{\"name\":\"extraData\",\"type\":{\"type\":\"map\",\"values\":\"string\"}}]}");
  /**
   * Strings are typed CharSequence because Avro may decode them as its own Utf8 class, so compare
   * their toString values rather than relying on String.equals.
   */
  @Deprecated public java.lang.CharSequence from;
  @Deprecated public java.lang.CharSequence to;
  @Deprecated public java.lang.CharSequence message;
  @Deprecated public long logged_time;
  @Deprecated public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> extraData;
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return from;
    case 1: return to;
    case 2: return message;
    // The primitive long is autoboxed, so get never returns null for index 3.
    case 3: return logged_time;
    case 4: return extraData;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: from = (java.lang.CharSequence)value$; break;
    case 1: to = (java.lang.CharSequence)value$; break;
    case 2: message = (java.lang.CharSequence)value$; break;
    // The value must be a Long, which the cast then unboxes into the primitive field.
    case 3: logged_time = (java.lang.Long)value$; break;
    case 4: extraData = (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  public java.lang.CharSequence getFrom() {
    return from;
  }
  public void setFrom(java.lang.CharSequence value) {
    this.from = value;
  }
  public java.lang.CharSequence getTo() {
    return to;
  }
  public void setTo(java.lang.CharSequence value) {
    this.to = value;
  }
  public java.lang.CharSequence getMessage() {
    return message;
  }
  public void setMessage(java.lang.CharSequence value) {
    this.message = value;
  }
  public java.lang.Long getLoggedTime() {
    return logged_time;
  }
  public void setLoggedTime(java.lang.Long value) {
    this.logged_time = value;
  }
  public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> getExtraData() {
    return extraData;
  }
  public void setExtraData(java.util.Map<java.lang.CharSequence,java.lang.CharSequence> value) {
    this.extraData = value;
  }
}
