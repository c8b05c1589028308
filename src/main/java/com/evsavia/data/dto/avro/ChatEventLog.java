/*
 * Holds one chat event log entry as an Avro specific record of seven fields: three int ids (the
 * third nullable), a sender string, an optional long recipient id, a long logged time and a
 * string-to-string map. Avro reaches the fields by position through get and put, in the order
 * fixed by SCHEMA$. Application code uses the named accessors or the Builder. The Builder tracks
 * one set-flag per field, and build fills each unset field through the schema default path.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
public class ChatEventLog extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Shared by every instance and builder. id3 and recipient_id are unions with null, which is why
   * their Java fields are boxed Integer and Long. id1, id2 and logged_time are primitives that
   * cannot hold null.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"ChatEventLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Logs chat events.\",\"fields\":[{\"name\":\"id1\",\"type\":\"int\"},{\"name\":\"id2\",\"type\":\"int\"},{\"name\":\"id3\",\"type\":[\"null\",\"int\"],\"default\":\"null\"},{\"name\":\"from\",\"type\":\"string\"},{\"name\":\"recipient_id\",\"type\":[\"null\",\"long\"],\"default\":\"null\"},{\"name\":\"logged_time\",\"type\":\"long\"},{\"name\":\"extraData\",\"type\":{\"type\":\"map\",\"values\":\"string\"}}]}");
  @Deprecated public int id1;
  @Deprecated public int id2;
  @Deprecated public java.lang.Integer id3;
  @Deprecated public java.lang.CharSequence from;
  @Deprecated public java.lang.Long recipient_id;
  @Deprecated public long logged_time;
  @Deprecated public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> extraData;
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Index order matches SCHEMA$: get(4) returns recipient_id, which may be null, and get(5)
   * returns logged_time boxed as a Long. Indexes outside 0 to 6 throw AvroRuntimeException.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return id1;
    case 1: return id2;
    case 2: return id3;
    case 3: return from;
    case 4: return recipient_id;
    case 5: return logged_time;
    case 6: return extraData;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: id1 = (java.lang.Integer)value$; break;
    case 1: id2 = (java.lang.Integer)value$; break;
    case 2: id3 = (java.lang.Integer)value$; break;
    case 3: from = (java.lang.CharSequence)value$; break;
    case 4: recipient_id = (java.lang.Long)value$; break;
    case 5: logged_time = (java.lang.Long)value$; break;
    case 6: extraData = (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  public java.lang.Integer getId1() {
    return id1;
  }
  public void setId1(java.lang.Integer value) {
    this.id1 = value;
  }
  public java.lang.Integer getId2() {
    return id2;
  }
  public void setId2(java.lang.Integer value) {
    this.id2 = value;
  }
  public java.lang.Integer getId3() {
    return id3;
  }
  public void setId3(java.lang.Integer value) {
    this.id3 = value;
  }
  public java.lang.CharSequence getFrom() {
    return from;
  }
  public void setFrom(java.lang.CharSequence value) {
    this.from = value;
  }
  public java.lang.Long getRecipientId() {
    return recipient_id;
  }
  public void setRecipientId(java.lang.Long value) {
    this.recipient_id = value;
  }
  public java.lang.Long getLoggedTime() {
    return logged_time;
  }
  /**
   * Unboxes its argument into the primitive long, so null throws NullPointerException; setId1 and
   * setId2 behave the same way for int.
   */
  public void setLoggedTime(java.lang.Long value) {
    this.logged_time = value;
  }
  public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> getExtraData() {
    return extraData;
  }
  public void setExtraData(java.util.Map<java.lang.CharSequence,java.lang.CharSequence> value) {
    this.extraData = value;
  }
  public static com.evsavia.data.dto.avro.ChatEventLog.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.ChatEventLog.Builder();
  }
  public static com.evsavia.data.dto.avro.ChatEventLog.Builder newBuilder(com.evsavia.data.dto.avro.ChatEventLog.Builder other) {
    return new com.evsavia.data.dto.avro.ChatEventLog.Builder(other);
  }
  public static com.evsavia.data.dto.avro.ChatEventLog.Builder newBuilder(com.evsavia.data.dto.avro.ChatEventLog other) {
    return new com.evsavia.data.dto.avro.ChatEventLog.Builder(other);
  }
  /**
   * Builder field types mirror the record. The setters for the nullable id3 and recipient_id take
   * boxed values that may be null, while setId1, setId2 and setLoggedTime take primitives.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<ChatEventLog>
    implements org.apache.avro.data.RecordBuilder<ChatEventLog> {
    private int id1;
    private int id2;
    private java.lang.Integer id3;
    private java.lang.CharSequence from;
    private java.lang.Long recipient_id;
    private long logged_time;
    private java.util.Map<java.lang.CharSequence,java.lang.CharSequence> extraData;
    private Builder() {
      super(com.evsavia.data.dto.avro.ChatEventLog.SCHEMA$);
    }
    private Builder(com.evsavia.data.dto.avro.ChatEventLog.Builder other) {
      // Inherits the other builder's set-flags, then deep-copies all seven values regardless of
      // those flags, so later edits to the copied extraData map do not reach the original builder.
      super(other);
      this.id1 = data().deepCopy(fields()[0].schema(), other.id1);
      this.id2 = data().deepCopy(fields()[1].schema(), other.id2);
      this.id3 = data().deepCopy(fields()[2].schema(), other.id3);
      this.from = data().deepCopy(fields()[3].schema(), other.from);
      this.recipient_id = data().deepCopy(fields()[4].schema(), other.recipient_id);
      this.logged_time = data().deepCopy(fields()[5].schema(), other.logged_time);
      this.extraData = data().deepCopy(fields()[6].schema(), other.extraData);
    }
    private Builder(com.evsavia.data.dto.avro.ChatEventLog other) {
            // A record field is copied, and its flag set, only when isValidValue accepts the
            // record's value for that schema field. Any other field stays unset, and build uses
            // the default path for it.
            super(com.evsavia.data.dto.avro.ChatEventLog.SCHEMA$);
      if (isValidValue(fields()[0], other.id1)) {
        this.id1 = data().deepCopy(fields()[0].schema(), other.id1);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.id2)) {
        this.id2 = data().deepCopy(fields()[1].schema(), other.id2);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.id3)) {
        this.id3 = data().deepCopy(fields()[2].schema(), other.id3);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.from)) {
        this.from = data().deepCopy(fields()[3].schema(), other.from);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.recipient_id)) {
        this.recipient_id = data().deepCopy(fields()[4].schema(), other.recipient_id);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.logged_time)) {
        this.logged_time = data().deepCopy(fields()[5].schema(), other.logged_time);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.extraData)) {
        this.extraData = data().deepCopy(fields()[6].schema(), other.extraData);
        fieldSetFlags()[6] = true;
      }
    }
    public java.lang.Integer getId1() {
      return id1;
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder setId1(int value) {
      // validate runs before the value and flag are stored, so a rejected value leaves this
      // builder unchanged; every setter below follows the same order.
      validate(fields()[0], value);
      this.id1 = value;
      fieldSetFlags()[0] = true;
      return this;
    }
    public boolean hasId1() {
      return fieldSetFlags()[0];
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder clearId1() {
      // Resets only the flag, because an int cannot be nulled. The old value stays readable
      // through getId1, but build skips it because the flag is false.
      fieldSetFlags()[0] = false;
      return this;
    }
    public java.lang.Integer getId2() {
      return id2;
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder setId2(int value) {
      validate(fields()[1], value);
      this.id2 = value;
      fieldSetFlags()[1] = true;
      return this;
    }
    public boolean hasId2() {
      return fieldSetFlags()[1];
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder clearId2() {
      fieldSetFlags()[1] = false;
      return this;
    }
    public java.lang.Integer getId3() {
      return id3;
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder setId3(java.lang.Integer value) {
      validate(fields()[2], value);
      this.id3 = value;
      fieldSetFlags()[2] = true;
      return this;
    }
    public boolean hasId3() {
      return fieldSetFlags()[2];
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder clearId3() {
      // Nulls the value and clears the flag, so getId3 returns null afterwards and build takes the
      // default path for index 2.
      id3 = null;
      fieldSetFlags()[2] = false;
      return this;
    }
    public java.lang.CharSequence getFrom() {
      return from;
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder setFrom(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.from = value;
      fieldSetFlags()[3] = true;
      return this;
    }
    public boolean hasFrom() {
      return fieldSetFlags()[3];
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder clearFrom() {
      from = null;
      fieldSetFlags()[3] = false;
      return this;
    }
    public java.lang.Long getRecipientId() {
      return recipient_id;
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder setRecipientId(java.lang.Long value) {
      validate(fields()[4], value);
      this.recipient_id = value;
      fieldSetFlags()[4] = true;
      return this;
    }
    public boolean hasRecipientId() {
      return fieldSetFlags()[4];
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder clearRecipientId() {
      recipient_id = null;
      fieldSetFlags()[4] = false;
      return this;
    }
    public java.lang.Long getLoggedTime() {
      return logged_time;
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder setLoggedTime(long value) {
      validate(fields()[5], value);
      this.logged_time = value;
      fieldSetFlags()[5] = true;
      return this;
    }
    public boolean hasLoggedTime() {
      return fieldSetFlags()[5];
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder clearLoggedTime() {
      // As with the int ids, only the flag is cleared, and the stale long stays in place until it
      // is overwritten.
      fieldSetFlags()[5] = false;
      return this;
    }
    public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> getExtraData() {
      return extraData;
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder setExtraData(java.util.Map<java.lang.CharSequence,java.lang.CharSequence> value) {
      validate(fields()[6], value);
      this.extraData = value;
      fieldSetFlags()[6] = true;
      return this;
    }
    public boolean hasExtraData() {
      return fieldSetFlags()[6];
    }
    public com.evsavia.data.dto.avro.ChatEventLog.Builder clearExtraData() {
      extraData = null;
      fieldSetFlags()[6] = false;
      return this;
    }
    /**
     * Each record field gets the builder value when its flag is set and otherwise defaultValue for
     * that schema field. For example, if every setter except setId3 and setRecipientId was called,
     * indexes 0, 1, 3, 5 and 6 come from the builder, and id3 and recipient_id come from
     * defaultValue(fields()[2]) and defaultValue(fields()[4]).
     */
    public ChatEventLog build() {
      try {
        ChatEventLog record = new ChatEventLog();
        record.id1 = fieldSetFlags()[0] ? this.id1 : (java.lang.Integer) defaultValue(fields()[0]);
        record.id2 = fieldSetFlags()[1] ? this.id2 : (java.lang.Integer) defaultValue(fields()[1]);
        record.id3 = fieldSetFlags()[2] ? this.id3 : (java.lang.Integer) defaultValue(fields()[2]);
        record.from = fieldSetFlags()[3] ? this.from : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.recipient_id = fieldSetFlags()[4] ? this.recipient_id : (java.lang.Long) defaultValue(fields()[4]);
        record.logged_time = fieldSetFlags()[5] ? this.logged_time : (java.lang.Long) defaultValue(fields()[5]);
        record.extraData = fieldSetFlags()[6] ? this.extraData : (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>) defaultValue(fields()[6]);
        return record;
      } catch (Exception e) {
        // Any failure while the record is assembled, including one from defaultValue or from a
        // cast on a default, is wrapped in the unchecked AvroRuntimeException.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
