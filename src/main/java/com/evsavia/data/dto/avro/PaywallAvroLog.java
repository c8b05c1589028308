package com.evsavia.data.dto.avro;

import org.apache.avro.Schema;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

@SuppressWarnings("all")
/** Logs paywall related activities (FU and CC) */
public class PaywallAvroLog extends SpecificRecordBase implements SpecificRecord {
  /**
   * Field order in this schema fixes the indexes used by get, put, fields() and fieldSetFlags(),
   * so reordering fields means renumbering every switch and array index below. No field declares a
   * default.
   */
  public static final Schema SCHEMA$ = Schema.parse("{\"type\":\"record\",\"name\":\"PaywallAvroLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Logs paywall related activities (FU and CC)\",\"fields\":[{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"fu_key\",\"type\":\"string\"},{\"name\":\"page\",\"type\":\"string\"},{\"name\":\"page_type\",\"type\":{\"type\":\"enum\",\"name\":\"PaywallPageType\",\"symbols\":[\"WIDGET\",\"CC\",\"FU\",\"PAYWALL\"]}},{\"name\":\"logged_time\",\"type\":\"long\"},{\"name\":\"cookie_uuid\",\"type\":\"string\"},{\"name\":\"guid\",\"type\":\"string\"},{\"name\":\"platform_id\",\"type\":\"long\"},{\"name\":\"site_id\",\"type\":\"long\"},{\"name\":\"extraData\",\"type\":{\"type\":\"map\",\"values\":\"string\"}}]}");
  /**
   * Public fields are what get and put read and write. The accessors below wrap them with boxed
   * types.
   */
  @Deprecated public long profile_id;
  @Deprecated public java.lang.CharSequence fu_key;
  @Deprecated public java.lang.CharSequence page;
  @Deprecated public com.evsavia.data.dto.avro.PaywallPageType page_type;
  @Deprecated public long logged_time;
  @Deprecated public java.lang.CharSequence cookie_uuid;
  @Deprecated public java.lang.CharSequence guid;
  @Deprecated public long platform_id;
  @Deprecated public long site_id;
  @Deprecated public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> extraData;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>. 
   */
  public PaywallAvroLog() {}

  /**
   * Writers use this schema to serialize the record, so it must list the same fields in the same
   * order as the switch cases below.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    // Case numbers follow the field order in SCHEMA$. Long fields are autoboxed on return.
    switch (field$) {
    case 0: return profile_id;
    case 1: return fu_key;
    case 2: return page;
    case 3: return page_type;
    case 4: return logged_time;
    case 5: return cookie_uuid;
    case 6: return guid;
    case 7: return platform_id;
    case 8: return site_id;
    case 9: return extraData;
    // Any index outside 0..9 fails here, for example when a schema with more fields is used
    // against this class.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // The index meanings must match get(). A reader passes values in SCHEMA$ field order.
    switch (field$) {
    // The Long value is unboxed into a primitive, so a null here throws NullPointerException.
    case 0: profile_id = (java.lang.Long)value$; break;
    case 1: fu_key = (java.lang.CharSequence)value$; break;
    case 2: page = (java.lang.CharSequence)value$; break;
    case 3: page_type = (com.evsavia.data.dto.avro.PaywallPageType)value$; break;
    case 4: logged_time = (java.lang.Long)value$; break;
    case 5: cookie_uuid = (java.lang.CharSequence)value$; break;
    case 6: guid = (java.lang.CharSequence)value$; break;
    case 7: platform_id = (java.lang.Long)value$; break;
    case 8: site_id = (java.lang.Long)value$; break;
    // The unchecked cast assumes the reader built a map of CharSequence to CharSequence. The map
    // is stored as given, not copied.
    case 9: extraData = (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'profile_id' field.
   */
  public java.lang.Long getProfileId() {
    // The primitive is boxed, so this never returns null; an unset record reads as 0.
    return profile_id;
  }

  /**
   * Sets the value of the 'profile_id' field.
   * @param value the value to set.
   */
  public void setProfileId(java.lang.Long value) {
    // Unboxing into the long field throws NullPointerException if value is null.
    this.profile_id = value;
  }

