/*
 * Avro specific record for a raw login log. It holds a header, request details such as the
 * forwarded address and user agent, membership flags, platform and site ids, campaign fields and
 * the member's profile record. The static block resolves the nested LogHeader and ProfileAvroDTO
 * schemas before parsing, and get and put map the 17 schema positions to the public fields. Only
 * header and profile have setters; the other fields are filled through put or set directly.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** Raw avro log of a login. */
public class LoginRAL extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  public static final org.apache.avro.Schema SCHEMA$;
  static {
    // The nested records are named here and taken from their own classes.
    java.util.Map<String, org.apache.avro.Schema> types = new java.util.HashMap<String, org.apache.avro.Schema>();
    // Reading these two SCHEMA$ values initializes their classes and lets the parser resolve the
    // bare names "LogHeader" and "ProfileAvroDTO".
    for (org.apache.avro.Schema s : new org.apache.avro.Schema[] {LogHeader.SCHEMA$, ProfileAvroDTO.SCHEMA$})
      types.put(s.getFullName(), s);
    // Six fields are required: header, the three is_ flags, platform_id and profile. The other
    // eleven are unions with null and default null, so a reader resolving data written without
    // them fills in null.
    SCHEMA$ = new org.apache.avro.Schema.Parser().addTypes(types).parse("{\"type\":\"record\",\"name\":\"LoginRAL\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Raw avro log of a login.\",\"fields\":[{\"name\":\"header\",\"type\":\"LogHeader\"},{\"name\":\"x_forwarded_for\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"user_agent\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"csd_cookie_uuid\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"entry_point\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"is_full_member\",\"type\":\"boolean\"},{\"name\":\"is_paying_member\",\"type\":\"boolean\"},{\"name\":\"is_reactivator\",\"type\":\"boolean\"},{\"name\":\"platform_id\",\"type\":\"int\"},{\"name\":\"site_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"second_to_last_login\",\"type\":[\"null\",\"long\"],\"default\":null},{\"name\":\"mailer_id\",\"type\":[\"null\",\"long\"],\"default\":null},{\"name\":\"utm_campaign\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"utm_content\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"profile_ad_data_campaign_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"profile_ad_data_country\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"profile\",\"type\":\"ProfileAvroDTO\"}]}");
  }
  @Deprecated public com.evsavia.data.dto.avro.LogHeader header;
  @Deprecated public java.lang.CharSequence x_forwarded_for;
  @Deprecated public java.lang.CharSequence user_agent;
  @Deprecated public java.lang.CharSequence csd_cookie_uuid;
  @Deprecated public java.lang.CharSequence entry_point;
  /**
   * Required scalar fields are primitives, so an unset flag reads as false and an unset
   * platform_id as 0, never null.
   */
  @Deprecated public boolean is_full_member;
  @Deprecated public boolean is_paying_member;
  @Deprecated public boolean is_reactivator;
  @Deprecated public int platform_id;
  /**
   * Nullable numbers use wrapper types so that a missing value stays distinct from 0.
   */
  @Deprecated public java.lang.Integer site_id;
  @Deprecated public java.lang.Long second_to_last_login;
  @Deprecated public java.lang.Long mailer_id;
  @Deprecated public java.lang.CharSequence utm_campaign;
  @Deprecated public java.lang.CharSequence utm_content;
  @Deprecated public java.lang.Integer profile_ad_data_campaign_id;
  @Deprecated public java.lang.Integer profile_ad_data_country;
  @Deprecated public com.evsavia.data.dto.avro.ProfileAvroDTO profile;
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Indices run from 0 to 16 in schema order, for example 8 is platform_id and 16 is profile;
   * primitive fields come back boxed, so indices 5 to 8 never give null.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return header;
    case 1: return x_forwarded_for;
    case 2: return user_agent;
    case 3: return csd_cookie_uuid;
    case 4: return entry_point;
    case 5: return is_full_member;
    case 6: return is_paying_member;
    case 7: return is_reactivator;
    case 8: return platform_id;
    case 9: return site_id;
    case 10: return second_to_last_login;
    case 11: return mailer_id;
    case 12: return utm_campaign;
    case 13: return utm_content;
    case 14: return profile_ad_data_campaign_id;
    case 15: return profile_ad_data_country;
    case 16: return profile;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: header = (com.evsavia.data.dto.avro.LogHeader)value$; break;
    case 1: x_forwarded_for = (java.lang.CharSequence)value$; break;
    case 2: user_agent = (java.lang.CharSequence)value$; break;
    case 3: csd_cookie_uuid = (java.lang.CharSequence)value$; break;
    case 4: entry_point = (java.lang.CharSequence)value$; break;
    case 5: is_full_member = (java.lang.Boolean)value$; break;
    case 6: is_paying_member = (java.lang.Boolean)value$; break;
    case 7: is_reactivator = (java.lang.Boolean)value$; break;
    // platform_id takes an Integer; a Long such as 3L fails the cast even though the number fits
    // in an int.
    case 8: platform_id = (java.lang.Integer)value$; break;
    case 9: site_id = (java.lang.Integer)value$; break;
    case 10: second_to_last_login = (java.lang.Long)value$; break;
    case 11: mailer_id = (java.lang.Long)value$; break;
    case 12: utm_campaign = (java.lang.CharSequence)value$; break;
    case 13: utm_content = (java.lang.CharSequence)value$; break;
    case 14: profile_ad_data_campaign_id = (java.lang.Integer)value$; break;
    case 15: profile_ad_data_country = (java.lang.Integer)value$; break;
    case 16: profile = (com.evsavia.data.dto.avro.ProfileAvroDTO)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  public com.evsavia.data.dto.avro.LogHeader getHeader() {
    return header;
  }
  public void setHeader(com.evsavia.data.dto.avro.LogHeader value) {
    this.header = value;
  }
  public java.lang.CharSequence getXForwardedFor() {
    return x_forwarded_for;
  }
  public java.lang.CharSequence getUserAgent() {
    return user_agent;
  }
  public java.lang.CharSequence getCsdCookieUuid() {
    return csd_cookie_uuid;
  }
  public java.lang.CharSequence getEntryPoint() {
    return entry_point;
  }
  /**
   * The primitive flags are boxed on return, so these getters never return null.
   */
  public java.lang.Boolean getIsFullMember() {
    return is_full_member;
  }
  public java.lang.Boolean getIsPayingMember() {
    return is_paying_member;
  }
  public java.lang.Boolean getIsReactivator() {
    return is_reactivator;
  }
  public java.lang.Integer getPlatformId() {
    return platform_id;
  }
  public java.lang.Integer getSiteId() {
    return site_id;
  }
  public java.lang.Long getSecondToLastLogin() {
    return second_to_last_login;
  }
  public java.lang.Long getMailerId() {
    return mailer_id;
  }
  public java.lang.CharSequence getUtmCampaign() {
    return utm_campaign;
  }
  public java.lang.CharSequence getUtmContent() {
    return utm_content;
  }
  public java.lang.Integer getProfileAdDataCampaignId() {
    return profile_ad_data_campaign_id;
  }
  public java.lang.Integer getProfileAdDataCountry() {
    return profile_ad_data_country;
  }
  public com.evsavia.data.dto.avro.ProfileAvroDTO getProfile() {
    return profile;
  }
  public void setProfile(com.evsavia.data.dto.avro.ProfileAvroDTO value) {
    this.profile = value;
  }
}
