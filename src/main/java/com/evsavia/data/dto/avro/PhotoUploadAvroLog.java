package com.evsavia.data.dto.avro;

import java.util.Map;

@SuppressWarnings("all")
/** Avro log for photo uploads */
public class PhotoUploadAvroLog extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * The field order in this schema fixes the positions used by get, put and the Builder's fields()
   * indexes, so adding or moving a field here must be matched in all three. Only image_id and page
   * are unions with null, and no field declares a default.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"PhotoUploadAvroLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Avro log for photo uploads\",\"fields\":[{\"name\":\"header\",\"type\":{\"type\":\"record\",\"name\":\"LogHeader\",\"doc\":\"A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header.\",\"fields\":[{\"name\":\"time\",\"type\":\"long\",\"doc\":\"UNIX Epoch time in milliseconds of when the event was generated.\"},{\"name\":\"server\",\"type\":[\"string\",\"null\"],\"doc\":\"The reverse fully qualified host name of the server that produced this log. Note: using AvroUtil.getLogHeader will provide a properly populated reverse host name. If for some reason, you want to set it manually, you should use NetworkUtil.getReverseCanonicalHostName().\"},{\"name\":\"service\",\"type\":[\"string\",\"null\"],\"doc\":\"The type of service that produced this log (i.e.: a main website tomcat, the api code, a chat node, etc.)\"},{\"name\":\"log_guid\",\"type\":{\"type\":\"fixed\",\"name\":\"Guid\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16},\"doc\":\"A guid that is guaranteed to be unique among all produced logs of the same type.\"}]},\"doc\":\"Examplecorp's Standard log header, containing time, server, service and guid. The guid is generated from an MD5 hash of event_id + event_time.\"},{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"image_id\",\"type\":[\"null\",\"long\"]},{\"name\":\"platform_id\",\"type\":\"long\"},{\"name\":\"site_id\",\"type\":\"long\"},{\"name\":\"page\",\"type\":[\"null\",\"string\"]},{\"name\":\"source\",\"type\":{\"type\":\"enum\",\"name\":\"PhotoUploadSource\",\"symbols\":[\"FACEBOOK\",\"MATE1\"]}},{\"name\":\"extraData\",\"type\":{\"type\":\"map\",\"values\":\"string\"}}]}");
  @Deprecated public LogHeader header;
  /**
   * profile_id, platform_id and site_id are primitive longs, so they read as 0 until set and can
   * never hold null.
   */
  @Deprecated public long profile_id;
  @Deprecated public Long image_id;
  @Deprecated public long platform_id;
  @Deprecated public long site_id;
  @Deprecated public java.lang.CharSequence page;
  @Deprecated public PhotoUploadSource source;
  @Deprecated public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> extraData;
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // Each case number is the field's position in SCHEMA$; an index outside 0 to 7 throws
    // AvroRuntimeException.
    switch (field$) {
    case 0: return header;
    // The primitive long is boxed to Long on the way out.
    case 1: return profile_id;
    case 2: return image_id;
    case 3: return platform_id;
    case 4: return site_id;
    case 5: return page;
    case 6: return source;
    case 7: return extraData;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: header = (LogHeader)value$; break;
    // Unboxing cast: null throws NullPointerException and a non-Long throws ClassCastException, so
    // nothing is stored in either case.
    case 1: profile_id = (Long)value$; break;
    case 2: image_id = (Long)value$; break;
    case 3: platform_id = (Long)value$; break;
    case 4: site_id = (Long)value$; break;
    case 5: page = (java.lang.CharSequence)value$; break;
    case 6: source = (PhotoUploadSource)value$; break;
    // Unchecked cast: key and value types are not checked here, so a map of the wrong types fails
    // only when its entries are read.
    case 7: extraData = (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'header' field.
   */
  public LogHeader getHeader() {
    return header;
  }

  /**
   * Sets the value of the 'header' field.
   * @param value the value to set.
   */
  public void setHeader(LogHeader value) {
    this.header = value;
  }

  /**
   * Gets the value of the 'profile_id' field.
   */
  public Long getProfileId() {
    return profile_id;
  }

  /**
   * Sets the value of the 'profile_id' field.
   * @param value the value to set.
   */
  public void setProfileId(Long value) {
    this.profile_id = value;
  }

  /**
   * Gets the value of the 'image_id' field.
   */
  public Long getImageId() {
    return image_id;
  }

  /**
   * Sets the value of the 'image_id' field.
   * @param value the value to set.
   */
  public void setImageId(Long value) {
    this.image_id = value;
  }

  /**
   * Gets the value of the 'platform_id' field.
   */
  public Long getPlatformId() {
    // Boxes the primitive field, so the result is never null.
    return platform_id;
  }

  /**
   * Sets the value of the 'platform_id' field.
   * @param value the value to set.
   */
  public void setPlatformId(Long value) {
    // Null throws NullPointerException on unboxing, as with setProfileId.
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
    // Null throws NullPointerException on unboxing, as with setProfileId.
    this.site_id = value;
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
   * Gets the value of the 'source' field.
   */
  public PhotoUploadSource getSource() {
    return source;
  }

  /**
   * Sets the value of the 'source' field.
   * @param value the value to set.
   */
  public void setSource(PhotoUploadSource value) {
    this.source = value;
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
    this.extraData = value;
  }

  /** Creates a new PhotoUploadAvroLog RecordBuilder */
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /** Creates a new PhotoUploadAvroLog RecordBuilder by copying an existing Builder */
  public static Builder newBuilder(Builder other) {
    return new Builder(other);
  }
  
  /** Creates a new PhotoUploadAvroLog RecordBuilder by copying an existing PhotoUploadAvroLog instance */
  public static Builder newBuilder(PhotoUploadAvroLog other) {
    return new Builder(other);
  }
  
  /**
   * RecordBuilder for PhotoUploadAvroLog instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<PhotoUploadAvroLog>
    implements org.apache.avro.data.RecordBuilder<PhotoUploadAvroLog> {

    private LogHeader header;
    private long profile_id;
    private Long image_id;
    private long platform_id;
    private long site_id;
    private CharSequence page;
    private PhotoUploadSource source;
    private Map<CharSequence,CharSequence> extraData;

    /** Creates a new Builder */
    private Builder() {
      super(PhotoUploadAvroLog.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(Builder other) {
      // The base class copies the other builder's set-flags; the values are deep-copied here.
      super(other);
      this.header = data().deepCopy(fields()[0].schema(), other.header);
      this.profile_id = data().deepCopy(fields()[1].schema(), other.profile_id);
      this.image_id = data().deepCopy(fields()[2].schema(), other.image_id);
      this.platform_id = data().deepCopy(fields()[3].schema(), other.platform_id);
      this.site_id = data().deepCopy(fields()[4].schema(), other.site_id);
      this.page = data().deepCopy(fields()[5].schema(), other.page);
      this.source = data().deepCopy(fields()[6].schema(), other.source);
      this.extraData = data().deepCopy(fields()[7].schema(), other.extraData);
    }
    
    /** Creates a Builder by copying an existing PhotoUploadAvroLog instance */
    private Builder(PhotoUploadAvroLog other) {
            super(PhotoUploadAvroLog.SCHEMA$);
      // Only values that pass isValidValue are deep-copied and flagged. Others stay unset, so
      // build falls back to the default for them. The deep copy keeps the builder independent of
      // the source's header, map and strings.
      if (isValidValue(fields()[0], other.header)) {
        this.header = data().deepCopy(fields()[0].schema(), other.header);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.profile_id)) {
        this.profile_id = data().deepCopy(fields()[1].schema(), other.profile_id);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.image_id)) {
        this.image_id = data().deepCopy(fields()[2].schema(), other.image_id);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.platform_id)) {
        this.platform_id = data().deepCopy(fields()[3].schema(), other.platform_id);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.site_id)) {
        this.site_id = data().deepCopy(fields()[4].schema(), other.site_id);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.page)) {
        this.page = data().deepCopy(fields()[5].schema(), other.page);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.source)) {
        this.source = data().deepCopy(fields()[6].schema(), other.source);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.extraData)) {
        this.extraData = data().deepCopy(fields()[7].schema(), other.extraData);
        fieldSetFlags()[7] = true;
      }
    }

    /** Gets the value of the 'header' field */
    public LogHeader getHeader() {
      return header;
    }
    
    /** Sets the value of the 'header' field */
    public Builder setHeader(LogHeader value) {
      // validate throws before anything is stored if the schema forbids the value, such as null
      // for a field that is not a union with null.
      validate(fields()[0], value);
      this.header = value;
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'header' field has been set */
    public boolean hasHeader() {
      // Reports the set-flag, not whether the value is non-null: an image_id set to null still
      // counts as set.
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'header' field */
    public Builder clearHeader() {
      header = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'profile_id' field */
    public Long getProfileId() {
      return profile_id;
    }
    
    /** Sets the value of the 'profile_id' field */
    public Builder setProfileId(long value) {
      // A long can never be null, so this check only ties the value to field position 1.
      validate(fields()[1], value);
      this.profile_id = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'profile_id' field has been set */
    public boolean hasProfileId() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'profile_id' field */
    public Builder clearProfileId() {
      // Only the flag is reset. The primitive keeps its old value, but build no longer reads it.
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'image_id' field */
    public Long getImageId() {
      return image_id;
    }
    
    /** Sets the value of the 'image_id' field */
    public Builder setImageId(Long value) {
      // Null passes here because image_id is a union with null.
      validate(fields()[2], value);
      this.image_id = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'image_id' field has been set */
    public boolean hasImageId() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'image_id' field */
    public Builder clearImageId() {
      image_id = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'platform_id' field */
    public Long getPlatformId() {
      return platform_id;
    }
    
    /** Sets the value of the 'platform_id' field */
    public Builder setPlatformId(long value) {
      validate(fields()[3], value);
      this.platform_id = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'platform_id' field has been set */
    public boolean hasPlatformId() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'platform_id' field */
    public Builder clearPlatformId() {
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'site_id' field */
    public Long getSiteId() {
      return site_id;
    }
    
    /** Sets the value of the 'site_id' field */
    public Builder setSiteId(long value) {
      validate(fields()[4], value);
      this.site_id = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'site_id' field has been set */
    public boolean hasSiteId() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'site_id' field */
    public Builder clearSiteId() {
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'page' field */
    public java.lang.CharSequence getPage() {
      return page;
    }
    
    /** Sets the value of the 'page' field */
    public Builder setPage(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.page = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'page' field has been set */
    public boolean hasPage() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'page' field */
    public Builder clearPage() {
      page = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'source' field */
    public PhotoUploadSource getSource() {
      return source;
    }
    
    /** Sets the value of the 'source' field */
    public Builder setSource(PhotoUploadSource value) {
      validate(fields()[6], value);
      this.source = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'source' field has been set */
    public boolean hasSource() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'source' field */
    public Builder clearSource() {
      source = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'extraData' field */
    public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> getExtraData() {
      return extraData;
    }
    
    /** Sets the value of the 'extraData' field */
    public Builder setExtraData(java.util.Map<java.lang.CharSequence,java.lang.CharSequence> value) {
      validate(fields()[7], value);
      this.extraData = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'extraData' field has been set */
    public boolean hasExtraData() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'extraData' field */
    public Builder clearExtraData() {
      extraData = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    @Override
    public PhotoUploadAvroLog build() {
      try {
        PhotoUploadAvroLog record = new PhotoUploadAvroLog();
        // A field flagged as set comes from the builder. Otherwise it comes from the schema
        // default. A field with no default makes build throw, and that throw is wrapped as
        // AvroRuntimeException.
        record.header = fieldSetFlags()[0] ? this.header : (LogHeader) defaultValue(fields()[0]);
        // The default is cast to Long and unboxed into the primitive field.
        record.profile_id = fieldSetFlags()[1] ? this.profile_id : (Long) defaultValue(fields()[1]);
        record.image_id = fieldSetFlags()[2] ? this.image_id : (Long) defaultValue(fields()[2]);
        record.platform_id = fieldSetFlags()[3] ? this.platform_id : (Long) defaultValue(fields()[3]);
        record.site_id = fieldSetFlags()[4] ? this.site_id : (Long) defaultValue(fields()[4]);
        record.page = fieldSetFlags()[5] ? this.page : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.source = fieldSetFlags()[6] ? this.source : (PhotoUploadSource) defaultValue(fields()[6]);
        record.extraData = fieldSetFlags()[7] ? this.extraData : (Map<CharSequence,CharSequence>) defaultValue(fields()[7]);
        return record;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
