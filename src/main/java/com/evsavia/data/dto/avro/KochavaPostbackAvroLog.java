package com.evsavia.data.dto.avro;

/**
 * Avro specific record for one postback log entry. It holds a common log header, the nested
 * postback record, and 37 further fields. Readers and writers reach the fields by position through
 * get and put. Application code uses the accessors or the Builder, and only the Builder tracks
 * which fields were set.
 */
public class KochavaPostbackAvroLog extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Parsed once when the class loads; a malformed string would fail class initialisation. The
   * order of fields in this JSON fixes the indexes used by get, put and the Builder. header and
   * postback_avro_log are non-nullable records. campaign_id, link_id and profile_id are plain
   * longs. Every other field is a union of string and null, with string listed first. Inside the
   * header, log_guid is a fixed of 16 bytes, and time counts milliseconds since the UNIX epoch.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"KochavaPostbackAvroLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Logs Kochava postbacks to our logging DB.\",\"fields\":[{\"name\":\"header\",\"type\":{\"type\":\"record\",\"name\":\"LogHeader\",\"doc\":\"A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header.\",\"fields\":[{\"name\":\"time\",\"type\":\"long\",\"doc\":\"UNIX Epoch time in milliseconds of when the event was generated.\"},{\"name\":\"server\",\"type\":[\"string\",\"null\"],\"doc\":\"The reverse fully qualified host name of the server that produced this log. Note: using AvroUtil.getLogHeader will provide a properly populated reverse host name. If for some reason, you want to set it manually, you should use NetworkUtil.getReverseCanonicalHostName().\"},{\"name\":\"service\",\"type\":[\"string\",\"null\"],\"doc\":\"The type of service that produced this log (i.e.: a main website tomcat, the api code, a chat node, etc.)\"},{\"name\":\"log_guid\",\"type\":{\"type\":\"fixed\",\"name\":\"Guid\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16},\"doc\":\"A guid that is guaranteed to be unique among all produced logs of the same type.\"}]},\"doc\":\"Examplecorp's Standard log header, containing time, server, service and guid.\"},{\"name\":\"postback_avro_log\",\"type\":{\"type\":\"record\",\"name\":\"PostbackAvroLog\",\"doc\":\"Logs server postbacks received into our servers from third parties.\",\"fields\":[{\"name\":\"logged_time\",\"type\":\"long\"},{\"name\":\"guid\",\"type\":\"string\"},{\"name\":\"partnerId\",\"type\":\"string\"},{\"name\":\"queryString\",\"type\":\"string\"}]},\"doc\":\"The original avro bean published by RegistrationTracking\"},{\"name\":\"affid1\",\"type\":[\"string\",\"null\"]},{\"name\":\"affid2\",\"type\":[\"string\",\"null\"]},{\"name\":\"affid3\",\"type\":[\"string\",\"null\"]},{\"name\":\"affid4\",\"type\":[\"string\",\"null\"]},{\"name\":\"affid5\",\"type\":[\"string\",\"null\"]},{\"name\":\"campaign_id\",\"type\":\"long\"},{\"name\":\"creative\",\"type\":[\"string\",\"null\"]},{\"name\":\"event\",\"type\":[\"string\",\"null\"],\"doc\":\"This is the Kochava postbacks event type (ex: profile-id, app-install)\"},{\"name\":\"ip_address\",\"type\":[\"string\",\"null\"]},{\"name\":\"keyword\",\"type\":[\"string\",\"null\"]},{\"name\":\"link_id\",\"type\":\"long\"},{\"name\":\"mate1_uuid\",\"type\":[\"string\",\"null\"]},{\"name\":\"placement\",\"type\":[\"string\",\"null\"]},{\"name\":\"postback\",\"type\":[\"string\",\"null\"]},{\"name\":\"subid1\",\"type\":[\"string\",\"null\"]},{\"name\":\"subid2\",\"type\":[\"string\",\"null\"]},{\"name\":\"subid3\",\"type\":[\"string\",\"null\"]},{\"name\":\"subid4\",\"type\":[\"string\",\"null\"]},{\"name\":\"subid5\",\"type\":[\"string\",\"null\"]},{\"name\":\"subid6\",\"type\":[\"string\",\"null\"]},{\"name\":\"subid7\",\"type\":[\"string\",\"null\"]},{\"name\":\"subid8\",\"type\":[\"string\",\"null\"]},{\"name\":\"subid9\",\"type\":[\"string\",\"null\"]},{\"name\":\"subid10\",\"type\":[\"string\",\"null\"]},{\"name\":\"user_agent\",\"type\":[\"string\",\"null\"]},{\"name\":\"isp_name\",\"type\":[\"string\",\"null\"]},{\"name\":\"country_code\",\"type\":[\"string\",\"null\"]},{\"name\":\"browser_name\",\"type\":[\"string\",\"null\"]},{\"name\":\"browser_vendor\",\"type\":[\"string\",\"null\"]},{\"name\":\"browser_version\",\"type\":[\"string\",\"null\"]},{\"name\":\"platform_name\",\"type\":[\"string\",\"null\"]},{\"name\":\"platform_vendor\",\"type\":[\"string\",\"null\"]},{\"name\":\"platform_version\",\"type\":[\"string\",\"null\"]},{\"name\":\"hardware_model\",\"type\":[\"string\",\"null\"]},{\"name\":\"hardware_name\",\"type\":[\"string\",\"null\"]},{\"name\":\"hardware_vendor\",\"type\":[\"string\",\"null\"]},{\"name\":\"profile_id\",\"type\":\"long\"}]}");
  /**
   * Reading or writing these public fields directly draws a deprecation warning. The accessors
   * reach the same storage with no checks, and the fields start as null, or 0 for the three longs.
   */
  @Deprecated public LogHeader header;
  @Deprecated public PostbackAvroLog postback_avro_log;
  @Deprecated public java.lang.CharSequence affid1;
  @Deprecated public java.lang.CharSequence affid2;
  @Deprecated public java.lang.CharSequence affid3;
  @Deprecated public java.lang.CharSequence affid4;
  @Deprecated public java.lang.CharSequence affid5;
  /**
   * Primitive, so a record made with the no-arg constructor carries 0 here rather than null, and
   * the writer always has a number to encode.
   */
  @Deprecated public long campaign_id;
  @Deprecated public java.lang.CharSequence creative;
  @Deprecated public java.lang.CharSequence event;
  @Deprecated public java.lang.CharSequence ip_address;
  @Deprecated public java.lang.CharSequence keyword;
  /**
   * Primitive long like campaign_id: 0 until assigned, never null.
   */
  @Deprecated public long link_id;
  @Deprecated public java.lang.CharSequence mate1_uuid;
  @Deprecated public java.lang.CharSequence placement;
  @Deprecated public java.lang.CharSequence postback;
  @Deprecated public java.lang.CharSequence subid1;
  @Deprecated public java.lang.CharSequence subid2;
  @Deprecated public java.lang.CharSequence subid3;
  @Deprecated public java.lang.CharSequence subid4;
  @Deprecated public java.lang.CharSequence subid5;
  @Deprecated public java.lang.CharSequence subid6;
  @Deprecated public java.lang.CharSequence subid7;
  @Deprecated public java.lang.CharSequence subid8;
  @Deprecated public java.lang.CharSequence subid9;
  @Deprecated public java.lang.CharSequence subid10;
  @Deprecated public java.lang.CharSequence user_agent;
  @Deprecated public java.lang.CharSequence isp_name;
  @Deprecated public java.lang.CharSequence country_code;
  @Deprecated public java.lang.CharSequence browser_name;
  @Deprecated public java.lang.CharSequence browser_vendor;
  @Deprecated public java.lang.CharSequence browser_version;
  @Deprecated public java.lang.CharSequence platform_name;
  @Deprecated public java.lang.CharSequence platform_vendor;
  @Deprecated public java.lang.CharSequence platform_version;
  @Deprecated public java.lang.CharSequence hardware_model;
  @Deprecated public java.lang.CharSequence hardware_name;
  @Deprecated public java.lang.CharSequence hardware_vendor;
  /**
   * Primitive long: a fresh record holds 0. The record's setter rejects null by throwing on
   * unboxing.
   */
  @Deprecated public long profile_id;

  /**
   * Default constructor.
   */
  public KochavaPostbackAvroLog() {}

  /**
   * Every instance returns the same static schema object, so field positions are identical across
   * all records of this class.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // Each case number is the field's position in SCHEMA$: header is 0 and profile_id is 38, 39
    // fields in all. Reordering or inserting a field in the schema JSON shifts every index here.
    // The same shift applies in put, in the Builder's fields() and fieldSetFlags() lookups, and in
    // build.
    switch (field$) {
    case 0: return header;
    case 1: return postback_avro_log;
    case 2: return affid1;
    case 3: return affid2;
    case 4: return affid3;
    case 5: return affid4;
    case 6: return affid5;
    // Autoboxed, so get hands a java.lang.Long to the writer and never null for this field.
    case 7: return campaign_id;
    case 8: return creative;
    case 9: return event;
    case 10: return ip_address;
    case 11: return keyword;
    // Boxed from the primitive link_id. An unassigned record reports 0, not null.
    case 12: return link_id;
    case 13: return mate1_uuid;
    case 14: return placement;
    case 15: return postback;
    case 16: return subid1;
    case 17: return subid2;
    case 18: return subid3;
    case 19: return subid4;
    case 20: return subid5;
    case 21: return subid6;
    case 22: return subid7;
    case 23: return subid8;
    case 24: return subid9;
    case 25: return subid10;
    case 26: return user_agent;
    case 27: return isp_name;
    case 28: return country_code;
    case 29: return browser_name;
    case 30: return browser_vendor;
    case 31: return browser_version;
    case 32: return platform_name;
    case 33: return platform_vendor;
    case 34: return platform_version;
    case 35: return hardware_model;
    case 36: return hardware_name;
    case 37: return hardware_vendor;
    // Boxed from the primitive profile_id. The writer always sees a number.
    case 38: return profile_id;
    // Indexes outside 0 to 38 match no field and end in AvroRuntimeException rather than a null
    // return.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Must stay in step with get: the same index maps to the same field. The value's runtime class
    // must match the field. A wrong class throws ClassCastException, so a reader must deliver
    // values that fit SCHEMA$.
    switch (field$) {
    // No null check here. put accepts whatever the reader supplies, and only the Builder's
    // validate enforces that header is non-null.
    case 0: header = (LogHeader)value$; break;
    // Cast to the nested record type. A value of another class throws ClassCastException.
    case 1: postback_avro_log = (PostbackAvroLog)value$; break;
    case 2: affid1 = (java.lang.CharSequence)value$; break;
    case 3: affid2 = (java.lang.CharSequence)value$; break;
    case 4: affid3 = (java.lang.CharSequence)value$; break;
    case 5: affid4 = (java.lang.CharSequence)value$; break;
    case 6: affid5 = (java.lang.CharSequence)value$; break;
    // campaign_id is a primitive long, so the value must be a java.lang.Long. A different class
    // throws ClassCastException, and null throws NullPointerException during unboxing.
    case 7: campaign_id = (java.lang.Long)value$; break;
    case 8: creative = (java.lang.CharSequence)value$; break;
    case 9: event = (java.lang.CharSequence)value$; break;
    case 10: ip_address = (java.lang.CharSequence)value$; break;
    case 11: keyword = (java.lang.CharSequence)value$; break;
    // Same rule as index 7: link_id only accepts a non-null java.lang.Long, which is unboxed into
    // the primitive field.
    case 12: link_id = (java.lang.Long)value$; break;
    case 13: mate1_uuid = (java.lang.CharSequence)value$; break;
    case 14: placement = (java.lang.CharSequence)value$; break;
    case 15: postback = (java.lang.CharSequence)value$; break;
    case 16: subid1 = (java.lang.CharSequence)value$; break;
    case 17: subid2 = (java.lang.CharSequence)value$; break;
    case 18: subid3 = (java.lang.CharSequence)value$; break;
    case 19: subid4 = (java.lang.CharSequence)value$; break;
    case 20: subid5 = (java.lang.CharSequence)value$; break;
    case 21: subid6 = (java.lang.CharSequence)value$; break;
    case 22: subid7 = (java.lang.CharSequence)value$; break;
    case 23: subid8 = (java.lang.CharSequence)value$; break;
    case 24: subid9 = (java.lang.CharSequence)value$; break;
    case 25: subid10 = (java.lang.CharSequence)value$; break;
    case 26: user_agent = (java.lang.CharSequence)value$; break;
    case 27: isp_name = (java.lang.CharSequence)value$; break;
    case 28: country_code = (java.lang.CharSequence)value$; break;
    case 29: browser_name = (java.lang.CharSequence)value$; break;
    case 30: browser_vendor = (java.lang.CharSequence)value$; break;
    case 31: browser_version = (java.lang.CharSequence)value$; break;
    case 32: platform_name = (java.lang.CharSequence)value$; break;
    case 33: platform_vendor = (java.lang.CharSequence)value$; break;
    case 34: platform_version = (java.lang.CharSequence)value$; break;
    case 35: hardware_model = (java.lang.CharSequence)value$; break;
    case 36: hardware_name = (java.lang.CharSequence)value$; break;
    case 37: hardware_vendor = (java.lang.CharSequence)value$; break;
    // profile_id is primitive, so null fails on unboxing and any class other than java.lang.Long
    // fails on the cast.
    case 38: profile_id = (java.lang.Long)value$; break;
    // Rejects any index outside 0 to 38 with AvroRuntimeException, matching get.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'header' field.
   */
  public LogHeader getHeader() {
    // May be null on a record made with the no-arg constructor, even though SCHEMA$ requires a
    // header.
    return header;
  }

  /**
   * Sets the value of the 'header' field.
   * @param value the value to set.
   */
  public void setHeader(LogHeader value) {
    // The value is taken unchecked, including null. Only the Builder rejects null for header.
    this.header = value;
  }

  /**
   * Gets the value of the 'postback_avro_log' field.
   * The original avro bean published by RegistrationTracking
   */
  public PostbackAvroLog getPostbackAvroLog() {
    // Returns the stored object itself, so edits made through it change this record.
    return postback_avro_log;
  }

  /**
   * Sets the value of the 'postback_avro_log' field.
   * The original avro bean published by RegistrationTracking
   * @param value the value to set.
   */
  public void setPostbackAvroLog(PostbackAvroLog value) {
    // Stored unchecked, including null. The Builder is the path that enforces that
    // postback_avro_log is present.
    this.postback_avro_log = value;
  }

  /**
   * Gets the value of the 'affid1' field.
   */
  public java.lang.CharSequence getAffid1() {
    return affid1;
  }

  /**
   * Sets the value of the 'affid1' field.
   * @param value the value to set.
   */
  public void setAffid1(java.lang.CharSequence value) {
    // affid1 is nullable in SCHEMA$, so null is a valid value that the writer encodes as the null
    // branch of the union.
    this.affid1 = value;
  }

  /**
   * Gets the value of the 'affid2' field.
   */
  public java.lang.CharSequence getAffid2() {
    return affid2;
  }

  /**
   * Sets the value of the 'affid2' field.
   * @param value the value to set.
   */
  public void setAffid2(java.lang.CharSequence value) {
    this.affid2 = value;
  }

  /**
   * Gets the value of the 'affid3' field.
   */
  public java.lang.CharSequence getAffid3() {
    return affid3;
  }

  /**
   * Sets the value of the 'affid3' field.
   * @param value the value to set.
   */
  public void setAffid3(java.lang.CharSequence value) {
    this.affid3 = value;
  }

  /**
   * Gets the value of the 'affid4' field.
   */
  public java.lang.CharSequence getAffid4() {
    return affid4;
  }

  /**
   * Sets the value of the 'affid4' field.
   * @param value the value to set.
   */
  public void setAffid4(java.lang.CharSequence value) {
    this.affid4 = value;
  }

  /**
   * Gets the value of the 'affid5' field.
   */
  public java.lang.CharSequence getAffid5() {
    return affid5;
  }

  /**
   * Sets the value of the 'affid5' field.
   * @param value the value to set.
   */
  public void setAffid5(java.lang.CharSequence value) {
    this.affid5 = value;
  }

  /**
   * Gets the value of the 'campaign_id' field.
   */
  public java.lang.Long getCampaignId() {
    // Autoboxes the primitive, so this never returns null. An unassigned record reads 0.
    return campaign_id;
  }

  /**
   * Sets the value of the 'campaign_id' field.
   * @param value the value to set.
   */
  public void setCampaignId(java.lang.Long value) {
    // The argument is unboxed into a primitive long. Passing null throws NullPointerException, and
    // the field can never hold "no value".
    this.campaign_id = value;
  }

  /**
   * Gets the value of the 'creative' field.
   */
  public java.lang.CharSequence getCreative() {
    return creative;
  }

  /**
   * Sets the value of the 'creative' field.
   * @param value the value to set.
   */
  public void setCreative(java.lang.CharSequence value) {
    this.creative = value;
  }

  /**
   * Gets the value of the 'event' field.
   * This is the Kochava postbacks event type (ex: profile-id, app-install)
   */
  public java.lang.CharSequence getEvent() {
    return event;
  }

  /**
   * Sets the value of the 'event' field.
   * This is the Kochava postbacks event type (ex: profile-id, app-install)
   * @param value the value to set.
   */
  public void setEvent(java.lang.CharSequence value) {
    // Free text. Nothing in this class limits it to the event types named in the schema doc.
    this.event = value;
  }

  /**
   * Gets the value of the 'ip_address' field.
   */
  public java.lang.CharSequence getIpAddress() {
    return ip_address;
  }

  /**
   * Sets the value of the 'ip_address' field.
   * @param value the value to set.
   */
  public void setIpAddress(java.lang.CharSequence value) {
    // Stored as given, with no format check. Any CharSequence or null is accepted.
    this.ip_address = value;
  }

  /**
   * Gets the value of the 'keyword' field.
   */
  public java.lang.CharSequence getKeyword() {
    return keyword;
  }

  /**
   * Sets the value of the 'keyword' field.
   * @param value the value to set.
   */
  public void setKeyword(java.lang.CharSequence value) {
    this.keyword = value;
  }

  /**
   * Gets the value of the 'link_id' field.
   */
  public java.lang.Long getLinkId() {
    return link_id;
  }

  /**
   * Sets the value of the 'link_id' field.
   * @param value the value to set.
   */
  public void setLinkId(java.lang.Long value) {
    // Unboxes into the primitive link_id. A null argument throws NullPointerException rather than
    // clearing the field.
    this.link_id = value;
  }

  /**
   * Gets the value of the 'mate1_uuid' field.
   */
  public java.lang.CharSequence getMate1Uuid() {
    return mate1_uuid;
  }

  /**
   * Sets the value of the 'mate1_uuid' field.
   * @param value the value to set.
   */
  public void setMate1Uuid(java.lang.CharSequence value) {
    this.mate1_uuid = value;
  }

  /**
   * Gets the value of the 'placement' field.
   */
  public java.lang.CharSequence getPlacement() {
    return placement;
  }

  /**
   * Sets the value of the 'placement' field.
   * @param value the value to set.
   */
  public void setPlacement(java.lang.CharSequence value) {
    this.placement = value;
  }

  /**
   * Gets the value of the 'postback' field.
   */
  public java.lang.CharSequence getPostback() {
    return postback;
  }

  /**
   * Sets the value of the 'postback' field.
   * @param value the value to set.
   */
  public void setPostback(java.lang.CharSequence value) {
    this.postback = value;
  }

  /**
   * Gets the value of the 'subid1' field.
   */
  public java.lang.CharSequence getSubid1() {
    return subid1;
  }

  /**
   * Sets the value of the 'subid1' field.
   * @param value the value to set.
   */
  public void setSubid1(java.lang.CharSequence value) {
    this.subid1 = value;
  }

  /**
   * Gets the value of the 'subid2' field.
   */
  public java.lang.CharSequence getSubid2() {
    return subid2;
  }

  /**
   * Sets the value of the 'subid2' field.
   * @param value the value to set.
   */
  public void setSubid2(java.lang.CharSequence value) {
    this.subid2 = value;
  }

  /**
   * Gets the value of the 'subid3' field.
   */
  public java.lang.CharSequence getSubid3() {
    return subid3;
  }

  /**
   * Sets the value of the 'subid3' field.
   * @param value the value to set.
   */
  public void setSubid3(java.lang.CharSequence value) {
    this.subid3 = value;
  }

  /**
   * Gets the value of the 'subid4' field.
   */
  public java.lang.CharSequence getSubid4() {
    return subid4;
  }

  /**
   * Sets the value of the 'subid4' field.
   * @param value the value to set.
   */
  public void setSubid4(java.lang.CharSequence value) {
    this.subid4 = value;
  }

  /**
   * Gets the value of the 'subid5' field.
   */
  public java.lang.CharSequence getSubid5() {
    return subid5;
  }

  /**
   * Sets the value of the 'subid5' field.
   * @param value the value to set.
   */
  public void setSubid5(java.lang.CharSequence value) {
    this.subid5 = value;
  }

  /**
   * Gets the value of the 'subid6' field.
   */
  public java.lang.CharSequence getSubid6() {
    return subid6;
  }

  /**
   * Sets the value of the 'subid6' field.
   * @param value the value to set.
   */
  public void setSubid6(java.lang.CharSequence value) {
    this.subid6 = value;
  }

  /**
   * Gets the value of the 'subid7' field.
   */
  public java.lang.CharSequence getSubid7() {
    return subid7;
  }

  /**
   * Sets the value of the 'subid7' field.
   * @param value the value to set.
   */
  public void setSubid7(java.lang.CharSequence value) {
    this.subid7 = value;
  }

  /**
   * Gets the value of the 'subid8' field.
   */
  public java.lang.CharSequence getSubid8() {
    return subid8;
  }

  /**
   * Sets the value of the 'subid8' field.
   * @param value the value to set.
   */
  public void setSubid8(java.lang.CharSequence value) {
    this.subid8 = value;
  }

  /**
   * Gets the value of the 'subid9' field.
   */
  public java.lang.CharSequence getSubid9() {
    return subid9;
  }

  /**
   * Sets the value of the 'subid9' field.
   * @param value the value to set.
   */
  public void setSubid9(java.lang.CharSequence value) {
    this.subid9 = value;
  }

  /**
   * Gets the value of the 'subid10' field.
   */
  public java.lang.CharSequence getSubid10() {
    return subid10;
  }

  /**
   * Sets the value of the 'subid10' field.
   * @param value the value to set.
   */
  public void setSubid10(java.lang.CharSequence value) {
    this.subid10 = value;
  }

  /**
   * Gets the value of the 'user_agent' field.
   */
  public java.lang.CharSequence getUserAgent() {
    return user_agent;
  }

  /**
   * Sets the value of the 'user_agent' field.
   * @param value the value to set.
   */
  public void setUserAgent(java.lang.CharSequence value) {
    this.user_agent = value;
  }

  /**
   * Gets the value of the 'isp_name' field.
   */
  public java.lang.CharSequence getIspName() {
    return isp_name;
  }

  /**
   * Sets the value of the 'isp_name' field.
   * @param value the value to set.
   */
  public void setIspName(java.lang.CharSequence value) {
    this.isp_name = value;
  }

  /**
   * Gets the value of the 'country_code' field.
   */
  public java.lang.CharSequence getCountryCode() {
    return country_code;
  }

  /**
   * Sets the value of the 'country_code' field.
   * @param value the value to set.
   */
  public void setCountryCode(java.lang.CharSequence value) {
    // Stored as given. Neither this setter nor the Builder checks format or length, and the
    // Builder only checks whether null is allowed.
    this.country_code = value;
  }

  /**
   * Gets the value of the 'browser_name' field.
   */
  public java.lang.CharSequence getBrowserName() {
    return browser_name;
  }

  /**
   * Sets the value of the 'browser_name' field.
   * @param value the value to set.
   */
  public void setBrowserName(java.lang.CharSequence value) {
    this.browser_name = value;
  }

  /**
   * Gets the value of the 'browser_vendor' field.
   */
  public java.lang.CharSequence getBrowserVendor() {
    return browser_vendor;
  }

  /**
   * Sets the value of the 'browser_vendor' field.
   * @param value the value to set.
   */
  public void setBrowserVendor(java.lang.CharSequence value) {
    this.browser_vendor = value;
  }

  /**
   * Gets the value of the 'browser_version' field.
   */
  public java.lang.CharSequence getBrowserVersion() {
    return browser_version;
  }

  /**
   * Sets the value of the 'browser_version' field.
   * @param value the value to set.
   */
  public void setBrowserVersion(java.lang.CharSequence value) {
    this.browser_version = value;
  }

  /**
   * Gets the value of the 'platform_name' field.
   */
  public java.lang.CharSequence getPlatformName() {
    return platform_name;
  }

  /**
   * Sets the value of the 'platform_name' field.
   * @param value the value to set.
   */
  public void setPlatformName(java.lang.CharSequence value) {
    this.platform_name = value;
  }

  /**
   * Gets the value of the 'platform_vendor' field.
   */
  public java.lang.CharSequence getPlatformVendor() {
    return platform_vendor;
  }

  /**
   * Sets the value of the 'platform_vendor' field.
   * @param value the value to set.
   */
  public void setPlatformVendor(java.lang.CharSequence value) {
    this.platform_vendor = value;
  }

  /**
   * Gets the value of the 'platform_version' field.
   */
  public java.lang.CharSequence getPlatformVersion() {
    return platform_version;
  }

  /**
   * Sets the value of the 'platform_version' field.
   * @param value the value to set.
   */
  public void setPlatformVersion(java.lang.CharSequence value) {
    this.platform_version = value;
  }

  /**
   * Gets the value of the 'hardware_model' field.
   */
  public java.lang.CharSequence getHardwareModel() {
    return hardware_model;
  }

  /**
   * Sets the value of the 'hardware_model' field.
   * @param value the value to set.
   */
  public void setHardwareModel(java.lang.CharSequence value) {
    this.hardware_model = value;
  }

  /**
   * Gets the value of the 'hardware_name' field.
   */
  public java.lang.CharSequence getHardwareName() {
    return hardware_name;
  }

  /**
   * Sets the value of the 'hardware_name' field.
   * @param value the value to set.
   */
  public void setHardwareName(java.lang.CharSequence value) {
    this.hardware_name = value;
  }

  /**
   * Gets the value of the 'hardware_vendor' field.
   */
  public java.lang.CharSequence getHardwareVendor() {
    return hardware_vendor;
  }

  /**
   * Sets the value of the 'hardware_vendor' field.
   * @param value the value to set.
   */
  public void setHardwareVendor(java.lang.CharSequence value) {
    this.hardware_vendor = value;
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
    // Unboxes into the primitive profile_id. A null argument throws NullPointerException, and the
    // previous number is kept.
    this.profile_id = value;
  }

  /** Creates a new KochavaPostbackAvroLog RecordBuilder */
  public static com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder newBuilder() {
    // The new builder has every field unset. All 39 must be set, nullable ones included, before
    // build succeeds.
    return new com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder();
  }

  /** Creates a new KochavaPostbackAvroLog RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder newBuilder(com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder other) {
    return new com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder(other);
  }

  /** Creates a new KochavaPostbackAvroLog RecordBuilder by copying an existing KochavaPostbackAvroLog instance */
  public static com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder newBuilder(com.evsavia.data.dto.avro.KochavaPostbackAvroLog other) {
    // Copies each field of other that passes isValidValue. A record whose header or
    // postback_avro_log is null yields a builder with that field unset.
    return new com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder(other);
  }

  /**
   * RecordBuilder for KochavaPostbackAvroLog instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<KochavaPostbackAvroLog>
    implements org.apache.avro.data.RecordBuilder<KochavaPostbackAvroLog> {

    private LogHeader header;
    private PostbackAvroLog postback_avro_log;
    private java.lang.CharSequence affid1;
    private java.lang.CharSequence affid2;
    private java.lang.CharSequence affid3;
    private java.lang.CharSequence affid4;
    private java.lang.CharSequence affid5;
    private long campaign_id;
    private java.lang.CharSequence creative;
    private java.lang.CharSequence event;
    private java.lang.CharSequence ip_address;
    private java.lang.CharSequence keyword;
    private long link_id;
    private java.lang.CharSequence mate1_uuid;
    private java.lang.CharSequence placement;
    private java.lang.CharSequence postback;
    private java.lang.CharSequence subid1;
    private java.lang.CharSequence subid2;
    private java.lang.CharSequence subid3;
    private java.lang.CharSequence subid4;
    private java.lang.CharSequence subid5;
    private java.lang.CharSequence subid6;
    private java.lang.CharSequence subid7;
    private java.lang.CharSequence subid8;
    private java.lang.CharSequence subid9;
    private java.lang.CharSequence subid10;
    private java.lang.CharSequence user_agent;
    private java.lang.CharSequence isp_name;
    private java.lang.CharSequence country_code;
    private java.lang.CharSequence browser_name;
    private java.lang.CharSequence browser_vendor;
    private java.lang.CharSequence browser_version;
    private java.lang.CharSequence platform_name;
    private java.lang.CharSequence platform_vendor;
    private java.lang.CharSequence platform_version;
    private java.lang.CharSequence hardware_model;
    private java.lang.CharSequence hardware_name;
    private java.lang.CharSequence hardware_vendor;
    private long profile_id;

    /** Creates a new Builder */
    private Builder() {
      // Starts from SCHEMA$ with every flag false, so each of the 39 fields must be set before
      // build succeeds.
      super(com.evsavia.data.dto.avro.KochavaPostbackAvroLog.SCHEMA$);
    }

    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder other) {
      super(other);
      this.header = data().deepCopy(fields()[0].schema(), other.header);
      this.postback_avro_log = data().deepCopy(fields()[1].schema(), other.postback_avro_log);
      this.affid1 = data().deepCopy(fields()[2].schema(), other.affid1);
      this.affid2 = data().deepCopy(fields()[3].schema(), other.affid2);
      this.affid3 = data().deepCopy(fields()[4].schema(), other.affid3);
      this.affid4 = data().deepCopy(fields()[5].schema(), other.affid4);
      this.affid5 = data().deepCopy(fields()[6].schema(), other.affid5);
      this.campaign_id = data().deepCopy(fields()[7].schema(), other.campaign_id);
      this.creative = data().deepCopy(fields()[8].schema(), other.creative);
      this.event = data().deepCopy(fields()[9].schema(), other.event);
      this.ip_address = data().deepCopy(fields()[10].schema(), other.ip_address);
      this.keyword = data().deepCopy(fields()[11].schema(), other.keyword);
      this.link_id = data().deepCopy(fields()[12].schema(), other.link_id);
      this.mate1_uuid = data().deepCopy(fields()[13].schema(), other.mate1_uuid);
      this.placement = data().deepCopy(fields()[14].schema(), other.placement);
      this.postback = data().deepCopy(fields()[15].schema(), other.postback);
      this.subid1 = data().deepCopy(fields()[16].schema(), other.subid1);
      this.subid2 = data().deepCopy(fields()[17].schema(), other.subid2);
      this.subid3 = data().deepCopy(fields()[18].schema(), other.subid3);
      this.subid4 = data().deepCopy(fields()[19].schema(), other.subid4);
      this.subid5 = data().deepCopy(fields()[20].schema(), other.subid5);
      this.subid6 = data().deepCopy(fields()[21].schema(), other.subid6);
      this.subid7 = data().deepCopy(fields()[22].schema(), other.subid7);
      this.subid8 = data().deepCopy(fields()[23].schema(), other.subid8);
      this.subid9 = data().deepCopy(fields()[24].schema(), other.subid9);
      this.subid10 = data().deepCopy(fields()[25].schema(), other.subid10);
      this.user_agent = data().deepCopy(fields()[26].schema(), other.user_agent);
      this.isp_name = data().deepCopy(fields()[27].schema(), other.isp_name);
      this.country_code = data().deepCopy(fields()[28].schema(), other.country_code);
      this.browser_name = data().deepCopy(fields()[29].schema(), other.browser_name);
      this.browser_vendor = data().deepCopy(fields()[30].schema(), other.browser_vendor);
      this.browser_version = data().deepCopy(fields()[31].schema(), other.browser_version);
      this.platform_name = data().deepCopy(fields()[32].schema(), other.platform_name);
      this.platform_vendor = data().deepCopy(fields()[33].schema(), other.platform_vendor);
      this.platform_version = data().deepCopy(fields()[34].schema(), other.platform_version);
      this.hardware_model = data().deepCopy(fields()[35].schema(), other.hardware_model);
      this.hardware_name = data().deepCopy(fields()[36].schema(), other.hardware_name);
      this.hardware_vendor = data().deepCopy(fields()[37].schema(), other.hardware_vendor);
      this.profile_id = data().deepCopy(fields()[38].schema(), other.profile_id);
    }

    /** Creates a Builder by copying an existing KochavaPostbackAvroLog instance */
    private Builder(com.evsavia.data.dto.avro.KochavaPostbackAvroLog other) {
            // Flags start false. Below, each is raised only for a field whose source value passes
            // isValidValue, and fields that fail keep their zero or null value and stay unset.
            super(com.evsavia.data.dto.avro.KochavaPostbackAvroLog.SCHEMA$);
      // isValidValue accepts null only for a field whose schema is a union with null. A null
      // header in the source is therefore skipped and its flag stays false, and build on this
      // builder then fails until setHeader is called.
      if (isValidValue(fields()[0], other.header)) {
        // Copied with data().deepCopy against the field's own schema. The builder holds its own
        // nested header, and later edits to the source's header do not reach it.
        this.header = data().deepCopy(fields()[0].schema(), other.header);
        fieldSetFlags()[0] = true;
      }
      // A null postback_avro_log in the source fails isValidValue because the field is not
      // nullable. It is left unset here, and build fails unless setPostbackAvroLog is called
      // first.
      if (isValidValue(fields()[1], other.postback_avro_log)) {
        this.postback_avro_log = data().deepCopy(fields()[1].schema(), other.postback_avro_log);
        fieldSetFlags()[1] = true;
      }
      // affid1 is nullable, so a null in the source passes the check and is copied as null with
      // its flag set. build then writes null rather than looking for a default.
      if (isValidValue(fields()[2], other.affid1)) {
        this.affid1 = data().deepCopy(fields()[2].schema(), other.affid1);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.affid2)) {
        this.affid2 = data().deepCopy(fields()[3].schema(), other.affid2);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.affid3)) {
        this.affid3 = data().deepCopy(fields()[4].schema(), other.affid3);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.affid4)) {
        this.affid4 = data().deepCopy(fields()[5].schema(), other.affid4);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.affid5)) {
        this.affid5 = data().deepCopy(fields()[6].schema(), other.affid5);
        fieldSetFlags()[6] = true;
      }
      // The source's primitive campaign_id is autoboxed before the check, so it is never null and
      // is always copied and flagged. A source that never had it assigned passes 0.
      if (isValidValue(fields()[7], other.campaign_id)) {
        this.campaign_id = data().deepCopy(fields()[7].schema(), other.campaign_id);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.creative)) {
        this.creative = data().deepCopy(fields()[8].schema(), other.creative);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.event)) {
        this.event = data().deepCopy(fields()[9].schema(), other.event);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.ip_address)) {
        this.ip_address = data().deepCopy(fields()[10].schema(), other.ip_address);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.keyword)) {
        this.keyword = data().deepCopy(fields()[11].schema(), other.keyword);
        fieldSetFlags()[11] = true;
      }
      // link_id is autoboxed from a primitive, so this check always passes and the builder starts
      // with link_id set. The value is 0 if the source never assigned it.
      if (isValidValue(fields()[12], other.link_id)) {
        this.link_id = data().deepCopy(fields()[12].schema(), other.link_id);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.mate1_uuid)) {
        this.mate1_uuid = data().deepCopy(fields()[13].schema(), other.mate1_uuid);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.placement)) {
        this.placement = data().deepCopy(fields()[14].schema(), other.placement);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.postback)) {
        this.postback = data().deepCopy(fields()[15].schema(), other.postback);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.subid1)) {
        this.subid1 = data().deepCopy(fields()[16].schema(), other.subid1);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.subid2)) {
        this.subid2 = data().deepCopy(fields()[17].schema(), other.subid2);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.subid3)) {
        this.subid3 = data().deepCopy(fields()[18].schema(), other.subid3);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.subid4)) {
        this.subid4 = data().deepCopy(fields()[19].schema(), other.subid4);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.subid5)) {
        this.subid5 = data().deepCopy(fields()[20].schema(), other.subid5);
        fieldSetFlags()[20] = true;
      }
      if (isValidValue(fields()[21], other.subid6)) {
        this.subid6 = data().deepCopy(fields()[21].schema(), other.subid6);
        fieldSetFlags()[21] = true;
      }
      if (isValidValue(fields()[22], other.subid7)) {
        this.subid7 = data().deepCopy(fields()[22].schema(), other.subid7);
        fieldSetFlags()[22] = true;
      }
      if (isValidValue(fields()[23], other.subid8)) {
        this.subid8 = data().deepCopy(fields()[23].schema(), other.subid8);
        fieldSetFlags()[23] = true;
      }
      if (isValidValue(fields()[24], other.subid9)) {
        this.subid9 = data().deepCopy(fields()[24].schema(), other.subid9);
        fieldSetFlags()[24] = true;
      }
      if (isValidValue(fields()[25], other.subid10)) {
        this.subid10 = data().deepCopy(fields()[25].schema(), other.subid10);
        fieldSetFlags()[25] = true;
      }
      if (isValidValue(fields()[26], other.user_agent)) {
        this.user_agent = data().deepCopy(fields()[26].schema(), other.user_agent);
        fieldSetFlags()[26] = true;
      }
      if (isValidValue(fields()[27], other.isp_name)) {
        this.isp_name = data().deepCopy(fields()[27].schema(), other.isp_name);
        fieldSetFlags()[27] = true;
      }
      if (isValidValue(fields()[28], other.country_code)) {
        this.country_code = data().deepCopy(fields()[28].schema(), other.country_code);
        fieldSetFlags()[28] = true;
      }
      if (isValidValue(fields()[29], other.browser_name)) {
        this.browser_name = data().deepCopy(fields()[29].schema(), other.browser_name);
        fieldSetFlags()[29] = true;
      }
      if (isValidValue(fields()[30], other.browser_vendor)) {
        this.browser_vendor = data().deepCopy(fields()[30].schema(), other.browser_vendor);
        fieldSetFlags()[30] = true;
      }
      if (isValidValue(fields()[31], other.browser_version)) {
        this.browser_version = data().deepCopy(fields()[31].schema(), other.browser_version);
        fieldSetFlags()[31] = true;
      }
      if (isValidValue(fields()[32], other.platform_name)) {
        this.platform_name = data().deepCopy(fields()[32].schema(), other.platform_name);
        fieldSetFlags()[32] = true;
      }
      if (isValidValue(fields()[33], other.platform_vendor)) {
        this.platform_vendor = data().deepCopy(fields()[33].schema(), other.platform_vendor);
        fieldSetFlags()[33] = true;
      }
      if (isValidValue(fields()[34], other.platform_version)) {
        this.platform_version = data().deepCopy(fields()[34].schema(), other.platform_version);
        fieldSetFlags()[34] = true;
      }
      if (isValidValue(fields()[35], other.hardware_model)) {
        this.hardware_model = data().deepCopy(fields()[35].schema(), other.hardware_model);
        fieldSetFlags()[35] = true;
      }
      if (isValidValue(fields()[36], other.hardware_name)) {
        this.hardware_name = data().deepCopy(fields()[36].schema(), other.hardware_name);
        fieldSetFlags()[36] = true;
      }
      if (isValidValue(fields()[37], other.hardware_vendor)) {
        this.hardware_vendor = data().deepCopy(fields()[37].schema(), other.hardware_vendor);
        fieldSetFlags()[37] = true;
      }
      // profile_id is always copied and flagged because a boxed primitive is never null. This
      // holds even when the source's value is the untouched 0.
      if (isValidValue(fields()[38], other.profile_id)) {
        this.profile_id = data().deepCopy(fields()[38].schema(), other.profile_id);
        fieldSetFlags()[38] = true;
      }
    }

    /** Gets the value of the 'header' field */
    public LogHeader getHeader() {
      return header;
    }

    /** Sets the value of the 'header' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setHeader(LogHeader value) {
      // validate throws AvroRuntimeException when the value is null, because header is not a union
      // with null in SCHEMA$. The value is stored and the flag raised only after the check passes.
      validate(fields()[0], value);
      this.header = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /** Checks whether the 'header' field has been set */
    public boolean hasHeader() {
      // Reports the set flag, not the value. It turns true on setHeader and false again on
      // clearHeader.
      return fieldSetFlags()[0];
    }

    /** Clears the value of the 'header' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearHeader() {
      // Both steps are needed: nulling drops the reference, and resetting the flag makes build
      // look for a default. header has no default in SCHEMA$, so build fails until it is set
      // again.
      header = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'postback_avro_log' field */
    public PostbackAvroLog getPostbackAvroLog() {
      return postback_avro_log;
    }

    /** Sets the value of the 'postback_avro_log' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setPostbackAvroLog(PostbackAvroLog value) {
      // postback_avro_log is not nullable in SCHEMA$, so validate rejects null before anything is
      // stored.
      validate(fields()[1], value);
      this.postback_avro_log = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /** Checks whether the 'postback_avro_log' field has been set */
    public boolean hasPostbackAvroLog() {
      return fieldSetFlags()[1];
    }

    /** Clears the value of the 'postback_avro_log' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearPostbackAvroLog() {
      postback_avro_log = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'affid1' field */
    public java.lang.CharSequence getAffid1() {
      return affid1;
    }

    /** Sets the value of the 'affid1' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setAffid1(java.lang.CharSequence value) {
      // validate lets null through because affid1 is a union with null. Setting null still raises
      // the flag, so build writes null instead of looking for a default.
      validate(fields()[2], value);
      this.affid1 = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /** Checks whether the 'affid1' field has been set */
    public boolean hasAffid1() {
      // Returns whether setAffid1 was called since the last clear, not whether the value is
      // non-null. After setAffid1(null) this is true.
      return fieldSetFlags()[2];
    }

    /** Clears the value of the 'affid1' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearAffid1() {
      // Returns affid1 to unset. Although the field is nullable, build then needs a default, and
      // affid1 has none, so build fails unless setAffid1 is called, even with null.
      affid1 = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'affid2' field */
    public java.lang.CharSequence getAffid2() {
      return affid2;
    }

    /** Sets the value of the 'affid2' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setAffid2(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.affid2 = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /** Checks whether the 'affid2' field has been set */
    public boolean hasAffid2() {
      return fieldSetFlags()[3];
    }

    /** Clears the value of the 'affid2' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearAffid2() {
      affid2 = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'affid3' field */
    public java.lang.CharSequence getAffid3() {
      return affid3;
    }

    /** Sets the value of the 'affid3' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setAffid3(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.affid3 = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /** Checks whether the 'affid3' field has been set */
    public boolean hasAffid3() {
      return fieldSetFlags()[4];
    }

    /** Clears the value of the 'affid3' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearAffid3() {
      affid3 = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'affid4' field */
    public java.lang.CharSequence getAffid4() {
      return affid4;
    }

    /** Sets the value of the 'affid4' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setAffid4(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.affid4 = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /** Checks whether the 'affid4' field has been set */
    public boolean hasAffid4() {
      return fieldSetFlags()[5];
    }

    /** Clears the value of the 'affid4' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearAffid4() {
      affid4 = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'affid5' field */
    public java.lang.CharSequence getAffid5() {
      return affid5;
    }

    /** Sets the value of the 'affid5' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setAffid5(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.affid5 = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /** Checks whether the 'affid5' field has been set */
    public boolean hasAffid5() {
      return fieldSetFlags()[6];
    }

    /** Clears the value of the 'affid5' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearAffid5() {
      affid5 = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'campaign_id' field */
    public java.lang.Long getCampaignId() {
      // Boxes the stored primitive, so this never returns null, even before setCampaignId or after
      // clearCampaignId. Use hasCampaignId to tell a set value from a leftover one.
      return campaign_id;
    }

    /** Sets the value of the 'campaign_id' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setCampaignId(long value) {
      // The argument is a primitive long and is boxed for validate, so this check always passes.
      // Unlike the record's setCampaignId, null cannot be passed here.
      validate(fields()[7], value);
      this.campaign_id = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /** Checks whether the 'campaign_id' field has been set */
    public boolean hasCampaignId() {
      // The only way to know whether build will use the stored campaign_id. getCampaignId cannot
      // tell, because the primitive always holds some number.
      return fieldSetFlags()[7];
    }

    /** Clears the value of the 'campaign_id' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearCampaignId() {
      // Only the flag is reset here. campaign_id is a primitive long and keeps its last number, so
      // getCampaignId still returns it after clearing. build ignores that number once the flag is
      // false and asks for a schema default instead. SCHEMA$ declares none, so build fails until
      // setCampaignId is called again.
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'creative' field */
    public java.lang.CharSequence getCreative() {
      return creative;
    }

    /** Sets the value of the 'creative' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setCreative(java.lang.CharSequence value) {
      // creative is nullable, so validate accepts null here and the flag is still raised.
      validate(fields()[8], value);
      this.creative = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /** Checks whether the 'creative' field has been set */
    public boolean hasCreative() {
      return fieldSetFlags()[8];
    }

    /** Clears the value of the 'creative' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearCreative() {
      creative = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'event' field */
    public java.lang.CharSequence getEvent() {
      return event;
    }

    /** Sets the value of the 'event' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setEvent(java.lang.CharSequence value) {
      // Accepts any CharSequence or null. validate checks nullability only, not the event type.
      validate(fields()[9], value);
      this.event = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /** Checks whether the 'event' field has been set */
    public boolean hasEvent() {
      return fieldSetFlags()[9];
    }

    /** Clears the value of the 'event' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearEvent() {
      // Unsets event. build then fails because event has no default, so call setEvent(null) to
      // record an absent value.
      event = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'ip_address' field */
    public java.lang.CharSequence getIpAddress() {
      return ip_address;
    }

    /** Sets the value of the 'ip_address' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setIpAddress(java.lang.CharSequence value) {
      validate(fields()[10], value);
      this.ip_address = value;
      fieldSetFlags()[10] = true;
      return this;
    }

    /** Checks whether the 'ip_address' field has been set */
    public boolean hasIpAddress() {
      return fieldSetFlags()[10];
    }

    /** Clears the value of the 'ip_address' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearIpAddress() {
      ip_address = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /** Gets the value of the 'keyword' field */
    public java.lang.CharSequence getKeyword() {
      return keyword;
    }

    /** Sets the value of the 'keyword' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setKeyword(java.lang.CharSequence value) {
      validate(fields()[11], value);
      this.keyword = value;
      fieldSetFlags()[11] = true;
      return this;
    }

    /** Checks whether the 'keyword' field has been set */
    public boolean hasKeyword() {
      return fieldSetFlags()[11];
    }

    /** Clears the value of the 'keyword' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearKeyword() {
      keyword = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /** Gets the value of the 'link_id' field */
    public java.lang.Long getLinkId() {
      // Never null, and it may return a stale number after clearLinkId. hasLinkId is the reliable
      // test.
      return link_id;
    }

    /** Sets the value of the 'link_id' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setLinkId(long value) {
      // Primitive argument: validate always passes, and the only way back to unset is clearLinkId.
      validate(fields()[12], value);
      this.link_id = value;
      fieldSetFlags()[12] = true;
      return this;
    }

    /** Checks whether the 'link_id' field has been set */
    public boolean hasLinkId() {
      return fieldSetFlags()[12];
    }

    /** Clears the value of the 'link_id' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearLinkId() {
      // As with clearCampaignId, only the flag goes back to false. The old link_id number stays in
      // the field and getLinkId keeps returning it. build treats the field as unset and fails,
      // because link_id has no default in SCHEMA$.
      fieldSetFlags()[12] = false;
      return this;
    }

    /** Gets the value of the 'mate1_uuid' field */
    public java.lang.CharSequence getMate1Uuid() {
      return mate1_uuid;
    }

    /** Sets the value of the 'mate1_uuid' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setMate1Uuid(java.lang.CharSequence value) {
      validate(fields()[13], value);
      this.mate1_uuid = value;
      fieldSetFlags()[13] = true;
      return this;
    }

    /** Checks whether the 'mate1_uuid' field has been set */
    public boolean hasMate1Uuid() {
      return fieldSetFlags()[13];
    }

    /** Clears the value of the 'mate1_uuid' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearMate1Uuid() {
      mate1_uuid = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /** Gets the value of the 'placement' field */
    public java.lang.CharSequence getPlacement() {
      return placement;
    }

    /** Sets the value of the 'placement' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setPlacement(java.lang.CharSequence value) {
      validate(fields()[14], value);
      this.placement = value;
      fieldSetFlags()[14] = true;
      return this;
    }

    /** Checks whether the 'placement' field has been set */
    public boolean hasPlacement() {
      return fieldSetFlags()[14];
    }

    /** Clears the value of the 'placement' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearPlacement() {
      placement = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /** Gets the value of the 'postback' field */
    public java.lang.CharSequence getPostback() {
      return postback;
    }

    /** Sets the value of the 'postback' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setPostback(java.lang.CharSequence value) {
      validate(fields()[15], value);
      this.postback = value;
      fieldSetFlags()[15] = true;
      return this;
    }

    /** Checks whether the 'postback' field has been set */
    public boolean hasPostback() {
      return fieldSetFlags()[15];
    }

    /** Clears the value of the 'postback' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearPostback() {
      postback = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /** Gets the value of the 'subid1' field */
    public java.lang.CharSequence getSubid1() {
      return subid1;
    }

    /** Sets the value of the 'subid1' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setSubid1(java.lang.CharSequence value) {
      validate(fields()[16], value);
      this.subid1 = value;
      fieldSetFlags()[16] = true;
      return this;
    }

    /** Checks whether the 'subid1' field has been set */
    public boolean hasSubid1() {
      return fieldSetFlags()[16];
    }

    /** Clears the value of the 'subid1' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearSubid1() {
      subid1 = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /** Gets the value of the 'subid2' field */
    public java.lang.CharSequence getSubid2() {
      return subid2;
    }

    /** Sets the value of the 'subid2' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setSubid2(java.lang.CharSequence value) {
      validate(fields()[17], value);
      this.subid2 = value;
      fieldSetFlags()[17] = true;
      return this;
    }

    /** Checks whether the 'subid2' field has been set */
    public boolean hasSubid2() {
      return fieldSetFlags()[17];
    }

    /** Clears the value of the 'subid2' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearSubid2() {
      subid2 = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    /** Gets the value of the 'subid3' field */
    public java.lang.CharSequence getSubid3() {
      return subid3;
    }

    /** Sets the value of the 'subid3' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setSubid3(java.lang.CharSequence value) {
      validate(fields()[18], value);
      this.subid3 = value;
      fieldSetFlags()[18] = true;
      return this;
    }

    /** Checks whether the 'subid3' field has been set */
    public boolean hasSubid3() {
      return fieldSetFlags()[18];
    }

    /** Clears the value of the 'subid3' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearSubid3() {
      subid3 = null;
      fieldSetFlags()[18] = false;
      return this;
    }

    /** Gets the value of the 'subid4' field */
    public java.lang.CharSequence getSubid4() {
      return subid4;
    }

    /** Sets the value of the 'subid4' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setSubid4(java.lang.CharSequence value) {
      validate(fields()[19], value);
      this.subid4 = value;
      fieldSetFlags()[19] = true;
      return this;
    }

    /** Checks whether the 'subid4' field has been set */
    public boolean hasSubid4() {
      return fieldSetFlags()[19];
    }

    /** Clears the value of the 'subid4' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearSubid4() {
      subid4 = null;
      fieldSetFlags()[19] = false;
      return this;
    }

    /** Gets the value of the 'subid5' field */
    public java.lang.CharSequence getSubid5() {
      return subid5;
    }

    /** Sets the value of the 'subid5' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setSubid5(java.lang.CharSequence value) {
      validate(fields()[20], value);
      this.subid5 = value;
      fieldSetFlags()[20] = true;
      return this;
    }

    /** Checks whether the 'subid5' field has been set */
    public boolean hasSubid5() {
      return fieldSetFlags()[20];
    }

    /** Clears the value of the 'subid5' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearSubid5() {
      subid5 = null;
      fieldSetFlags()[20] = false;
      return this;
    }

    /** Gets the value of the 'subid6' field */
    public java.lang.CharSequence getSubid6() {
      return subid6;
    }

    /** Sets the value of the 'subid6' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setSubid6(java.lang.CharSequence value) {
      validate(fields()[21], value);
      this.subid6 = value;
      fieldSetFlags()[21] = true;
      return this;
    }

    /** Checks whether the 'subid6' field has been set */
    public boolean hasSubid6() {
      return fieldSetFlags()[21];
    }

    /** Clears the value of the 'subid6' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearSubid6() {
      subid6 = null;
      fieldSetFlags()[21] = false;
      return this;
    }

    /** Gets the value of the 'subid7' field */
    public java.lang.CharSequence getSubid7() {
      return subid7;
    }

    /** Sets the value of the 'subid7' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setSubid7(java.lang.CharSequence value) {
      validate(fields()[22], value);
      this.subid7 = value;
      fieldSetFlags()[22] = true;
      return this;
    }

    /** Checks whether the 'subid7' field has been set */
    public boolean hasSubid7() {
      return fieldSetFlags()[22];
    }

    /** Clears the value of the 'subid7' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearSubid7() {
      subid7 = null;
      fieldSetFlags()[22] = false;
      return this;
    }

    /** Gets the value of the 'subid8' field */
    public java.lang.CharSequence getSubid8() {
      return subid8;
    }

    /** Sets the value of the 'subid8' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setSubid8(java.lang.CharSequence value) {
      validate(fields()[23], value);
      this.subid8 = value;
      fieldSetFlags()[23] = true;
      return this;
    }

    /** Checks whether the 'subid8' field has been set */
    public boolean hasSubid8() {
      return fieldSetFlags()[23];
    }

    /** Clears the value of the 'subid8' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearSubid8() {
      subid8 = null;
      fieldSetFlags()[23] = false;
      return this;
    }

    /** Gets the value of the 'subid9' field */
    public java.lang.CharSequence getSubid9() {
      return subid9;
    }

    /** Sets the value of the 'subid9' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setSubid9(java.lang.CharSequence value) {
      validate(fields()[24], value);
      this.subid9 = value;
      fieldSetFlags()[24] = true;
      return this;
    }

    /** Checks whether the 'subid9' field has been set */
    public boolean hasSubid9() {
      return fieldSetFlags()[24];
    }

    /** Clears the value of the 'subid9' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearSubid9() {
      subid9 = null;
      fieldSetFlags()[24] = false;
      return this;
    }

    /** Gets the value of the 'subid10' field */
    public java.lang.CharSequence getSubid10() {
      return subid10;
    }

    /** Sets the value of the 'subid10' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setSubid10(java.lang.CharSequence value) {
      validate(fields()[25], value);
      this.subid10 = value;
      fieldSetFlags()[25] = true;
      return this;
    }

    /** Checks whether the 'subid10' field has been set */
    public boolean hasSubid10() {
      return fieldSetFlags()[25];
    }

    /** Clears the value of the 'subid10' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearSubid10() {
      subid10 = null;
      fieldSetFlags()[25] = false;
      return this;
    }

    /** Gets the value of the 'user_agent' field */
    public java.lang.CharSequence getUserAgent() {
      return user_agent;
    }

    /** Sets the value of the 'user_agent' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setUserAgent(java.lang.CharSequence value) {
      validate(fields()[26], value);
      this.user_agent = value;
      fieldSetFlags()[26] = true;
      return this;
    }

    /** Checks whether the 'user_agent' field has been set */
    public boolean hasUserAgent() {
      return fieldSetFlags()[26];
    }

    /** Clears the value of the 'user_agent' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearUserAgent() {
      user_agent = null;
      fieldSetFlags()[26] = false;
      return this;
    }

    /** Gets the value of the 'isp_name' field */
    public java.lang.CharSequence getIspName() {
      return isp_name;
    }

    /** Sets the value of the 'isp_name' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setIspName(java.lang.CharSequence value) {
      validate(fields()[27], value);
      this.isp_name = value;
      fieldSetFlags()[27] = true;
      return this;
    }

    /** Checks whether the 'isp_name' field has been set */
    public boolean hasIspName() {
      return fieldSetFlags()[27];
    }

    /** Clears the value of the 'isp_name' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearIspName() {
      isp_name = null;
      fieldSetFlags()[27] = false;
      return this;
    }

    /** Gets the value of the 'country_code' field */
    public java.lang.CharSequence getCountryCode() {
      return country_code;
    }

    /** Sets the value of the 'country_code' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setCountryCode(java.lang.CharSequence value) {
      validate(fields()[28], value);
      this.country_code = value;
      fieldSetFlags()[28] = true;
      return this;
    }

    /** Checks whether the 'country_code' field has been set */
    public boolean hasCountryCode() {
      return fieldSetFlags()[28];
    }

    /** Clears the value of the 'country_code' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearCountryCode() {
      country_code = null;
      fieldSetFlags()[28] = false;
      return this;
    }

    /** Gets the value of the 'browser_name' field */
    public java.lang.CharSequence getBrowserName() {
      return browser_name;
    }

    /** Sets the value of the 'browser_name' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setBrowserName(java.lang.CharSequence value) {
      validate(fields()[29], value);
      this.browser_name = value;
      fieldSetFlags()[29] = true;
      return this;
    }

    /** Checks whether the 'browser_name' field has been set */
    public boolean hasBrowserName() {
      return fieldSetFlags()[29];
    }

    /** Clears the value of the 'browser_name' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearBrowserName() {
      browser_name = null;
      fieldSetFlags()[29] = false;
      return this;
    }

    /** Gets the value of the 'browser_vendor' field */
    public java.lang.CharSequence getBrowserVendor() {
      return browser_vendor;
    }

    /** Sets the value of the 'browser_vendor' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setBrowserVendor(java.lang.CharSequence value) {
      validate(fields()[30], value);
      this.browser_vendor = value;
      fieldSetFlags()[30] = true;
      return this;
    }

    /** Checks whether the 'browser_vendor' field has been set */
    public boolean hasBrowserVendor() {
      return fieldSetFlags()[30];
    }

    /** Clears the value of the 'browser_vendor' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearBrowserVendor() {
      browser_vendor = null;
      fieldSetFlags()[30] = false;
      return this;
    }

    /** Gets the value of the 'browser_version' field */
    public java.lang.CharSequence getBrowserVersion() {
      return browser_version;
    }

    /** Sets the value of the 'browser_version' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setBrowserVersion(java.lang.CharSequence value) {
      validate(fields()[31], value);
      this.browser_version = value;
      fieldSetFlags()[31] = true;
      return this;
    }

    /** Checks whether the 'browser_version' field has been set */
    public boolean hasBrowserVersion() {
      return fieldSetFlags()[31];
    }

    /** Clears the value of the 'browser_version' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearBrowserVersion() {
      browser_version = null;
      fieldSetFlags()[31] = false;
      return this;
    }

    /** Gets the value of the 'platform_name' field */
    public java.lang.CharSequence getPlatformName() {
      return platform_name;
    }

    /** Sets the value of the 'platform_name' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setPlatformName(java.lang.CharSequence value) {
      validate(fields()[32], value);
      this.platform_name = value;
      fieldSetFlags()[32] = true;
      return this;
    }

    /** Checks whether the 'platform_name' field has been set */
    public boolean hasPlatformName() {
      return fieldSetFlags()[32];
    }

    /** Clears the value of the 'platform_name' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearPlatformName() {
      platform_name = null;
      fieldSetFlags()[32] = false;
      return this;
    }

    /** Gets the value of the 'platform_vendor' field */
    public java.lang.CharSequence getPlatformVendor() {
      return platform_vendor;
    }

    /** Sets the value of the 'platform_vendor' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setPlatformVendor(java.lang.CharSequence value) {
      validate(fields()[33], value);
      this.platform_vendor = value;
      fieldSetFlags()[33] = true;
      return this;
    }

    /** Checks whether the 'platform_vendor' field has been set */
    public boolean hasPlatformVendor() {
      return fieldSetFlags()[33];
    }

    /** Clears the value of the 'platform_vendor' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearPlatformVendor() {
      platform_vendor = null;
      fieldSetFlags()[33] = false;
      return this;
    }

    /** Gets the value of the 'platform_version' field */
    public java.lang.CharSequence getPlatformVersion() {
      return platform_version;
    }

    /** Sets the value of the 'platform_version' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setPlatformVersion(java.lang.CharSequence value) {
      validate(fields()[34], value);
      this.platform_version = value;
      fieldSetFlags()[34] = true;
      return this;
    }

    /** Checks whether the 'platform_version' field has been set */
    public boolean hasPlatformVersion() {
      return fieldSetFlags()[34];
    }

    /** Clears the value of the 'platform_version' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearPlatformVersion() {
      platform_version = null;
      fieldSetFlags()[34] = false;
      return this;
    }

    /** Gets the value of the 'hardware_model' field */
    public java.lang.CharSequence getHardwareModel() {
      return hardware_model;
    }

    /** Sets the value of the 'hardware_model' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setHardwareModel(java.lang.CharSequence value) {
      validate(fields()[35], value);
      this.hardware_model = value;
      fieldSetFlags()[35] = true;
      return this;
    }

    /** Checks whether the 'hardware_model' field has been set */
    public boolean hasHardwareModel() {
      return fieldSetFlags()[35];
    }

    /** Clears the value of the 'hardware_model' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearHardwareModel() {
      hardware_model = null;
      fieldSetFlags()[35] = false;
      return this;
    }

    /** Gets the value of the 'hardware_name' field */
    public java.lang.CharSequence getHardwareName() {
      return hardware_name;
    }

    /** Sets the value of the 'hardware_name' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setHardwareName(java.lang.CharSequence value) {
      validate(fields()[36], value);
      this.hardware_name = value;
      fieldSetFlags()[36] = true;
      return this;
    }

    /** Checks whether the 'hardware_name' field has been set */
    public boolean hasHardwareName() {
      return fieldSetFlags()[36];
    }

    /** Clears the value of the 'hardware_name' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearHardwareName() {
      hardware_name = null;
      fieldSetFlags()[36] = false;
      return this;
    }

    /** Gets the value of the 'hardware_vendor' field */
    public java.lang.CharSequence getHardwareVendor() {
      return hardware_vendor;
    }

    /** Sets the value of the 'hardware_vendor' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setHardwareVendor(java.lang.CharSequence value) {
      validate(fields()[37], value);
      this.hardware_vendor = value;
      fieldSetFlags()[37] = true;
      return this;
    }

    /** Checks whether the 'hardware_vendor' field has been set */
    public boolean hasHardwareVendor() {
      return fieldSetFlags()[37];
    }

    /** Clears the value of the 'hardware_vendor' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearHardwareVendor() {
      hardware_vendor = null;
      fieldSetFlags()[37] = false;
      return this;
    }

    /** Gets the value of the 'profile_id' field */
    public java.lang.Long getProfileId() {
      // Boxes the primitive, so 0 or a cleared number comes back rather than null. hasProfileId
      // tells whether build will use it.
      return profile_id;
    }

    /** Sets the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder setProfileId(long value) {
      // profile_id arrives as a primitive, so validate cannot reject it and the flag is always
      // raised.
      validate(fields()[38], value);
      this.profile_id = value;
      fieldSetFlags()[38] = true;
      return this;
    }

    /** Checks whether the 'profile_id' field has been set */
    public boolean hasProfileId() {
      return fieldSetFlags()[38];
    }

    /** Clears the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.KochavaPostbackAvroLog.Builder clearProfileId() {
      // Only the flag is reset. profile_id keeps its previous number and getProfileId still
      // returns it. build then looks for a default that SCHEMA$ does not declare and fails until
      // setProfileId is called again.
      fieldSetFlags()[38] = false;
      return this;
    }

    /**
     * Assembles the concrete record type from the builder's values and set flags.
     */
    @Override
    public KochavaPostbackAvroLog build() {
      // Everything below runs inside one try, so the first failing field aborts the whole build
      // and no partial record is returned.
      try {
        // A new record is made on every call and filled through its fields directly. Calling build
        // twice gives two records that share the builder's nested objects and strings by
        // reference.
        KochavaPostbackAvroLog record = new KochavaPostbackAvroLog();
        // Every field follows the same rule: the builder's value if its flag is set, otherwise
        // defaultValue for that field. No field in SCHEMA$ declares a default, so all 39 fields
        // must be set before build, even the nullable ones. A nullable field still needs an
        // explicit set to null.
        record.header = fieldSetFlags()[0] ? this.header : (LogHeader) defaultValue(fields()[0]);
        // postback_avro_log has no default, so an unset flag here always leads to the wrapped
        // failure.
        record.postback_avro_log = fieldSetFlags()[1] ? this.postback_avro_log : (PostbackAvroLog) defaultValue(fields()[1]);
        record.affid1 = fieldSetFlags()[2] ? this.affid1 : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.affid2 = fieldSetFlags()[3] ? this.affid2 : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.affid3 = fieldSetFlags()[4] ? this.affid3 : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.affid4 = fieldSetFlags()[5] ? this.affid4 : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.affid5 = fieldSetFlags()[6] ? this.affid5 : (java.lang.CharSequence) defaultValue(fields()[6]);
        // For the long fields the ternary yields a primitive. A set flag copies the stored number.
        // An unset flag unboxes the result of defaultValue, and any failure there is wrapped
        // below.
        record.campaign_id = fieldSetFlags()[7] ? this.campaign_id : (java.lang.Long) defaultValue(fields()[7]);
        record.creative = fieldSetFlags()[8] ? this.creative : (java.lang.CharSequence) defaultValue(fields()[8]);
        record.event = fieldSetFlags()[9] ? this.event : (java.lang.CharSequence) defaultValue(fields()[9]);
        record.ip_address = fieldSetFlags()[10] ? this.ip_address : (java.lang.CharSequence) defaultValue(fields()[10]);
        record.keyword = fieldSetFlags()[11] ? this.keyword : (java.lang.CharSequence) defaultValue(fields()[11]);
        // Same unboxing path as campaign_id: link_id must have been set, or build fails.
        record.link_id = fieldSetFlags()[12] ? this.link_id : (java.lang.Long) defaultValue(fields()[12]);
        record.mate1_uuid = fieldSetFlags()[13] ? this.mate1_uuid : (java.lang.CharSequence) defaultValue(fields()[13]);
        record.placement = fieldSetFlags()[14] ? this.placement : (java.lang.CharSequence) defaultValue(fields()[14]);
        record.postback = fieldSetFlags()[15] ? this.postback : (java.lang.CharSequence) defaultValue(fields()[15]);
        record.subid1 = fieldSetFlags()[16] ? this.subid1 : (java.lang.CharSequence) defaultValue(fields()[16]);
        record.subid2 = fieldSetFlags()[17] ? this.subid2 : (java.lang.CharSequence) defaultValue(fields()[17]);
        record.subid3 = fieldSetFlags()[18] ? this.subid3 : (java.lang.CharSequence) defaultValue(fields()[18]);
        record.subid4 = fieldSetFlags()[19] ? this.subid4 : (java.lang.CharSequence) defaultValue(fields()[19]);
        record.subid5 = fieldSetFlags()[20] ? this.subid5 : (java.lang.CharSequence) defaultValue(fields()[20]);
        record.subid6 = fieldSetFlags()[21] ? this.subid6 : (java.lang.CharSequence) defaultValue(fields()[21]);
        record.subid7 = fieldSetFlags()[22] ? this.subid7 : (java.lang.CharSequence) defaultValue(fields()[22]);
        record.subid8 = fieldSetFlags()[23] ? this.subid8 : (java.lang.CharSequence) defaultValue(fields()[23]);
        record.subid9 = fieldSetFlags()[24] ? this.subid9 : (java.lang.CharSequence) defaultValue(fields()[24]);
        record.subid10 = fieldSetFlags()[25] ? this.subid10 : (java.lang.CharSequence) defaultValue(fields()[25]);
        record.user_agent = fieldSetFlags()[26] ? this.user_agent : (java.lang.CharSequence) defaultValue(fields()[26]);
        record.isp_name = fieldSetFlags()[27] ? this.isp_name : (java.lang.CharSequence) defaultValue(fields()[27]);
        record.country_code = fieldSetFlags()[28] ? this.country_code : (java.lang.CharSequence) defaultValue(fields()[28]);
        record.browser_name = fieldSetFlags()[29] ? this.browser_name : (java.lang.CharSequence) defaultValue(fields()[29]);
        record.browser_vendor = fieldSetFlags()[30] ? this.browser_vendor : (java.lang.CharSequence) defaultValue(fields()[30]);
        record.browser_version = fieldSetFlags()[31] ? this.browser_version : (java.lang.CharSequence) defaultValue(fields()[31]);
        record.platform_name = fieldSetFlags()[32] ? this.platform_name : (java.lang.CharSequence) defaultValue(fields()[32]);
        record.platform_vendor = fieldSetFlags()[33] ? this.platform_vendor : (java.lang.CharSequence) defaultValue(fields()[33]);
        record.platform_version = fieldSetFlags()[34] ? this.platform_version : (java.lang.CharSequence) defaultValue(fields()[34]);
        record.hardware_model = fieldSetFlags()[35] ? this.hardware_model : (java.lang.CharSequence) defaultValue(fields()[35]);
        record.hardware_name = fieldSetFlags()[36] ? this.hardware_name : (java.lang.CharSequence) defaultValue(fields()[36]);
        record.hardware_vendor = fieldSetFlags()[37] ? this.hardware_vendor : (java.lang.CharSequence) defaultValue(fields()[37]);
        // Last index, 38. It must remain the final schema field for the index scheme used
        // throughout to hold.
        record.profile_id = fieldSetFlags()[38] ? this.profile_id : (java.lang.Long) defaultValue(fields()[38]);
        return record;
      } catch (Exception e) {
        // Any failure while assembling the record surfaces here as an unchecked
        // AvroRuntimeException with the original cause attached. That includes asking for the
        // default of a field that was never set, and a failed unboxing of a long.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
