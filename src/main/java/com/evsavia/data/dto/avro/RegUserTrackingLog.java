package com.evsavia.data.dto.avro;

import org.apache.avro.Schema;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

@SuppressWarnings("all")
/** logging for user tracking on all registration gateways (own pages, 3rd party pages, mobile apps, mobile web...) */
public class RegUserTrackingLog extends SpecificRecordBase implements SpecificRecord {
  /**
   * The field order in this schema fixes the indexes 0 to 9 that get, put, the copying Builder
   * constructor and build all use. Reordering, inserting or removing a field here means
   * renumbering every one of those switches and fieldSetFlags() indexes together. Otherwise values
   * land in the wrong field or fail their casts.
   */
  public static final Schema SCHEMA$ = Schema.parse("{\"type\":\"record\",\"name\":\"RegUserTrackingLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"logging for user tracking on all registration gateways (Examplesite pages, 3rd party pages, mobile apps, mobile web...)\",\"fields\":[{\"name\":\"mate1_uuid\",\"type\":\"string\"},{\"name\":\"time\",\"type\":\"long\"},{\"name\":\"request_guid\",\"type\":\"string\"},{\"name\":\"legacy_log_type\",\"type\":\"int\"},{\"name\":\"cookie_guid\",\"type\":\"string\"},{\"name\":\"value\",\"type\":\"string\"},{\"name\":\"user_agent\",\"type\":[\"null\",\"string\"],\"default\":\"null\"},{\"name\":\"mobile_version\",\"type\":[\"null\",\"string\"],\"default\":\"null\"},{\"name\":\"ip_address\",\"type\":[\"null\",\"string\"],\"default\":\"null\"},{\"name\":\"query_string\",\"type\":[\"null\",\"string\"],\"default\":\"null\"}]}");
  /**
   * Direct access bypasses the getters and setters but not the index mapping; these names must
   * match the schema field names.
   */
  @Deprecated public java.lang.CharSequence mate1_uuid;
  @Deprecated public long time;
  @Deprecated public java.lang.CharSequence request_guid;
  @Deprecated public int legacy_log_type;
  @Deprecated public java.lang.CharSequence cookie_guid;
  @Deprecated public java.lang.CharSequence value;
  @Deprecated public java.lang.CharSequence user_agent;
  @Deprecated public java.lang.CharSequence mobile_version;
  @Deprecated public java.lang.CharSequence ip_address;
  @Deprecated public java.lang.CharSequence query_string;

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Index-based access used by generic Avro readers and writers. time and legacy_log_type come
   * back boxed.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return mate1_uuid;
    case 1: return time;
    case 2: return request_guid;
    case 3: return legacy_log_type;
    case 4: return cookie_guid;
    case 5: return value;
    case 6: return user_agent;
    case 7: return mobile_version;
    case 8: return ip_address;
    case 9: return query_string;
    // Any index outside 0 to 9 is rejected; the valid range is exactly the number of schema
    // fields.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: mate1_uuid = (java.lang.CharSequence)value$; break;
    // The value is cast to Long and then unboxed into the primitive. A null here throws
    // NullPointerException, and a value of any other boxed type throws ClassCastException. The
    // same holds for legacy_log_type, which is unboxed from Integer.
    case 1: time = (java.lang.Long)value$; break;
    case 2: request_guid = (java.lang.CharSequence)value$; break;
    case 3: legacy_log_type = (java.lang.Integer)value$; break;
    case 4: cookie_guid = (java.lang.CharSequence)value$; break;
    case 5: value = (java.lang.CharSequence)value$; break;
    case 6: user_agent = (java.lang.CharSequence)value$; break;
    case 7: mobile_version = (java.lang.CharSequence)value$; break;
    case 8: ip_address = (java.lang.CharSequence)value$; break;
    case 9: query_string = (java.lang.CharSequence)value$; break;
    // Same bound as get: indexes must stay in step with the schema's field list.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'mate1_uuid' field.
   */
  public java.lang.CharSequence getMate1Uuid() {
    return mate1_uuid;
  }

