package com.evsavia.data.dto.avro;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.data.RecordBuilder;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.specific.SpecificRecordBuilderBase;

/**
 * Avro specific record made of a nested LogHeader, four scalar fields and a string map. Positions
 * 0 to 5 follow the field order in SCHEMA$.
 */
@SuppressWarnings("all")
/** logging for Bango test/view/click events */
public class BangoAvroLog extends SpecificRecordBase implements SpecificRecord {
  /**
   * The LogHeader record is written out in full inside this schema. Its server and service may be
   * null, and log_guid is a 16-byte fixed value. fu_key is a required string. extra_data values
   * may be null, but the map itself may not. The string is parsed once when the class loads.
   */
  public static final Schema SCHEMA$ = Schema.parse("{\"type\":\"record\",\"name\":\"BangoAvroLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"logging for Bango test/view/click events\",\"fields\":[{\"name\":\"header\",\"type\":{\"type\":\"record\",\"name\":\"LogHeader\",\"doc\":\"A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header.\",\"fields\":[{\"name\":\"time\",\"type\":\"long\",\"doc\":\"UNIX Epoch time in milliseconds of when the event was generated.\"},{\"name\":\"server\",\"type\":[\"string\",\"null\"],\"doc\":\"The reverse fully qualified host name of the server that produced this log. Note: using AvroUtil.getLogHeader will provide a properly populated reverse host name. If for some reason, you want to set it manually, you should use NetworkUtil.getReverseCanonicalHostName().\"},{\"name\":\"service\",\"type\":[\"string\",\"null\"],\"doc\":\"The type of service that produced this log (i.e.: a main website tomcat, the api code, a chat node, etc.)\"},{\"name\":\"log_guid\",\"type\":{\"type\":\"fixed\",\"name\":\"Guid\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16},\"doc\":\"A guid that is guaranteed to be unique among all produced logs of the same type.\"}]},\"doc\":\"Sampleco's Standard log header, containing time, server, service and log_guid.\"},{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"fu_key\",\"type\":\"string\"},{\"name\":\"platform_id\",\"type\":\"int\"},{\"name\":\"site_id\",\"type\":\"int\"},{\"name\":\"extra_data\",\"type\":{\"type\":\"map\",\"values\":[\"string\",\"null\"]}}]}");
  @Deprecated public LogHeader header;
  @Deprecated public long profile_id;
  @Deprecated public CharSequence fu_key;
  @Deprecated public int platform_id;
  @Deprecated public int site_id;
  /**
   * Keys and values are CharSequence. A map read by Avro may hold non-String keys, so a lookup
   * with a String key can miss.
   */
  @Deprecated public java.util.Map<CharSequence,CharSequence> extra_data;

  @Override
  public Schema getSchema() { return SCHEMA$; }

