package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** Logs server postbacks received into our servers from third parties. */
public class PostbackAvroLog extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Field order fixes positions 0 to 3 in get, put and the Builder. All four fields are required,
   * with no null branch and no default.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"PostbackAvroLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Logs server postbacks received into our servers from third parties.\",\"fields\":[{\"name\":\"logged_time\",\"type\":\"long\"},{\"name\":\"guid\",\"type\":\"string\"},{\"name\":\"partnerId\",\"type\":\"string\"},{\"name\":\"queryString\",\"type\":\"string\"}]}");
  /**
   * logged_time is a primitive long, so it reads as 0 until set.
   */
  @Deprecated public long logged_time;
  @Deprecated public java.lang.CharSequence guid;
  @Deprecated public java.lang.CharSequence partnerId;
  @Deprecated public java.lang.CharSequence queryString;
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // Case numbers are schema positions; an index outside 0 to 3 throws AvroRuntimeException.
    switch (field$) {
    case 0: return logged_time;
    case 1: return guid;
    case 2: return partnerId;
    case 3: return queryString;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    // Unboxing cast: null throws NullPointerException instead of storing anything.
    case 0: logged_time = (Long)value$; break;
    case 1: guid = (java.lang.CharSequence)value$; break;
    case 2: partnerId = (java.lang.CharSequence)value$; break;
    case 3: queryString = (java.lang.CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'logged_time' field.
   */
  public Long getLoggedTime() {
    // Boxes the primitive field, so the result is never null.
    return logged_time;
  }

  /**
   * Sets the value of the 'logged_time' field.
   * @param value the value to set.
   */
  public void setLoggedTime(Long value) {
    // A null argument throws NullPointerException when unboxed.
    this.logged_time = value;
  }

  /**
   * Gets the value of the 'guid' field.
   */
  public java.lang.CharSequence getGuid() {
    return guid;
  }

  /**
   * Sets the value of the 'guid' field.
   * @param value the value to set.
   */
  public void setGuid(java.lang.CharSequence value) {
    this.guid = value;
  }

  /**
   * Gets the value of the 'partnerId' field.
   */
  public java.lang.CharSequence getPartnerId() {
    return partnerId;
  }

  /**
   * Sets the value of the 'partnerId' field.
   * @param value the value to set.
   */
  public void setPartnerId(java.lang.CharSequence value) {
    this.partnerId = value;
  }

  /**
   * Gets the value of the 'queryString' field.
   */
  public java.lang.CharSequence getQueryString() {
    return queryString;
  }

  /**
   * Sets the value of the 'queryString' field.
   * @param value the value to set.
   */
  public void setQueryString(java.lang.CharSequence value) {
    this.queryString = value;
  }

  /** Creates a new PostbackAvroLog RecordBuilder */
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /** Creates a new PostbackAvroLog RecordBuilder by copying an existing Builder */
  public static Builder newBuilder(Builder other) {
    return new Builder(other);
  }
  
  /** Creates a new PostbackAvroLog RecordBuilder by copying an existing PostbackAvroLog instance */
  public static Builder newBuilder(PostbackAvroLog other) {
    return new Builder(other);
  }
  
  /**
   * RecordBuilder for PostbackAvroLog instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<PostbackAvroLog>
    implements org.apache.avro.data.RecordBuilder<PostbackAvroLog> {

    private long logged_time;
    private java.lang.CharSequence guid;
    private java.lang.CharSequence partnerId;
    private java.lang.CharSequence queryString;

    /** Creates a new Builder */
    private Builder() {
      super(PostbackAvroLog.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(Builder other) {
      super(other);
      this.logged_time = other.logged_time;
      this.guid = other.guid;
      this.partnerId = other.partnerId;
      this.queryString = other.queryString;
    }
    
    /** Creates a Builder by copying an existing PostbackAvroLog instance */
    private Builder(PostbackAvroLog other) {
            super(PostbackAvroLog.SCHEMA$);
      // A value that fails isValidValue, such as a null string, stays unset. Since no field has a
      // default, build then throws.
      if (isValidValue(fields()[0], other.logged_time)) {
        this.logged_time = data().deepCopy(fields()[0].schema(), other.logged_time);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.guid)) {
        this.guid = data().deepCopy(fields()[1].schema(), other.guid);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.partnerId)) {
        this.partnerId = data().deepCopy(fields()[2].schema(), other.partnerId);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.queryString)) {
        this.queryString = data().deepCopy(fields()[3].schema(), other.queryString);
        fieldSetFlags()[3] = true;
      }
    }

    /** Gets the value of the 'logged_time' field */
    public Long getLoggedTime() {
      return logged_time;
    }
    
    /** Sets the value of the 'logged_time' field */
    public Builder setLoggedTime(long value) {
      // A long can never be null, so this check only ties the value to field position 0.
      validate(fields()[0], value);
      this.logged_time = value;
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'logged_time' field has been set */
    public boolean hasLoggedTime() {
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'logged_time' field */
    public Builder clearLoggedTime() {
      // Only the flag is reset and the old value stays. With no schema default, build throws until
      // logged_time is set again.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'guid' field */
    public java.lang.CharSequence getGuid() {
      return guid;
    }
    
    /** Sets the value of the 'guid' field */
    public Builder setGuid(java.lang.CharSequence value) {
      // validate throws for null because guid is a plain string with no null branch; partnerId and
      // queryString follow the same rule.
      validate(fields()[1], value);
      this.guid = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'guid' field has been set */
    public boolean hasGuid() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'guid' field */
    public Builder clearGuid() {
      // After clearing, build throws unless guid is set again, because the schema gives it no
      // default.
      guid = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'partnerId' field */
    public java.lang.CharSequence getPartnerId() {
      return partnerId;
    }
    
    /** Sets the value of the 'partnerId' field */
    public Builder setPartnerId(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.partnerId = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'partnerId' field has been set */
    public boolean hasPartnerId() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'partnerId' field */
    public Builder clearPartnerId() {
      partnerId = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'queryString' field */
    public java.lang.CharSequence getQueryString() {
      return queryString;
    }
    
    /** Sets the value of the 'queryString' field */
    public Builder setQueryString(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.queryString = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'queryString' field has been set */
    public boolean hasQueryString() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'queryString' field */
    public Builder clearQueryString() {
      queryString = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    @Override
    public PostbackAvroLog build() {
      try {
        PostbackAvroLog record = new PostbackAvroLog();
        // Unflagged fields fall back to schema defaults. None exist here, so every field must be
        // set or build throws AvroRuntimeException.
        record.logged_time = fieldSetFlags()[0] ? this.logged_time : (Long) defaultValue(fields()[0]);
        record.guid = fieldSetFlags()[1] ? this.guid : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.partnerId = fieldSetFlags()[2] ? this.partnerId : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.queryString = fieldSetFlags()[3] ? this.queryString : (java.lang.CharSequence) defaultValue(fields()[3]);
        return record;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
