package com.evsavia.data.dto.avro;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.data.RecordBuilder;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.specific.SpecificRecordBuilderBase;

/**
 * Record for one Avro log entry. Its nine fields, in SCHEMA$ order, are header, action,
 * cookie_uuid, is_full_member, profile_id, query_string, platform_id, site_id and variation_id,
 * and every numeric index below refers to that order.
 */
@SuppressWarnings("all")
/** Whos viewed me logging */
public class WVMLog extends SpecificRecordBase implements SpecificRecord {
  /**
   * Parsed once when the class loads, and a malformed string here fails class initialization.
   * Field order in this JSON fixes the indexes used by get, put and the Builder flags. The order
   * of the enum symbols fixes the int written for each action, so reordering either changes the
   * encoding. Only query_string, and the header's server and service, are unions with null.
   * log_guid must be exactly 16 bytes. No field declares a default.
   */
  public static final Schema SCHEMA$ = Schema.parse("{\"type\":\"record\",\"name\":\"WVMLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Whos viewed me logging\",\"fields\":[{\"name\":\"header\",\"type\":{\"type\":\"record\",\"name\":\"LogHeader\",\"doc\":\"A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header.\",\"fields\":[{\"name\":\"time\",\"type\":\"long\",\"doc\":\"UNIX Epoch time in milliseconds of when the event was generated.\"},{\"name\":\"server\",\"type\":[\"string\",\"null\"],\"doc\":\"The reverse fully qualified host name of the server that produced this log. Note: using AvroUtil.getLogHeader will provide a properly populated reverse host name. If for some reason, you want to set it manually, you should use NetworkUtil.getReverseCanonicalHostName().\"},{\"name\":\"service\",\"type\":[\"string\",\"null\"],\"doc\":\"The type of service that produced this log (i.e.: a main website tomcat, the api code, a chat node, etc.)\"},{\"name\":\"log_guid\",\"type\":{\"type\":\"fixed\",\"name\":\"Guid\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16},\"doc\":\"A guid that is guaranteed to be unique among all produced logs of the same type.\"}]},\"doc\":\"Examplecorp's Standard log header, containing time, server, service and guid.\"},{\"name\":\"action\",\"type\":{\"type\":\"enum\",\"name\":\"WVMAction\",\"doc\":\"distiguishes between a click event vs a view of new (unread) wvm\",\"symbols\":[\"CLICK\",\"NEW_VIEW\"]}},{\"name\":\"cookie_uuid\",\"type\":\"string\"},{\"name\":\"is_full_member\",\"type\":\"boolean\"},{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"query_string\",\"type\":[\"string\",\"null\"],\"doc\":\"used to distiguish which wvm link was clicked on\"},{\"name\":\"platform_id\",\"type\":\"long\"},{\"name\":\"site_id\",\"type\":\"long\"},{\"name\":\"variation_id\",\"type\":\"int\"}]}");
  /**
   * Writing these public fields directly skips Builder validation, so a null in a field whose
   * schema excludes null is not caught until the record is written.
   */
  @Deprecated public LogHeader header;
  @Deprecated public WVMAction action;
  @Deprecated public CharSequence cookie_uuid;
  @Deprecated public boolean is_full_member;
  @Deprecated public long profile_id;
  @Deprecated public CharSequence query_string;
  @Deprecated public long platform_id;
  @Deprecated public long site_id;
  @Deprecated public int variation_id;

  /**
   * Default constructor.
   */
  public WVMLog() {}

