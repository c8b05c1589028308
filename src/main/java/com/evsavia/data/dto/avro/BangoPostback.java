/*
 * Holds one postback event as an Avro specific record with six fields: a nested LogHeader, a
 * package id, a source, an event id, an action and a string-to-string map. Avro readers and
 * writers reach the fields by position through get and put, whose indexes follow the field order
 * of SCHEMA$. Application code uses the named getters and setters instead. The nested Builder
 * keeps its own copy of each field plus one set-flag per field. build turns those into a record,
 * and any field whose flag is not set goes through the schema default path.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
public class BangoPostback extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Parsed once when the class loads and shared by every instance and builder. Its field order,
   * header at 0 through mapData at 5, is the index order that get, put, the Builder's fields()
   * array and its fieldSetFlags all rely on. Reordering the fields here without changing those
   * switches would put values into the wrong slots.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"BangoPostback\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Bango postback event\",\"fields\":[{\"name\":\"header\",\"type\":{\"type\":\"record\",\"name\":\"LogHeader\",\"doc\":\"A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header.\",\"fields\":[{\"name\":\"time\",\"type\":\"long\",\"doc\":\"UNIX Epoch time in milliseconds of when the event was generated.\"},{\"name\":\"server\",\"type\":[\"string\",\"null\"],\"doc\":\"The reverse fully qualified host name of the server that produced this log. Note: using AvroUtil.getLogHeader will provide a properly populated reverse host name. If for some reason, you want to set it manually, you should use NetworkUtil.getReverseCanonicalHostName().\"},{\"name\":\"service\",\"type\":[\"string\",\"null\"],\"doc\":\"The type of service that produced this log (i.e.: a main website tomcat, the api code, a chat node, etc.)\"},{\"name\":\"log_guid\",\"type\":{\"type\":\"fixed\",\"name\":\"Guid\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16},\"doc\":\"A guid that is guaranteed to be unique among all produced logs of the same type.\"}]},\"doc\":\"Examplecorp's Standard log header, containing time, server, service and guid. The guid is generated from an MD5 hash of event_id + event_time.\"},{\"name\":\"packageId\",\"type\":\"int\"},{\"name\":\"source\",\"type\":\"string\"},{\"name\":\"event_id\",\"type\":\"int\"},{\"name\":\"action\",\"type\":\"string\"},{\"name\":\"mapData\",\"type\":{\"type\":\"map\",\"values\":\"string\"}}]}");
  /**
   * These public fields are marked deprecated, so direct access compiles with warnings. The
   * accessors below read and write these same fields with no copying or checks.
   */
  @Deprecated public com.evsavia.data.dto.avro.LogHeader header;
  /**
   * Stored as a primitive int, so it starts at 0 and cannot hold null; the boxed getter and setter
   * convert on the way in and out.
   */
  @Deprecated public int packageId;
  @Deprecated public java.lang.CharSequence source;
  @Deprecated public int event_id;
  @Deprecated public java.lang.CharSequence action;
  @Deprecated public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> mapData;
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Positional read used by Avro serialization. For example, get(3) returns event_id boxed as an
   * Integer, and any index outside 0 to 5 throws AvroRuntimeException.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return header;
    case 1: return packageId;
    case 2: return source;
    case 3: return event_id;
    case 4: return action;
    case 5: return mapData;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: header = (com.evsavia.data.dto.avro.LogHeader)value$; break;
    case 1: packageId = (java.lang.Integer)value$; break;
    case 2: source = (java.lang.CharSequence)value$; break;
    case 3: event_id = (java.lang.Integer)value$; break;
    case 4: action = (java.lang.CharSequence)value$; break;
    case 5: mapData = (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  public com.evsavia.data.dto.avro.LogHeader getHeader() {
    return header;
  }
  public void setHeader(com.evsavia.data.dto.avro.LogHeader value) {
    this.header = value;
  }
  public java.lang.Integer getPackageId() {
    return packageId;
  }
  /**
   * A null argument throws NullPointerException here because the Integer is unboxed into the int
   * field; setEventId behaves the same way.
   */
  public void setPackageId(java.lang.Integer value) {
    this.packageId = value;
  }
  public java.lang.CharSequence getSource() {
    return source;
  }
  public void setSource(java.lang.CharSequence value) {
    this.source = value;
  }
  public java.lang.Integer getEventId() {
    return event_id;
  }
  public void setEventId(java.lang.Integer value) {
    this.event_id = value;
  }
  public java.lang.CharSequence getAction() {
    return action;
  }
  public void setAction(java.lang.CharSequence value) {
    this.action = value;
  }
  public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> getMapData() {
    return mapData;
  }
  public void setMapData(java.util.Map<java.lang.CharSequence,java.lang.CharSequence> value) {
    this.mapData = value;
  }
  /**
   * There are three entry points: a fresh builder with no fields set, a copy of another builder
   * including its set-flags, or a builder seeded from an existing record.
   */
  public static com.evsavia.data.dto.avro.BangoPostback.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.BangoPostback.Builder();
  }
  public static com.evsavia.data.dto.avro.BangoPostback.Builder newBuilder(com.evsavia.data.dto.avro.BangoPostback.Builder other) {
    return new com.evsavia.data.dto.avro.BangoPostback.Builder(other);
  }
  public static com.evsavia.data.dto.avro.BangoPostback.Builder newBuilder(com.evsavia.data.dto.avro.BangoPostback other) {
    return new com.evsavia.data.dto.avro.BangoPostback.Builder(other);
  }
  /**
   * Values stay in the builder, apart from any record, until build is called. fieldSetFlags() is
   * indexed exactly like the schema fields, so flag 2 always refers to source.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<BangoPostback>
    implements org.apache.avro.data.RecordBuilder<BangoPostback> {
    private com.evsavia.data.dto.avro.LogHeader header;
    private int packageId;
    private java.lang.CharSequence source;
    private int event_id;
    private java.lang.CharSequence action;
    private java.util.Map<java.lang.CharSequence,java.lang.CharSequence> mapData;
    private Builder() {
      super(com.evsavia.data.dto.avro.BangoPostback.SCHEMA$);
    }
    private Builder(com.evsavia.data.dto.avro.BangoPostback.Builder other) {
      // super(other) carries over the other builder's flags. All six values are then deep-copied
      // whether or not they were set, so changing the copy's map or header does not touch the
      // original.
      super(other);
      this.header = data().deepCopy(fields()[0].schema(), other.header);
      this.packageId = data().deepCopy(fields()[1].schema(), other.packageId);
      this.source = data().deepCopy(fields()[2].schema(), other.source);
      this.event_id = data().deepCopy(fields()[3].schema(), other.event_id);
      this.action = data().deepCopy(fields()[4].schema(), other.action);
      this.mapData = data().deepCopy(fields()[5].schema(), other.mapData);
    }
    private Builder(com.evsavia.data.dto.avro.BangoPostback other) {
            // Seeds the builder from a record. Each field is copied and flagged as set only when
            // isValidValue accepts the record's value for that schema field. Any field that is not
            // accepted stays unset, and build later takes the default path for it.
            super(com.evsavia.data.dto.avro.BangoPostback.SCHEMA$);
      if (isValidValue(fields()[0], other.header)) {
        this.header = data().deepCopy(fields()[0].schema(), other.header);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.packageId)) {
        this.packageId = data().deepCopy(fields()[1].schema(), other.packageId);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.source)) {
        this.source = data().deepCopy(fields()[2].schema(), other.source);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.event_id)) {
        this.event_id = data().deepCopy(fields()[3].schema(), other.event_id);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.action)) {
        this.action = data().deepCopy(fields()[4].schema(), other.action);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.mapData)) {
        this.mapData = data().deepCopy(fields()[5].schema(), other.mapData);
        fieldSetFlags()[5] = true;
      }
    }
    public com.evsavia.data.dto.avro.LogHeader getHeader() {
      return header;
    }
    public com.evsavia.data.dto.avro.BangoPostback.Builder setHeader(com.evsavia.data.dto.avro.LogHeader value) {
      // validate runs before the assignment and the flag, so a value it rejects leaves both the
      // field and its flag unchanged.
      validate(fields()[0], value);
      this.header = value;
      fieldSetFlags()[0] = true;
      return this;
    }
    public boolean hasHeader() {
      return fieldSetFlags()[0];
    }
    public com.evsavia.data.dto.avro.BangoPostback.Builder clearHeader() {
      header = null;
      fieldSetFlags()[0] = false;
      return this;
    }
    public java.lang.Integer getPackageId() {
      return packageId;
    }
    public com.evsavia.data.dto.avro.BangoPostback.Builder setPackageId(int value) {
      validate(fields()[1], value);
      this.packageId = value;
      fieldSetFlags()[1] = true;
      return this;
    }
    public boolean hasPackageId() {
      return fieldSetFlags()[1];
    }
    public com.evsavia.data.dto.avro.BangoPostback.Builder clearPackageId() {
      // Only the flag is reset, because an int cannot be nulled. getPackageId still returns the
      // old number, but build ignores it because it checks the flag first.
      fieldSetFlags()[1] = false;
      return this;
    }
    public java.lang.CharSequence getSource() {
      return source;
    }
    public com.evsavia.data.dto.avro.BangoPostback.Builder setSource(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.source = value;
      fieldSetFlags()[2] = true;
      return this;
    }
    public boolean hasSource() {
      return fieldSetFlags()[2];
    }
    public com.evsavia.data.dto.avro.BangoPostback.Builder clearSource() {
      source = null;
      fieldSetFlags()[2] = false;
      return this;
    }
    public java.lang.Integer getEventId() {
      return event_id;
    }
    public com.evsavia.data.dto.avro.BangoPostback.Builder setEventId(int value) {
      validate(fields()[3], value);
      this.event_id = value;
      fieldSetFlags()[3] = true;
      return this;
    }
    public boolean hasEventId() {
      return fieldSetFlags()[3];
    }
    public com.evsavia.data.dto.avro.BangoPostback.Builder clearEventId() {
      fieldSetFlags()[3] = false;
      return this;
    }
    public java.lang.CharSequence getAction() {
      return action;
    }
    public com.evsavia.data.dto.avro.BangoPostback.Builder setAction(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.action = value;
      fieldSetFlags()[4] = true;
      return this;
    }
    public boolean hasAction() {
      return fieldSetFlags()[4];
    }
    public com.evsavia.data.dto.avro.BangoPostback.Builder clearAction() {
      action = null;
      fieldSetFlags()[4] = false;
      return this;
    }
    public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> getMapData() {
      return mapData;
    }
    public com.evsavia.data.dto.avro.BangoPostback.Builder setMapData(java.util.Map<java.lang.CharSequence,java.lang.CharSequence> value) {
      validate(fields()[5], value);
      this.mapData = value;
      fieldSetFlags()[5] = true;
      return this;
    }
    public boolean hasMapData() {
      return fieldSetFlags()[5];
    }
    public com.evsavia.data.dto.avro.BangoPostback.Builder clearMapData() {
      mapData = null;
      fieldSetFlags()[5] = false;
      return this;
    }
    /**
     * Each field takes the builder value when its flag is set and otherwise defaultValue for that
     * schema field; none of the six fields in SCHEMA$ declares a default. For example, after
     * setPackageId(5) the flag at index 1 is true, so record.packageId becomes 5.
     */
    public BangoPostback build() {
      try {
        BangoPostback record = new BangoPostback();
        record.header = fieldSetFlags()[0] ? this.header : (com.evsavia.data.dto.avro.LogHeader) defaultValue(fields()[0]);
        record.packageId = fieldSetFlags()[1] ? this.packageId : (java.lang.Integer) defaultValue(fields()[1]);
        record.source = fieldSetFlags()[2] ? this.source : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.event_id = fieldSetFlags()[3] ? this.event_id : (java.lang.Integer) defaultValue(fields()[3]);
        record.action = fieldSetFlags()[4] ? this.action : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.mapData = fieldSetFlags()[5] ? this.mapData : (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>) defaultValue(fields()[5]);
        return record;
      } catch (Exception e) {
        // Any failure while the record is assembled, including one from defaultValue, is rethrown
        // as the unchecked AvroRuntimeException, so callers need no checked-exception handling.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