  @Override
  public Object get(int field$) {
    // The index must match the field position in SCHEMA$. Numeric fields come back boxed.
    switch (field$) {
    case 0: return header;
    case 1: return profile_id;
    case 2: return fu_key;
    case 3: return platform_id;
    case 4: return site_id;
    case 5: return extra_data;
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  @SuppressWarnings(value="unchecked")
  @Override
  public void put(int field$, Object value$) {
    // Fields 1, 3 and 4 are unboxed into primitives, so null there throws NullPointerException.
    // The map cast is unchecked, so a map with other element types is stored without error.
    switch (field$) {
    case 0: header = (LogHeader)value$; break;
    case 1: profile_id = (Long)value$; break;
    case 2: fu_key = (CharSequence)value$; break;
    case 3: platform_id = (Integer)value$; break;
    case 4: site_id = (Integer)value$; break;
    case 5: extra_data = (java.util.Map<CharSequence,CharSequence>)value$; break;
    default: throw new AvroRuntimeException("Bad index");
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
    // The value is unboxed on assignment, so null throws NullPointerException.
    this.profile_id = value;
  }

  /**
   * Gets the value of the 'fu_key' field.
   */
  public CharSequence getFuKey() {
    return fu_key;
  }

  /**
   * Sets the value of the 'fu_key' field.
   * @param value the value to set.
   */
  public void setFuKey(CharSequence value) {
    this.fu_key = value;
  }

  /**
   * Gets the value of the 'platform_id' field.
   */
  public Integer getPlatformId() {
    return platform_id;
  }

  /**
   * Sets the value of the 'platform_id' field.
   * @param value the value to set.
   */
  public void setPlatformId(Integer value) {
    // The value is unboxed on assignment, so null throws NullPointerException.
    this.platform_id = value;
  }

  /**
   * Gets the value of the 'site_id' field.
   */
  public Integer getSiteId() {
    return site_id;
  }

  /**
   * Sets the value of the 'site_id' field.
   * @param value the value to set.
   */
  public void setSiteId(Integer value) {
    this.site_id = value;
  }

  /**
   * Gets the value of the 'extra_data' field.
   */
  public java.util.Map<CharSequence,CharSequence> getExtraData() {
    return extra_data;
  }

  /**
   * Sets the value of the 'extra_data' field.
   * @param value the value to set.
   */
  public void setExtraData(java.util.Map<CharSequence,CharSequence> value) {
    this.extra_data = value;
  }

  /** Creates a new BangoAvroLog RecordBuilder */
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /** Creates a new BangoAvroLog RecordBuilder by copying an existing Builder */
  public static Builder newBuilder(Builder other) {
    return new Builder(other);
  }
  
  /** Creates a new BangoAvroLog RecordBuilder by copying an existing BangoAvroLog instance */
  public static Builder newBuilder(BangoAvroLog other) {
    return new Builder(other);
  }
  
  /**
   * Records which fields were set in fieldSetFlags(). build takes any unset field from the schema
   * default.
   */
  public static class Builder extends SpecificRecordBuilderBase<BangoAvroLog>
    implements RecordBuilder<BangoAvroLog> {

    private LogHeader header;
    private long profile_id;
    private CharSequence fu_key;
    private int platform_id;
    private int site_id;
    private java.util.Map<CharSequence,CharSequence> extra_data;

    /** Creates a new Builder */
    private Builder() {
      super(BangoAvroLog.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(Builder other) {
      super(other);
      this.header = data().deepCopy(fields()[0].schema(), other.header);
      this.profile_id = data().deepCopy(fields()[1].schema(), other.profile_id);
      this.fu_key = data().deepCopy(fields()[2].schema(), other.fu_key);
      this.platform_id = data().deepCopy(fields()[3].schema(), other.platform_id);
      this.site_id = data().deepCopy(fields()[4].schema(), other.site_id);
      this.extra_data = data().deepCopy(fields()[5].schema(), other.extra_data);
    }
    
    /** Creates a Builder by copying an existing BangoAvroLog instance */
    private Builder(BangoAvroLog other) {
            super(BangoAvroLog.SCHEMA$);
      // Values are deep-copied, so the builder holds its own header and map rather than those of
      // the source. A null header, fu_key or extra_data fails isValidValue and leaves that field
      // unset.
      if (isValidValue(fields()[0], other.header)) {
        this.header = data().deepCopy(fields()[0].schema(), other.header);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.profile_id)) {
        this.profile_id = data().deepCopy(fields()[1].schema(), other.profile_id);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.fu_key)) {
        this.fu_key = data().deepCopy(fields()[2].schema(), other.fu_key);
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
      if (isValidValue(fields()[5], other.extra_data)) {
        this.extra_data = data().deepCopy(fields()[5].schema(), other.extra_data);
        fieldSetFlags()[5] = true;
      }
    }

    /** Gets the value of the 'header' field */
    public LogHeader getHeader() {
      return header;
    }
    
    /** Sets the value of the 'header' field */
    public Builder setHeader(LogHeader value) {
      // Null is rejected because header is neither nullable nor defaulted.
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
      // Only the flag is cleared. The primitive value remains, but build ignores it.
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'fu_key' field */
    public CharSequence getFuKey() {
      return fu_key;
    }
    
    /** Sets the value of the 'fu_key' field */
    public Builder setFuKey(CharSequence value) {
      validate(fields()[2], value);
      this.fu_key = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'fu_key' field has been set */
    public boolean hasFuKey() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'fu_key' field */
    public Builder clearFuKey() {
      fu_key = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'platform_id' field */
    public Integer getPlatformId() {
      return platform_id;
    }
    
    /** Sets the value of the 'platform_id' field */
    public Builder setPlatformId(int value) {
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
    public Integer getSiteId() {
      return site_id;
    }
    
    /** Sets the value of the 'site_id' field */
    public Builder setSiteId(int value) {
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

    /** Gets the value of the 'extra_data' field */
    public java.util.Map<CharSequence,CharSequence> getExtraData() {
      return extra_data;
    }
    
    /** Sets the value of the 'extra_data' field */
    public Builder setExtraData(java.util.Map<CharSequence,CharSequence> value) {
      // The map is stored by reference, so later changes made by the caller appear in the built
      // record.
      validate(fields()[5], value);
      this.extra_data = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'extra_data' field has been set */
    public boolean hasExtraData() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'extra_data' field */
    public Builder clearExtraData() {
      extra_data = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    @Override
    public BangoAvroLog build() {
      // No field declares a default, so build fails unless all six fields are set. The cause is
      // rethrown wrapped in AvroRuntimeException.
      try {
        BangoAvroLog record = new BangoAvroLog();
        record.header = fieldSetFlags()[0] ? this.header : (LogHeader) defaultValue(fields()[0]);
        record.profile_id = fieldSetFlags()[1] ? this.profile_id : (Long) defaultValue(fields()[1]);
        record.fu_key = fieldSetFlags()[2] ? this.fu_key : (CharSequence) defaultValue(fields()[2]);
        record.platform_id = fieldSetFlags()[3] ? this.platform_id : (Integer) defaultValue(fields()[3]);
        record.site_id = fieldSetFlags()[4] ? this.site_id : (Integer) defaultValue(fields()[4]);
        // The built record shares the header and map objects held by the builder.
        record.extra_data = fieldSetFlags()[5] ? this.extra_data : (java.util.Map<CharSequence,CharSequence>) defaultValue(fields()[5]);
        return record;
      } catch (Exception e) {
        throw new AvroRuntimeException(e);
      }
    }
  }
}
