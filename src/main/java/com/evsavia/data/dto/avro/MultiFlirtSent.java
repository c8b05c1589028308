package com.evsavia.data.dto.avro;

/**
 * Avro specific record for one sent message. Schema field order fixes the positions 0 to 3 used by
 * get, put and the builder's set flags.
 */
@SuppressWarnings("all")
/** Log Sent MultiFlirts */
public class MultiFlirtSent extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * "Guid" in multi_flirt_impression_guid refers to the fixed type defined inside LogHeader. The
   * header field must stay ahead of it, or parsing fails on an undefined name. Indices: header 0,
   * multi_flirt_impression_guid 1, recipient_id 2, message_id 3. No field has a default.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"MultiFlirtSent\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Log Sent MultiFlirts\",\"fields\":[{\"name\":\"header\",\"type\":{\"type\":\"record\",\"name\":\"LogHeader\",\"doc\":\"A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header.\",\"fields\":[{\"name\":\"time\",\"type\":\"long\",\"doc\":\"UNIX Epoch time in milliseconds of when the event was generated.\"},{\"name\":\"server\",\"type\":[\"string\",\"null\"],\"doc\":\"The reverse fully qualified host name of the server that produced this log. Note: using AvroUtil.getLogHeader will provide a properly populated reverse host name. If for some reason, you want to set it manually, you should use NetworkUtil.getReverseCanonicalHostName().\"},{\"name\":\"service\",\"type\":[\"string\",\"null\"],\"doc\":\"The type of service that produced this log (i.e.: a main website tomcat, the api code, a chat node, etc.)\"},{\"name\":\"log_guid\",\"type\":{\"type\":\"fixed\",\"name\":\"Guid\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16},\"doc\":\"A guid that is guaranteed to be unique among all produced logs of the same type.\"}]},\"doc\":\"Examplesite's Standard log header, containing time, server, service and guid.\"},{\"name\":\"multi_flirt_impression_guid\",\"type\":\"Guid\"},{\"name\":\"recipient_id\",\"type\":\"long\"},{\"name\":\"message_id\",\"type\":\"long\"}]}");
  /** Standard log header, containing time, server, service and guid. */
  @Deprecated public com.evsavia.data.dto.avro.LogHeader header;
  /**
   * This 16-byte guid and header are both non-nullable in the schema. They are null after the
   * default constructor and must be set before the record is written.
   */
  @Deprecated public com.evsavia.data.dto.avro.Guid multi_flirt_impression_guid;
  @Deprecated public long recipient_id;
  @Deprecated public long message_id;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>. 
   */
  public MultiFlirtSent() {}

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public Object get(int field$) {
    // Cases must match schema field order. Any index outside 0 to 3 throws AvroRuntimeException.
    switch (field$) {
    case 0: return header;
    case 1: return multi_flirt_impression_guid;
    case 2: return recipient_id;
    case 3: return message_id;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    // For indices 2 and 3, a null value fails on unboxing and a non-Long fails on the cast,
    // leaving the field unchanged.
    switch (field$) {
    case 0: header = (com.evsavia.data.dto.avro.LogHeader)value$; break;
    case 1: multi_flirt_impression_guid = (com.evsavia.data.dto.avro.Guid)value$; break;
    case 2: recipient_id = (Long)value$; break;
    case 3: message_id = (Long)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'header' field.
   * Standard log header, containing time, server, service and guid.   */
  public com.evsavia.data.dto.avro.LogHeader getHeader() {
    return header;
  }

  /**
   * Sets the value of the 'header' field.
   * Standard log header, containing time, server, service and guid.   * @param value the value to set.
   */
  public void setHeader(com.evsavia.data.dto.avro.LogHeader value) {
    this.header = value;
  }

  /**
   * Gets the value of the 'multi_flirt_impression_guid' field.
   */
  public com.evsavia.data.dto.avro.Guid getMultiFlirtImpressionGuid() {
    return multi_flirt_impression_guid;
  }

  /**
   * Sets the value of the 'multi_flirt_impression_guid' field.
   * @param value the value to set.
   */
  public void setMultiFlirtImpressionGuid(com.evsavia.data.dto.avro.Guid value) {
    // Nothing is checked here; a null guid fails only when the record is written.
    this.multi_flirt_impression_guid = value;
  }

  /**
   * Gets the value of the 'recipient_id' field.
   */
  public Long getRecipientId() {
    // The value is boxed from a primitive field, so this getter never returns null, and
    // setRecipientId(null) throws NullPointerException.
    return recipient_id;
  }

  /**
   * Sets the value of the 'recipient_id' field.
   * @param value the value to set.
   */
  public void setRecipientId(Long value) {
    this.recipient_id = value;
  }

  /**
   * Gets the value of the 'message_id' field.
   */
  public Long getMessageId() {
    return message_id;
  }

  /**
   * Sets the value of the 'message_id' field.
   * @param value the value to set.
   */
  public void setMessageId(Long value) {
    this.message_id = value;
  }

  /** Creates a new MultiFlirtSent RecordBuilder */
  public static com.evsavia.data.dto.avro.MultiFlirtSent.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.MultiFlirtSent.Builder();
  }
  
  /** Creates a new MultiFlirtSent RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.MultiFlirtSent.Builder newBuilder(com.evsavia.data.dto.avro.MultiFlirtSent.Builder other) {
    return new com.evsavia.data.dto.avro.MultiFlirtSent.Builder(other);
  }
  
  /** Creates a new MultiFlirtSent RecordBuilder by copying an existing MultiFlirtSent instance */
  public static com.evsavia.data.dto.avro.MultiFlirtSent.Builder newBuilder(com.evsavia.data.dto.avro.MultiFlirtSent other) {
    return new com.evsavia.data.dto.avro.MultiFlirtSent.Builder(other);
  }
  
  /**
   * RecordBuilder for MultiFlirtSent instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<MultiFlirtSent>
    implements org.apache.avro.data.RecordBuilder<MultiFlirtSent> {

    private com.evsavia.data.dto.avro.LogHeader header;
    private com.evsavia.data.dto.avro.Guid multi_flirt_impression_guid;
    private long recipient_id;
    private long message_id;

    /** Creates a new Builder */
    private Builder() {
      super(com.evsavia.data.dto.avro.MultiFlirtSent.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.MultiFlirtSent.Builder other) {
      super(other);
      this.header = data().deepCopy(fields()[0].schema(), other.header);
      this.multi_flirt_impression_guid = data().deepCopy(fields()[1].schema(), other.multi_flirt_impression_guid);
      this.recipient_id = data().deepCopy(fields()[2].schema(), other.recipient_id);
      this.message_id = data().deepCopy(fields()[3].schema(), other.message_id);
    }
    
    /** Creates a Builder by copying an existing MultiFlirtSent instance */
    private Builder(com.evsavia.data.dto.avro.MultiFlirtSent other) {
            super(com.evsavia.data.dto.avro.MultiFlirtSent.SCHEMA$);
      // A null header or guid is not valid for its non-nullable type and leaves its flag unset.
      // The deep copies keep the builder independent of later changes to other's objects.
      if (isValidValue(fields()[0], other.header)) {
        this.header = data().deepCopy(fields()[0].schema(), other.header);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.multi_flirt_impression_guid)) {
        this.multi_flirt_impression_guid = data().deepCopy(fields()[1].schema(), other.multi_flirt_impression_guid);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.recipient_id)) {
        this.recipient_id = data().deepCopy(fields()[2].schema(), other.recipient_id);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.message_id)) {
        this.message_id = data().deepCopy(fields()[3].schema(), other.message_id);
        fieldSetFlags()[3] = true;
      }
    }

    /** Gets the value of the 'header' field */
    public com.evsavia.data.dto.avro.LogHeader getHeader() {
      return header;
    }
    
    /** Sets the value of the 'header' field */
    public com.evsavia.data.dto.avro.MultiFlirtSent.Builder setHeader(com.evsavia.data.dto.avro.LogHeader value) {
      validate(fields()[0], value);
      this.header = value;
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'header' field has been set */
    public boolean hasHeader() {
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'header' field */
    public com.evsavia.data.dto.avro.MultiFlirtSent.Builder clearHeader() {
      header = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'multi_flirt_impression_guid' field */
    public com.evsavia.data.dto.avro.Guid getMultiFlirtImpressionGuid() {
      return multi_flirt_impression_guid;
    }
    
    /** Sets the value of the 'multi_flirt_impression_guid' field */
    public com.evsavia.data.dto.avro.MultiFlirtSent.Builder setMultiFlirtImpressionGuid(com.evsavia.data.dto.avro.Guid value) {
      // validate rejects null with AvroRuntimeException, because the guid is neither nullable nor
      // defaulted.
      validate(fields()[1], value);
      this.multi_flirt_impression_guid = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'multi_flirt_impression_guid' field has been set */
    public boolean hasMultiFlirtImpressionGuid() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'multi_flirt_impression_guid' field */
    public com.evsavia.data.dto.avro.MultiFlirtSent.Builder clearMultiFlirtImpressionGuid() {
      // Both object clear methods drop the reference as well as the flag.
      multi_flirt_impression_guid = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'recipient_id' field */
    public Long getRecipientId() {
      return recipient_id;
    }
    
    /** Sets the value of the 'recipient_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtSent.Builder setRecipientId(long value) {
      validate(fields()[2], value);
      this.recipient_id = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'recipient_id' field has been set */
    public boolean hasRecipientId() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'recipient_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtSent.Builder clearRecipientId() {
      // Only the flag is reset. The old number stays, but build() ignores it.
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'message_id' field */
    public Long getMessageId() {
      return message_id;
    }
    
    /** Sets the value of the 'message_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtSent.Builder setMessageId(long value) {
      validate(fields()[3], value);
      this.message_id = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'message_id' field has been set */
    public boolean hasMessageId() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'message_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtSent.Builder clearMessageId() {
      fieldSetFlags()[3] = false;
      return this;
    }

    @Override
    public MultiFlirtSent build() {
      try {
        MultiFlirtSent record = new MultiFlirtSent();
        // An unset field falls back to a schema default that does not exist, so build() throws
        // unless all four fields are set.
        record.header = fieldSetFlags()[0] ? this.header : (com.evsavia.data.dto.avro.LogHeader) defaultValue(fields()[0]);
        record.multi_flirt_impression_guid = fieldSetFlags()[1] ? this.multi_flirt_impression_guid : (com.evsavia.data.dto.avro.Guid) defaultValue(fields()[1]);
        record.recipient_id = fieldSetFlags()[2] ? this.recipient_id : (Long) defaultValue(fields()[2]);
        record.message_id = fieldSetFlags()[3] ? this.message_id : (Long) defaultValue(fields()[3]);
        return record;
      } catch (Exception e) {
        // Any failure, including a missing default or a bad cast, reaches the caller as
        // AvroRuntimeException.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
