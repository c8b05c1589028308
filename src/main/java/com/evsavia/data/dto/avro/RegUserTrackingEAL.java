/*
 * Holds one Avro record of 44 fields: a LogHeader, a RegUserTrackingLog, four optional lookup
 * records, 37 nullable string or int values and a string map. The static block builds SCHEMA$ once
 * at class load. It registers the six nested record schemas with a parser and parses this record's
 * JSON against them, and getSchema hands that instance to Avro. Avro readers and writers reach
 * fields by position through get and put, whose indexes 0 to 43 follow the schema's field order.
 * Application code uses the typed getters and setters over the same public fields.
 */
package com.evsavia.data.dto.avro;

/**
 * Extending SpecificRecordBase gives equals, hashCode, compareTo and toString that walk the fields
 * through getSchema and get, so all four depend on get answering for every schema position.
 */
@SuppressWarnings("all")
/** Enriched avro log of a registration user tracking request. */
public class RegUserTrackingEAL extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Assigned only in the static block below; reading each nested class's SCHEMA$ there initializes
   * that class first, so those schemas exist before this one is parsed.
   */
  public static final org.apache.avro.Schema SCHEMA$;
  static {
    // The nested records are named here and taken from their own classes.
    java.util.Map<String, org.apache.avro.Schema> types = new java.util.HashMap<String, org.apache.avro.Schema>();
    // The parser registers each of these schemas under its full name. The bare names LogHeader,
    // RegUserTrackingLog and the four lookup types in the JSON below are resolved in this record's
    // namespace com.evsavia.data.dto.avro, so they refer to the already-built schemas. A named
    // type used in the JSON but absent from this array would make parse fail as undefined.
    for (org.apache.avro.Schema s : new org.apache.avro.Schema[] {LogHeader.SCHEMA$, IPv4Address.SCHEMA$, MaxmindLocation.SCHEMA$, Ip2LocationAvroDTO.SCHEMA$, FiftyOneDegreesUserAgentDeviceInfo.SCHEMA$, RegUserTrackingLog.SCHEMA$})
      types.put(s.getFullName(), s);
    // The four lookup records and every field from page through sub_id10 are unions of null and
    // one type, with null listed first and a default of null. A reader resolving data whose writer
    // schema lacks such a field therefore fills in null. Header, reg_user_tracking_raw_avro_log
    // and extra_data have no default and no null branch. Strings appear in Java as CharSequence
    // because Avro may decode them as its Utf8 class rather than String, and ints appear as
    // Integer so that null fits.
    SCHEMA$ = new org.apache.avro.Schema.Parser().addTypes(types).parse("{\"type\":\"record\",\"name\":\"RegUserTrackingEAL\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Enriched avro log of a registration user tracking request.\",\"fields\":[{\"name\":\"header\",\"type\":\"LogHeader\"},{\"name\":\"reg_user_tracking_raw_avro_log\",\"type\":\"RegUserTrackingLog\"},{\"name\":\"ip_v4_address\",\"type\":[\"null\",\"IPv4Address\"],\"default\":null},{\"name\":\"maxmind_location\",\"type\":[\"null\",\"MaxmindLocation\"],\"default\":null},{\"name\":\"ip2_location\",\"type\":[\"null\",\"Ip2LocationAvroDTO\"],\"default\":null},{\"name\":\"fifty_one_degrees_user_agent_device_info\",\"type\":[\"null\",\"FiftyOneDegreesUserAgentDeviceInfo\"],\"default\":null},{\"name\":\"page\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"friendly_page\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"campaign_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"profile_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"country_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"pad_country_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"raw_error_fields\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"raw_errors\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"destination_host_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"destination_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"step_number\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"rule_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"variation_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"aff_id1\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"aff_id2\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"aff_id3\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"aff_id4\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"aff_id5\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"creative\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"keyword\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"link\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"link_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"match_type\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"placement\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"platform_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"postback\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"site_id\",\"type\":[\"null\",\"int\"],\"default\":null},{\"name\":\"sub_id1\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"sub_id2\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"sub_id3\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"sub_id4\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"sub_id5\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"sub_id6\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"sub_id7\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"sub_id8\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"sub_id9\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"sub_id10\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"extra_data\",\"type\":{\"type\":\"map\",\"values\":\"string\"}}]}");
  }
  @Deprecated public com.evsavia.data.dto.avro.LogHeader header;
  /**
   * Header and this raw log are the two record fields the schema requires; nothing here stops them
   * being null in memory, but a null cannot be encoded for them.
   */
  @Deprecated public com.evsavia.data.dto.avro.RegUserTrackingLog reg_user_tracking_raw_avro_log;
  /**
   * The fields ip_v4_address through fifty_one_degrees_user_agent_device_info hold null when no
   * lookup result was set, matching the union's null branch, so readers must check before using
   * them.
   */
  @Deprecated public com.evsavia.data.dto.avro.IPv4Address ip_v4_address;
  @Deprecated public com.evsavia.data.dto.avro.MaxmindLocation maxmind_location;
  @Deprecated public com.evsavia.data.dto.avro.Ip2LocationAvroDTO ip2_location;
  @Deprecated public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo fifty_one_degrees_user_agent_device_info;
  @Deprecated public java.lang.CharSequence page;
  @Deprecated public java.lang.CharSequence friendly_page;
  /**
   * Ids are boxed Integers holding Avro 32-bit ints, so a value above 2147483647 cannot be stored,
   * and unboxing a null one into an int throws NullPointerException.
   */
  @Deprecated public java.lang.Integer campaign_id;
  @Deprecated public java.lang.Integer profile_id;
  @Deprecated public java.lang.Integer country_id;
  @Deprecated public java.lang.Integer pad_country_id;
  /**
   * raw_error_fields and raw_errors are single nullable strings; this class does not parse any
   * structure inside them.
   */
  @Deprecated public java.lang.CharSequence raw_error_fields;
  @Deprecated public java.lang.CharSequence raw_errors;
  @Deprecated public java.lang.Integer destination_host_id;
  @Deprecated public java.lang.Integer destination_id;
  /**
   * step_number is a schema string, not an int, so it is held as text, for example "3", and
   * comparing it with an Integer never matches.
   */
  @Deprecated public java.lang.CharSequence step_number;
  @Deprecated public java.lang.Integer rule_id;
  @Deprecated public java.lang.Integer variation_id;
  /**
   * The five aff_id values and, further down, the ten sub_id values are separate nullable strings
   * rather than a list, each with its own index in get and put.
   */
  @Deprecated public java.lang.CharSequence aff_id1;
  @Deprecated public java.lang.CharSequence aff_id2;
  @Deprecated public java.lang.CharSequence aff_id3;
  @Deprecated public java.lang.CharSequence aff_id4;
  @Deprecated public java.lang.CharSequence aff_id5;
  @Deprecated public java.lang.CharSequence creative;
  @Deprecated public java.lang.CharSequence keyword;
  @Deprecated public java.lang.CharSequence link;
  @Deprecated public java.lang.Integer link_id;
  @Deprecated public java.lang.CharSequence match_type;
  @Deprecated public java.lang.CharSequence placement;
  @Deprecated public java.lang.Integer platform_id;
  @Deprecated public java.lang.CharSequence postback;
  @Deprecated public java.lang.Integer site_id;
  @Deprecated public java.lang.CharSequence sub_id1;
  @Deprecated public java.lang.CharSequence sub_id2;
  @Deprecated public java.lang.CharSequence sub_id3;
  @Deprecated public java.lang.CharSequence sub_id4;
  @Deprecated public java.lang.CharSequence sub_id5;
  @Deprecated public java.lang.CharSequence sub_id6;
  @Deprecated public java.lang.CharSequence sub_id7;
  @Deprecated public java.lang.CharSequence sub_id8;
  @Deprecated public java.lang.CharSequence sub_id9;
  @Deprecated public java.lang.CharSequence sub_id10;
  /**
   * Unlike the fields from ip_v4_address through sub_id10, extra_data has no null branch and no
   * default. A null map therefore cannot be encoded, and data lacking the field cannot be resolved
   * against this schema. Keys and values are CharSequence since Avro map keys are strings.
   */
  @Deprecated public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> extra_data;
  /**
   * Returns the one static instance, so every record of this class reports the identical Schema
   * object.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Maps a schema position to its field in JSON order: 0 header, 1 raw log, 2 to 5 lookups, 6 to
   * 42 the nullable values, 43 extra_data; for example get(8) returns campaign_id. Reordering
   * either the JSON fields or these cases alone would pair values with the wrong fields.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return header;
    case 1: return reg_user_tracking_raw_avro_log;
    case 2: return ip_v4_address;
    case 3: return maxmind_location;
    case 4: return ip2_location;
    case 5: return fifty_one_degrees_user_agent_device_info;
    case 6: return page;
    case 7: return friendly_page;
    case 8: return campaign_id;
    case 9: return profile_id;
    case 10: return country_id;
    case 11: return pad_country_id;
    case 12: return raw_error_fields;
    case 13: return raw_errors;
    case 14: return destination_host_id;
    case 15: return destination_id;
    case 16: return step_number;
    case 17: return rule_id;
    case 18: return variation_id;
    case 19: return aff_id1;
    case 20: return aff_id2;
    case 21: return aff_id3;
    case 22: return aff_id4;
    case 23: return aff_id5;
    case 24: return creative;
    case 25: return keyword;
    case 26: return link;
    case 27: return link_id;
    case 28: return match_type;
    case 29: return placement;
    case 30: return platform_id;
    case 31: return postback;
    case 32: return site_id;
    case 33: return sub_id1;
    case 34: return sub_id2;
    case 35: return sub_id3;
    case 36: return sub_id4;
    case 37: return sub_id5;
    case 38: return sub_id6;
    case 39: return sub_id7;
    case 40: return sub_id8;
    case 41: return sub_id9;
    case 42: return sub_id10;
    case 43: return extra_data;
    // Any index outside 0 to 43, negative ones included, throws AvroRuntimeException instead of
    // returning null.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  /**
   * put is unchecked because of the Map cast at index 43. Each case casts to its field's type, so
   * put(8, Integer.valueOf(42)) sets campaign_id, while put(8, "42") throws ClassCastException and
   * leaves the field as it was.
   */
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: header = (com.evsavia.data.dto.avro.LogHeader)value$; break;
    case 1: reg_user_tracking_raw_avro_log = (com.evsavia.data.dto.avro.RegUserTrackingLog)value$; break;
    case 2: ip_v4_address = (com.evsavia.data.dto.avro.IPv4Address)value$; break;
    case 3: maxmind_location = (com.evsavia.data.dto.avro.MaxmindLocation)value$; break;
    case 4: ip2_location = (com.evsavia.data.dto.avro.Ip2LocationAvroDTO)value$; break;
    case 5: fifty_one_degrees_user_agent_device_info = (com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo)value$; break;
    case 6: page = (java.lang.CharSequence)value$; break;
    case 7: friendly_page = (java.lang.CharSequence)value$; break;
    case 8: campaign_id = (java.lang.Integer)value$; break;
    case 9: profile_id = (java.lang.Integer)value$; break;
    case 10: country_id = (java.lang.Integer)value$; break;
    case 11: pad_country_id = (java.lang.Integer)value$; break;
    case 12: raw_error_fields = (java.lang.CharSequence)value$; break;
    case 13: raw_errors = (java.lang.CharSequence)value$; break;
    case 14: destination_host_id = (java.lang.Integer)value$; break;
    case 15: destination_id = (java.lang.Integer)value$; break;
    case 16: step_number = (java.lang.CharSequence)value$; break;
    case 17: rule_id = (java.lang.Integer)value$; break;
    case 18: variation_id = (java.lang.Integer)value$; break;
    case 19: aff_id1 = (java.lang.CharSequence)value$; break;
    case 20: aff_id2 = (java.lang.CharSequence)value$; break;
    case 21: aff_id3 = (java.lang.CharSequence)value$; break;
    case 22: aff_id4 = (java.lang.CharSequence)value$; break;
    case 23: aff_id5 = (java.lang.CharSequence)value$; break;
    case 24: creative = (java.lang.CharSequence)value$; break;
    case 25: keyword = (java.lang.CharSequence)value$; break;
    case 26: link = (java.lang.CharSequence)value$; break;
    case 27: link_id = (java.lang.Integer)value$; break;
    case 28: match_type = (java.lang.CharSequence)value$; break;
    case 29: placement = (java.lang.CharSequence)value$; break;
    case 30: platform_id = (java.lang.Integer)value$; break;
    case 31: postback = (java.lang.CharSequence)value$; break;
    case 32: site_id = (java.lang.Integer)value$; break;
    case 33: sub_id1 = (java.lang.CharSequence)value$; break;
    case 34: sub_id2 = (java.lang.CharSequence)value$; break;
    case 35: sub_id3 = (java.lang.CharSequence)value$; break;
    case 36: sub_id4 = (java.lang.CharSequence)value$; break;
    case 37: sub_id5 = (java.lang.CharSequence)value$; break;
    case 38: sub_id6 = (java.lang.CharSequence)value$; break;
    case 39: sub_id7 = (java.lang.CharSequence)value$; break;
    case 40: sub_id8 = (java.lang.CharSequence)value$; break;
    case 41: sub_id9 = (java.lang.CharSequence)value$; break;
    case 42: sub_id10 = (java.lang.CharSequence)value$; break;
    // The cast checks only that the value is a Map; its key and value types are erased, so a map
    // of other types is accepted here and fails only when its entries are used as CharSequence.
    case 43: extra_data = (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>)value$; break;
    // Same bounds as get: an index outside 0 to 43 throws AvroRuntimeException and no field
    // changes.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  /**
   * Each getter and setter reads or writes one public field directly, with no checks or copies, so
   * values set here and values put by index share the same storage.
   */
  public com.evsavia.data.dto.avro.LogHeader getHeader() {
    return header;
  }
  /**
   * Accepts null, although the schema has no null branch for header.
   */
  public void setHeader(com.evsavia.data.dto.avro.LogHeader value) {
    this.header = value;
  }
  public com.evsavia.data.dto.avro.RegUserTrackingLog getRegUserTrackingRawAvroLog() {
    return reg_user_tracking_raw_avro_log;
  }
  /**
   * Accepts null, although the schema requires this field.
   */
  public void setRegUserTrackingRawAvroLog(com.evsavia.data.dto.avro.RegUserTrackingLog value) {
    this.reg_user_tracking_raw_avro_log = value;
  }
  /**
   * Returns null when no IPv4 lookup result was set.
   */
  public com.evsavia.data.dto.avro.IPv4Address getIpV4Address() {
    return ip_v4_address;
  }
  public void setIpV4Address(com.evsavia.data.dto.avro.IPv4Address value) {
    this.ip_v4_address = value;
  }
  public com.evsavia.data.dto.avro.MaxmindLocation getMaxmindLocation() {
    return maxmind_location;
  }
  public void setMaxmindLocation(com.evsavia.data.dto.avro.MaxmindLocation value) {
    this.maxmind_location = value;
  }
  public com.evsavia.data.dto.avro.Ip2LocationAvroDTO getIp2Location() {
    return ip2_location;
  }
  public void setIp2Location(com.evsavia.data.dto.avro.Ip2LocationAvroDTO value) {
    this.ip2_location = value;
  }
  /**
   * Returns null when no device information was set.
   */
  public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo getFiftyOneDegreesUserAgentDeviceInfo() {
    return fifty_one_degrees_user_agent_device_info;
  }
  public void setFiftyOneDegreesUserAgentDeviceInfo(com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo value) {
    this.fifty_one_degrees_user_agent_device_info = value;
  }
  /**
   * page and friendly_page may be a String or an Avro Utf8 after decoding, so compare them with
   * toString().equals rather than equals on the CharSequence.
   */
  public java.lang.CharSequence getPage() {
    return page;
  }
  public void setPage(java.lang.CharSequence value) {
    this.page = value;
  }
  public java.lang.CharSequence getFriendlyPage() {
    return friendly_page;
  }
  public void setFriendlyPage(java.lang.CharSequence value) {
    this.friendly_page = value;
  }
  /**
   * Returns null when unset; assigning the result to an int unboxes it and throws
   * NullPointerException in that case.
   */
  public java.lang.Integer getCampaignId() {
    return campaign_id;
  }
  /**
   * Setters take boxed Integers, so passing null clears the id, which the union then encodes as
   * its null branch.
   */
  public void setCampaignId(java.lang.Integer value) {
    this.campaign_id = value;
  }
  public java.lang.Integer getProfileId() {
    return profile_id;
  }
  public void setProfileId(java.lang.Integer value) {
    this.profile_id = value;
  }
  public java.lang.Integer getCountryId() {
    return country_id;
  }
  public void setCountryId(java.lang.Integer value) {
    this.country_id = value;
  }
  public java.lang.Integer getPadCountryId() {
    return pad_country_id;
  }
  public void setPadCountryId(java.lang.Integer value) {
    this.pad_country_id = value;
  }
  public java.lang.CharSequence getRawErrorFields() {
    return raw_error_fields;
  }
  public void setRawErrorFields(java.lang.CharSequence value) {
    this.raw_error_fields = value;
  }
  public java.lang.CharSequence getRawErrors() {
    return raw_errors;
  }
  public void setRawErrors(java.lang.CharSequence value) {
    this.raw_errors = value;
  }
  public java.lang.Integer getDestinationHostId() {
    return destination_host_id;
  }
  public void setDestinationHostId(java.lang.Integer value) {
    this.destination_host_id = value;
  }
  public java.lang.Integer getDestinationId() {
    return destination_id;
  }
  public void setDestinationId(java.lang.Integer value) {
    this.destination_id = value;
  }
  public java.lang.CharSequence getStepNumber() {
    return step_number;
  }
  public void setStepNumber(java.lang.CharSequence value) {
    this.step_number = value;
  }
  public java.lang.Integer getRuleId() {
    return rule_id;
  }
  public void setRuleId(java.lang.Integer value) {
    this.rule_id = value;
  }
  public java.lang.Integer getVariationId() {
    return variation_id;
  }
  public void setVariationId(java.lang.Integer value) {
    this.variation_id = value;
  }
  public java.lang.CharSequence getAffId1() {
    return aff_id1;
  }
  public void setAffId1(java.lang.CharSequence value) {
    this.aff_id1 = value;
  }
  public java.lang.CharSequence getAffId2() {
    return aff_id2;
  }
  public void setAffId2(java.lang.CharSequence value) {
    this.aff_id2 = value;
  }
  public java.lang.CharSequence getAffId3() {
    return aff_id3;
  }
  public void setAffId3(java.lang.CharSequence value) {
    this.aff_id3 = value;
  }
  public java.lang.CharSequence getAffId4() {
    return aff_id4;
  }
  public void setAffId4(java.lang.CharSequence value) {
    this.aff_id4 = value;
  }
  public java.lang.CharSequence getAffId5() {
    return aff_id5;
  }
  public void setAffId5(java.lang.CharSequence value) {
    this.aff_id5 = value;
  }
  public java.lang.CharSequence getCreative() {
    return creative;
  }
  public void setCreative(java.lang.CharSequence value) {
    this.creative = value;
  }
  public java.lang.CharSequence getKeyword() {
    return keyword;
  }
  public void setKeyword(java.lang.CharSequence value) {
    this.keyword = value;
  }
  public java.lang.CharSequence getLink() {
    return link;
  }
  public void setLink(java.lang.CharSequence value) {
    this.link = value;
  }
  public java.lang.Integer getLinkId() {
    return link_id;
  }
  public void setLinkId(java.lang.Integer value) {
    this.link_id = value;
  }
  public java.lang.CharSequence getMatchType() {
    return match_type;
  }
  public void setMatchType(java.lang.CharSequence value) {
    this.match_type = value;
  }
  public java.lang.CharSequence getPlacement() {
    return placement;
  }
  public void setPlacement(java.lang.CharSequence value) {
    this.placement = value;
  }
  public java.lang.Integer getPlatformId() {
    return platform_id;
  }
  public void setPlatformId(java.lang.Integer value) {
    this.platform_id = value;
  }
  public java.lang.CharSequence getPostback() {
    return postback;
  }
  public void setPostback(java.lang.CharSequence value) {
    this.postback = value;
  }
  public java.lang.Integer getSiteId() {
    return site_id;
  }
  public void setSiteId(java.lang.Integer value) {
    this.site_id = value;
  }
  public java.lang.CharSequence getSubId1() {
    return sub_id1;
  }
  public void setSubId1(java.lang.CharSequence value) {
    this.sub_id1 = value;
  }
  public java.lang.CharSequence getSubId2() {
    return sub_id2;
  }
  public void setSubId2(java.lang.CharSequence value) {
    this.sub_id2 = value;
  }
  public java.lang.CharSequence getSubId3() {
    return sub_id3;
  }
  public void setSubId3(java.lang.CharSequence value) {
    this.sub_id3 = value;
  }
  public java.lang.CharSequence getSubId4() {
    return sub_id4;
  }
  public void setSubId4(java.lang.CharSequence value) {
    this.sub_id4 = value;
  }
  public java.lang.CharSequence getSubId5() {
    return sub_id5;
  }
  public void setSubId5(java.lang.CharSequence value) {
    this.sub_id5 = value;
  }
  public java.lang.CharSequence getSubId6() {
    return sub_id6;
  }
  public void setSubId6(java.lang.CharSequence value) {
    this.sub_id6 = value;
  }
  public java.lang.CharSequence getSubId7() {
    return sub_id7;
  }
  public void setSubId7(java.lang.CharSequence value) {
    this.sub_id7 = value;
  }
  public java.lang.CharSequence getSubId8() {
    return sub_id8;
  }
  public void setSubId8(java.lang.CharSequence value) {
    this.sub_id8 = value;
  }
  public java.lang.CharSequence getSubId9() {
    return sub_id9;
  }
  public void setSubId9(java.lang.CharSequence value) {
    this.sub_id9 = value;
  }
  public java.lang.CharSequence getSubId10() {
    return sub_id10;
  }
  public void setSubId10(java.lang.CharSequence value) {
    this.sub_id10 = value;
  }
  /**
   * Returns the stored map itself, so changes made through it alter this record.
   */
  public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> getExtraData() {
    return extra_data;
  }
  /**
   * Stores the caller's map by reference without copying, so later changes to that map show in
   * this record.
   */
  public void setExtraData(java.util.Map<java.lang.CharSequence,java.lang.CharSequence> value) {
    this.extra_data = value;
  }
}
