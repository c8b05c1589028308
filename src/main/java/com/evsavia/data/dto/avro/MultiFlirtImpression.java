package com.evsavia.data.dto.avro;

/**
 * Avro specific record for one impression. The field order in SCHEMA$ fixes the positions 0 to 5
 * used by get, put, fields() and the builder's set flags.
 */
@SuppressWarnings("all")
/** A MultiFlirt impression */
public class MultiFlirtImpression extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Field order here defines the indices below: header 0, sender_id 1, flirted_id 2,
   * multi_flirt_group_id 3, platform_id 4, site_id 5. No field declares a default. Only server and
   * service are unions with null; header and the 16-byte log_guid are not nullable.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"MultiFlirtImpression\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"A MultiFlirt impression\",\"fields\":[{\"name\":\"header\",\"type\":{\"type\":\"record\",\"name\":\"LogHeader\",\"doc\":\"A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header.\",\"fields\":[{\"name\":\"time\",\"type\":\"long\",\"doc\":\"UNIX Epoch time in milliseconds of when the event was generated.\"},{\"name\":\"server\",\"type\":[\"string\",\"null\"],\"doc\":\"The reverse fully qualified host name of the server that produced this log. Note: using AvroUtil.getLogHeader will provide a properly populated reverse host name. If for some reason, you want to set it manually, you should use NetworkUtil.getReverseCanonicalHostName().\"},{\"name\":\"service\",\"type\":[\"string\",\"null\"],\"doc\":\"The type of service that produced this log (i.e.: a main website tomcat, the api code, a chat node, etc.)\"},{\"name\":\"log_guid\",\"type\":{\"type\":\"fixed\",\"name\":\"Guid\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16},\"doc\":\"A guid that is guaranteed to be unique among all produced logs of the same type.\"}]},\"doc\":\"Examplesite's Standard log header, containing time, server, service and guid.\"},{\"name\":\"sender_id\",\"type\":\"long\"},{\"name\":\"flirted_id\",\"type\":\"long\"},{\"name\":\"multi_flirt_group_id\",\"type\":\"long\"},{\"name\":\"platform_id\",\"type\":\"long\"},{\"name\":\"site_id\",\"type\":\"long\"}]}");
  /** Standard log header, containing time, server, service and guid. */
  @Deprecated public com.evsavia.data.dto.avro.LogHeader header;
  /**
   * A record made with the default constructor has these longs at 0 and header at null. A null
   * header cannot be written, because its schema type has no null branch.
   */
  @Deprecated public long sender_id;
  @Deprecated public long flirted_id;
  @Deprecated public long multi_flirt_group_id;
  @Deprecated public long platform_id;
  @Deprecated public long site_id;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>. 
   */
  public MultiFlirtImpression() {}

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public Object get(int field$) {
    // Cases must match schema field order. Any index outside 0 to 5 throws AvroRuntimeException.
    // Long fields come back boxed.
    switch (field$) {
    case 0: return header;
    case 1: return sender_id;
    case 2: return flirted_id;
    case 3: return multi_flirt_group_id;
    case 4: return platform_id;
    case 5: return site_id;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    // A null or non-Long value for indices 1 to 5 fails on the cast or unboxing before the field
    // changes. Null gives NullPointerException; a wrong type gives ClassCastException.
    switch (field$) {
    case 0: header = (com.evsavia.data.dto.avro.LogHeader)value$; break;
    case 1: sender_id = (Long)value$; break;
    case 2: flirted_id = (Long)value$; break;
    case 3: multi_flirt_group_id = (Long)value$; break;
    case 4: platform_id = (Long)value$; break;
    case 5: site_id = (Long)value$; break;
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
    // Nothing is checked here, so a null header is accepted and fails only when the record is
    // written.
    this.header = value;
  }

  /**
   * Gets the value of the 'sender_id' field.
   */
  public Long getSenderId() {
    // The value is boxed from a primitive field, so this getter never returns null.
    return sender_id;
  }

  /**
   * Sets the value of the 'sender_id' field.
   * @param value the value to set.
   */
  public void setSenderId(Long value) {
    // The argument is unboxed on assignment, so passing null throws NullPointerException.
    this.sender_id = value;
  }

  /**
   * Gets the value of the 'flirted_id' field.
   */
  public Long getFlirtedId() {
    return flirted_id;
  }

  /**
   * Sets the value of the 'flirted_id' field.
   * @param value the value to set.
   */
  public void setFlirtedId(Long value) {
    this.flirted_id = value;
  }

  /**
   * Gets the value of the 'multi_flirt_group_id' field.
   */
  public Long getMultiFlirtGroupId() {
    return multi_flirt_group_id;
  }

  /**
   * Sets the value of the 'multi_flirt_group_id' field.
   * @param value the value to set.
   */
  public void setMultiFlirtGroupId(Long value) {
    this.multi_flirt_group_id = value;
  }

  /**
   * Gets the value of the 'platform_id' field.
   */
  public Long getPlatformId() {
    return platform_id;
  }

  /**
   * Sets the value of the 'platform_id' field.
   * @param value the value to set.
   */
  public void setPlatformId(Long value) {
    this.platform_id = value;
  }

  /**
   * Gets the value of the 'site_id' field.
   */
  public Long getSiteId() {
    return site_id;
  }

  /**
   * Sets the value of the 'site_id' field.
   * @param value the value to set.
   */
  public void setSiteId(Long value) {
    this.site_id = value;
  }

  /** Creates a new MultiFlirtImpression RecordBuilder */
  public static com.evsavia.data.dto.avro.MultiFlirtImpression.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.MultiFlirtImpression.Builder();
  }
  
  /** Creates a new MultiFlirtImpression RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.MultiFlirtImpression.Builder newBuilder(com.evsavia.data.dto.avro.MultiFlirtImpression.Builder other) {
    return new com.evsavia.data.dto.avro.MultiFlirtImpression.Builder(other);
  }
  
  /** Creates a new MultiFlirtImpression RecordBuilder by copying an existing MultiFlirtImpression instance */
  public static com.evsavia.data.dto.avro.MultiFlirtImpression.Builder newBuilder(com.evsavia.data.dto.avro.MultiFlirtImpression other) {
    return new com.evsavia.data.dto.avro.MultiFlirtImpression.Builder(other);
  }
  
  /**
   * RecordBuilder for MultiFlirtImpression instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<MultiFlirtImpression>
    implements org.apache.avro.data.RecordBuilder<MultiFlirtImpression> {

    private com.evsavia.data.dto.avro.LogHeader header;
    private long sender_id;
    private long flirted_id;
    private long multi_flirt_group_id;
    private long platform_id;
    private long site_id;

    /** Creates a new Builder */
    private Builder() {
      super(com.evsavia.data.dto.avro.MultiFlirtImpression.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.MultiFlirtImpression.Builder other) {
      super(other);
      this.header = data().deepCopy(fields()[0].schema(), other.header);
      this.sender_id = data().deepCopy(fields()[1].schema(), other.sender_id);
      this.flirted_id = data().deepCopy(fields()[2].schema(), other.flirted_id);
      this.multi_flirt_group_id = data().deepCopy(fields()[3].schema(), other.multi_flirt_group_id);
      this.platform_id = data().deepCopy(fields()[4].schema(), other.platform_id);
      this.site_id = data().deepCopy(fields()[5].schema(), other.site_id);
    }
    
    /** Creates a Builder by copying an existing MultiFlirtImpression instance */
    private Builder(com.evsavia.data.dto.avro.MultiFlirtImpression other) {
            super(com.evsavia.data.dto.avro.MultiFlirtImpression.SCHEMA$);
      // Null is not a valid value for the non-nullable header record, so a null header leaves flag
      // 0 unset and build() later fails. The deep copy keeps later changes to other.header out of
      // the builder. The long fields always pass and copy as the same number.
      if (isValidValue(fields()[0], other.header)) {
        this.header = data().deepCopy(fields()[0].schema(), other.header);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.sender_id)) {
        this.sender_id = data().deepCopy(fields()[1].schema(), other.sender_id);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.flirted_id)) {
        this.flirted_id = data().deepCopy(fields()[2].schema(), other.flirted_id);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.multi_flirt_group_id)) {
        this.multi_flirt_group_id = data().deepCopy(fields()[3].schema(), other.multi_flirt_group_id);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.platform_id)) {
        this.platform_id = data().deepCopy(fields()[4].schema(), other.platform_id);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.site_id)) {
        this.site_id = data().deepCopy(fields()[5].schema(), other.site_id);
        fieldSetFlags()[5] = true;
      }
    }

    /** Gets the value of the 'header' field */
    public com.evsavia.data.dto.avro.LogHeader getHeader() {
      return header;
    }
    
    /** Sets the value of the 'header' field */
    public com.evsavia.data.dto.avro.MultiFlirtImpression.Builder setHeader(com.evsavia.data.dto.avro.LogHeader value) {
      // validate rejects null with AvroRuntimeException, because this field is neither nullable
      // nor defaulted.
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
    public com.evsavia.data.dto.avro.MultiFlirtImpression.Builder clearHeader() {
      // Unlike the long clear methods below, this also drops the reference.
      header = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'sender_id' field */
    public Long getSenderId() {
      return sender_id;
    }
    
    /** Sets the value of the 'sender_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtImpression.Builder setSenderId(long value) {
      validate(fields()[1], value);
      this.sender_id = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'sender_id' field has been set */
    public boolean hasSenderId() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'sender_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtImpression.Builder clearSenderId() {
      // Only the flag is reset. The old number stays in the field, but build() ignores it.
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'flirted_id' field */
    public Long getFlirtedId() {
      return flirted_id;
    }
    
    /** Sets the value of the 'flirted_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtImpression.Builder setFlirtedId(long value) {
      validate(fields()[2], value);
      this.flirted_id = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'flirted_id' field has been set */
    public boolean hasFlirtedId() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'flirted_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtImpression.Builder clearFlirtedId() {
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'multi_flirt_group_id' field */
    public Long getMultiFlirtGroupId() {
      return multi_flirt_group_id;
    }
    
    /** Sets the value of the 'multi_flirt_group_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtImpression.Builder setMultiFlirtGroupId(long value) {
      validate(fields()[3], value);
      this.multi_flirt_group_id = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'multi_flirt_group_id' field has been set */
    public boolean hasMultiFlirtGroupId() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'multi_flirt_group_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtImpression.Builder clearMultiFlirtGroupId() {
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'platform_id' field */
    public Long getPlatformId() {
      return platform_id;
    }
    
    /** Sets the value of the 'platform_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtImpression.Builder setPlatformId(long value) {
      validate(fields()[4], value);
      this.platform_id = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'platform_id' field has been set */
    public boolean hasPlatformId() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'platform_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtImpression.Builder clearPlatformId() {
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'site_id' field */
    public Long getSiteId() {
      return site_id;
    }
    
    /** Sets the value of the 'site_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtImpression.Builder setSiteId(long value) {
      validate(fields()[5], value);
      this.site_id = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'site_id' field has been set */
    public boolean hasSiteId() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'site_id' field */
    public com.evsavia.data.dto.avro.MultiFlirtImpression.Builder clearSiteId() {
      fieldSetFlags()[5] = false;
      return this;
    }

    @Override
    public MultiFlirtImpression build() {
      try {
        MultiFlirtImpression record = new MultiFlirtImpression();
        // An unset field falls back to its schema default. None is declared, so defaultValue
        // throws and every field must be set before build(). For example, leaving site_id unset
        // makes build() throw even if the other five are set.
        record.header = fieldSetFlags()[0] ? this.header : (com.evsavia.data.dto.avro.LogHeader) defaultValue(fields()[0]);
        record.sender_id = fieldSetFlags()[1] ? this.sender_id : (Long) defaultValue(fields()[1]);
        record.flirted_id = fieldSetFlags()[2] ? this.flirted_id : (Long) defaultValue(fields()[2]);
        record.multi_flirt_group_id = fieldSetFlags()[3] ? this.multi_flirt_group_id : (Long) defaultValue(fields()[3]);
        record.platform_id = fieldSetFlags()[4] ? this.platform_id : (Long) defaultValue(fields()[4]);
        record.site_id = fieldSetFlags()[5] ? this.site_id : (Long) defaultValue(fields()[5]);
        return record;
      } catch (Exception e) {
        // Any failure, including a missing default or a bad cast, reaches the caller as
        // AvroRuntimeException.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