  /**
   * Sets the value of the 'mate1_uuid' field.
   * @param value the value to set.
   */
  public void setMate1Uuid(java.lang.CharSequence value) {
    // Record setters do no schema check. A null stored in a field whose schema is plain "string"
    // is only caught when the record is serialized.
    this.mate1_uuid = value;
  }

  /**
   * Gets the value of the 'time' field.
   */
  public java.lang.Long getTime() {
    // Autoboxed from the primitive, so this never returns null; an unset time reads as 0.
    return time;
  }

  /**
   * Sets the value of the 'time' field.
   * @param value the value to set.
   */
  public void setTime(java.lang.Long value) {
    // Unboxing the argument means passing null throws NullPointerException instead of clearing the
    // field.
    this.time = value;
  }

  /**
   * Gets the value of the 'request_guid' field.
   */
  public java.lang.CharSequence getRequestGuid() {
    return request_guid;
  }

  /**
   * Sets the value of the 'request_guid' field.
   * @param value the value to set.
   */
  public void setRequestGuid(java.lang.CharSequence value) {
    this.request_guid = value;
  }

  /**
   * Gets the value of the 'legacy_log_type' field.
   */
  public java.lang.Integer getLegacyLogType() {
    // Autoboxed from the primitive int, so this never returns null.
    return legacy_log_type;
  }

  /**
   * Sets the value of the 'legacy_log_type' field.
   * @param value the value to set.
   */
  public void setLegacyLogType(java.lang.Integer value) {
    // Passing null throws NullPointerException on unboxing, as in setTime.
    this.legacy_log_type = value;
  }

  /**
   * Gets the value of the 'cookie_guid' field.
   */
  public java.lang.CharSequence getCookieGuid() {
    return cookie_guid;
  }

  /**
   * Sets the value of the 'cookie_guid' field.
   * @param value the value to set.
   */
  public void setCookieGuid(java.lang.CharSequence value) {
    this.cookie_guid = value;
  }

  /**
   * Gets the value of the 'value' field.
   */
  public java.lang.CharSequence getValue() {
    return value;
  }

  /**
   * Sets the value of the 'value' field.
   * @param value the value to set.
   */
  public void setValue(java.lang.CharSequence value) {
    this.value = value;
  }

  /**
   * Gets the value of the 'user_agent' field.
   */
  public java.lang.CharSequence getUserAgent() {
    return user_agent;
  }

  /**
   * Sets the value of the 'user_agent' field.
   * @param value the value to set.
   */
  public void setUserAgent(java.lang.CharSequence value) {
    this.user_agent = value;
  }

  /**
   * Gets the value of the 'mobile_version' field.
   */
  public java.lang.CharSequence getMobileVersion() {
    return mobile_version;
  }

  /**
   * Sets the value of the 'mobile_version' field.
   * @param value the value to set.
   */
  public void setMobileVersion(java.lang.CharSequence value) {
    this.mobile_version = value;
  }

  /**
   * Gets the value of the 'ip_address' field.
   */
  public java.lang.CharSequence getIpAddress() {
    return ip_address;
  }

  /**
   * Sets the value of the 'ip_address' field.
   * @param value the value to set.
   */
  public void setIpAddress(java.lang.CharSequence value) {
    this.ip_address = value;
  }

  /**
   * Gets the value of the 'query_string' field.
   */
  public java.lang.CharSequence getQueryString() {
    return query_string;
  }

  /**
   * Sets the value of the 'query_string' field.
   * @param value the value to set.
   */
  public void setQueryString(java.lang.CharSequence value) {
    this.query_string = value;
  }