  /**
   * Gets the value of the 'fu_key' field.
   */
  public java.lang.CharSequence getFuKey() {
    return fu_key;
  }

  /**
   * Sets the value of the 'fu_key' field.
   * @param value the value to set.
   */
  public void setFuKey(java.lang.CharSequence value) {
    this.fu_key = value;
  }

  /**
   * Gets the value of the 'page' field.
   */
  public java.lang.CharSequence getPage() {
    return page;
  }

  /**
   * Sets the value of the 'page' field.
   * @param value the value to set.
   */
  public void setPage(java.lang.CharSequence value) {
    this.page = value;
  }

  /**
   * Gets the value of the 'page_type' field.
   */
  public com.evsavia.data.dto.avro.PaywallPageType getPageType() {
    return page_type;
  }

  /**
   * Sets the value of the 'page_type' field.
   * @param value the value to set.
   */
  public void setPageType(com.evsavia.data.dto.avro.PaywallPageType value) {
    this.page_type = value;
  }

  /**
   * Gets the value of the 'logged_time' field.
   */
  public java.lang.Long getLoggedTime() {
    return logged_time;
  }

  /**
   * Sets the value of the 'logged_time' field.
   * @param value the value to set.
   */
  public void setLoggedTime(java.lang.Long value) {
    this.logged_time = value;
  }

  /**
   * Gets the value of the 'cookie_uuid' field.
   */
  public java.lang.CharSequence getCookieUuid() {
    return cookie_uuid;
  }

  /**
   * Sets the value of the 'cookie_uuid' field.
   * @param value the value to set.
   */
  public void setCookieUuid(java.lang.CharSequence value) {
    this.cookie_uuid = value;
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
   * Gets the value of the 'platform_id' field.
   */
  public java.lang.Long getPlatformId() {
    return platform_id;
  }

  /**
   * Sets the value of the 'platform_id' field.
   * @param value the value to set.
   */
  public void setPlatformId(java.lang.Long value) {
    this.platform_id = value;
  }

  /**
   * Gets the value of the 'site_id' field.
   */
  public java.lang.Long getSiteId() {
    return site_id;
  }

  /**
   * Sets the value of the 'site_id' field.
   * @param value the value to set.
   */
  public void setSiteId(java.lang.Long value) {
    this.site_id = value;
  }

  /**
   * Gets the value of the 'extraData' field.
   */
  public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> getExtraData() {
    return extraData;
  }

  /**
   * Sets the value of the 'extraData' field.
   * @param value the value to set.
   */
  public void setExtraData(java.util.Map<java.lang.CharSequence,java.lang.CharSequence> value) {
    // The map is stored by reference, so later changes to the caller's map show up in this record.
    this.extraData = value;
  }

  /** Creates a new PaywallAvroLog RecordBuilder */
  public static com.evsavia.data.dto.avro.PaywallAvroLog.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.PaywallAvroLog.Builder();
  }
  
  /** Creates a new PaywallAvroLog RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.PaywallAvroLog.Builder newBuilder(com.evsavia.data.dto.avro.PaywallAvroLog.Builder other) {
    return new com.evsavia.data.dto.avro.PaywallAvroLog.Builder(other);
  }
  
  /** Creates a new PaywallAvroLog RecordBuilder by copying an existing PaywallAvroLog instance */
  public static com.evsavia.data.dto.avro.PaywallAvroLog.Builder newBuilder(com.evsavia.data.dto.avro.PaywallAvroLog other) {
    return new com.evsavia.data.dto.avro.PaywallAvroLog.Builder(other);
  }
  
  /**
   * RecordBuilder for PaywallAvroLog instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<PaywallAvroLog>
    implements org.apache.avro.data.RecordBuilder<PaywallAvroLog> {

    /**
     * Each value counts only when its flag in fieldSetFlags() is true, at the same index as in
     * SCHEMA$. A cleared primitive keeps its stale value, and build() ignores it.
     */
    private long profile_id;
    private java.lang.CharSequence fu_key;
    private java.lang.CharSequence page;
    private com.evsavia.data.dto.avro.PaywallPageType page_type;
    private long logged_time;
    private java.lang.CharSequence cookie_uuid;
    private java.lang.CharSequence guid;
    private long platform_id;
    private long site_id;
    private java.util.Map<java.lang.CharSequence,java.lang.CharSequence> extraData;

