package com.evsavia.data.dto.avro;

import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

/**
 * A request to execute a server postback.
 */
@SuppressWarnings("all")
public class ServerPostbackRequest extends SpecificRecordBase implements SpecificRecord {
  /**
   * Positions 0..5 in this field list are what get, put and the Builder's fields() and
   * fieldSetFlags() indices refer to. The order differs from ServerPostbackLog, so index n does
   * not name the same field in both records. No field has a default, so all six must be set before
   * build().
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"ServerPostbackRequest\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"A request to execute a server postback.\",\"fields\":[{\"name\":\"resolved_url\",\"type\":\"string\"},{\"name\":\"pixel_id\",\"type\":\"long\"},{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"link_id\",\"type\":\"long\"},{\"name\":\"campaign_id\",\"type\":\"long\"},{\"name\":\"uuid\",\"type\":\"string\"}]}");
  @Deprecated public CharSequence resolved_url;
  @Deprecated public long pixel_id;
  @Deprecated public long profile_id;
  @Deprecated public long link_id;
  @Deprecated public long campaign_id;
  @Deprecated public CharSequence uuid;
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Index 0 is resolved_url and 5 is uuid; any other index throws AvroRuntimeException.
   */
  public Object get(int field$) {
    switch (field$) {
    case 0: return resolved_url;
    case 1: return pixel_id;
    case 2: return profile_id;
    case 3: return link_id;
    case 4: return campaign_id;
    case 5: return uuid;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  /**
   * A null value for indices 1 to 4 fails on unboxing with NullPointerException. Indices 0 and 5
   * accept any CharSequence, including null.
   */
  public void put(int field$, Object value$) {
    switch (field$) {
    case 0: resolved_url = (CharSequence)value$; break;
    case 1: pixel_id = (Long)value$; break;
    case 2: profile_id = (Long)value$; break;
    case 3: link_id = (Long)value$; break;
    case 4: campaign_id = (Long)value$; break;
    case 5: uuid = (CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  public CharSequence getResolvedUrl() { return resolved_url; }
  public void setResolvedUrl(CharSequence value) { this.resolved_url = value; }
  public Long getPixelId() { return pixel_id; }
  /**
   * The argument is unboxed, so a null value throws NullPointerException; the same holds for the
   * other Long setters here.
   */
  public void setPixelId(Long value) { this.pixel_id = value; }
  public Long getProfileId() { return profile_id; }
  public void setProfileId(Long value) { this.profile_id = value; }
  public Long getLinkId() { return link_id; }
  public void setLinkId(Long value) { this.link_id = value; }
  public Long getCampaignId() { return campaign_id; }
  public void setCampaignId(Long value) { this.campaign_id = value; }
  public CharSequence getUuid() { return uuid; }
  public void setUuid(CharSequence value) { this.uuid = value; }

  /** Creates a new ServerPostbackRequest RecordBuilder */
  public static com.evsavia.data.dto.avro.ServerPostbackRequest.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.ServerPostbackRequest.Builder();
  }
  
  /** Creates a new ServerPostbackRequest RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.ServerPostbackRequest.Builder newBuilder(com.evsavia.data.dto.avro.ServerPostbackRequest.Builder other) {
    return new com.evsavia.data.dto.avro.ServerPostbackRequest.Builder(other);
  }
  
  /** Creates a new ServerPostbackRequest RecordBuilder by copying an existing ServerPostbackRequest instance */
  public static com.evsavia.data.dto.avro.ServerPostbackRequest.Builder newBuilder(com.evsavia.data.dto.avro.ServerPostbackRequest other) {
    return new com.evsavia.data.dto.avro.ServerPostbackRequest.Builder(other);
  }
  
  /**
   * RecordBuilder for ServerPostbackRequest instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<ServerPostbackRequest>
    implements org.apache.avro.data.RecordBuilder<ServerPostbackRequest> {

    private CharSequence resolved_url;
    private long pixel_id;
    private long profile_id;
    private long link_id;
    private long campaign_id;
    private CharSequence uuid;

    /** Creates a new Builder */
    private Builder() {
      super(com.evsavia.data.dto.avro.ServerPostbackRequest.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.ServerPostbackRequest.Builder other) {
      super(other);
      this.resolved_url = data().deepCopy(fields()[0].schema(), other.resolved_url);
      this.pixel_id = data().deepCopy(fields()[1].schema(), other.pixel_id);
      this.profile_id = data().deepCopy(fields()[2].schema(), other.profile_id);
      this.link_id = data().deepCopy(fields()[3].schema(), other.link_id);
      this.campaign_id = data().deepCopy(fields()[4].schema(), other.campaign_id);
      this.uuid = data().deepCopy(fields()[5].schema(), other.uuid);
    }
    
    /** Creates a Builder by copying an existing ServerPostbackRequest instance */
    private Builder(com.evsavia.data.dto.avro.ServerPostbackRequest other) {
            // Longs always pass isValidValue. A null resolved_url or uuid leaves its flag false,
            // so build() on this builder fails until that field is set.
            super(com.evsavia.data.dto.avro.ServerPostbackRequest.SCHEMA$);
      if (isValidValue(fields()[0], other.resolved_url)) {
        this.resolved_url = data().deepCopy(fields()[0].schema(), other.resolved_url);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.pixel_id)) {
        this.pixel_id = data().deepCopy(fields()[1].schema(), other.pixel_id);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.profile_id)) {
        this.profile_id = data().deepCopy(fields()[2].schema(), other.profile_id);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.link_id)) {
        this.link_id = data().deepCopy(fields()[3].schema(), other.link_id);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.campaign_id)) {
        this.campaign_id = data().deepCopy(fields()[4].schema(), other.campaign_id);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.uuid)) {
        this.uuid = data().deepCopy(fields()[5].schema(), other.uuid);
        fieldSetFlags()[5] = true;
      }
    }