  public Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public Object get(int field$) {
    // Each case number must match the field's position in SCHEMA$. Primitive fields are returned
    // boxed, and any index outside 0 to 8 throws AvroRuntimeException.
    switch (field$) {
    case 0: return header;
    case 1: return action;
    case 2: return cookie_uuid;
    case 3: return is_full_member;
    case 4: return profile_id;
    case 5: return query_string;
    case 6: return platform_id;
    case 7: return site_id;
    case 8: return variation_id;
    default: throw new AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    // Casts follow the schema types. A value of another type throws ClassCastException, and null
    // for a primitive field (indexes 3, 4, 6, 7 and 8) throws NullPointerException on unboxing.
    switch (field$) {
    case 0: header = (LogHeader)value$; break;
    case 1: action = (WVMAction)value$; break;
    case 2: cookie_uuid = (CharSequence)value$; break;
    case 3: is_full_member = (Boolean)value$; break;
    case 4: profile_id = (Long)value$; break;
    case 5: query_string = (CharSequence)value$; break;
    case 6: platform_id = (Long)value$; break;
    case 7: site_id = (Long)value$; break;
    case 8: variation_id = (Integer)value$; break;
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'header' field.
   * Standard log header, containing time, server, service and guid.   */
  public LogHeader getHeader() {
    return header;
  }

  /**
   * Sets the value of the 'header' field.
   * Standard log header, containing time, server, service and guid.   * @param value the value to set.
   */
  public void setHeader(LogHeader value) {
    this.header = value;
  }

  /**
   * Gets the value of the 'action' field.
   * distiguishes between a click event vs a view of new (unread) wvm   */
  public WVMAction getAction() {
    return action;
  }

  /**
   * Sets the value of the 'action' field.
   * distiguishes between a click event vs a view of new (unread) wvm   * @param value the value to set.
   */
  public void setAction(WVMAction value) {
    this.action = value;
  }

  /**
   * Gets the value of the 'cookie_uuid' field.
   */
  public CharSequence getCookieUuid() {
    return cookie_uuid;
  }

  /**
   * Sets the value of the 'cookie_uuid' field.
   * @param value the value to set.
   */
  public void setCookieUuid(CharSequence value) {
    this.cookie_uuid = value;
  }

  /**
   * Gets the value of the 'is_full_member' field.
   */
  public Boolean getIsFullMember() {
    // Boxes the primitive field, so this never returns null.
    return is_full_member;
  }

  /**
   * Sets the value of the 'is_full_member' field.
   * @param value the value to set.
   */
  public void setIsFullMember(Boolean value) {
    // Unboxes value, so passing null throws NullPointerException. The same holds for the Long and
    // Integer setters below.
    this.is_full_member = value;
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
   * Gets the value of the 'query_string' field.
   * used to distiguish which wvm link was clicked on   */
  public CharSequence getQueryString() {
    return query_string;
  }

  /**
   * Sets the value of the 'query_string' field.
   * used to distiguish which wvm link was clicked on   * @param value the value to set.
   */
  public void setQueryString(CharSequence value) {
    this.query_string = value;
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

  /**
   * Gets the value of the 'variation_id' field.
   */
  public Integer getVariationId() {
    return variation_id;
  }

  /**
   * Sets the value of the 'variation_id' field.
   * @param value the value to set.
   */
  public void setVariationId(Integer value) {
    this.variation_id = value;
  }

  /** Creates a new WVMLog RecordBuilder */
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /** Creates a new WVMLog RecordBuilder by copying an existing Builder */
  public static Builder newBuilder(Builder other) {
    return new Builder(other);
  }
  
  /** Creates a new WVMLog RecordBuilder by copying an existing WVMLog instance */
  public static Builder newBuilder(WVMLog other) {
    return new Builder(other);
  }
  
  /**
   * RecordBuilder for WVMLog instances.
   */
  public static class Builder extends SpecificRecordBuilderBase<WVMLog>
    implements RecordBuilder<WVMLog> {

    /**
     * Values are held here until build(). The flags in fieldSetFlags(), indexed as in SCHEMA$,
     * record which ones were set, and only flagged values reach the record.
     */
    private LogHeader header;
    private WVMAction action;
    private CharSequence cookie_uuid;
    private boolean is_full_member;
    private long profile_id;
    private CharSequence query_string;
    private long platform_id;
    private long site_id;
    private int variation_id;

    /** Creates a new Builder */
    private Builder() {
      super(WVMLog.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(Builder other) {
      super(other);
      this.header = other.header;
      this.action = other.action;
      this.cookie_uuid = other.cookie_uuid;
      this.is_full_member = other.is_full_member;
      this.profile_id = other.profile_id;
      this.query_string = other.query_string;
      this.platform_id = other.platform_id;
      this.site_id = other.site_id;
      this.variation_id = other.variation_id;
    }
    
    /** Creates a Builder by copying an existing WVMLog instance */
    private Builder(WVMLog other) {
            super(WVMLog.SCHEMA$);
      // A value is copied only if its schema accepts it. A null header, action or cookie_uuid
      // therefore leaves its flag unset, and build() falls back to defaultValue for it. deepCopy
      // gives the builder its own copy, so later changes to other do not reach it.
      if (isValidValue(fields()[0], other.header)) {
        this.header = data().deepCopy(fields()[0].schema(), other.header);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.action)) {
        this.action = data().deepCopy(fields()[1].schema(), other.action);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.cookie_uuid)) {
        this.cookie_uuid = data().deepCopy(fields()[2].schema(), other.cookie_uuid);
        fieldSetFlags()[2] = true;
      }
      // A primitive value is never null, so this check and those for the other primitive fields
      // always pass and always set their flags.
      if (isValidValue(fields()[3], other.is_full_member)) {
        this.is_full_member = data().deepCopy(fields()[3].schema(), other.is_full_member);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.profile_id)) {
        this.profile_id = data().deepCopy(fields()[4].schema(), other.profile_id);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.query_string)) {
        this.query_string = data().deepCopy(fields()[5].schema(), other.query_string);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.platform_id)) {
        this.platform_id = data().deepCopy(fields()[6].schema(), other.platform_id);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.site_id)) {
        this.site_id = data().deepCopy(fields()[7].schema(), other.site_id);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.variation_id)) {
        this.variation_id = data().deepCopy(fields()[8].schema(), other.variation_id);
        fieldSetFlags()[8] = true;
      }
    }

    /** Gets the value of the 'header' field */
    public LogHeader getHeader() {
      return header;
    }
    
    /** Sets the value of the 'header' field */
    public Builder setHeader(LogHeader value) {
      // validate rejects null for a field whose schema excludes null and has no default. It throws
      // AvroRuntimeException before anything is stored or flagged.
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

    /** Gets the value of the 'action' field */
    public WVMAction getAction() {
      return action;
    }
    
    /** Sets the value of the 'action' field */
    public Builder setAction(WVMAction value) {
      validate(fields()[1], value);
      this.action = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'action' field has been set */
    public boolean hasAction() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'action' field */
    public Builder clearAction() {
      action = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'cookie_uuid' field */
    public CharSequence getCookieUuid() {
      return cookie_uuid;
    }
    
    /** Sets the value of the 'cookie_uuid' field */
    public Builder setCookieUuid(CharSequence value) {
      validate(fields()[2], value);
      this.cookie_uuid = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'cookie_uuid' field has been set */
    public boolean hasCookieUuid() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'cookie_uuid' field */
    public Builder clearCookieUuid() {
      cookie_uuid = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'is_full_member' field */
    public Boolean getIsFullMember() {
      return is_full_member;
    }
    
    /** Sets the value of the 'is_full_member' field */
    public Builder setIsFullMember(boolean value) {
      // A primitive argument can never be null, so validation here never rejects a value.
      validate(fields()[3], value);
      this.is_full_member = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'is_full_member' field has been set */
    public boolean hasIsFullMember() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'is_full_member' field */
    public Builder clearIsFullMember() {
      // Only the flag is cleared. The old value stays in the field and getIsFullMember still
      // returns it, but build() ignores it. The other primitive clear methods behave the same way.
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'profile_id' field */
    public Long getProfileId() {
      return profile_id;
    }
    
    /** Sets the value of the 'profile_id' field */
    public Builder setProfileId(long value) {
      validate(fields()[4], value);
      this.profile_id = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'profile_id' field has been set */
    public boolean hasProfileId() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'profile_id' field */
    public Builder clearProfileId() {
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'query_string' field */
    public CharSequence getQueryString() {
      return query_string;
    }
    
    /** Sets the value of the 'query_string' field */
    public Builder setQueryString(CharSequence value) {
      validate(fields()[5], value);
      this.query_string = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'query_string' field has been set */
    public boolean hasQueryString() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'query_string' field */
    public Builder clearQueryString() {
      query_string = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'platform_id' field */
    public Long getPlatformId() {
      return platform_id;
    }
    
    /** Sets the value of the 'platform_id' field */
    public Builder setPlatformId(long value) {
      validate(fields()[6], value);
      this.platform_id = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'platform_id' field has been set */
    public boolean hasPlatformId() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'platform_id' field */
    public Builder clearPlatformId() {
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'site_id' field */
    public Long getSiteId() {
      return site_id;
    }
    
    /** Sets the value of the 'site_id' field */
    public Builder setSiteId(long value) {
      validate(fields()[7], value);
      this.site_id = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'site_id' field has been set */
    public boolean hasSiteId() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'site_id' field */
    public Builder clearSiteId() {
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'variation_id' field */
    public Integer getVariationId() {
      return variation_id;
    }
    
    /** Sets the value of the 'variation_id' field */
    public Builder setVariationId(int value) {
      validate(fields()[8], value);
      this.variation_id = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'variation_id' field has been set */
    public boolean hasVariationId() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'variation_id' field */
    public Builder clearVariationId() {
      fieldSetFlags()[8] = false;
      return this;
    }

    @Override
    public WVMLog build() {
      try {
        // Values are assigned by reference, so the record shares the header and strings held by
        // the builder.
        WVMLog record = new WVMLog();
        // SCHEMA$ declares no defaults, so a field left unset relies on whatever defaultValue
        // yields for it. Any exception there, including unboxing null into a primitive field, is
        // rethrown by the catch below as AvroRuntimeException.
        record.header = fieldSetFlags()[0] ? this.header : (LogHeader) defaultValue(fields()[0]);
        record.action = fieldSetFlags()[1] ? this.action : (WVMAction) defaultValue(fields()[1]);
        record.cookie_uuid = fieldSetFlags()[2] ? this.cookie_uuid : (CharSequence) defaultValue(fields()[2]);
        record.is_full_member = fieldSetFlags()[3] ? this.is_full_member : (Boolean) defaultValue(fields()[3]);
        record.profile_id = fieldSetFlags()[4] ? this.profile_id : (Long) defaultValue(fields()[4]);
        record.query_string = fieldSetFlags()[5] ? this.query_string : (CharSequence) defaultValue(fields()[5]);
        record.platform_id = fieldSetFlags()[6] ? this.platform_id : (Long) defaultValue(fields()[6]);
        record.site_id = fieldSetFlags()[7] ? this.site_id : (Long) defaultValue(fields()[7]);
        record.variation_id = fieldSetFlags()[8] ? this.variation_id : (Integer) defaultValue(fields()[8]);
        return record;
      } catch (Exception e) {
        throw new AvroRuntimeException(e);
      }
    }
  }
}