    /** Creates a new Builder */
    private Builder() {
      // Starts with every flag false, so build() succeeds only after each field has been set.
      super(com.evsavia.data.dto.avro.PaywallAvroLog.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.PaywallAvroLog.Builder other) {
      // The superclass copies the schema state and set flags from other.
      super(other);
      this.profile_id = other.profile_id;
      this.fu_key = other.fu_key;
      this.page = other.page;
      this.page_type = other.page_type;
      this.logged_time = other.logged_time;
      this.cookie_uuid = other.cookie_uuid;
      this.guid = other.guid;
      this.platform_id = other.platform_id;
      this.site_id = other.site_id;
      this.extraData = other.extraData;
    }
    
    /** Creates a Builder by copying an existing PaywallAvroLog instance */
    private Builder(com.evsavia.data.dto.avro.PaywallAvroLog other) {
            // Each field is copied only if isValidValue accepts it. A null string, enum or map
            // fails that check because the schema has no nullable fields, and its flag stays
            // false.
            super(com.evsavia.data.dto.avro.PaywallAvroLog.SCHEMA$);
      if (isValidValue(fields()[0], other.profile_id)) {
        // deepCopy keeps this builder from sharing values such as the extraData map with the
        // source record.
        this.profile_id = data().deepCopy(fields()[0].schema(), other.profile_id);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.fu_key)) {
        this.fu_key = data().deepCopy(fields()[1].schema(), other.fu_key);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.page)) {
        this.page = data().deepCopy(fields()[2].schema(), other.page);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.page_type)) {
        this.page_type = data().deepCopy(fields()[3].schema(), other.page_type);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.logged_time)) {
        this.logged_time = data().deepCopy(fields()[4].schema(), other.logged_time);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.cookie_uuid)) {
        this.cookie_uuid = data().deepCopy(fields()[5].schema(), other.cookie_uuid);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.guid)) {
        this.guid = data().deepCopy(fields()[6].schema(), other.guid);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.platform_id)) {
        this.platform_id = data().deepCopy(fields()[7].schema(), other.platform_id);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.site_id)) {
        this.site_id = data().deepCopy(fields()[8].schema(), other.site_id);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.extraData)) {
        this.extraData = data().deepCopy(fields()[9].schema(), other.extraData);
        fieldSetFlags()[9] = true;
      }
    }

    /** Gets the value of the 'profile_id' field */
    public java.lang.Long getProfileId() {
      return profile_id;
    }
    
    /** Sets the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder setProfileId(long value) {
      // validate rejects values the field schema does not allow, before anything is stored or
      // flagged.
      validate(fields()[0], value);
      this.profile_id = value;
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'profile_id' field has been set */
    public boolean hasProfileId() {
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder clearProfileId() {
      // Only the flag is reset. The old number stays in the field, but build() no longer uses it.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'fu_key' field */
    public java.lang.CharSequence getFuKey() {
      return fu_key;
    }
    
    /** Sets the value of the 'fu_key' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder setFuKey(java.lang.CharSequence value) {
      validate(fields()[1], value);
      this.fu_key = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'fu_key' field has been set */
    public boolean hasFuKey() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'fu_key' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder clearFuKey() {
      // Reference fields are also nulled on clear, unlike the long fields, which only lose their
      // flag.
      fu_key = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'page' field */
    public java.lang.CharSequence getPage() {
      return page;
    }
    
    /** Sets the value of the 'page' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder setPage(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.page = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'page' field has been set */
    public boolean hasPage() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'page' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder clearPage() {
      page = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'page_type' field */
    public com.evsavia.data.dto.avro.PaywallPageType getPageType() {
      return page_type;
    }
    
    /** Sets the value of the 'page_type' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder setPageType(com.evsavia.data.dto.avro.PaywallPageType value) {
      validate(fields()[3], value);
      this.page_type = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'page_type' field has been set */
    public boolean hasPageType() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'page_type' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder clearPageType() {
      page_type = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'logged_time' field */
    public java.lang.Long getLoggedTime() {
      return logged_time;
    }
    
    /** Sets the value of the 'logged_time' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder setLoggedTime(long value) {
      validate(fields()[4], value);
      this.logged_time = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'logged_time' field has been set */
    public boolean hasLoggedTime() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'logged_time' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder clearLoggedTime() {
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'cookie_uuid' field */
    public java.lang.CharSequence getCookieUuid() {
      return cookie_uuid;
    }
    
    /** Sets the value of the 'cookie_uuid' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder setCookieUuid(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.cookie_uuid = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'cookie_uuid' field has been set */
    public boolean hasCookieUuid() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'cookie_uuid' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder clearCookieUuid() {
      cookie_uuid = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'guid' field */
    public java.lang.CharSequence getGuid() {
      return guid;
    }
    
    /** Sets the value of the 'guid' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder setGuid(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.guid = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'guid' field has been set */
    public boolean hasGuid() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'guid' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder clearGuid() {
      guid = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'platform_id' field */
    public java.lang.Long getPlatformId() {
      return platform_id;
    }
    
    /** Sets the value of the 'platform_id' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder setPlatformId(long value) {
      validate(fields()[7], value);
      this.platform_id = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'platform_id' field has been set */
    public boolean hasPlatformId() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'platform_id' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder clearPlatformId() {
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'site_id' field */
    public java.lang.Long getSiteId() {
      return site_id;
    }
    
    /** Sets the value of the 'site_id' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder setSiteId(long value) {
      validate(fields()[8], value);
      this.site_id = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'site_id' field has been set */
    public boolean hasSiteId() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'site_id' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder clearSiteId() {
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'extraData' field */
    public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> getExtraData() {
      return extraData;
    }
    
    /** Sets the value of the 'extraData' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder setExtraData(java.util.Map<java.lang.CharSequence,java.lang.CharSequence> value) {
      // validate runs against a map schema with no null branch, so a null map is rejected here.
      validate(fields()[9], value);
      this.extraData = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'extraData' field has been set */
    public boolean hasExtraData() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'extraData' field */
    public com.evsavia.data.dto.avro.PaywallAvroLog.Builder clearExtraData() {
      extraData = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
     * Each field takes the builder's value if its flag is set, otherwise the schema default. With
     * no defaults declared, every field must be set first.
     */
    @Override
    public PaywallAvroLog build() {
      try {
        PaywallAvroLog record = new PaywallAvroLog();
        // A cleared or never-set field falls back to defaultValue, which fails because profile_id
        // has no default.
        record.profile_id = fieldSetFlags()[0] ? this.profile_id : (java.lang.Long) defaultValue(fields()[0]);
        record.fu_key = fieldSetFlags()[1] ? this.fu_key : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.page = fieldSetFlags()[2] ? this.page : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.page_type = fieldSetFlags()[3] ? this.page_type : (com.evsavia.data.dto.avro.PaywallPageType) defaultValue(fields()[3]);
        record.logged_time = fieldSetFlags()[4] ? this.logged_time : (java.lang.Long) defaultValue(fields()[4]);
        record.cookie_uuid = fieldSetFlags()[5] ? this.cookie_uuid : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.guid = fieldSetFlags()[6] ? this.guid : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.platform_id = fieldSetFlags()[7] ? this.platform_id : (java.lang.Long) defaultValue(fields()[7]);
        record.site_id = fieldSetFlags()[8] ? this.site_id : (java.lang.Long) defaultValue(fields()[8]);
        // The map is passed to the record by reference, so the builder and the built record share
        // it.
        record.extraData = fieldSetFlags()[9] ? this.extraData : (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>) defaultValue(fields()[9]);
        return record;
      } catch (Exception e) {
        // Any failure while filling the record, such as a field with no value and no default, is
        // rethrown unchecked as AvroRuntimeException.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