    /** Gets the value of the 'resolved_url' field */
    public CharSequence getResolvedUrl() {
      return resolved_url;
    }
    
    /** Sets the value of the 'resolved_url' field */
    public com.evsavia.data.dto.avro.ServerPostbackRequest.Builder setResolvedUrl(CharSequence value) {
      validate(fields()[0], value);
      this.resolved_url = value;
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'resolved_url' field has been set */
    public boolean hasResolvedUrl() {
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'resolved_url' field */
    public com.evsavia.data.dto.avro.ServerPostbackRequest.Builder clearResolvedUrl() {
      resolved_url = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'pixel_id' field */
    public Long getPixelId() {
      return pixel_id;
    }
    
    /** Sets the value of the 'pixel_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackRequest.Builder setPixelId(long value) {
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
    public com.evsavia.data.dto.avro.ServerPostbackRequest.Builder clearPixelId() {
      // Only the flag changes; the stale number stays but build() ignores it.
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'profile_id' field */
    public Long getProfileId() {
      return profile_id;
    }
    
    /** Sets the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackRequest.Builder setProfileId(long value) {
      validate(fields()[2], value);
      this.profile_id = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'profile_id' field has been set */
    public boolean hasProfileId() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackRequest.Builder clearProfileId() {
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'link_id' field */
    public Long getLinkId() {
      return link_id;
    }
    
    /** Sets the value of the 'link_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackRequest.Builder setLinkId(long value) {
      validate(fields()[3], value);
      this.link_id = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'link_id' field has been set */
    public boolean hasLinkId() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'link_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackRequest.Builder clearLinkId() {
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'campaign_id' field */
    public Long getCampaignId() {
      return campaign_id;
    }
    
    /** Sets the value of the 'campaign_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackRequest.Builder setCampaignId(long value) {
      validate(fields()[4], value);
      this.campaign_id = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'campaign_id' field has been set */
    public boolean hasCampaignId() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'campaign_id' field */
    public com.evsavia.data.dto.avro.ServerPostbackRequest.Builder clearCampaignId() {
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'uuid' field */
    public CharSequence getUuid() {
      return uuid;
    }
    
    /** Sets the value of the 'uuid' field */
    public com.evsavia.data.dto.avro.ServerPostbackRequest.Builder setUuid(CharSequence value) {
      // validate rejects null because uuid is a plain, non-nullable string in the schema.
      validate(fields()[5], value);
      this.uuid = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'uuid' field has been set */
    public boolean hasUuid() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'uuid' field */
    public com.evsavia.data.dto.avro.ServerPostbackRequest.Builder clearUuid() {
      uuid = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    @Override
    public ServerPostbackRequest build() {
      try {
        ServerPostbackRequest record = new ServerPostbackRequest();
        // Unset fields have no schema default, so defaultValue fails and the error surfaces from
        // build() as AvroRuntimeException.
        record.resolved_url = fieldSetFlags()[0] ? this.resolved_url : (CharSequence) defaultValue(fields()[0]);
        record.pixel_id = fieldSetFlags()[1] ? this.pixel_id : (Long) defaultValue(fields()[1]);
        record.profile_id = fieldSetFlags()[2] ? this.profile_id : (Long) defaultValue(fields()[2]);
        record.link_id = fieldSetFlags()[3] ? this.link_id : (Long) defaultValue(fields()[3]);
        record.campaign_id = fieldSetFlags()[4] ? this.campaign_id : (Long) defaultValue(fields()[4]);
        record.uuid = fieldSetFlags()[5] ? this.uuid : (CharSequence) defaultValue(fields()[5]);
        return record;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
