package com.evsavia.data.dto.avro;

/**
 * The field layout is fixed by SCHEMA$, and the reader and writer reach the fields only through
 * get and put by index. Those indices must stay in step with the schema.
 */
@SuppressWarnings("all")
/** logging for mobile 2nd version. */
public class MobileLogV2 extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * SCHEMA$ fixes the field order, and that order is the index used by get, put, fields()[i] and
   * fieldSetFlags()[i]. Header is 0 and client_log_guid is 19, so there are twenty fields in all.
   * Adding, removing or reordering a field in this string means renumbering every switch case and
   * array index below to match, or values land in the wrong field. Guid is a fixed of exactly 16
   * bytes and is declared inside header, so it has to stay ahead of client_log_guid, which refers
   * to it by name. Only server, service, retry_count and client_log_guid admit null; every other
   * field excludes it.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"MobileLogV2\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"logging for mobile 2nd version.\",\"fields\":[{\"name\":\"header\",\"type\":{\"type\":\"record\",\"name\":\"LogHeader\",\"doc\":\"A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header.\",\"fields\":[{\"name\":\"time\",\"type\":\"long\",\"doc\":\"UNIX Epoch time in milliseconds of when the event was generated.\"},{\"name\":\"server\",\"type\":[\"string\",\"null\"],\"doc\":\"The reverse fully qualified host name of the server that produced this log. Note: using AvroUtil.getLogHeader will provide a properly populated reverse host name. If for some reason, you want to set it manually, you should use NetworkUtil.getReverseCanonicalHostName().\"},{\"name\":\"service\",\"type\":[\"string\",\"null\"],\"doc\":\"The type of service that produced this log (i.e.: a main website tomcat, the api code, a chat node, etc.)\"},{\"name\":\"log_guid\",\"type\":{\"type\":\"fixed\",\"name\":\"Guid\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16},\"doc\":\"A guid that is guaranteed to be unique among all produced logs of the same type.\"}]},\"doc\":\"Acme's Standard log header, containing time, server, service and guid.\"},{\"name\":\"action\",\"type\":\"string\"},{\"name\":\"category\",\"type\":\"string\"},{\"name\":\"destination_url\",\"type\":\"string\"},{\"name\":\"dom_id\",\"type\":\"string\"},{\"name\":\"from_url\",\"type\":\"string\"},{\"name\":\"group_id\",\"type\":\"long\"},{\"name\":\"ip\",\"type\":\"string\"},{\"name\":\"logged_time\",\"type\":\"long\"},{\"name\":\"message\",\"type\":\"string\"},{\"name\":\"millis_since_last_page_view\",\"type\":\"long\"},{\"name\":\"parameters\",\"type\":\"string\"},{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"session_id\",\"type\":\"string\"},{\"name\":\"to_url\",\"type\":\"string\"},{\"name\":\"cross_sub_domain_cookie_uuid\",\"type\":\"string\"},{\"name\":\"platform_id\",\"type\":\"long\"},{\"name\":\"site_id\",\"type\":\"long\"},{\"name\":\"retry_count\",\"type\":[\"int\",\"null\"]},{\"name\":\"client_log_guid\",\"type\":[\"Guid\",\"null\"]}]}");
  /** Standard log header, containing time, server, service and guid. */
  @Deprecated public com.evsavia.data.dto.avro.LogHeader header;
  /**
   * The public fields bypass all checks. A null in any non-nullable field here surfaces only when
   * the record is serialized.
   */
  @Deprecated public java.lang.CharSequence action;
  @Deprecated public java.lang.CharSequence category;
  @Deprecated public java.lang.CharSequence destination_url;
  @Deprecated public java.lang.CharSequence dom_id;
  @Deprecated public java.lang.CharSequence from_url;
  /**
   * The long fields are primitive, so a record from the no-arg constructor holds 0 in them rather
   * than null. Nothing distinguishes 0 from unset.
   */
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
   * retry_count is a union of int and null, so null is a legal value meaning no count. That is why
   * it is boxed, unlike the long fields.
   */
  @Deprecated public java.lang.Integer retry_count;
  /**
   * client_log_guid is nullable. When present it is a Guid of 16 bytes, distinct from the log_guid
   * inside header.
   */
  @Deprecated public com.evsavia.data.dto.avro.Guid client_log_guid;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use newBuilder().
   */
  public MobileLogV2() {}

  /**
   * This is the single static schema shared by all instances.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // Long fields come back autoboxed as java.lang.Long and are never null. Any index outside
    // 0..19 throws AvroRuntimeException.
    switch (field$) {
    case 0: return header;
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
    case 18: return retry_count;
    case 19: return client_log_guid;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Each cast must match the schema branch at that index. The long cases unbox, so a null value
    // throws NullPointerException and an Integer or other non-Long throws ClassCastException. The
    // reference cases store null as given.
    switch (field$) {
    case 0: header = (com.evsavia.data.dto.avro.LogHeader)value$; break;
    // Strings arrive as whatever CharSequence the reader produces, which can be Avro's Utf8 rather
    // than String. A Utf8 never equals a String with the same text, so compare through toString().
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
    case 18: retry_count = (java.lang.Integer)value$; break;
    case 19: client_log_guid = (com.evsavia.data.dto.avro.Guid)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'header' field.
   * Standard log header, containing time, server, service and guid.   */
  public com.evsavia.data.dto.avro.LogHeader getHeader() {
    return header;
  }

  /**
   * Sets the value of the 'header' field.
   * Standard log header, containing time, server, service and guid.   * @param value the value to set.
   */
  public void setHeader(com.evsavia.data.dto.avro.LogHeader value) {
    // The record's own setters do no checking, so null goes straight into the field. Only the
    // Builder setters validate against the schema.
    this.header = value;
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
    // Autoboxes the primitive, so this never returns null; 0 and a value never set look the same.
    return group_id;
  }

  /**
   * Sets the value of the 'group_id' field.
   * @param value the value to set.
   */
  public void setGroupId(java.lang.Long value) {
    // Like every Long setter on the record, this unboxes its argument. Passing null throws
    // NullPointerException instead of storing a missing value.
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

  /**
   * Gets the value of the 'retry_count' field.
   */
  public java.lang.Integer getRetryCount() {
    // May return null, which the schema allows for this field alone among the counts and ids.
    return retry_count;
  }

  /**
   * Sets the value of the 'retry_count' field.
   * @param value the value to set.
   */
  public void setRetryCount(java.lang.Integer value) {
    this.retry_count = value;
  }

  /**
   * Gets the value of the 'client_log_guid' field.
   */
  public com.evsavia.data.dto.avro.Guid getClientLogGuid() {
    return client_log_guid;
  }

  /**
   * Sets the value of the 'client_log_guid' field.
   * @param value the value to set.
   */
  public void setClientLogGuid(com.evsavia.data.dto.avro.Guid value) {
    this.client_log_guid = value;
  }

  /** Creates a new MobileLogV2 RecordBuilder */
  public static com.evsavia.data.dto.avro.MobileLogV2.Builder newBuilder() {
    // The builder starts with every flag cleared, and every field then has to be set before
    // build() succeeds.
    return new com.evsavia.data.dto.avro.MobileLogV2.Builder();
  }
  
  /** Creates a new MobileLogV2 RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.MobileLogV2.Builder newBuilder(com.evsavia.data.dto.avro.MobileLogV2.Builder other) {
    return new com.evsavia.data.dto.avro.MobileLogV2.Builder(other);
  }
  
  /** Creates a new MobileLogV2 RecordBuilder by copying an existing MobileLogV2 instance */
  public static com.evsavia.data.dto.avro.MobileLogV2.Builder newBuilder(com.evsavia.data.dto.avro.MobileLogV2 other) {
    // The instance's values are deep-copied, so later changes to a Utf8 or Guid on either side do
    // not leak across.
    return new com.evsavia.data.dto.avro.MobileLogV2.Builder(other);
  }
  
  /**
   * RecordBuilder for MobileLogV2 instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<MobileLogV2>
    implements org.apache.avro.data.RecordBuilder<MobileLogV2> {

    /**
     * These mirror the record's fields. Each is meaningful only while the fieldSetFlags() entry at
     * the same index is true.
     */
    private com.evsavia.data.dto.avro.LogHeader header;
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
    private java.lang.Integer retry_count;
    private com.evsavia.data.dto.avro.Guid client_log_guid;

    /** Creates a new Builder */
    private Builder() {
      // Passing SCHEMA$ sizes fieldSetFlags() to the twenty schema fields, all false.
      super(com.evsavia.data.dto.avro.MobileLogV2.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.MobileLogV2.Builder other) {
      super(other);
      this.header = other.header;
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
      this.retry_count = other.retry_count;
      this.client_log_guid = other.client_log_guid;
    }
    
    /** Creates a Builder by copying an existing MobileLogV2 instance */
    private Builder(com.evsavia.data.dto.avro.MobileLogV2 other) {
            // Starts from the bare schema with every flag cleared, then copies field by field
            // using the same indices as get and put.
            super(com.evsavia.data.dto.avro.MobileLogV2.SCHEMA$);
      // Values that pass isValidValue are deep-copied and marked set. A null in a field whose
      // schema excludes null is skipped and stays unset, so build() fails for it unless it is set
      // again.
      if (isValidValue(fields()[0], other.header)) {
        this.header = data().deepCopy(fields()[0].schema(), other.header);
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
      // The primitive long is boxed for isValidValue and deepCopy, then unboxed back. It can never
      // be null, so this field is always marked set.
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
      // A null retry_count is valid for its union schema, so it is copied and flagged set rather
      // than skipped.
      if (isValidValue(fields()[18], other.retry_count)) {
        this.retry_count = data().deepCopy(fields()[18].schema(), other.retry_count);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.client_log_guid)) {
        this.client_log_guid = data().deepCopy(fields()[19].schema(), other.client_log_guid);
        fieldSetFlags()[19] = true;
      }
    }

    /** Gets the value of the 'header' field */
    public com.evsavia.data.dto.avro.LogHeader getHeader() {
      return header;
    }
    
    /** Sets the value of the 'header' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setHeader(com.evsavia.data.dto.avro.LogHeader value) {
      // validate throws AvroRuntimeException for null on a field whose schema excludes null. It
      // runs before the value or flag changes, so a rejected call leaves the builder as it was.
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearHeader() {
      // Both the value and the flag are reset, so getHeader() returns null afterwards.
      header = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'action' field */
    public java.lang.CharSequence getAction() {
      return action;
    }
    
    /** Sets the value of the 'action' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setAction(java.lang.CharSequence value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearAction() {
      action = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'category' field */
    public java.lang.CharSequence getCategory() {
      return category;
    }
    
    /** Sets the value of the 'category' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setCategory(java.lang.CharSequence value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearCategory() {
      category = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'destination_url' field */
    public java.lang.CharSequence getDestinationUrl() {
      return destination_url;
    }
    
    /** Sets the value of the 'destination_url' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setDestinationUrl(java.lang.CharSequence value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearDestinationUrl() {
      destination_url = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'dom_id' field */
    public java.lang.CharSequence getDomId() {
      return dom_id;
    }
    
    /** Sets the value of the 'dom_id' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setDomId(java.lang.CharSequence value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearDomId() {
      dom_id = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'from_url' field */
    public java.lang.CharSequence getFromUrl() {
      return from_url;
    }
    
    /** Sets the value of the 'from_url' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setFromUrl(java.lang.CharSequence value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearFromUrl() {
      from_url = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'group_id' field */
    public java.lang.Long getGroupId() {
      // Returns the stored number even if the field is unset or was cleared; hasGroupId() tells
      // the two apart.
      return group_id;
    }
    
    /** Sets the value of the 'group_id' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setGroupId(long value) {
      // The argument is a primitive long, so null cannot reach this setter, and validate only ever
      // sees a boxed, non-null value.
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearGroupId() {
      // Only the flag is cleared; the previous number stays in group_id and getGroupId() still
      // returns it. build() ignores it while the flag is false.
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'ip' field */
    public java.lang.CharSequence getIp() {
      return ip;
    }
    
    /** Sets the value of the 'ip' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setIp(java.lang.CharSequence value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearIp() {
      ip = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'logged_time' field */
    public java.lang.Long getLoggedTime() {
      return logged_time;
    }
    
    /** Sets the value of the 'logged_time' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setLoggedTime(long value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearLoggedTime() {
      // As with the other long fields, the old value survives the clear and is ignored only
      // because the flag is false.
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'message' field */
    public java.lang.CharSequence getMessage() {
      return message;
    }
    
    /** Sets the value of the 'message' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setMessage(java.lang.CharSequence value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearMessage() {
      message = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'millis_since_last_page_view' field */
    public java.lang.Long getMillisSinceLastPageView() {
      return millis_since_last_page_view;
    }
    
    /** Sets the value of the 'millis_since_last_page_view' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setMillisSinceLastPageView(long value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearMillisSinceLastPageView() {
      fieldSetFlags()[10] = false;
      return this;
    }

    /** Gets the value of the 'parameters' field */
    public java.lang.CharSequence getParameters() {
      return parameters;
    }
    
    /** Sets the value of the 'parameters' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setParameters(java.lang.CharSequence value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearParameters() {
      parameters = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /** Gets the value of the 'profile_id' field */
    public java.lang.Long getProfileId() {
      return profile_id;
    }
    
    /** Sets the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setProfileId(long value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearProfileId() {
      fieldSetFlags()[12] = false;
      return this;
    }

    /** Gets the value of the 'session_id' field */
    public java.lang.CharSequence getSessionId() {
      return session_id;
    }
    
    /** Sets the value of the 'session_id' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setSessionId(java.lang.CharSequence value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearSessionId() {
      session_id = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /** Gets the value of the 'to_url' field */
    public java.lang.CharSequence getToUrl() {
      return to_url;
    }
    
    /** Sets the value of the 'to_url' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setToUrl(java.lang.CharSequence value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearToUrl() {
      to_url = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /** Gets the value of the 'cross_sub_domain_cookie_uuid' field */
    public java.lang.CharSequence getCrossSubDomainCookieUuid() {
      return cross_sub_domain_cookie_uuid;
    }
    
    /** Sets the value of the 'cross_sub_domain_cookie_uuid' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setCrossSubDomainCookieUuid(java.lang.CharSequence value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearCrossSubDomainCookieUuid() {
      cross_sub_domain_cookie_uuid = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /** Gets the value of the 'platform_id' field */
    public java.lang.Long getPlatformId() {
      return platform_id;
    }
    
    /** Sets the value of the 'platform_id' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setPlatformId(long value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearPlatformId() {
      fieldSetFlags()[16] = false;
      return this;
    }

    /** Gets the value of the 'site_id' field */
    public java.lang.Long getSiteId() {
      return site_id;
    }
    
    /** Sets the value of the 'site_id' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setSiteId(long value) {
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
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearSiteId() {
      fieldSetFlags()[17] = false;
      return this;
    }

    /** Gets the value of the 'retry_count' field */
    public java.lang.Integer getRetryCount() {
      return retry_count;
    }
    
    /** Sets the value of the 'retry_count' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setRetryCount(java.lang.Integer value) {
      // Because retry_count's schema is a union with null, validate lets null through. This call
      // can therefore mark the field set while it holds no count.
      validate(fields()[18], value);
      this.retry_count = value;
      fieldSetFlags()[18] = true;
      return this; 
    }
    
    /** Checks whether the 'retry_count' field has been set */
    public boolean hasRetryCount() {
      return fieldSetFlags()[18];
    }
    
    /** Clears the value of the 'retry_count' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearRetryCount() {
      retry_count = null;
      fieldSetFlags()[18] = false;
      return this;
    }

    /** Gets the value of the 'client_log_guid' field */
    public com.evsavia.data.dto.avro.Guid getClientLogGuid() {
      return client_log_guid;
    }
    
    /** Sets the value of the 'client_log_guid' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder setClientLogGuid(com.evsavia.data.dto.avro.Guid value) {
      // client_log_guid also accepts null. The Guid passed in is stored without copying, so later
      // changes the caller makes to it show up in the built record.
      validate(fields()[19], value);
      this.client_log_guid = value;
      fieldSetFlags()[19] = true;
      return this; 
    }
    
    /** Checks whether the 'client_log_guid' field has been set */
    public boolean hasClientLogGuid() {
      return fieldSetFlags()[19];
    }
    
    /** Clears the value of the 'client_log_guid' field */
    public com.evsavia.data.dto.avro.MobileLogV2.Builder clearClientLogGuid() {
      client_log_guid = null;
      fieldSetFlags()[19] = false;
      return this;
    }

    @Override
    public MobileLogV2 build() {
      // No field in SCHEMA$ declares a default, so defaultValue throws for any field whose flag is
      // still false. In practice all twenty fields must be set before build(), including the
      // nullable retry_count and client_log_guid.
      try {
        // The record's fields are assigned directly, skipping its setters. Reference values are
        // handed over without copying, so two builds from one builder share the same CharSequence
        // and Guid objects.
        MobileLogV2 record = new MobileLogV2();
        // A field counts as set only through its flag, not through holding a non-null value. A
        // cleared long field keeps its old number in the builder but still falls through to
        // defaultValue here.
        record.header = fieldSetFlags()[0] ? this.header : (com.evsavia.data.dto.avro.LogHeader) defaultValue(fields()[0]);
        record.action = fieldSetFlags()[1] ? this.action : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.category = fieldSetFlags()[2] ? this.category : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.destination_url = fieldSetFlags()[3] ? this.destination_url : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.dom_id = fieldSetFlags()[4] ? this.dom_id : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.from_url = fieldSetFlags()[5] ? this.from_url : (java.lang.CharSequence) defaultValue(fields()[5]);
        // defaultValue returns Object, so the long fields go through a java.lang.Long cast and are
        // unboxed into the primitive.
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
        record.retry_count = fieldSetFlags()[18] ? this.retry_count : (java.lang.Integer) defaultValue(fields()[18]);
        record.client_log_guid = fieldSetFlags()[19] ? this.client_log_guid : (com.evsavia.data.dto.avro.Guid) defaultValue(fields()[19]);
        return record;
      } catch (Exception e) {
        // Every failure inside build(), including an unset field or a failed cast, reaches the
        // caller as this unchecked exception, with the cause attached.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
