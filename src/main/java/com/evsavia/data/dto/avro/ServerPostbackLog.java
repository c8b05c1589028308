package com.evsavia.data.dto.avro;

import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

/**
 * A log entry in the process of processing a server postback.
 */
@SuppressWarnings("all")
public class ServerPostbackLog extends SpecificRecordBase implements SpecificRecord {
  /**
   * Field order in this schema fixes each field's index. get, put, and the Builder's fields() and
   * fieldSetFlags() all address fields by that position, so reordering or inserting a field means
   * updating every switch and index below. No field declares a default, so every field must be set
   * before Builder.build() succeeds.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"ServerPostbackLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"A log entry in the process of processing a server postback.\",\"fields\":[{\"name\":\"id\",\"type\":\"long\"},{\"name\":\"pixel_id\",\"type\":\"long\"},{\"name\":\"logged_time\",\"type\":\"long\"},{\"name\":\"resolved_url\",\"type\":\"string\"},{\"name\":\"status\",\"type\":{\"type\":\"enum\",\"name\":\"ServerPostbackStatus\",\"symbols\":[\"ISSUED\",\"SUCCESS\",\"FAILED\"]}},{\"name\":\"campaign_id\",\"type\":\"long\"},{\"name\":\"link_id\",\"type\":\"long\"},{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"cross_sub_domain_cookie_uuid\",\"type\":\"string\"}]}");
  /**
   * The long fields are primitives, so they never hold null and read as 0 until assigned.
   */
  @Deprecated public long id;
  @Deprecated public long pixel_id;
  @Deprecated public long logged_time;
  @Deprecated public CharSequence resolved_url;
  @Deprecated public com.evsavia.data.dto.avro.ServerPostbackStatus status;
  @Deprecated public long campaign_id;
  @Deprecated public long link_id;
  @Deprecated public long profile_id;
  @Deprecated public CharSequence cross_sub_domain_cookie_uuid;
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Primitives come back boxed as Long. Index 0 is id and 8 is cross_sub_domain_cookie_uuid; any
   * index outside 0..8 throws AvroRuntimeException.
   */
  public Object get(int field$) {
    switch (field$) {
    case 0: return id;
    case 1: return pixel_id;
    case 2: return logged_time;
    case 3: return resolved_url;
    case 4: return status;
    case 5: return campaign_id;
    case 6: return link_id;
    case 7: return profile_id;
    case 8: return cross_sub_domain_cookie_uuid;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  /**
   * The casts unbox for the long fields. Passing null for index 0, 1, 2, 5, 6 or 7 throws
   * NullPointerException, and a value of another type throws ClassCastException. The string fields
   * at 3 and 8 accept any CharSequence, including null.
   */
  public void put(int field$, Object value$) {
    switch (field$) {
    case 0: id = (Long)value$; break;
    case 1: pixel_id = (Long)value$; break;
    case 2: logged_time = (Long)value$; break;
    case 3: resolved_url = (CharSequence)value$; break;
    case 4: status = (com.evsavia.data.dto.avro.ServerPostbackStatus)value$; break;
    case 5: campaign_id = (Long)value$; break;
    case 6: link_id = (Long)value$; break;
    case 7: profile_id = (Long)value$; break;
    case 8: cross_sub_domain_cookie_uuid = (CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  public Long getId() { return id; }
  /**
   * The argument is unboxed into a primitive, so a null value throws NullPointerException; the
   * same holds for every Long setter on this record.
   */
  public void setId(Long value) { this.id = value; }
  public Long getPixelId() { return pixel_id; }
  public void setPixelId(Long value) { this.pixel_id = value; }
  public Long getLoggedTime() { return logged_time; }
  public void setLoggedTime(Long value) { this.logged_time = value; }
  public CharSequence getResolvedUrl() { return resolved_url; }
  public void setResolvedUrl(CharSequence value) { this.resolved_url = value; }
  public com.evsavia.data.dto.avro.ServerPostbackStatus getStatus() { return status; }
  public void setStatus(com.evsavia.data.dto.avro.ServerPostbackStatus value) { this.status = value; }
  public Long getCampaignId() { return campaign_id; }
  public void setCampaignId(Long value) { this.campaign_id = value; }
  public Long getLinkId() { return link_id; }
  public void setLinkId(Long value) { this.link_id = value; }
  public Long getProfileId() { return profile_id; }
  public void setProfileId(Long value) { this.profile_id = value; }
  public CharSequence getCrossSubDomainCookieUuid() { return cross_sub_domain_cookie_uuid; }
  public void setCrossSubDomainCookieUuid(CharSequence value) { this.cross_sub_domain_cookie_uuid = value; }

  /** Creates a new ServerPostbackLog RecordBuilder */
  public static com.evsavia.data.dto.avro.ServerPostbackLog.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.ServerPostbackLog.Builder();
  }
  
  /** Creates a new ServerPostbackLog RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.ServerPostbackLog.Builder newBuilder(com.evsavia.data.dto.avro.ServerPostbackLog.Builder other) {
    return new com.evsavia.data.dto.avro.ServerPostbackLog.Builder(other);
  }
  
  /** Creates a new ServerPostbackLog RecordBuilder by copying an existing ServerPostbackLog instance */
  public static com.evsavia.data.dto.avro.ServerPostbackLog.Builder newBuilder(com.evsavia.data.dto.avro.ServerPostbackLog other) {
    return new com.evsavia.data.dto.avro.ServerPostbackLog.Builder(other);
  }
  
  /**
   * RecordBuilder for ServerPostbackLog instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<ServerPostbackLog>
    implements org.apache.avro.data.RecordBuilder<ServerPostbackLog> {

    /**
     * A stored value counts only while its fieldSetFlags() entry is true; build() ignores a value
     * whose flag is false.
     */
    private long id;
    private long pixel_id;
    private long logged_time;
    private CharSequence resolved_url;
    private com.evsavia.data.dto.avro.ServerPostbackStatus status;
    private long campaign_id;
    private long link_id;
    private long profile_id;
    private CharSequence cross_sub_domain_cookie_uuid;

    /** Creates a new Builder */
    private Builder() {
      // A fresh builder starts with every flag false, so each field must be set before build().
      super(com.evsavia.data.dto.avro.ServerPostbackLog.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.ServerPostbackLog.Builder other) {
      // Takes over both the values and the set flags of the other builder.
      super(other);
      this.id = data().deepCopy(fields()[0].schema(), other.id);
      this.pixel_id = data().deepCopy(fields()[1].schema(), other.pixel_id);
      this.logged_time = data().deepCopy(fields()[2].schema(), other.logged_time);
      this.resolved_url = data().deepCopy(fields()[3].schema(), other.resolved_url);
      this.status = data().deepCopy(fields()[4].schema(), other.status);
      this.campaign_id = data().deepCopy(fields()[5].schema(), other.campaign_id);
      this.link_id = data().deepCopy(fields()[6].schema(), other.link_id);
      this.profile_id = data().deepCopy(fields()[7].schema(), other.profile_id);
      this.cross_sub_domain_cookie_uuid = data().deepCopy(fields()[8].schema(), other.cross_sub_domain_cookie_uuid);
    }
    
    /** Creates a Builder by copying an existing ServerPostbackLog instance */
    private Builder(com.evsavia.data.dto.avro.ServerPostbackLog other) {
            // A field is taken over only if isValidValue accepts it. Longs always pass. A null
            // string fails because the string fields are not nullable; its flag then stays false,
            // and build() on this builder fails until that field is set.
            super(com.evsavia.data.dto.avro.ServerPostbackLog.SCHEMA$);
      if (isValidValue(fields()[0], other.id)) {
        this.id = data().deepCopy(fields()[0].schema(), other.id);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.pixel_id)) {
        this.pixel_id = data().deepCopy(fields()[1].schema(), other.pixel_id);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.logged_time)) {
        this.logged_time = data().deepCopy(fields()[2].schema(), other.logged_time);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.resolved_url)) {
        this.resolved_url = data().deepCopy(fields()[3].schema(), other.resolved_url);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.status)) {
        this.status = data().deepCopy(fields()[4].schema(), other.status);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.campaign_id)) {
        this.campaign_id = data().deepCopy(fields()[5].schema(), other.campaign_id);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.link_id)) {
        this.link_id = data().deepCopy(fields()[6].schema(), other.link_id);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.profile_id)) {
        this.profile_id = data().deepCopy(fields()[7].schema(), other.profile_id);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.cross_sub_domain_cookie_uuid)) {
        this.cross_sub_domain_cookie_uuid = data().deepCopy(fields()[8].schema(), other.cross_sub_domain_cookie_uuid);
        fieldSetFlags()[8] = true;
      }
    }

    /** Gets the value of the 'id' field */
    public Long getId() {
      return id;
    }
    
    /** Sets the value of the 'id' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder setId(long value) {
      // A primitive long always satisfies the long schema, so this check cannot reject here.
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
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder clearId() {
      // Only the flag is reset. The old number stays in the field, but build() no longer reads it.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'pixel_id' field */
    public Long getPixelId() {
      return pixel_id;
    }
    
    /** Sets the value of the 'pixel_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder setPixelId(long value) {
      validate(fields()[1], value);
      this.pixel_id = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'pixel_id' field has been set */
    public boolean hasPixelId() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'pixel_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder clearPixelId() {
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'logged_time' field */
    public Long getLoggedTime() {
      return logged_time;
    }
    
    /** Sets the value of the 'logged_time' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder setLoggedTime(long value) {
      validate(fields()[2], value);
      this.logged_time = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'logged_time' field has been set */
    public boolean hasLoggedTime() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'logged_time' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder clearLoggedTime() {
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'resolved_url' field */
    public CharSequence getResolvedUrl() {
      return resolved_url;
    }
    
    /** Sets the value of the 'resolved_url' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder setResolvedUrl(CharSequence value) {
      // The string schema is not nullable, so validate rejects null here; clearResolvedUrl is the
      // way to unset it.
      validate(fields()[3], value);
      this.resolved_url = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'resolved_url' field has been set */
    public boolean hasResolvedUrl() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'resolved_url' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder clearResolvedUrl() {
      // Unlike the long fields, the reference is also dropped so the builder keeps no stale
      // string.
      resolved_url = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'status' field */
    public com.evsavia.data.dto.avro.ServerPostbackStatus getStatus() {
      return status;
    }
    
    /** Sets the value of the 'status' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder setStatus(com.evsavia.data.dto.avro.ServerPostbackStatus value) {
      validate(fields()[4], value);
      this.status = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'status' field has been set */
    public boolean hasStatus() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'status' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder clearStatus() {
      status = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'campaign_id' field */
    public Long getCampaignId() {
      return campaign_id;
    }
    
    /** Sets the value of the 'campaign_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder setCampaignId(long value) {
      validate(fields()[5], value);
      this.campaign_id = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'campaign_id' field has been set */
    public boolean hasCampaignId() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'campaign_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder clearCampaignId() {
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'link_id' field */
    public Long getLinkId() {
      return link_id;
    }
    
    /** Sets the value of the 'link_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder setLinkId(long value) {
      validate(fields()[6], value);
      this.link_id = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'link_id' field has been set */
    public boolean hasLinkId() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'link_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder clearLinkId() {
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'profile_id' field */
    public Long getProfileId() {
      return profile_id;
    }
    
    /** Sets the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder setProfileId(long value) {
      validate(fields()[7], value);
      this.profile_id = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'profile_id' field has been set */
    public boolean hasProfileId() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder clearProfileId() {
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'cross_sub_domain_cookie_uuid' field */
    public CharSequence getCrossSubDomainCookieUuid() {
      return cross_sub_domain_cookie_uuid;
    }
    
    /** Sets the value of the 'cross_sub_domain_cookie_uuid' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder setCrossSubDomainCookieUuid(CharSequence value) {
      validate(fields()[8], value);
      this.cross_sub_domain_cookie_uuid = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'cross_sub_domain_cookie_uuid' field has been set */
    public boolean hasCrossSubDomainCookieUuid() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'cross_sub_domain_cookie_uuid' field */
    public com.evsavia.data.dto.avro.ServerPostbackLog.Builder clearCrossSubDomainCookieUuid() {
      cross_sub_domain_cookie_uuid = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    @Override
    public ServerPostbackLog build() {
      try {
        ServerPostbackLog record = new ServerPostbackLog();
        // An unset field falls back to defaultValue, but no field has a schema default, so any
        // unset field makes this fail. For example, a fresh builder with only setId(5) called
        // fails here on pixel_id.
        record.id = fieldSetFlags()[0] ? this.id : (Long) defaultValue(fields()[0]);
        record.pixel_id = fieldSetFlags()[1] ? this.pixel_id : (Long) defaultValue(fields()[1]);
        record.logged_time = fieldSetFlags()[2] ? this.logged_time : (Long) defaultValue(fields()[2]);
        record.resolved_url = fieldSetFlags()[3] ? this.resolved_url : (CharSequence) defaultValue(fields()[3]);
        record.status = fieldSetFlags()[4] ? this.status : (com.evsavia.data.dto.avro.ServerPostbackStatus) defaultValue(fields()[4]);
        record.campaign_id = fieldSetFlags()[5] ? this.campaign_id : (Long) defaultValue(fields()[5]);
        record.link_id = fieldSetFlags()[6] ? this.link_id : (Long) defaultValue(fields()[6]);
        record.profile_id = fieldSetFlags()[7] ? this.profile_id : (Long) defaultValue(fields()[7]);
        record.cross_sub_domain_cookie_uuid = fieldSetFlags()[8] ? this.cross_sub_domain_cookie_uuid : (CharSequence) defaultValue(fields()[8]);
        return record;
      } catch (Exception e) {
        // Any failure while filling the record, including a missing default, reaches callers only
        // as AvroRuntimeException.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
