package com.evsavia.data.dto.avro;

import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

/** logging for hotlist/blocklist. */
public class HotBlockListLog extends SpecificRecordBase implements SpecificRecord {
  /**
   * Field order in this schema fixes the indexes used by get, put and fields()[n]. No field is
   * nullable and none has a default, so every field must hold a value before a record is written
   * or built.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"HotBlockListLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"logging for hotlist/blocklist.\",\"fields\":[{\"name\":\"id\",\"type\":\"long\"},{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"list\",\"type\":{\"type\":\"enum\",\"name\":\"ListType\",\"symbols\":[\"BLOCKLIST\",\"HOTLIST\",\"NONE\"]}},{\"name\":\"listed_profile_id\",\"type\":\"long\"},{\"name\":\"platform_id\",\"type\":\"long\"},{\"name\":\"site_id\",\"type\":\"long\"},{\"name\":\"notes\",\"type\":\"string\"},{\"name\":\"last_updated\",\"type\":\"long\"}]}");
  @Deprecated public long id;
  @Deprecated public long profile_id;
  /**
   * Encoded as its symbol index in the schema: BLOCKLIST 0, HOTLIST 1, NONE 2.
   */
  @Deprecated public com.evsavia.data.dto.avro.ListType list;
  @Deprecated public long listed_profile_id;
  @Deprecated public long platform_id;
  @Deprecated public long site_id;
  @Deprecated public java.lang.CharSequence notes;
  @Deprecated public long last_updated;
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    // Each case number must match the field's position in SCHEMA$, or values land in the wrong
    // field.
    switch (field$) {
    case 0: return id;
    case 1: return profile_id;
    case 2: return list;
    case 3: return listed_profile_id;
    case 4: return platform_id;
    case 5: return site_id;
    case 6: return notes;
    case 7: return last_updated;
    // Only indexes 0 to 7 exist.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    // The cast unboxes into a primitive, so a null value throws NullPointerException and a
    // non-Long value throws ClassCastException.
    case 0: id = (java.lang.Long)value$; break;
    case 1: profile_id = (java.lang.Long)value$; break;
    case 2: list = (com.evsavia.data.dto.avro.ListType)value$; break;
    case 3: listed_profile_id = (java.lang.Long)value$; break;
    case 4: platform_id = (java.lang.Long)value$; break;
    case 5: site_id = (java.lang.Long)value$; break;
    // A decoded string may arrive as any CharSequence, not only String.
    case 6: notes = (java.lang.CharSequence)value$; break;
    case 7: last_updated = (java.lang.Long)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'id' field.
   */
  public java.lang.Long getId() {
    // Boxes the primitive, so this getter never returns null.
    return id;
  }

  /**
   * Sets the value of the 'id' field.
   * @param value the value to set.
   */
  public void setId(java.lang.Long value) {
    // Unboxing means passing null throws NullPointerException.
    this.id = value;
  }


  /**
   * Gets the value of the 'profile_id' field.
   */
  public java.lang.Long getProfileId() {
    return profile_id;
  }

  /**
   * Sets the value of the 'profile_id' field.
   * @param value the value to set.
   */
  public void setProfileId(java.lang.Long value) {
    this.profile_id = value;
  }


  /**
   * Gets the value of the 'list' field.
   */
  public com.evsavia.data.dto.avro.ListType getList() {
    return list;
  }

  /**
   * Sets the value of the 'list' field.
   * @param value the value to set.
   */
  public void setList(com.evsavia.data.dto.avro.ListType value) {
    this.list = value;
  }


  /**
   * Gets the value of the 'listed_profile_id' field.
   */
  public java.lang.Long getListedProfileId() {
    return listed_profile_id;
  }

  /**
   * Sets the value of the 'listed_profile_id' field.
   * @param value the value to set.
   */
  public void setListedProfileId(java.lang.Long value) {
    this.listed_profile_id = value;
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
   * Gets the value of the 'notes' field.
   */
  public java.lang.CharSequence getNotes() {
    return notes;
  }

  /**
   * Sets the value of the 'notes' field.
   * @param value the value to set.
   */
  public void setNotes(java.lang.CharSequence value) {
    this.notes = value;
  }


  /**
   * Gets the value of the 'last_updated' field.
   */
  public java.lang.Long getLastUpdated() {
    return last_updated;
  }

  /**
   * Sets the value of the 'last_updated' field.
   * @param value the value to set.
   */
  public void setLastUpdated(java.lang.Long value) {
    this.last_updated = value;
  }

  /** Creates a new HotBlockListLog RecordBuilder */
  public static com.evsavia.data.dto.avro.HotBlockListLog.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.HotBlockListLog.Builder();
  }
  
  /** Creates a new HotBlockListLog RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.HotBlockListLog.Builder newBuilder(com.evsavia.data.dto.avro.HotBlockListLog.Builder other) {
    return new com.evsavia.data.dto.avro.HotBlockListLog.Builder(other);
  }
  
  /** Creates a new HotBlockListLog RecordBuilder by copying an existing HotBlockListLog instance */
  public static com.evsavia.data.dto.avro.HotBlockListLog.Builder newBuilder(com.evsavia.data.dto.avro.HotBlockListLog other) {
    return new com.evsavia.data.dto.avro.HotBlockListLog.Builder(other);
  }
  
  /**
   * RecordBuilder for HotBlockListLog instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<HotBlockListLog>
    implements org.apache.avro.data.RecordBuilder<HotBlockListLog> {

    /**
     * The builder holds its own values. fieldSetFlags, not these fields, decides which of them
     * build() uses.
     */
    private long id;
    private long profile_id;
    private com.evsavia.data.dto.avro.ListType list;
    private long listed_profile_id;
    private long platform_id;
    private long site_id;
    private java.lang.CharSequence notes;
    private long last_updated;

    /** Creates a new Builder */
    private Builder() {
      // The schema sets the size of fieldSetFlags, one flag per field.
      super(com.evsavia.data.dto.avro.HotBlockListLog.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.HotBlockListLog.Builder other) {
      super(other);
      this.id = other.id;
      this.profile_id = other.profile_id;
      this.list = other.list;
      this.listed_profile_id = other.listed_profile_id;
      this.platform_id = other.platform_id;
      this.site_id = other.site_id;
      this.notes = other.notes;
      this.last_updated = other.last_updated;
    }
    
    /** Creates a Builder by copying an existing HotBlockListLog instance */
    private Builder(com.evsavia.data.dto.avro.HotBlockListLog other) {
            super(com.evsavia.data.dto.avro.HotBlockListLog.SCHEMA$);
      // A field is copied and flagged only if its value fits the schema. A boxed long always fits,
      // but a null list or notes leaves its flag unset, so build() then needs a default.
      if (isValidValue(fields()[0], other.id)) {
        // deepCopy keeps later changes to the source record out of this builder.
        this.id = data().deepCopy(fields()[0].schema(), other.id);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.profile_id)) {
        this.profile_id = data().deepCopy(fields()[1].schema(), other.profile_id);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.list)) {
        this.list = data().deepCopy(fields()[2].schema(), other.list);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.listed_profile_id)) {
        this.listed_profile_id = data().deepCopy(fields()[3].schema(), other.listed_profile_id);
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
      if (isValidValue(fields()[6], other.notes)) {
        this.notes = data().deepCopy(fields()[6].schema(), other.notes);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.last_updated)) {
        this.last_updated = data().deepCopy(fields()[7].schema(), other.last_updated);
        fieldSetFlags()[7] = true;
      }
    }

    /** Gets the value of the 'id' field */
    public java.lang.Long getId() {
      return id;
    }
    
    /** Sets the value of the 'id' field */
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder setId(long value) {
      // A long always passes. The call keeps every setter checked against the schema the same way.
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
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder clearId() {
      // Only the flag is reset; the old value stays but build() ignores it.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'profile_id' field */
    public java.lang.Long getProfileId() {
      return profile_id;
    }
    
    /** Sets the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder setProfileId(long value) {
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
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder clearProfileId() {
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'list' field */
    public com.evsavia.data.dto.avro.ListType getList() {
      return list;
    }
    
    /** Sets the value of the 'list' field */
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder setList(com.evsavia.data.dto.avro.ListType value) {
      // The schema does not allow null here, so a null value throws AvroRuntimeException before
      // anything is stored.
      validate(fields()[2], value);
      this.list = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'list' field has been set */
    public boolean hasList() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'list' field */
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder clearList() {
      // Reference fields are also nulled so the cleared value is not kept reachable.
      list = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'listed_profile_id' field */
    public java.lang.Long getListedProfileId() {
      return listed_profile_id;
    }
    
    /** Sets the value of the 'listed_profile_id' field */
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder setListedProfileId(long value) {
      validate(fields()[3], value);
      this.listed_profile_id = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'listed_profile_id' field has been set */
    public boolean hasListedProfileId() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'listed_profile_id' field */
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder clearListedProfileId() {
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'platform_id' field */
    public java.lang.Long getPlatformId() {
      return platform_id;
    }
    
    /** Sets the value of the 'platform_id' field */
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder setPlatformId(long value) {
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
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder clearPlatformId() {
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'site_id' field */
    public java.lang.Long getSiteId() {
      return site_id;
    }
    
    /** Sets the value of the 'site_id' field */
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder setSiteId(long value) {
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
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder clearSiteId() {
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'notes' field */
    public java.lang.CharSequence getNotes() {
      return notes;
    }
    
    /** Sets the value of the 'notes' field */
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder setNotes(java.lang.CharSequence value) {
      // Null is rejected the same way as for list, because notes is a plain string.
      validate(fields()[6], value);
      this.notes = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'notes' field has been set */
    public boolean hasNotes() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'notes' field */
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder clearNotes() {
      notes = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'last_updated' field */
    public java.lang.Long getLastUpdated() {
      return last_updated;
    }
    
    /** Sets the value of the 'last_updated' field */
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder setLastUpdated(long value) {
      validate(fields()[7], value);
      this.last_updated = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'last_updated' field has been set */
    public boolean hasLastUpdated() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'last_updated' field */
    public com.evsavia.data.dto.avro.HotBlockListLog.Builder clearLastUpdated() {
      fieldSetFlags()[7] = false;
      return this;
    }

    @Override
    public HotBlockListLog build() {
      try {
        // A new record is made on each call, so one builder can produce several independent
        // records.
        HotBlockListLog record = new HotBlockListLog();
        // An unset field falls back to its schema default. None is declared, so defaultValue
        // throws and build fails unless all eight fields are set.
        record.id = fieldSetFlags()[0] ? this.id : (java.lang.Long) defaultValue(fields()[0]);
        record.profile_id = fieldSetFlags()[1] ? this.profile_id : (java.lang.Long) defaultValue(fields()[1]);
        record.list = fieldSetFlags()[2] ? this.list : (com.evsavia.data.dto.avro.ListType) defaultValue(fields()[2]);
        record.listed_profile_id = fieldSetFlags()[3] ? this.listed_profile_id : (java.lang.Long) defaultValue(fields()[3]);
        record.platform_id = fieldSetFlags()[4] ? this.platform_id : (java.lang.Long) defaultValue(fields()[4]);
        record.site_id = fieldSetFlags()[5] ? this.site_id : (java.lang.Long) defaultValue(fields()[5]);
        record.notes = fieldSetFlags()[6] ? this.notes : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.last_updated = fieldSetFlags()[7] ? this.last_updated : (java.lang.Long) defaultValue(fields()[7]);
        return record;
      } catch (Exception e) {
        // Any failure, including a missing field, comes out as an unchecked AvroRuntimeException
        // wrapping the cause.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
