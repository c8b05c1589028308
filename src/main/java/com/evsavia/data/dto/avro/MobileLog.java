package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** logging for mobile. */
public class MobileLog extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Field order in this schema fixes the positions 0 to 17 used by get, put, fields() and
   * fieldSetFlags(). Reordering fields here without changing every index below would make each
   * position refer to the wrong value. No field is a union with null, so every string must be
   * non-null, and no field declares a default.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"MobileLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"logging for mobile.\",\"fields\":[{\"name\":\"id\",\"type\":\"long\"},{\"name\":\"action\",\"type\":\"string\"},{\"name\":\"category\",\"type\":\"string\"},{\"name\":\"destination_url\",\"type\":\"string\"},{\"name\":\"dom_id\",\"type\":\"string\"},{\"name\":\"from_url\",\"type\":\"string\"},{\"name\":\"group_id\",\"type\":\"long\"},{\"name\":\"ip\",\"type\":\"string\"},{\"name\":\"logged_time\",\"type\":\"long\"},{\"name\":\"message\",\"type\":\"string\"},{\"name\":\"millis_since_last_page_view\",\"type\":\"long\"},{\"name\":\"parameters\",\"type\":\"string\"},{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"session_id\",\"type\":\"string\"},{\"name\":\"to_url\",\"type\":\"string\"},{\"name\":\"cross_sub_domain_cookie_uuid\",\"type\":\"string\"},{\"name\":\"platform_id\",\"type\":\"long\"},{\"name\":\"site_id\",\"type\":\"long\"}]}");
  /**
   * put and build write these public fields directly, and the getters and setters read and write
   * the same fields.
   */
  @Deprecated public long id;
  @Deprecated public java.lang.CharSequence action;
  @Deprecated public java.lang.CharSequence category;
  @Deprecated public java.lang.CharSequence destination_url;
  @Deprecated public java.lang.CharSequence dom_id;
  @Deprecated public java.lang.CharSequence from_url;
  @Deprecated public long group_id;
  @Deprecated public java.lang.CharSequence ip;
  @Deprecated public long logged_time;
  @Deprecated public java.lang.CharSequence message;
  @Deprecated public long millis_since_last_page_view;
  @Deprecated public java.lang.CharSequence parameters;
  @Deprecated public long profile_id;
  @Deprecated public java.lang.CharSequence session_id;
  @Deprecated public java.lang.CharSequence to_url;
  @Deprecated public java.lang.CharSequence cross_sub_domain_cookie_uuid;
  @Deprecated public long platform_id;
  @Deprecated public long site_id;

  /**
   * Every instance returns the same static schema, whose field order the index switches below
   * depend on.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  public java.lang.Object get(int field$) {
    // Positions follow the field order in SCHEMA$, so get(8) returns logged_time and get(10)
    // returns millis_since_last_page_view, both boxed as Long.
    switch (field$) {
    case 0: return id;
    case 1: return action;
    case 2: return category;
    case 3: return destination_url;
    case 4: return dom_id;
    case 5: return from_url;
    case 6: return group_id;
    case 7: return ip;
    case 8: return logged_time;
    case 9: return message;
    case 10: return millis_since_last_page_view;
    case 11: return parameters;
    case 12: return profile_id;
    case 13: return session_id;
    case 14: return to_url;
    case 15: return cross_sub_domain_cookie_uuid;
    case 16: return platform_id;
    case 17: return site_id;
    // Positions outside 0 to 17 throw rather than returning null.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Values must arrive boxed to match their position. Long positions cast to Long and unbox, so
    // put(6, Long.valueOf(42)) sets group_id to 42. An Integer 42 there throws ClassCastException,
    // and a null throws NullPointerException.
    switch (field$) {
    // The cast to Long is unboxed into the primitive field, so only a non-null Long is accepted.
    case 0: id = (java.lang.Long)value$; break;
    case 1: action = (java.lang.CharSequence)value$; break;
    case 2: category = (java.lang.CharSequence)value$; break;
    case 3: destination_url = (java.lang.CharSequence)value$; break;
    case 4: dom_id = (java.lang.CharSequence)value$; break;
    case 5: from_url = (java.lang.CharSequence)value$; break;
    case 6: group_id = (java.lang.Long)value$; break;
    case 7: ip = (java.lang.CharSequence)value$; break;
    case 8: logged_time = (java.lang.Long)value$; break;
    case 9: message = (java.lang.CharSequence)value$; break;
    case 10: millis_since_last_page_view = (java.lang.Long)value$; break;
    case 11: parameters = (java.lang.CharSequence)value$; break;
    case 12: profile_id = (java.lang.Long)value$; break;
    case 13: session_id = (java.lang.CharSequence)value$; break;
    case 14: to_url = (java.lang.CharSequence)value$; break;
    case 15: cross_sub_domain_cookie_uuid = (java.lang.CharSequence)value$; break;
    case 16: platform_id = (java.lang.Long)value$; break;
    case 17: site_id = (java.lang.Long)value$; break;
    // Positions outside 0 to 17 throw rather than being ignored.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'id' field.
   */
  public java.lang.Long getId() {
    // Boxes the primitive, so this never returns null; 0 is returned when nothing was stored.
    return id;
  }

  /**
   * Sets the value of the 'id' field.
   * @param value the value to set.
   */
  public void setId(java.lang.Long value) {
    // The record field is primitive, so passing null here throws NullPointerException while
    // unboxing.
    this.id = value;
  }

  /**
   * Gets the value of the 'action' field.
   */
  public java.lang.CharSequence getAction() {
    return action;
  }

  /**
   * Sets the value of the 'action' field.
   * @param value the value to set.
   */
  public void setAction(java.lang.CharSequence value) {
    // No check is made here, so null is stored as given, even though the schema's string type has
    // no null branch.
    this.action = value;
  }

  /**
   * Gets the value of the 'category' field.
   */
  public java.lang.CharSequence getCategory() {
    return category;
  }

  /**
   * Sets the value of the 'category' field.
   * @param value the value to set.
   */
  public void setCategory(java.lang.CharSequence value) {
    this.category = value;
  }

  /**
   * Gets the value of the 'destination_url' field.
   */
  public java.lang.CharSequence getDestinationUrl() {
    return destination_url;
  }

  /**
   * Sets the value of the 'destination_url' field.
   * @param value the value to set.
   */
  public void setDestinationUrl(java.lang.CharSequence value) {
    this.destination_url = value;
  }

  /**
   * Gets the value of the 'dom_id' field.
   */
  public java.lang.CharSequence getDomId() {
    return dom_id;
  }

  /**
   * Sets the value of the 'dom_id' field.
   * @param value the value to set.
   */
  public void setDomId(java.lang.CharSequence value) {
    this.dom_id = value;
  }

  /**
   * Gets the value of the 'from_url' field.
   */
  public java.lang.CharSequence getFromUrl() {
    return from_url;
  }

  /**
   * Sets the value of the 'from_url' field.
   * @param value the value to set.
   */
  public void setFromUrl(java.lang.CharSequence value) {
    this.from_url = value;
  }

  /**
   * Gets the value of the 'group_id' field.
   */
  public java.lang.Long getGroupId() {
    return group_id;
  }

  /**
   * Sets the value of the 'group_id' field.
   * @param value the value to set.
   */
  public void setGroupId(java.lang.Long value) {
    this.group_id = value;
  }

  /**
   * Gets the value of the 'ip' field.
   */
  public java.lang.CharSequence getIp() {
    return ip;
  }

  /**
   * Sets the value of the 'ip' field.
   * @param value the value to set.
   */
  public void setIp(java.lang.CharSequence value) {
    this.ip = value;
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
   * Gets the value of the 'message' field.
   */
  public java.lang.CharSequence getMessage() {
    return message;
  }

  /**
   * Sets the value of the 'message' field.
   * @param value the value to set.
   */
  public void setMessage(java.lang.CharSequence value) {
    this.message = value;
  }

  /**
   * Gets the value of the 'millis_since_last_page_view' field.
   */
  public java.lang.Long getMillisSinceLastPageView() {
    return millis_since_last_page_view;
  }

  /**
   * Sets the value of the 'millis_since_last_page_view' field.
   * @param value the value to set.
   */
  public void setMillisSinceLastPageView(java.lang.Long value) {
    this.millis_since_last_page_view = value;
  }

  /**
   * Gets the value of the 'parameters' field.
   */
  public java.lang.CharSequence getParameters() {
    return parameters;
  }

  /**
   * Sets the value of the 'parameters' field.
   * @param value the value to set.
   */
  public void setParameters(java.lang.CharSequence value) {
    this.parameters = value;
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
   * Gets the value of the 'session_id' field.
   */
  public java.lang.CharSequence getSessionId() {
    return session_id;
  }

  /**
   * Sets the value of the 'session_id' field.
   * @param value the value to set.
   */
  public void setSessionId(java.lang.CharSequence value) {
    this.session_id = value;
  }

  /**
   * Gets the value of the 'to_url' field.
   */
  public java.lang.CharSequence getToUrl() {
    return to_url;
  }

  /**
   * Sets the value of the 'to_url' field.
   * @param value the value to set.
   */
  public void setToUrl(java.lang.CharSequence value) {
    this.to_url = value;
  }

  /**
   * Gets the value of the 'cross_sub_domain_cookie_uuid' field.
   */
  public java.lang.CharSequence getCrossSubDomainCookieUuid() {
    return cross_sub_domain_cookie_uuid;
  }

  /**
   * Sets the value of the 'cross_sub_domain_cookie_uuid' field.
   * @param value the value to set.
   */
  public void setCrossSubDomainCookieUuid(java.lang.CharSequence value) {
    this.cross_sub_domain_cookie_uuid = value;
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

  /** Creates a new MobileLog RecordBuilder */
  public static com.evsavia.data.dto.avro.MobileLog.Builder newBuilder() {
    // The returned builder starts with no fields set; see the Builder constructor for what build()
    // then requires.
    return new com.evsavia.data.dto.avro.MobileLog.Builder();
  }
  
  /** Creates a new MobileLog RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.MobileLog.Builder newBuilder(com.evsavia.data.dto.avro.MobileLog.Builder other) {
    return new com.evsavia.data.dto.avro.MobileLog.Builder(other);
  }
  
  /** Creates a new MobileLog RecordBuilder by copying an existing MobileLog instance */
  public static com.evsavia.data.dto.avro.MobileLog.Builder newBuilder(com.evsavia.data.dto.avro.MobileLog other) {
    return new com.evsavia.data.dto.avro.MobileLog.Builder(other);
  }
  
  /**
   * RecordBuilder for MobileLog instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<MobileLog>
    implements org.apache.avro.data.RecordBuilder<MobileLog> {

    /**
     * These mirror the record's fields. Each value counts only while its matching fieldSetFlags()
     * entry is true; build() ignores it otherwise.
     */
    private long id;
    private java.lang.CharSequence action;
    private java.lang.CharSequence category;
    private java.lang.CharSequence destination_url;
    private java.lang.CharSequence dom_id;
    private java.lang.CharSequence from_url;
    private long group_id;
    private java.lang.CharSequence ip;
    private long logged_time;
    private java.lang.CharSequence message;
    private long millis_since_last_page_view;
    private java.lang.CharSequence parameters;
    private long profile_id;
    private java.lang.CharSequence session_id;
    private java.lang.CharSequence to_url;
    private java.lang.CharSequence cross_sub_domain_cookie_uuid;
    private long platform_id;
    private long site_id;

    /** Creates a new Builder */
    private Builder() {
      // A new builder has every flag false, so each of the 18 fields must be set before build().
      super(com.evsavia.data.dto.avro.MobileLog.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.MobileLog.Builder other) {
      super(other);
      this.id = other.id;
      this.action = other.action;
      this.category = other.category;
      this.destination_url = other.destination_url;
      this.dom_id = other.dom_id;
      this.from_url = other.from_url;
      this.group_id = other.group_id;
      this.ip = other.ip;
      this.logged_time = other.logged_time;
      this.message = other.message;
      this.millis_since_last_page_view = other.millis_since_last_page_view;
      this.parameters = other.parameters;
      this.profile_id = other.profile_id;
      this.session_id = other.session_id;
      this.to_url = other.to_url;
      this.cross_sub_domain_cookie_uuid = other.cross_sub_domain_cookie_uuid;
      this.platform_id = other.platform_id;
      this.site_id = other.site_id;
    }
    
    /** Creates a Builder by copying an existing MobileLog instance */
    private Builder(com.evsavia.data.dto.avro.MobileLog other) {
            // Starts from the schema with no flags set, then takes over each field of other that
            // passes isValidValue.
            super(com.evsavia.data.dto.avro.MobileLog.SCHEMA$);
      // isValidValue lets a null through only when the field's schema allows null, and none here
      // do. A null string field in the source record is therefore left unset and must be set
      // before build(). Long fields autobox and always pass.
      if (isValidValue(fields()[0], other.id)) {
        this.id = data().deepCopy(fields()[0].schema(), other.id);
        // The flag is raised only after the value is taken, so hasX reports true exactly for
        // fields copied from the source.
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.action)) {
        this.action = data().deepCopy(fields()[1].schema(), other.action);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.category)) {
        this.category = data().deepCopy(fields()[2].schema(), other.category);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.destination_url)) {
        this.destination_url = data().deepCopy(fields()[3].schema(), other.destination_url);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.dom_id)) {
        this.dom_id = data().deepCopy(fields()[4].schema(), other.dom_id);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.from_url)) {
        this.from_url = data().deepCopy(fields()[5].schema(), other.from_url);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.group_id)) {
        this.group_id = data().deepCopy(fields()[6].schema(), other.group_id);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.ip)) {
        this.ip = data().deepCopy(fields()[7].schema(), other.ip);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.logged_time)) {
        this.logged_time = data().deepCopy(fields()[8].schema(), other.logged_time);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.message)) {
        this.message = data().deepCopy(fields()[9].schema(), other.message);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.millis_since_last_page_view)) {
        this.millis_since_last_page_view = data().deepCopy(fields()[10].schema(), other.millis_since_last_page_view);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.parameters)) {
        this.parameters = data().deepCopy(fields()[11].schema(), other.parameters);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.profile_id)) {
        this.profile_id = data().deepCopy(fields()[12].schema(), other.profile_id);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.session_id)) {
        this.session_id = data().deepCopy(fields()[13].schema(), other.session_id);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.to_url)) {
        this.to_url = data().deepCopy(fields()[14].schema(), other.to_url);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.cross_sub_domain_cookie_uuid)) {
        this.cross_sub_domain_cookie_uuid = data().deepCopy(fields()[15].schema(), other.cross_sub_domain_cookie_uuid);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.platform_id)) {
        this.platform_id = data().deepCopy(fields()[16].schema(), other.platform_id);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.site_id)) {
        this.site_id = data().deepCopy(fields()[17].schema(), other.site_id);
        fieldSetFlags()[17] = true;
      }
    }

    /** Gets the value of the 'id' field */
    public java.lang.Long getId() {
      // Returns the boxed primitive, which is 0 before any set and never null. Use hasId to tell
      // an unset field from a zero.
      return id;
    }
    
    /** Sets the value of the 'id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setId(long value) {
      // validate runs before assignment, so a rejected value leaves the previous value and flag
      // untouched. The parameter is a primitive long, so null cannot reach this point.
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
    public com.evsavia.data.dto.avro.MobileLog.Builder clearId() {
      // Only the flag is reset, because a primitive cannot hold null. getId still returns the last
      // value, but build() ignores it and falls back to defaultValue, which fails here.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'action' field */
    public java.lang.CharSequence getAction() {
      return action;
    }
    
    /** Sets the value of the 'action' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setAction(java.lang.CharSequence value) {
      // validate rejects null here because the string field has no null branch. When it throws,
      // the builder keeps its earlier state.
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
    public com.evsavia.data.dto.avro.MobileLog.Builder clearAction() {
      // For string fields the reference is dropped too, so getAction returns null after clearing.
      action = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'category' field */
    public java.lang.CharSequence getCategory() {
      return category;
    }
    
    /** Sets the value of the 'category' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setCategory(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.category = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'category' field has been set */
    public boolean hasCategory() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'category' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearCategory() {
      category = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'destination_url' field */
    public java.lang.CharSequence getDestinationUrl() {
      return destination_url;
    }
    
    /** Sets the value of the 'destination_url' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setDestinationUrl(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.destination_url = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'destination_url' field has been set */
    public boolean hasDestinationUrl() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'destination_url' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearDestinationUrl() {
      destination_url = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'dom_id' field */
    public java.lang.CharSequence getDomId() {
      return dom_id;
    }
    
    /** Sets the value of the 'dom_id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setDomId(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.dom_id = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'dom_id' field has been set */
    public boolean hasDomId() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'dom_id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearDomId() {
      dom_id = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'from_url' field */
    public java.lang.CharSequence getFromUrl() {
      return from_url;
    }
    
    /** Sets the value of the 'from_url' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setFromUrl(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.from_url = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'from_url' field has been set */
    public boolean hasFromUrl() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'from_url' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearFromUrl() {
      from_url = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'group_id' field */
    public java.lang.Long getGroupId() {
      return group_id;
    }
    
    /** Sets the value of the 'group_id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setGroupId(long value) {
      validate(fields()[6], value);
      this.group_id = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'group_id' field has been set */
    public boolean hasGroupId() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'group_id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearGroupId() {
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'ip' field */
    public java.lang.CharSequence getIp() {
      return ip;
    }
    
    /** Sets the value of the 'ip' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setIp(java.lang.CharSequence value) {
      validate(fields()[7], value);
      this.ip = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'ip' field has been set */
    public boolean hasIp() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'ip' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearIp() {
      ip = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'logged_time' field */
    public java.lang.Long getLoggedTime() {
      return logged_time;
    }
    
    /** Sets the value of the 'logged_time' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setLoggedTime(long value) {
      validate(fields()[8], value);
      this.logged_time = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'logged_time' field has been set */
    public boolean hasLoggedTime() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'logged_time' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearLoggedTime() {
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'message' field */
    public java.lang.CharSequence getMessage() {
      return message;
    }
    
    /** Sets the value of the 'message' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setMessage(java.lang.CharSequence value) {
      validate(fields()[9], value);
      this.message = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'message' field has been set */
    public boolean hasMessage() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'message' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearMessage() {
      message = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'millis_since_last_page_view' field */
    public java.lang.Long getMillisSinceLastPageView() {
      return millis_since_last_page_view;
    }
    
    /** Sets the value of the 'millis_since_last_page_view' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setMillisSinceLastPageView(long value) {
      validate(fields()[10], value);
      this.millis_since_last_page_view = value;
      fieldSetFlags()[10] = true;
      return this; 
    }
    
    /** Checks whether the 'millis_since_last_page_view' field has been set */
    public boolean hasMillisSinceLastPageView() {
      return fieldSetFlags()[10];
    }
    
    /** Clears the value of the 'millis_since_last_page_view' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearMillisSinceLastPageView() {
      fieldSetFlags()[10] = false;
      return this;
    }

    /** Gets the value of the 'parameters' field */
    public java.lang.CharSequence getParameters() {
      return parameters;
    }
    
    /** Sets the value of the 'parameters' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setParameters(java.lang.CharSequence value) {
      validate(fields()[11], value);
      this.parameters = value;
      fieldSetFlags()[11] = true;
      return this; 
    }
    
    /** Checks whether the 'parameters' field has been set */
    public boolean hasParameters() {
      return fieldSetFlags()[11];
    }
    
    /** Clears the value of the 'parameters' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearParameters() {
      parameters = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /** Gets the value of the 'profile_id' field */
    public java.lang.Long getProfileId() {
      return profile_id;
    }
    
    /** Sets the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setProfileId(long value) {
      validate(fields()[12], value);
      this.profile_id = value;
      fieldSetFlags()[12] = true;
      return this; 
    }
    
    /** Checks whether the 'profile_id' field has been set */
    public boolean hasProfileId() {
      return fieldSetFlags()[12];
    }
    
    /** Clears the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearProfileId() {
      fieldSetFlags()[12] = false;
      return this;
    }

    /** Gets the value of the 'session_id' field */
    public java.lang.CharSequence getSessionId() {
      return session_id;
    }
    
    /** Sets the value of the 'session_id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setSessionId(java.lang.CharSequence value) {
      validate(fields()[13], value);
      this.session_id = value;
      fieldSetFlags()[13] = true;
      return this; 
    }
    
    /** Checks whether the 'session_id' field has been set */
    public boolean hasSessionId() {
      return fieldSetFlags()[13];
    }
    
    /** Clears the value of the 'session_id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearSessionId() {
      session_id = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /** Gets the value of the 'to_url' field */
    public java.lang.CharSequence getToUrl() {
      return to_url;
    }
    
    /** Sets the value of the 'to_url' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setToUrl(java.lang.CharSequence value) {
      validate(fields()[14], value);
      this.to_url = value;
      fieldSetFlags()[14] = true;
      return this; 
    }
    
    /** Checks whether the 'to_url' field has been set */
    public boolean hasToUrl() {
      return fieldSetFlags()[14];
    }
    
    /** Clears the value of the 'to_url' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearToUrl() {
      to_url = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /** Gets the value of the 'cross_sub_domain_cookie_uuid' field */
    public java.lang.CharSequence getCrossSubDomainCookieUuid() {
      return cross_sub_domain_cookie_uuid;
    }
    
    /** Sets the value of the 'cross_sub_domain_cookie_uuid' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setCrossSubDomainCookieUuid(java.lang.CharSequence value) {
      validate(fields()[15], value);
      this.cross_sub_domain_cookie_uuid = value;
      fieldSetFlags()[15] = true;
      return this; 
    }
    
    /** Checks whether the 'cross_sub_domain_cookie_uuid' field has been set */
    public boolean hasCrossSubDomainCookieUuid() {
      return fieldSetFlags()[15];
    }
    
    /** Clears the value of the 'cross_sub_domain_cookie_uuid' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearCrossSubDomainCookieUuid() {
      cross_sub_domain_cookie_uuid = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /** Gets the value of the 'platform_id' field */
    public java.lang.Long getPlatformId() {
      return platform_id;
    }
    
    /** Sets the value of the 'platform_id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setPlatformId(long value) {
      validate(fields()[16], value);
      this.platform_id = value;
      fieldSetFlags()[16] = true;
      return this; 
    }
    
    /** Checks whether the 'platform_id' field has been set */
    public boolean hasPlatformId() {
      return fieldSetFlags()[16];
    }
    
    /** Clears the value of the 'platform_id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearPlatformId() {
      fieldSetFlags()[16] = false;
      return this;
    }

    /** Gets the value of the 'site_id' field */
    public java.lang.Long getSiteId() {
      return site_id;
    }
    
    /** Sets the value of the 'site_id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder setSiteId(long value) {
      validate(fields()[17], value);
      this.site_id = value;
      fieldSetFlags()[17] = true;
      return this; 
    }
    
    /** Checks whether the 'site_id' field has been set */
    public boolean hasSiteId() {
      return fieldSetFlags()[17];
    }
    
    /** Clears the value of the 'site_id' field */
    public com.evsavia.data.dto.avro.MobileLog.Builder clearSiteId() {
      fieldSetFlags()[17] = false;
      return this;
    }

    @Override
    public MobileLog build() {
      try {
        // A new record is made on every call, so one builder can produce several records. Later
        // setX calls on the builder replace the builder's own references and do not change records
        // already built.
        MobileLog record = new MobileLog();
        // Each value comes from the builder only when its flag is set; otherwise defaultValue is
        // consulted. The schema declares no default for any field, so all 18 fields must be set
        // first, or defaultValue fails and build() throws AvroRuntimeException.
        record.id = fieldSetFlags()[0] ? this.id : (java.lang.Long) defaultValue(fields()[0]);
        record.action = fieldSetFlags()[1] ? this.action : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.category = fieldSetFlags()[2] ? this.category : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.destination_url = fieldSetFlags()[3] ? this.destination_url : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.dom_id = fieldSetFlags()[4] ? this.dom_id : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.from_url = fieldSetFlags()[5] ? this.from_url : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.group_id = fieldSetFlags()[6] ? this.group_id : (java.lang.Long) defaultValue(fields()[6]);
        record.ip = fieldSetFlags()[7] ? this.ip : (java.lang.CharSequence) defaultValue(fields()[7]);
        record.logged_time = fieldSetFlags()[8] ? this.logged_time : (java.lang.Long) defaultValue(fields()[8]);
        record.message = fieldSetFlags()[9] ? this.message : (java.lang.CharSequence) defaultValue(fields()[9]);
        record.millis_since_last_page_view = fieldSetFlags()[10] ? this.millis_since_last_page_view : (java.lang.Long) defaultValue(fields()[10]);
        record.parameters = fieldSetFlags()[11] ? this.parameters : (java.lang.CharSequence) defaultValue(fields()[11]);
        record.profile_id = fieldSetFlags()[12] ? this.profile_id : (java.lang.Long) defaultValue(fields()[12]);
        record.session_id = fieldSetFlags()[13] ? this.session_id : (java.lang.CharSequence) defaultValue(fields()[13]);
        record.to_url = fieldSetFlags()[14] ? this.to_url : (java.lang.CharSequence) defaultValue(fields()[14]);
        record.cross_sub_domain_cookie_uuid = fieldSetFlags()[15] ? this.cross_sub_domain_cookie_uuid : (java.lang.CharSequence) defaultValue(fields()[15]);
        record.platform_id = fieldSetFlags()[16] ? this.platform_id : (java.lang.Long) defaultValue(fields()[16]);
        record.site_id = fieldSetFlags()[17] ? this.site_id : (java.lang.Long) defaultValue(fields()[17]);
        return record;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
