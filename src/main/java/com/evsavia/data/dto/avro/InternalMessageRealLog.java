package com.evsavia.data.dto.avro;

/**
 * One logged action on an internal message. The field indices 0 to 10 follow the field order in
 * SCHEMA$. get, put, fieldSetFlags and the Builder all use these same indices, so adding or
 * reordering a field means changing all of them together.
 */
@SuppressWarnings("all")
/** Log internal messages */
public class InternalMessageRealLog extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * The message_type and action enums are declared inline here. Their symbol lists must match
   * InternalMessageType and InternalMessageActionType, because Avro encodes an enum as the
   * position of its symbol. No field declares a default, and no field is nullable.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"InternalMessageRealLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Log internal messages\",\"fields\":[{\"name\":\"id\",\"type\":\"long\"},{\"name\":\"message_id\",\"type\":\"int\"},{\"name\":\"thread_id\",\"type\":\"int\"},{\"name\":\"parent_id\",\"type\":\"int\"},{\"name\":\"message_message_id\",\"type\":\"int\"},{\"name\":\"message_type\",\"type\":{\"type\":\"enum\",\"name\":\"InternalMessageType\",\"symbols\":[\"BULK\",\"CUSTOM\",\"LORELAI\",\"SYSTEM_CANNED\",\"USER_CANNED\"]}},{\"name\":\"action\",\"type\":{\"type\":\"enum\",\"name\":\"InternalMessageActionType\",\"symbols\":[\"COMPOSE\",\"DELETE\",\"HOTBLOCKLIST\",\"FOLDER_VIEW\",\"OA_HISTORY\",\"OA_IGNORE\",\"OA_MENU\",\"OA_REPLY\",\"REPLY\",\"THREAD_VIEW\",\"UNSPECIFIED\"]}},{\"name\":\"log_time\",\"type\":\"long\"},{\"name\":\"platform_id\",\"type\":\"long\"},{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"site_id\",\"type\":\"long\"}]}");
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * The numeric fields are primitives, so on a record made with the default constructor they read
   * 0 rather than null.
   */
  @Deprecated public long id;
  @Deprecated public int message_id;
  @Deprecated public int thread_id;
  @Deprecated public int parent_id;
  @Deprecated public int message_message_id;
  /**
   * This stays null until it is set, even though the enum schema has no null branch.
   */
  @Deprecated public com.evsavia.data.dto.avro.InternalMessageType message_type;
  @Deprecated public com.evsavia.data.dto.avro.InternalMessageActionType action;
  @Deprecated public long log_time;
  @Deprecated public long platform_id;
  @Deprecated public long profile_id;
  @Deprecated public long site_id;

  /**
   * Default constructor.
   */
  public InternalMessageRealLog() {}

  /**
   * Positional read used by Avro readers and writers. The index is the field's position in
   * SCHEMA$, and numeric values come back boxed. Any index outside 0 to 10 throws
   * AvroRuntimeException.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return id;
    case 1: return message_id;
    case 2: return thread_id;
    case 3: return parent_id;
    case 4: return message_message_id;
    case 5: return message_type;
    case 6: return action;
    case 7: return log_time;
    case 8: return platform_id;
    case 9: return profile_id;
    case 10: return site_id;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Positional write. value$ must be the boxed type of the target field. A null for a numeric
   * field throws NullPointerException on unboxing, and a value of the wrong type throws
   * ClassCastException, in both cases before the field changes.
   */
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: id = (java.lang.Long)value$; break;
    case 1: message_id = (java.lang.Integer)value$; break;
    case 2: thread_id = (java.lang.Integer)value$; break;
    case 3: parent_id = (java.lang.Integer)value$; break;
    case 4: message_message_id = (java.lang.Integer)value$; break;
    case 5: message_type = (com.evsavia.data.dto.avro.InternalMessageType)value$; break;
    case 6: action = (com.evsavia.data.dto.avro.InternalMessageActionType)value$; break;
    case 7: log_time = (java.lang.Long)value$; break;
    case 8: platform_id = (java.lang.Long)value$; break;
    case 9: profile_id = (java.lang.Long)value$; break;
    case 10: site_id = (java.lang.Long)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'id' field.
   */
  public java.lang.Long getId() {
    // The value is boxed from a primitive, so this never returns null.
    return id;
  }

  /**
   * Sets the value of the 'id' field.
   * @param value the value to set.
   */
  public void setId(java.lang.Long value) {
    // This unboxes the argument, so null throws NullPointerException and leaves the field as it
    // was. The same applies to every numeric setter on the record.
    this.id = value;
  }

  /**
   * Gets the value of the 'message_id' field.
   */
  public java.lang.Integer getMessageId() {
    return message_id;
  }

  /**
   * Sets the value of the 'message_id' field.
   * @param value the value to set.
   */
  public void setMessageId(java.lang.Integer value) {
    this.message_id = value;
  }

  /**
   * Gets the value of the 'thread_id' field.
   */
  public java.lang.Integer getThreadId() {
    return thread_id;
  }

  /**
   * Sets the value of the 'thread_id' field.
   * @param value the value to set.
   */
  public void setThreadId(java.lang.Integer value) {
    this.thread_id = value;
  }

  /**
   * Gets the value of the 'parent_id' field.
   */
  public java.lang.Integer getParentId() {
    return parent_id;
  }

  /**
   * Sets the value of the 'parent_id' field.
   * @param value the value to set.
   */
  public void setParentId(java.lang.Integer value) {
    this.parent_id = value;
  }

  /**
   * Gets the value of the 'message_message_id' field.
   */
  public java.lang.Integer getMessageMessageId() {
    return message_message_id;
  }

  /**
   * Sets the value of the 'message_message_id' field.
   * @param value the value to set.
   */
  public void setMessageMessageId(java.lang.Integer value) {
    this.message_message_id = value;
  }

  /**
   * Gets the value of the 'message_type' field.
   */
  public com.evsavia.data.dto.avro.InternalMessageType getMessageType() {
    // Unlike the numeric getters, this can return null on a record that was never given a type.
    return message_type;
  }

  /**
   * Sets the value of the 'message_type' field.
   * @param value the value to set.
   */
  public void setMessageType(com.evsavia.data.dto.avro.InternalMessageType value) {
    this.message_type = value;
  }

  /**
   * Gets the value of the 'action' field.
   */
  public com.evsavia.data.dto.avro.InternalMessageActionType getAction() {
    return action;
  }

  /**
   * Sets the value of the 'action' field.
   * @param value the value to set.
   */
  public void setAction(com.evsavia.data.dto.avro.InternalMessageActionType value) {
    this.action = value;
  }

  /**
   * Gets the value of the 'log_time' field.
   */
  public java.lang.Long getLogTime() {
    return log_time;
  }

  /**
   * Sets the value of the 'log_time' field.
   * @param value the value to set.
   */
  public void setLogTime(java.lang.Long value) {
    this.log_time = value;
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

  /** Creates a new InternalMessageRealLog RecordBuilder */
  public static com.evsavia.data.dto.avro.InternalMessageRealLog.Builder newBuilder() {
    // A new builder starts with no field marked as set. Since the schema gives no defaults, every
    // field must be set before build.
    return new com.evsavia.data.dto.avro.InternalMessageRealLog.Builder();
  }
  
  /** Creates a new InternalMessageRealLog RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.InternalMessageRealLog.Builder newBuilder(com.evsavia.data.dto.avro.InternalMessageRealLog.Builder other) {
    return new com.evsavia.data.dto.avro.InternalMessageRealLog.Builder(other);
  }
  
  /** Creates a new InternalMessageRealLog RecordBuilder by copying an existing InternalMessageRealLog instance */
  public static com.evsavia.data.dto.avro.InternalMessageRealLog.Builder newBuilder(com.evsavia.data.dto.avro.InternalMessageRealLog other) {
    // This copies only the values that fit the schema. A null enum field in the source stays
    // unset, so build fails until that field is set.
    return new com.evsavia.data.dto.avro.InternalMessageRealLog.Builder(other);
  }
  
  /**
   * RecordBuilder for InternalMessageRealLog instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<InternalMessageRealLog>
    implements org.apache.avro.data.RecordBuilder<InternalMessageRealLog> {

    /**
     * The builder keeps its own copy of each value, plus one flag per field in fieldSetFlags,
     * indexed as in SCHEMA$. build reads a stored value only when its flag is true.
     */
    private long id;
    private int message_id;
    private int thread_id;
    private int parent_id;
    private int message_message_id;
    private com.evsavia.data.dto.avro.InternalMessageType message_type;
    private com.evsavia.data.dto.avro.InternalMessageActionType action;
    private long log_time;
    private long platform_id;
    private long profile_id;
    private long site_id;

    /** Creates a new Builder */
    private Builder() {
      super(com.evsavia.data.dto.avro.InternalMessageRealLog.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.InternalMessageRealLog.Builder other) {
      super(other);
      this.id = other.id;
      this.message_id = other.message_id;
      this.thread_id = other.thread_id;
      this.parent_id = other.parent_id;
      this.message_message_id = other.message_message_id;
      this.message_type = other.message_type;
      this.action = other.action;
      this.log_time = other.log_time;
      this.platform_id = other.platform_id;
      this.profile_id = other.profile_id;
      this.site_id = other.site_id;
    }
    
    /** Creates a Builder by copying an existing InternalMessageRealLog instance */
    private Builder(com.evsavia.data.dto.avro.InternalMessageRealLog other) {
            // Each field is copied only when isValidValue accepts it. Numeric fields always pass,
            // while message_type and action pass only when they are non-null.
            super(com.evsavia.data.dto.avro.InternalMessageRealLog.SCHEMA$);
      if (isValidValue(fields()[0], other.id)) {
        this.id = data().deepCopy(fields()[0].schema(), other.id);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.message_id)) {
        this.message_id = data().deepCopy(fields()[1].schema(), other.message_id);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.thread_id)) {
        this.thread_id = data().deepCopy(fields()[2].schema(), other.thread_id);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.parent_id)) {
        this.parent_id = data().deepCopy(fields()[3].schema(), other.parent_id);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.message_message_id)) {
        this.message_message_id = data().deepCopy(fields()[4].schema(), other.message_message_id);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.message_type)) {
        this.message_type = data().deepCopy(fields()[5].schema(), other.message_type);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.action)) {
        this.action = data().deepCopy(fields()[6].schema(), other.action);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.log_time)) {
        this.log_time = data().deepCopy(fields()[7].schema(), other.log_time);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.platform_id)) {
        this.platform_id = data().deepCopy(fields()[8].schema(), other.platform_id);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.profile_id)) {
        this.profile_id = data().deepCopy(fields()[9].schema(), other.profile_id);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.site_id)) {
        this.site_id = data().deepCopy(fields()[10].schema(), other.site_id);
        fieldSetFlags()[10] = true;
      }
    }

    /** Gets the value of the 'id' field */
    public java.lang.Long getId() {
      return id;
    }
    
    /** Sets the value of the 'id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder setId(long value) {
      // validate rejects null for a field whose schema has no null branch. An autoboxed long is
      // never null, so this check always passes.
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
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder clearId() {
      // Only the flag is reset and the old value stays in the builder. build ignores that value
      // and asks for a default instead, and since there is none, build fails until the field is
      // set again.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'message_id' field */
    public java.lang.Integer getMessageId() {
      return message_id;
    }
    
    /** Sets the value of the 'message_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder setMessageId(int value) {
      validate(fields()[1], value);
      this.message_id = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'message_id' field has been set */
    public boolean hasMessageId() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'message_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder clearMessageId() {
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'thread_id' field */
    public java.lang.Integer getThreadId() {
      return thread_id;
    }
    
    /** Sets the value of the 'thread_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder setThreadId(int value) {
      validate(fields()[2], value);
      this.thread_id = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'thread_id' field has been set */
    public boolean hasThreadId() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'thread_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder clearThreadId() {
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'parent_id' field */
    public java.lang.Integer getParentId() {
      return parent_id;
    }
    
    /** Sets the value of the 'parent_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder setParentId(int value) {
      validate(fields()[3], value);
      this.parent_id = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'parent_id' field has been set */
    public boolean hasParentId() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'parent_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder clearParentId() {
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'message_message_id' field */
    public java.lang.Integer getMessageMessageId() {
      return message_message_id;
    }
    
    /** Sets the value of the 'message_message_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder setMessageMessageId(int value) {
      validate(fields()[4], value);
      this.message_message_id = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'message_message_id' field has been set */
    public boolean hasMessageMessageId() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'message_message_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder clearMessageMessageId() {
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'message_type' field */
    public com.evsavia.data.dto.avro.InternalMessageType getMessageType() {
      return message_type;
    }
    
    /** Sets the value of the 'message_type' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder setMessageType(com.evsavia.data.dto.avro.InternalMessageType value) {
      // A null here is rejected with AvroRuntimeException, because the enum schema has no null
      // branch.
      validate(fields()[5], value);
      this.message_type = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'message_type' field has been set */
    public boolean hasMessageType() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'message_type' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder clearMessageType() {
      // Enum fields are also nulled on clear, while the numeric fields keep their last value.
      message_type = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'action' field */
    public com.evsavia.data.dto.avro.InternalMessageActionType getAction() {
      return action;
    }
    
    /** Sets the value of the 'action' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder setAction(com.evsavia.data.dto.avro.InternalMessageActionType value) {
      validate(fields()[6], value);
      this.action = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'action' field has been set */
    public boolean hasAction() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'action' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder clearAction() {
      action = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'log_time' field */
    public java.lang.Long getLogTime() {
      return log_time;
    }
    
    /** Sets the value of the 'log_time' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder setLogTime(long value) {
      validate(fields()[7], value);
      this.log_time = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'log_time' field has been set */
    public boolean hasLogTime() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'log_time' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder clearLogTime() {
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'platform_id' field */
    public java.lang.Long getPlatformId() {
      return platform_id;
    }
    
    /** Sets the value of the 'platform_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder setPlatformId(long value) {
      validate(fields()[8], value);
      this.platform_id = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'platform_id' field has been set */
    public boolean hasPlatformId() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'platform_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder clearPlatformId() {
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'profile_id' field */
    public java.lang.Long getProfileId() {
      return profile_id;
    }
    
    /** Sets the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder setProfileId(long value) {
      validate(fields()[9], value);
      this.profile_id = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'profile_id' field has been set */
    public boolean hasProfileId() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder clearProfileId() {
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'site_id' field */
    public java.lang.Long getSiteId() {
      return site_id;
    }
    
    /** Sets the value of the 'site_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder setSiteId(long value) {
      validate(fields()[10], value);
      this.site_id = value;
      fieldSetFlags()[10] = true;
      return this; 
    }
    
    /** Checks whether the 'site_id' field has been set */
    public boolean hasSiteId() {
      return fieldSetFlags()[10];
    }
    
    /** Clears the value of the 'site_id' field */
    public com.evsavia.data.dto.avro.InternalMessageRealLog.Builder clearSiteId() {
      fieldSetFlags()[10] = false;
      return this;
    }

    @Override
    public InternalMessageRealLog build() {
      // Any field whose flag is false takes the schema default through defaultValue. SCHEMA$
      // declares no defaults, so that call throws, and the catch rethrows it as
      // AvroRuntimeException. The flags are not changed, so the builder can be set up again and
      // reused.
      try {
        InternalMessageRealLog record = new InternalMessageRealLog();
        record.id = fieldSetFlags()[0] ? this.id : (java.lang.Long) defaultValue(fields()[0]);
        record.message_id = fieldSetFlags()[1] ? this.message_id : (java.lang.Integer) defaultValue(fields()[1]);
        record.thread_id = fieldSetFlags()[2] ? this.thread_id : (java.lang.Integer) defaultValue(fields()[2]);
        record.parent_id = fieldSetFlags()[3] ? this.parent_id : (java.lang.Integer) defaultValue(fields()[3]);
        record.message_message_id = fieldSetFlags()[4] ? this.message_message_id : (java.lang.Integer) defaultValue(fields()[4]);
        record.message_type = fieldSetFlags()[5] ? this.message_type : (com.evsavia.data.dto.avro.InternalMessageType) defaultValue(fields()[5]);
        record.action = fieldSetFlags()[6] ? this.action : (com.evsavia.data.dto.avro.InternalMessageActionType) defaultValue(fields()[6]);
        record.log_time = fieldSetFlags()[7] ? this.log_time : (java.lang.Long) defaultValue(fields()[7]);
        record.platform_id = fieldSetFlags()[8] ? this.platform_id : (java.lang.Long) defaultValue(fields()[8]);
        record.profile_id = fieldSetFlags()[9] ? this.profile_id : (java.lang.Long) defaultValue(fields()[9]);
        record.site_id = fieldSetFlags()[10] ? this.site_id : (java.lang.Long) defaultValue(fields()[10]);
        return record;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
