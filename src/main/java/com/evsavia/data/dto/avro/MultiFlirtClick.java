package com.evsavia.data.dto.avro;

/**
 * Record with six required fields indexed from header 0 to action 5. None declares a default.
 */
@SuppressWarnings("all")
/** A MultiFlirt Click */
public class MultiFlirtClick extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * The schema embeds inline definitions of LogHeader, Guid (fixed, 16 bytes) and
   * MultiFlirtAction. multi_flirt_impression_guid refers to Guid by name, which resolves only
   * because header, where Guid is defined, comes first. Specific readers map these full names to
   * the classes of the same name, so the inline copies must stay in step with those classes. In
   * the header, server and service may be null, while time and log_guid are required.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"MultiFlirtClick\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"A MultiFlirt Click\",\"fields\":[{\"name\":\"header\",\"type\":{\"type\":\"record\",\"name\":\"LogHeader\",\"doc\":\"A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header.\",\"fields\":[{\"name\":\"time\",\"type\":\"long\",\"doc\":\"UNIX Epoch time in milliseconds of when the event was generated.\"},{\"name\":\"server\",\"type\":[\"string\",\"null\"],\"doc\":\"The reverse fully qualified host name of the server that produced this log. Note: using AvroUtil.getLogHeader will provide a properly populated reverse host name. If for some reason, you want to set it manually, you should use NetworkUtil.getReverseCanonicalHostName().\"},{\"name\":\"service\",\"type\":[\"string\",\"null\"],\"doc\":\"The type of service that produced this log (i.e.: a main website tomcat, the api code, a chat node, etc.)\"},{\"name\":\"log_guid\",\"type\":{\"type\":\"fixed\",\"name\":\"Guid\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16},\"doc\":\"A guid that is guaranteed to be unique among all produced logs of the same type.\"}]},\"doc\":\"Examplecorp's Standard log header, containing time, server, service and guid.\"},{\"name\":\"multi_flirt_impression_guid\",\"type\":\"Guid\"},{\"name\":\"multi_flirt_id\",\"type\":\"long\"},{\"name\":\"sender_id\",\"type\":\"long\"},{\"name\":\"flirted_id\",\"type\":\"long\"},{\"name\":\"action\",\"type\":{\"type\":\"enum\",\"name\":\"MultiFlirtAction\",\"symbols\":[\"SEND\",\"SKIP\",\"CLOSE\"]},\"doc\":\"Describes if the user chose to send multiflirts or to skip them\"}]}");
  /** Standard log header, containing time, server, service and guid. */
  @Deprecated public LogHeader header;

  /**
   * The schema fixes Guid at exactly 16 bytes.
   */
  @Deprecated public Guid multi_flirt_impression_guid;

  @Deprecated public long multi_flirt_id;

  @Deprecated public long sender_id;

  @Deprecated public long flirted_id;

  /** Describes if the user chose to send multiflirts or to skip them */
  @Deprecated public com.evsavia.data.dto.avro.MultiFlirtAction action;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>. 
   */
  public MultiFlirtClick() {}

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    switch (field$) {
    // The index follows the schema's field order. The three long fields come back boxed.
    case 0: return header;
    case 1: return multi_flirt_impression_guid;
    case 2: return multi_flirt_id;
    case 3: return sender_id;
    case 4: return flirted_id;
    case 5: return action;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // The long cases unbox after the cast, so null throws NullPointerException. A value of the
    // wrong class throws ClassCastException in every case.
    switch (field$) {
    case 0: header = (LogHeader)value$; break;
    case 1: multi_flirt_impression_guid = (Guid)value$; break;
    case 2: multi_flirt_id = (java.lang.Long)value$; break;
    case 3: sender_id = (java.lang.Long)value$; break;
    case 4: flirted_id = (java.lang.Long)value$; break;
    case 5: action = (com.evsavia.data.dto.avro.MultiFlirtAction)value$; break;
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
    this.multi_flirt_impression_guid = value;
  }

  /**
   * Gets the value of the 'multi_flirt_id' field.
   */
  public java.lang.Long getMultiFlirtId() {
    return multi_flirt_id;
  }

  /**
   * Sets the value of the 'multi_flirt_id' field.
   * @param value the value to set.
   */
  public void setMultiFlirtId(java.lang.Long value) {
    // The argument is unboxed, so null throws NullPointerException. The same applies to
    // setSenderId and setFlirtedId.
    this.multi_flirt_id = value;
  }

  /**
   * Gets the value of the 'sender_id' field.
   */
  public java.lang.Long getSenderId() {
    return sender_id;
  }

  /**
   * Sets the value of the 'sender_id' field.
   * @param value the value to set.
   */
  public void setSenderId(java.lang.Long value) {
    this.sender_id = value;
  }

  /**
   * Gets the value of the 'flirted_id' field.
   */
  public java.lang.Long getFlirtedId() {
    return flirted_id;
  }

  /**
   * Sets the value of the 'flirted_id' field.
   * @param value the value to set.
   */
  public void setFlirtedId(java.lang.Long value) {
    this.flirted_id = value;
  }

  /**
   * Gets the value of the 'action' field.
   * Describes if the user chose to send multiflirts or to skip them   */
  public com.evsavia.data.dto.avro.MultiFlirtAction getAction() {
    return action;
  }

  /**
   * Sets the value of the 'action' field.
   * Describes if the user chose to send multiflirts or to skip them   * @param value the value to set.
   */
  public void setAction(com.evsavia.data.dto.avro.MultiFlirtAction value) {
    // No check is made here. A null action is stored and fails only when the record is written,
    // because the enum type has no null branch.
    this.action = value;
  }

  /** Creates a new MultiFlirtClick RecordBuilder */
  public static com.evsavia.data.dto.avro.MultiFlirtClick.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.MultiFlirtClick.Builder();
  }
  
  /** Creates a new MultiFlirtClick RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.MultiFlirtClick.Builder newBuilder(com.evsavia.data.dto.avro.MultiFlirtClick.Builder other) {
    return new com.evsavia.data.dto.avro.MultiFlirtClick.Builder(other);
  }
  
  /** Creates a new MultiFlirtClick RecordBuilder by copying an existing MultiFlirtClick instance */
  public static com.evsavia.data.dto.avro.MultiFlirtClick.Builder newBuilder(com.evsavia.data.dto.avro.MultiFlirtClick other) {
    return new com.evsavia.data.dto.avro.MultiFlirtClick.Builder(other);
  }
  
  /**
   * RecordBuilder for MultiFlirtClick instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<MultiFlirtClick>
    implements org.apache.avro.data.RecordBuilder<MultiFlirtClick> {

    /** Standard log header, containing time, server, service and guid. */
    private com.evsavia.data.dto.avro.LogHeader header;
    /**
     * Each value pairs with the fieldSetFlags() entry at the same schema index. build() reads a
     * value only when its flag is set.
     */
    private com.evsavia.data.dto.avro.Guid multi_flirt_impression_guid;
    private long multi_flirt_id;
    private long sender_id;
    private long flirted_id;
    /** Describes if the user chose to send multiflirts or to skip them */
    private com.evsavia.data.dto.avro.MultiFlirtAction action;

    /** Creates a new Builder */
    private Builder() {
      super(com.evsavia.data.dto.avro.MultiFlirtClick.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.MultiFlirtClick.Builder other) {
      super(other);
      // Record, fixed and enum values that are null fail isValidValue, so such a field stays unset
      // in the copy. The three long fields always pass and are marked set, holding 0 if other
      // never set them.
      if (isValidValue(fields()[0], other.header)) {
        // deepCopy builds a separate LogHeader, and likewise a separate Guid and enum below, so
        // edits to other's nested objects do not reach this builder.
        this.header = data().deepCopy(fields()[0].schema(), other.header);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.multi_flirt_impression_guid)) {
        this.multi_flirt_impression_guid = data().deepCopy(fields()[1].schema(), other.multi_flirt_impression_guid);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.multi_flirt_id)) {
        this.multi_flirt_id = data().deepCopy(fields()[2].schema(), other.multi_flirt_id);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.sender_id)) {
        this.sender_id = data().deepCopy(fields()[3].schema(), other.sender_id);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.flirted_id)) {
        this.flirted_id = data().deepCopy(fields()[4].schema(), other.flirted_id);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.action)) {
        this.action = data().deepCopy(fields()[5].schema(), other.action);
        fieldSetFlags()[5] = true;
      }
    }
    
    /** Creates a Builder by copying an existing MultiFlirtClick instance */
    private Builder(com.evsavia.data.dto.avro.MultiFlirtClick other) {
            // This starts from the schema with all flags false, then copies each field the same
            // way as the Builder-copy constructor.
            super(com.evsavia.data.dto.avro.MultiFlirtClick.SCHEMA$);
      if (isValidValue(fields()[0], other.header)) {
        this.header = data().deepCopy(fields()[0].schema(), other.header);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.multi_flirt_impression_guid)) {
        this.multi_flirt_impression_guid = data().deepCopy(fields()[1].schema(), other.multi_flirt_impression_guid);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.multi_flirt_id)) {
        this.multi_flirt_id = data().deepCopy(fields()[2].schema(), other.multi_flirt_id);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.sender_id)) {
        this.sender_id = data().deepCopy(fields()[3].schema(), other.sender_id);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.flirted_id)) {
        this.flirted_id = data().deepCopy(fields()[4].schema(), other.flirted_id);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.action)) {
        this.action = data().deepCopy(fields()[5].schema(), other.action);
        fieldSetFlags()[5] = true;
      }
    }

    /** Gets the value of the 'header' field */
    public com.evsavia.data.dto.avro.LogHeader getHeader() {
      return header;
    }
    
    /** Sets the value of the 'header' field */
    public com.evsavia.data.dto.avro.MultiFlirtClick.Builder setHeader(com.evsavia.data.dto.avro.LogHeader value) {
      // A null value throws AvroRuntimeException because the header record type has no null
      // branch. The object is kept by reference, not copied.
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
    public com.evsavia.data.dto.avro.MultiFlirtClick.Builder clearHeader() {
      // Reference fields drop their value as well as the flag, while the clear methods for the
      // long fields reset only the flag.
      header = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'multi_flirt_impression_guid' field */
    public com.evsavia.data.dto.avro.Guid getMultiFlirtImpressionGuid() {
      return multi_flirt_impression_guid;
    }
    
    /** Sets the value of the 'multi_flirt_impression_guid' field */
    public com.evsavia.data.dto.avro.MultiFlirtClick.Builder setMultiFlirtImpressionGuid(com.evsavia.data.dto.avro.Guid value) {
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
    public com.evsavia.data.dto.avro.MultiFlirtClick.Builder clearMultiFlirtImpressionGuid() {
      multi_flirt_impression_guid = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'multi_flirt_id' field */
    public java.lang.Long getMultiFlirtId() {
      return multi_flirt_id;
    }
    
    /** Sets the value of the 'multi_flirt_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtClick.Builder setMultiFlirtId(long value) {
      validate(fields()[2], value);
      this.multi_flirt_id = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'multi_flirt_id' field has been set */
    public boolean hasMultiFlirtId() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'multi_flirt_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtClick.Builder clearMultiFlirtId() {
      // The old number stays in multi_flirt_id, but build() ignores it while the flag is false.
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'sender_id' field */
    public java.lang.Long getSenderId() {
      return sender_id;
    }
    
    /** Sets the value of the 'sender_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtClick.Builder setSenderId(long value) {
      validate(fields()[3], value);
      this.sender_id = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'sender_id' field has been set */
    public boolean hasSenderId() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'sender_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtClick.Builder clearSenderId() {
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'flirted_id' field */
    public java.lang.Long getFlirtedId() {
      return flirted_id;
    }
    
    /** Sets the value of the 'flirted_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtClick.Builder setFlirtedId(long value) {
      validate(fields()[4], value);
      this.flirted_id = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'flirted_id' field has been set */
    public boolean hasFlirtedId() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'flirted_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtClick.Builder clearFlirtedId() {
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'action' field */
    public com.evsavia.data.dto.avro.MultiFlirtAction getAction() {
      return action;
    }
    
    /** Sets the value of the 'action' field */
    public com.evsavia.data.dto.avro.MultiFlirtClick.Builder setAction(com.evsavia.data.dto.avro.MultiFlirtAction value) {
      validate(fields()[5], value);
      this.action = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'action' field has been set */
    public boolean hasAction() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'action' field */
    public com.evsavia.data.dto.avro.MultiFlirtClick.Builder clearAction() {
      action = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
     * All six flags must be set, because no field declares a default and any unset one makes
     * build() throw AvroRuntimeException. Header, guid and action pass by reference, so the record
     * shares those objects with the builder.
     */
    @Override
    public MultiFlirtClick build() {
      try {
        MultiFlirtClick record = new MultiFlirtClick();
        record.header = fieldSetFlags()[0] ? this.header : (com.evsavia.data.dto.avro.LogHeader) defaultValue(fields()[0]);
        record.multi_flirt_impression_guid = fieldSetFlags()[1] ? this.multi_flirt_impression_guid : (com.evsavia.data.dto.avro.Guid) defaultValue(fields()[1]);
        record.multi_flirt_id = fieldSetFlags()[2] ? this.multi_flirt_id : (java.lang.Long) defaultValue(fields()[2]);
        record.sender_id = fieldSetFlags()[3] ? this.sender_id : (java.lang.Long) defaultValue(fields()[3]);
        record.flirted_id = fieldSetFlags()[4] ? this.flirted_id : (java.lang.Long) defaultValue(fields()[4]);
        record.action = fieldSetFlags()[5] ? this.action : (com.evsavia.data.dto.avro.MultiFlirtAction) defaultValue(fields()[5]);
        return record;
      }
      catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