  /** Creates a new RegUserTrackingLog RecordBuilder */
  public static com.evsavia.data.dto.avro.RegUserTrackingLog.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.RegUserTrackingLog.Builder();
  }
  
  /** Creates a new RegUserTrackingLog RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.RegUserTrackingLog.Builder newBuilder(com.evsavia.data.dto.avro.RegUserTrackingLog.Builder other) {
    return new com.evsavia.data.dto.avro.RegUserTrackingLog.Builder(other);
  }
  
  /** Creates a new RegUserTrackingLog RecordBuilder by copying an existing RegUserTrackingLog instance */
  public static com.evsavia.data.dto.avro.RegUserTrackingLog.Builder newBuilder(com.evsavia.data.dto.avro.RegUserTrackingLog other) {
    return new com.evsavia.data.dto.avro.RegUserTrackingLog.Builder(other);
  }
  
  /**
   * RecordBuilder for RegUserTrackingLog instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<RegUserTrackingLog>
    implements org.apache.avro.data.RecordBuilder<RegUserTrackingLog> {

    private java.lang.CharSequence mate1_uuid;
    /**
     * The builder keeps primitives for time and legacy_log_type, so "unset" is tracked only by
     * fieldSetFlags(), never by the field value.
     */
    private long time;
    private java.lang.CharSequence request_guid;
    private int legacy_log_type;
    private java.lang.CharSequence cookie_guid;
    private java.lang.CharSequence value;
    private java.lang.CharSequence user_agent;
    private java.lang.CharSequence mobile_version;
    private java.lang.CharSequence ip_address;
    private java.lang.CharSequence query_string;

    /** Creates a new Builder */
    private Builder() {
      super(com.evsavia.data.dto.avro.RegUserTrackingLog.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.RegUserTrackingLog.Builder other) {
      super(other);
      this.mate1_uuid = (java.lang.CharSequence) data().deepCopy(fields()[0].schema(), other.mate1_uuid);
      this.time = (java.lang.Long) data().deepCopy(fields()[1].schema(), other.time);
      this.request_guid = (java.lang.CharSequence) data().deepCopy(fields()[2].schema(), other.request_guid);
      this.legacy_log_type = (java.lang.Integer) data().deepCopy(fields()[3].schema(), other.legacy_log_type);
      this.cookie_guid = (java.lang.CharSequence) data().deepCopy(fields()[4].schema(), other.cookie_guid);
      this.value = (java.lang.CharSequence) data().deepCopy(fields()[5].schema(), other.value);
      this.user_agent = (java.lang.CharSequence) data().deepCopy(fields()[6].schema(), other.user_agent);
      this.mobile_version = (java.lang.CharSequence) data().deepCopy(fields()[7].schema(), other.mobile_version);
      this.ip_address = (java.lang.CharSequence) data().deepCopy(fields()[8].schema(), other.ip_address);
      this.query_string = (java.lang.CharSequence) data().deepCopy(fields()[9].schema(), other.query_string);
    }
    
    /** Creates a Builder by copying an existing RegUserTrackingLog instance */
    private Builder(com.evsavia.data.dto.avro.RegUserTrackingLog other) {
            // Starts with no flags set; only fields that pass isValidValue are marked as set. Each
            // accepted value goes through deepCopy with its field schema, so the builder does not
            // share the source's objects.
            super(com.evsavia.data.dto.avro.RegUserTrackingLog.SCHEMA$);
      // isValidValue rejects null for the non-union fields 0 to 5, so a null in the source record
      // leaves that field unset here. Building then fails for it instead of copying the null.
      if (isValidValue(fields()[0], other.mate1_uuid)) {
        this.mate1_uuid = (java.lang.CharSequence) data().deepCopy(fields()[0].schema(), other.mate1_uuid);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.time)) {
        // deepCopy takes and returns Object, so the primitive is boxed going in and unboxed from
        // Long coming out.
        this.time = (java.lang.Long) data().deepCopy(fields()[1].schema(), other.time);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.request_guid)) {
        this.request_guid = (java.lang.CharSequence) data().deepCopy(fields()[2].schema(), other.request_guid);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.legacy_log_type)) {
        this.legacy_log_type = (java.lang.Integer) data().deepCopy(fields()[3].schema(), other.legacy_log_type);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.cookie_guid)) {
        this.cookie_guid = (java.lang.CharSequence) data().deepCopy(fields()[4].schema(), other.cookie_guid);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.value)) {
        this.value = (java.lang.CharSequence) data().deepCopy(fields()[5].schema(), other.value);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.user_agent)) {
        this.user_agent = (java.lang.CharSequence) data().deepCopy(fields()[6].schema(), other.user_agent);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.mobile_version)) {
        this.mobile_version = (java.lang.CharSequence) data().deepCopy(fields()[7].schema(), other.mobile_version);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.ip_address)) {
        this.ip_address = (java.lang.CharSequence) data().deepCopy(fields()[8].schema(), other.ip_address);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.query_string)) {
        this.query_string = (java.lang.CharSequence) data().deepCopy(fields()[9].schema(), other.query_string);
        fieldSetFlags()[9] = true;
      }
    }

    /** Gets the value of the 'mate1_uuid' field */
    public java.lang.CharSequence getMate1Uuid() {
      // Returns whatever is held even if the flag is false; check hasMate1Uuid to tell set from
      // unset.
      return mate1_uuid;
    }
    
    /** Sets the value of the 'mate1_uuid' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder setMate1Uuid(java.lang.CharSequence value) {
      // validate runs before the assignment, so a rejected value throws and leaves both the field
      // and its flag untouched. Fields 0 to 5 have no null branch and no default, so null is
      // refused there.
      validate(fields()[0], value);
      this.mate1_uuid = value;
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'mate1_uuid' field has been set */
    public boolean hasMate1Uuid() {
      // Reports whether the field was explicitly set or copied in, not whether its value is
      // non-null.
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'mate1_uuid' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder clearMate1Uuid() {
      mate1_uuid = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'time' field */
    public java.lang.Long getTime() {
      // Returns 0 boxed when the field was never set, since the backing field is a primitive.
      return time;
    }
    
    /** Sets the value of the 'time' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder setTime(long value) {
      // The primitive parameter means null cannot reach this builder field; it can only be cleared
      // through clearTime.
      validate(fields()[1], value);
      this.time = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'time' field has been set */
    public boolean hasTime() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'time' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder clearTime() {
      // Only the flag is reset and the old primitive stays in the field. That is harmless because
      // build takes the schema default once the flag is false. But 'time' has no default in the
      // schema, so building after clearTime throws unless setTime is called again.
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'request_guid' field */
    public java.lang.CharSequence getRequestGuid() {
      return request_guid;
    }
    
    /** Sets the value of the 'request_guid' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder setRequestGuid(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.request_guid = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'request_guid' field has been set */
    public boolean hasRequestGuid() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'request_guid' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder clearRequestGuid() {
      request_guid = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'legacy_log_type' field */
    public java.lang.Integer getLegacyLogType() {
      return legacy_log_type;
    }
    
    /** Sets the value of the 'legacy_log_type' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder setLegacyLogType(int value) {
      validate(fields()[3], value);
      this.legacy_log_type = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'legacy_log_type' field has been set */
    public boolean hasLegacyLogType() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'legacy_log_type' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder clearLegacyLogType() {
      // Same as clearTime: the old int stays, and 'legacy_log_type' has no default, so build fails
      // until it is set again.
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'cookie_guid' field */
    public java.lang.CharSequence getCookieGuid() {
      return cookie_guid;
    }
    
    /** Sets the value of the 'cookie_guid' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder setCookieGuid(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.cookie_guid = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'cookie_guid' field has been set */
    public boolean hasCookieGuid() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'cookie_guid' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder clearCookieGuid() {
      cookie_guid = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'value' field */
    public java.lang.CharSequence getValue() {
      return value;
    }
    
    /** Sets the value of the 'value' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder setValue(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.value = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'value' field has been set */
    public boolean hasValue() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'value' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder clearValue() {
      value = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'user_agent' field */
    public java.lang.CharSequence getUserAgent() {
      return user_agent;
    }
    
    /** Sets the value of the 'user_agent' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder setUserAgent(java.lang.CharSequence value) {
      // user_agent is a union with "null", so null passes validation here and marks the field as
      // set.
      validate(fields()[6], value);
      this.user_agent = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'user_agent' field has been set */
    public boolean hasUserAgent() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'user_agent' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder clearUserAgent() {
      user_agent = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'mobile_version' field */
    public java.lang.CharSequence getMobileVersion() {
      return mobile_version;
    }
    
    /** Sets the value of the 'mobile_version' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder setMobileVersion(java.lang.CharSequence value) {
      validate(fields()[7], value);
      this.mobile_version = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'mobile_version' field has been set */
    public boolean hasMobileVersion() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'mobile_version' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder clearMobileVersion() {
      mobile_version = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'ip_address' field */
    public java.lang.CharSequence getIpAddress() {
      return ip_address;
    }
    
    /** Sets the value of the 'ip_address' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder setIpAddress(java.lang.CharSequence value) {
      validate(fields()[8], value);
      this.ip_address = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'ip_address' field has been set */
    public boolean hasIpAddress() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'ip_address' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder clearIpAddress() {
      ip_address = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'query_string' field */
    public java.lang.CharSequence getQueryString() {
      return query_string;
    }
    
    /** Sets the value of the 'query_string' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder setQueryString(java.lang.CharSequence value) {
      validate(fields()[9], value);
      this.query_string = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'query_string' field has been set */
    public boolean hasQueryString() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'query_string' field */
    public com.evsavia.data.dto.avro.RegUserTrackingLog.Builder clearQueryString() {
      query_string = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
     * Produces a new record on each call; the builder's values are copied by reference into it,
     * not deep-copied.
     */
    @Override
    public RegUserTrackingLog build() {
      try {
        RegUserTrackingLog record = new RegUserTrackingLog();
        // Any field whose flag is false falls back to defaultValue(). Fields 0 to 5 declare no
        // default in the schema, so leaving any of them unset makes build throw rather than
        // produce a partial record.
        record.mate1_uuid = fieldSetFlags()[0] ? this.mate1_uuid : (java.lang.CharSequence) defaultValue(fields()[0]);
        // The default is cast to Long before unboxing, so the schema default for this field would
        // have to be a long.
        record.time = fieldSetFlags()[1] ? this.time : (java.lang.Long) defaultValue(fields()[1]);
        record.request_guid = fieldSetFlags()[2] ? this.request_guid : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.legacy_log_type = fieldSetFlags()[3] ? this.legacy_log_type : (java.lang.Integer) defaultValue(fields()[3]);
        record.cookie_guid = fieldSetFlags()[4] ? this.cookie_guid : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.value = fieldSetFlags()[5] ? this.value : (java.lang.CharSequence) defaultValue(fields()[5]);
        // The union fields 6 to 9 are the only ones the schema gives a default, so they may be
        // left unset before build.
        record.user_agent = fieldSetFlags()[6] ? this.user_agent : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.mobile_version = fieldSetFlags()[7] ? this.mobile_version : (java.lang.CharSequence) defaultValue(fields()[7]);
        record.ip_address = fieldSetFlags()[8] ? this.ip_address : (java.lang.CharSequence) defaultValue(fields()[8]);
        record.query_string = fieldSetFlags()[9] ? this.query_string : (java.lang.CharSequence) defaultValue(fields()[9]);
        return record;
      } catch (Exception e) {
        // Every failure while assembling, including a missing required field, reaches the caller
        // as this one unchecked type.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
