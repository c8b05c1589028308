package com.evsavia.data.dto.avro;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.data.RecordBuilder;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.specific.SpecificRecordBuilderBase;

/**
 * Avro record of five long fields: id, profile_id, listed_profile_id, platform_id and site_id, at
 * indexes 0 to 4 in that order. All five are Java primitives, so none is ever null on the record.
 */
@SuppressWarnings("all")
/** Log whos seen who */
public class WhosSeenWhoLog extends SpecificRecordBase implements SpecificRecord {
  /**
   * Parsed once at class load, and a parse failure fails class initialization. Field order here
   * fixes the case numbers in get and put and the builder flag indexes, so those must change with
   * it. No field is nullable and none has a default.
   */
  public static final Schema SCHEMA$ = Schema.parse("{\"type\":\"record\",\"name\":\"WhosSeenWhoLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Log whos seen who\",\"fields\":[{\"name\":\"id\",\"type\":\"long\"},{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"listed_profile_id\",\"type\":\"long\"},{\"name\":\"platform_id\",\"type\":\"long\"},{\"name\":\"site_id\",\"type\":\"long\"}]}");
  @Deprecated public long id;
  @Deprecated public long profile_id;
  @Deprecated public long listed_profile_id;
  @Deprecated public long platform_id;
  @Deprecated public long site_id;

  /**
   * Default constructor.
   */
  public WhosSeenWhoLog() {}

  public Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public Object get(int field$) {
    // Indexes 0 to 4 follow SCHEMA$, and each long is returned boxed. Any other index throws
    // AvroRuntimeException.
    switch (field$) {
    case 0: return id;
    case 1: return profile_id;
    case 2: return listed_profile_id;
    case 3: return platform_id;
    case 4: return site_id;
    default: throw new AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    // A value that is not a Long throws ClassCastException, and null throws NullPointerException
    // when unboxed into the primitive field.
    switch (field$) {
    case 0: id = (Long)value$; break;
    case 1: profile_id = (Long)value$; break;
    case 2: listed_profile_id = (Long)value$; break;
    case 3: platform_id = (Long)value$; break;
    case 4: site_id = (Long)value$; break;
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'id' field.
   */
  public Long getId() {
    return id;
  }

  /**
   * Sets the value of the 'id' field.
   * @param value the value to set.
   */
  public void setId(Long value) {
    // Unboxes value, so null throws NullPointerException. The same holds for every setter below.
    this.id = value;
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
   * Gets the value of the 'listed_profile_id' field.
   */
  public Long getListedProfileId() {
    return listed_profile_id;
  }

  /**
   * Sets the value of the 'listed_profile_id' field.
   * @param value the value to set.
   */
  public void setListedProfileId(Long value) {
    this.listed_profile_id = value;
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

  /** Creates a new WhosSeenWhoLog RecordBuilder */
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /** Creates a new WhosSeenWhoLog RecordBuilder by copying an existing Builder */
  public static Builder newBuilder(Builder other) {
    return new Builder(other);
  }
  
  /** Creates a new WhosSeenWhoLog RecordBuilder by copying an existing WhosSeenWhoLog instance */
  public static Builder newBuilder(WhosSeenWhoLog other) {
    return new Builder(other);
  }
  
  /**
   * RecordBuilder for WhosSeenWhoLog instances.
   */
  public static class Builder extends SpecificRecordBuilderBase<WhosSeenWhoLog>
    implements RecordBuilder<WhosSeenWhoLog> {

    /**
     * Held until build(). Only values whose flag in fieldSetFlags() is set are copied into the
     * record.
     */
    private long id;
    private long profile_id;
    private long listed_profile_id;
    private long platform_id;
    private long site_id;

    /** Creates a new Builder */
    private Builder() {
      super(WhosSeenWhoLog.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(Builder other) {
      super(other);
      this.id = other.id;
      this.profile_id = other.profile_id;
      this.listed_profile_id = other.listed_profile_id;
      this.platform_id = other.platform_id;
      this.site_id = other.site_id;
    }
    
    /** Creates a Builder by copying an existing WhosSeenWhoLog instance */
    private Builder(WhosSeenWhoLog other) {
            super(WhosSeenWhoLog.SCHEMA$);
      // A primitive long is never null, so every check passes and all five flags end up set. A
      // builder made from a record therefore builds an equal record without touching defaults.
      if (isValidValue(fields()[0], other.id)) {
        this.id = data().deepCopy(fields()[0].schema(), other.id);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.profile_id)) {
        this.profile_id = data().deepCopy(fields()[1].schema(), other.profile_id);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.listed_profile_id)) {
        this.listed_profile_id = data().deepCopy(fields()[2].schema(), other.listed_profile_id);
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
    }

    /** Gets the value of the 'id' field */
    public Long getId() {
      return id;
    }
    
    /** Sets the value of the 'id' field */
    public Builder setId(long value) {
      // A primitive argument cannot be null, so this check never rejects a value.
      validate(fields()[0], value);
      this.id = value;
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'id' field has been set */
    public boolean hasId() {
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'id' field */
    public Builder clearId() {
      // Only the flag is cleared. getId still returns the last value, but build() ignores it. The
      // other clear methods behave the same way.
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
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'listed_profile_id' field */
    public Long getListedProfileId() {
      return listed_profile_id;
    }
    
    /** Sets the value of the 'listed_profile_id' field */
    public Builder setListedProfileId(long value) {
      validate(fields()[2], value);
      this.listed_profile_id = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'listed_profile_id' field has been set */
    public boolean hasListedProfileId() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'listed_profile_id' field */
    public Builder clearListedProfileId() {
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

    @Override
    public WhosSeenWhoLog build() {
      try {
        WhosSeenWhoLog record = new WhosSeenWhoLog();
        // SCHEMA$ gives no defaults, so a field left unset relies on defaultValue. Any exception
        // from that fallback, including unboxing null into a long, is rethrown by the catch below
        // as AvroRuntimeException.
        record.id = fieldSetFlags()[0] ? this.id : (Long) defaultValue(fields()[0]);
        record.profile_id = fieldSetFlags()[1] ? this.profile_id : (Long) defaultValue(fields()[1]);
        record.listed_profile_id = fieldSetFlags()[2] ? this.listed_profile_id : (Long) defaultValue(fields()[2]);
        record.platform_id = fieldSetFlags()[3] ? this.platform_id : (Long) defaultValue(fields()[3]);
        record.site_id = fieldSetFlags()[4] ? this.site_id : (Long) defaultValue(fields()[4]);
        return record;
      } catch (Exception e) {
        throw new AvroRuntimeException(e);
      }
    }
  }
}
