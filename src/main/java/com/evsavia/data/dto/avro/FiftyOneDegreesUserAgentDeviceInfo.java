package com.evsavia.data.dto.avro;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

@SuppressWarnings("all")
public class FiftyOneDegreesUserAgentDeviceInfo extends SpecificRecordBase implements SpecificRecord {
  /**
   * The field order in this string fixes the numeric index used by get, put, fields() and
   * fieldSetFlags(): header is 0 and screen_pixels_width is 20. Reordering, inserting or removing
   * a field means renumbering every switch case and every fields() and fieldSetFlags() index in
   * this file. Every field except header is a union with null as its second branch, so any default
   * added later has to match the first branch type, not null. header is a plain record and never
   * accepts null. The string is parsed once when the class loads, so a malformed edit makes class
   * initialization fail.
   */
  public static final Schema SCHEMA$ = Schema.parse("{\"type\":\"record\",\"name\":\"FiftyOneDegreesUserAgentDeviceInfo\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"A record to log all the fields contained in a fiftyone.mobile.detection.BaseDeviceInfo instance.\",\"fields\":[{\"name\":\"header\",\"type\":{\"type\":\"record\",\"name\":\"LogHeader\",\"doc\":\"A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header.\",\"fields\":[{\"name\":\"time\",\"type\":\"long\",\"doc\":\"UNIX Epoch time in milliseconds of when the event was generated.\"},{\"name\":\"server\",\"type\":[\"string\",\"null\"],\"doc\":\"The reverse fully qualified host name of the server that produced this log. Note: using AvroUtil.getLogHeader will provide a properly populated reverse host name. If for some reason, you want to set it manually, you should use NetworkUtil.getReverseCanonicalHostName().\"},{\"name\":\"service\",\"type\":[\"string\",\"null\"],\"doc\":\"The type of service that produced this log (i.e.: a main website tomcat, the api code, a chat node, etc.)\"},{\"name\":\"log_guid\",\"type\":{\"type\":\"fixed\",\"name\":\"Guid\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16},\"doc\":\"A guid that is guaranteed to be unique among all produced logs of the same type.\"}]},\"doc\":\"Acme's Standard log header, containing time, server, service and log_guid.\"},{\"name\":\"is_crawler\",\"type\":[\"boolean\",\"null\"],\"doc\":\"\"},{\"name\":\"is_mobile\",\"type\":[\"boolean\",\"null\"],\"doc\":\"\"},{\"name\":\"is_console\",\"type\":[\"boolean\",\"null\"],\"doc\":\"\"},{\"name\":\"is_e_reader\",\"type\":[\"boolean\",\"null\"],\"doc\":\"\"},{\"name\":\"is_small_screen\",\"type\":[\"boolean\",\"null\"],\"doc\":\"\"},{\"name\":\"is_smart_phone\",\"type\":[\"boolean\",\"null\"],\"doc\":\"\"},{\"name\":\"is_tablet\",\"type\":[\"boolean\",\"null\"],\"doc\":\"\"},{\"name\":\"browser_name\",\"type\":[\"string\",\"null\"],\"doc\":\"\"},{\"name\":\"browser_vendor\",\"type\":[\"string\",\"null\"],\"doc\":\"\"},{\"name\":\"browser_version\",\"type\":[\"string\",\"null\"],\"doc\":\"\"},{\"name\":\"hardware_model\",\"type\":[\"string\",\"null\"],\"doc\":\"\"},{\"name\":\"hardware_name\",\"type\":[\"string\",\"null\"],\"doc\":\"\"},{\"name\":\"hardware_vendor\",\"type\":[\"string\",\"null\"],\"doc\":\"\"},{\"name\":\"platform_name\",\"type\":[\"string\",\"null\"],\"doc\":\"\"},{\"name\":\"platform_vendor\",\"type\":[\"string\",\"null\"],\"doc\":\"\"},{\"name\":\"platform_version\",\"type\":[\"string\",\"null\"],\"doc\":\"\"},{\"name\":\"mobile_version\",\"type\":[\"string\",\"null\"],\"doc\":\"\"},{\"name\":\"screen_inches_in_diagonal\",\"type\":[\"string\",\"null\"],\"doc\":\"\"},{\"name\":\"screen_pixels_height\",\"type\":[\"int\",\"null\"],\"doc\":\"\"},{\"name\":\"screen_pixels_width\",\"type\":[\"int\",\"null\"],\"doc\":\"\"}]}");
  /**
   * Writing these public fields directly skips the null check that the builder setters perform. A
   * null header can therefore sit in a record and fail only when the record is written. header
   * holds time in epoch milliseconds, nullable server and service, and a 16-byte log_guid.
   */
  @Deprecated
  public com.evsavia.data.dto.avro.LogHeader header;
  /**
   * The field is boxed because the schema allows null, which gives three states: true, false and
   * null. Unboxing a null value throws NullPointerException, so test with Boolean.TRUE.equals.
   */
  @Deprecated
  public java.lang.Boolean is_crawler;
  @Deprecated
  public java.lang.Boolean is_mobile;
  @Deprecated
  public java.lang.Boolean is_console;
  @Deprecated
  public java.lang.Boolean is_e_reader;
  @Deprecated
  public java.lang.Boolean is_small_screen;
  @Deprecated
  public java.lang.Boolean is_smart_phone;
  @Deprecated
  public java.lang.Boolean is_tablet;
  /**
   * On records filled by an Avro reader, these CharSequence fields may hold Utf8 rather than
   * String. Compare them through toString() rather than calling equals against a String.
   */
  @Deprecated
  public java.lang.CharSequence browser_name;
  @Deprecated
  public java.lang.CharSequence browser_vendor;
  @Deprecated
  public java.lang.CharSequence browser_version;
  @Deprecated
  public java.lang.CharSequence hardware_model;
  @Deprecated
  public java.lang.CharSequence hardware_name;
  @Deprecated
  public java.lang.CharSequence hardware_vendor;
  @Deprecated
  public java.lang.CharSequence platform_name;
  @Deprecated
  public java.lang.CharSequence platform_vendor;
  @Deprecated
  public java.lang.CharSequence platform_version;
  @Deprecated
  public java.lang.CharSequence mobile_version;
  /**
   * The diagonal is held as text, not a number, and may be null. Parse it before any arithmetic.
   */
  @Deprecated
  public java.lang.CharSequence screen_inches_in_diagonal;
  /**
   * Boxed because the schema allows null. Unboxing a null height or width throws
   * NullPointerException.
   */
  @Deprecated
  public java.lang.Integer screen_pixels_height;
  @Deprecated
  public java.lang.Integer screen_pixels_width;
  /**
   * Every instance returns the same static schema object, parsed once when the class loads.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    // Case numbers mirror field positions in SCHEMA$. An index outside 0 to 20 throws
    // AvroRuntimeException rather than returning null.
    switch (field$) {
    case 0: return header;
    case 1: return is_crawler;
    case 2: return is_mobile;
    case 3: return is_console;
    case 4: return is_e_reader;
    case 5: return is_small_screen;
    case 6: return is_smart_phone;
    case 7: return is_tablet;
    case 8: return browser_name;
    case 9: return browser_vendor;
    case 10: return browser_version;
    case 11: return hardware_model;
    case 12: return hardware_name;
    case 13: return hardware_vendor;
    case 14: return platform_name;
    case 15: return platform_vendor;
    case 16: return platform_version;
    case 17: return mobile_version;
    case 18: return screen_inches_in_diagonal;
    case 19: return screen_pixels_height;
    case 20: return screen_pixels_width;
    default: throw new AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // A value whose type does not match the field at this position fails its cast with
    // ClassCastException before the assignment, so the field keeps its previous value.
    switch (field$) {
    case 0: header = (com.evsavia.data.dto.avro.LogHeader)value$; break;
    case 1: is_crawler = (java.lang.Boolean)value$; break;
    case 2: is_mobile = (java.lang.Boolean)value$; break;
    case 3: is_console = (java.lang.Boolean)value$; break;
    case 4: is_e_reader = (java.lang.Boolean)value$; break;
    case 5: is_small_screen = (java.lang.Boolean)value$; break;
    case 6: is_smart_phone = (java.lang.Boolean)value$; break;
    case 7: is_tablet = (java.lang.Boolean)value$; break;
    case 8: browser_name = (java.lang.CharSequence)value$; break;
    case 9: browser_vendor = (java.lang.CharSequence)value$; break;
    case 10: browser_version = (java.lang.CharSequence)value$; break;
    case 11: hardware_model = (java.lang.CharSequence)value$; break;
    case 12: hardware_name = (java.lang.CharSequence)value$; break;
    case 13: hardware_vendor = (java.lang.CharSequence)value$; break;
    case 14: platform_name = (java.lang.CharSequence)value$; break;
    case 15: platform_vendor = (java.lang.CharSequence)value$; break;
    case 16: platform_version = (java.lang.CharSequence)value$; break;
    case 17: mobile_version = (java.lang.CharSequence)value$; break;
    case 18: screen_inches_in_diagonal = (java.lang.CharSequence)value$; break;
    case 19: screen_pixels_height = (java.lang.Integer)value$; break;
    case 20: screen_pixels_width = (java.lang.Integer)value$; break;
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'header' field.
   */
  public com.evsavia.data.dto.avro.LogHeader getHeader() {
    return header;
  }

  /**
   * Sets the value of the 'header' field.
   * @param value the value to set.
   */
  public void setHeader(com.evsavia.data.dto.avro.LogHeader value) {
    this.header = value;
  }

  /**
   * Gets the value of the 'is_crawler' field.
   */
  public java.lang.Boolean getIsCrawler() {
    return is_crawler;
  }

  /**
   * Sets the value of the 'is_crawler' field.
   * @param value the value to set.
   */
  public void setIsCrawler(java.lang.Boolean value) {
    this.is_crawler = value;
  }

  /**
   * Gets the value of the 'is_mobile' field.
   */
  public java.lang.Boolean getIsMobile() {
    return is_mobile;
  }

  /**
   * Sets the value of the 'is_mobile' field.
   * @param value the value to set.
   */
  public void setIsMobile(java.lang.Boolean value) {
    this.is_mobile = value;
  }

  /**
   * Gets the value of the 'is_console' field.
   */
  public java.lang.Boolean getIsConsole() {
    return is_console;
  }

  /**
   * Sets the value of the 'is_console' field.
   * @param value the value to set.
   */
  public void setIsConsole(java.lang.Boolean value) {
    this.is_console = value;
  }

  /**
   * Gets the value of the 'is_e_reader' field.
   */
  public java.lang.Boolean getIsEReader() {
    return is_e_reader;
  }

  /**
   * Sets the value of the 'is_e_reader' field.
   * @param value the value to set.
   */
  public void setIsEReader(java.lang.Boolean value) {
    this.is_e_reader = value;
  }

  /**
   * Gets the value of the 'is_small_screen' field.
   */
  public java.lang.Boolean getIsSmallScreen() {
    return is_small_screen;
  }

  /**
   * Sets the value of the 'is_small_screen' field.
   * @param value the value to set.
   */
  public void setIsSmallScreen(java.lang.Boolean value) {
    this.is_small_screen = value;
  }

  /**
   * Gets the value of the 'is_smart_phone' field.
   */
  public java.lang.Boolean getIsSmartPhone() {
    return is_smart_phone;
  }

  /**
   * Sets the value of the 'is_smart_phone' field.
   * @param value the value to set.
   */
  public void setIsSmartPhone(java.lang.Boolean value) {
    this.is_smart_phone = value;
  }

  /**
   * Gets the value of the 'is_tablet' field.
   */
  public java.lang.Boolean getIsTablet() {
    return is_tablet;
  }

  /**
   * Sets the value of the 'is_tablet' field.
   * @param value the value to set.
   */
  public void setIsTablet(java.lang.Boolean value) {
    this.is_tablet = value;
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
   * Gets the value of the 'mobile_version' field.
   */
  public java.lang.CharSequence getMobileVersion() {
    return mobile_version;
  }

  /**
   * Sets the value of the 'mobile_version' field.
   * @param value the value to set.
   */
  public void setMobileVersion(java.lang.CharSequence value) {
    this.mobile_version = value;
  }

  /**
   * Gets the value of the 'screen_inches_in_diagonal' field.
   */
  public java.lang.CharSequence getScreenInchesInDiagonal() {
    return screen_inches_in_diagonal;
  }

  /**
   * Sets the value of the 'screen_inches_in_diagonal' field.
   * @param value the value to set.
   */
  public void setScreenInchesInDiagonal(java.lang.CharSequence value) {
    this.screen_inches_in_diagonal = value;
  }

  /**
   * Gets the value of the 'screen_pixels_height' field.
   */
  public java.lang.Integer getScreenPixelsHeight() {
    return screen_pixels_height;
  }

  /**
   * Sets the value of the 'screen_pixels_height' field.
   * @param value the value to set.
   */
  public void setScreenPixelsHeight(java.lang.Integer value) {
    this.screen_pixels_height = value;
  }

  /**
   * Gets the value of the 'screen_pixels_width' field.
   */
  public java.lang.Integer getScreenPixelsWidth() {
    return screen_pixels_width;
  }

  /**
   * Sets the value of the 'screen_pixels_width' field.
   * @param value the value to set.
   */
  public void setScreenPixelsWidth(java.lang.Integer value) {
    this.screen_pixels_width = value;
  }

  /** Creates a new FiftyOneDegreesUserAgentDeviceInfo RecordBuilder */
  public static com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder newBuilder() {
    // The new builder has every field unset. All 21 fields must be set, nullable ones possibly to
    // null, before build() succeeds.
    return new com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder();
  }
  
  /** Creates a new FiftyOneDegreesUserAgentDeviceInfo RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder newBuilder(com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder other) {
    return new com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder(other);
  }
  
  /** Creates a new FiftyOneDegreesUserAgentDeviceInfo RecordBuilder by copying an existing FiftyOneDegreesUserAgentDeviceInfo instance */
  public static com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder newBuilder(com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo other) {
    // Only fields whose values pass isValidValue are copied and marked set. A source record with a
    // null header yields a builder that cannot build until the header is supplied.
    return new com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder(other);
  }
  
  /**
   * RecordBuilder for FiftyOneDegreesUserAgentDeviceInfo instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<FiftyOneDegreesUserAgentDeviceInfo>
    implements org.apache.avro.data.RecordBuilder<FiftyOneDegreesUserAgentDeviceInfo> {

    private com.evsavia.data.dto.avro.LogHeader header;
    private java.lang.Boolean is_crawler;
    private java.lang.Boolean is_mobile;
    private java.lang.Boolean is_console;
    private java.lang.Boolean is_e_reader;
    private java.lang.Boolean is_small_screen;
    private java.lang.Boolean is_smart_phone;
    private java.lang.Boolean is_tablet;
    private java.lang.CharSequence browser_name;
    private java.lang.CharSequence browser_vendor;
    private java.lang.CharSequence browser_version;
    private java.lang.CharSequence hardware_model;
    private java.lang.CharSequence hardware_name;
    private java.lang.CharSequence hardware_vendor;
    private java.lang.CharSequence platform_name;
    private java.lang.CharSequence platform_vendor;
    private java.lang.CharSequence platform_version;
    private java.lang.CharSequence mobile_version;
    private java.lang.CharSequence screen_inches_in_diagonal;
    private java.lang.Integer screen_pixels_height;
    private java.lang.Integer screen_pixels_width;

    /** Creates a new Builder */
    private Builder() {
      // fields(), data() and fieldSetFlags() used below all come from this schema. fieldSetFlags()
      // has one entry per field, 21 here, and all start false.
      super(com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder other) {
      super(other);
      this.header = data().deepCopy(fields()[0].schema(), other.header);
      this.is_crawler = data().deepCopy(fields()[1].schema(), other.is_crawler);
      this.is_mobile = data().deepCopy(fields()[2].schema(), other.is_mobile);
      this.is_console = data().deepCopy(fields()[3].schema(), other.is_console);
      this.is_e_reader = data().deepCopy(fields()[4].schema(), other.is_e_reader);
      this.is_small_screen = data().deepCopy(fields()[5].schema(), other.is_small_screen);
      this.is_smart_phone = data().deepCopy(fields()[6].schema(), other.is_smart_phone);
      this.is_tablet = data().deepCopy(fields()[7].schema(), other.is_tablet);
      this.browser_name = data().deepCopy(fields()[8].schema(), other.browser_name);
      this.browser_vendor = data().deepCopy(fields()[9].schema(), other.browser_vendor);
      this.browser_version = data().deepCopy(fields()[10].schema(), other.browser_version);
      this.hardware_model = data().deepCopy(fields()[11].schema(), other.hardware_model);
      this.hardware_name = data().deepCopy(fields()[12].schema(), other.hardware_name);
      this.hardware_vendor = data().deepCopy(fields()[13].schema(), other.hardware_vendor);
      this.platform_name = data().deepCopy(fields()[14].schema(), other.platform_name);
      this.platform_vendor = data().deepCopy(fields()[15].schema(), other.platform_vendor);
      this.platform_version = data().deepCopy(fields()[16].schema(), other.platform_version);
      this.mobile_version = data().deepCopy(fields()[17].schema(), other.mobile_version);
      this.screen_inches_in_diagonal = data().deepCopy(fields()[18].schema(), other.screen_inches_in_diagonal);
      this.screen_pixels_height = data().deepCopy(fields()[19].schema(), other.screen_pixels_height);
      this.screen_pixels_width = data().deepCopy(fields()[20].schema(), other.screen_pixels_width);
    }
    
    /** Creates a Builder by copying an existing FiftyOneDegreesUserAgentDeviceInfo instance */
    private Builder(com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo other) {
            // All flags start false, and only fields that pass the check below are marked set. For
            // example, a source with a null header and every other field null ends with flags 1 to
            // 20 true and flag 0 false.
            super(com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.SCHEMA$);
      // isValidValue is true for a non-null value, or for null when the field's schema accepts
      // null. A null header in the source is therefore skipped and its flag stays false, so
      // build() fails until setHeader is called. For every nullable field, a null in the source is
      // copied and flagged as set.
      if (isValidValue(fields()[0], other.header)) {
        // deepCopy gives the builder its own copy of the nested header, so edits through the
        // builder do not reach the source record.
        this.header = data().deepCopy(fields()[0].schema(), other.header);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.is_crawler)) {
        this.is_crawler = data().deepCopy(fields()[1].schema(), other.is_crawler);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.is_mobile)) {
        this.is_mobile = data().deepCopy(fields()[2].schema(), other.is_mobile);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.is_console)) {
        this.is_console = data().deepCopy(fields()[3].schema(), other.is_console);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.is_e_reader)) {
        this.is_e_reader = data().deepCopy(fields()[4].schema(), other.is_e_reader);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.is_small_screen)) {
        this.is_small_screen = data().deepCopy(fields()[5].schema(), other.is_small_screen);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.is_smart_phone)) {
        this.is_smart_phone = data().deepCopy(fields()[6].schema(), other.is_smart_phone);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.is_tablet)) {
        this.is_tablet = data().deepCopy(fields()[7].schema(), other.is_tablet);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.browser_name)) {
        this.browser_name = data().deepCopy(fields()[8].schema(), other.browser_name);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.browser_vendor)) {
        this.browser_vendor = data().deepCopy(fields()[9].schema(), other.browser_vendor);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.browser_version)) {
        this.browser_version = data().deepCopy(fields()[10].schema(), other.browser_version);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.hardware_model)) {
        this.hardware_model = data().deepCopy(fields()[11].schema(), other.hardware_model);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.hardware_name)) {
        this.hardware_name = data().deepCopy(fields()[12].schema(), other.hardware_name);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.hardware_vendor)) {
        this.hardware_vendor = data().deepCopy(fields()[13].schema(), other.hardware_vendor);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.platform_name)) {
        this.platform_name = data().deepCopy(fields()[14].schema(), other.platform_name);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.platform_vendor)) {
        this.platform_vendor = data().deepCopy(fields()[15].schema(), other.platform_vendor);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.platform_version)) {
        this.platform_version = data().deepCopy(fields()[16].schema(), other.platform_version);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.mobile_version)) {
        this.mobile_version = data().deepCopy(fields()[17].schema(), other.mobile_version);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.screen_inches_in_diagonal)) {
        this.screen_inches_in_diagonal = data().deepCopy(fields()[18].schema(), other.screen_inches_in_diagonal);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.screen_pixels_height)) {
        this.screen_pixels_height = data().deepCopy(fields()[19].schema(), other.screen_pixels_height);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.screen_pixels_width)) {
        this.screen_pixels_width = data().deepCopy(fields()[20].schema(), other.screen_pixels_width);
        fieldSetFlags()[20] = true;
      }
    }

    /** Gets the value of the 'header' field */
    public com.evsavia.data.dto.avro.LogHeader getHeader() {
      // Returns null for a field that was never set. The schema is not consulted for a default.
      return header;
    }
    
    /** Sets the value of the 'header' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setHeader(com.evsavia.data.dto.avro.LogHeader value) {
      // validate runs before the assignment, so passing null for header throws and leaves the
      // previous value and flag untouched. For the other twenty fields null passes, because their
      // unions include null.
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
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearHeader() {
      // Clearing also drops the set flag, so build() again looks for a default that does not exist
      // and fails until the field is set once more. To leave a nullable field empty but buildable,
      // call its setter with null instead.
      header = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'is_crawler' field */
    public java.lang.Boolean getIsCrawler() {
      return is_crawler;
    }
    
    /** Sets the value of the 'is_crawler' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setIsCrawler(java.lang.Boolean value) {
      // Passing null here is valid and marks the field as set, so build() stores null instead of
      // looking for a default.
      validate(fields()[1], value);
      this.is_crawler = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'is_crawler' field has been set */
    public boolean hasIsCrawler() {
      // This reports whether a setter or copy marked the field, not whether the value is non-null.
      // After setIsCrawler(null) it returns true while getIsCrawler() returns null.
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'is_crawler' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearIsCrawler() {
      is_crawler = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'is_mobile' field */
    public java.lang.Boolean getIsMobile() {
      return is_mobile;
    }
    
    /** Sets the value of the 'is_mobile' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setIsMobile(java.lang.Boolean value) {
      validate(fields()[2], value);
      this.is_mobile = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'is_mobile' field has been set */
    public boolean hasIsMobile() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'is_mobile' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearIsMobile() {
      is_mobile = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'is_console' field */
    public java.lang.Boolean getIsConsole() {
      return is_console;
    }
    
    /** Sets the value of the 'is_console' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setIsConsole(java.lang.Boolean value) {
      validate(fields()[3], value);
      this.is_console = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'is_console' field has been set */
    public boolean hasIsConsole() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'is_console' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearIsConsole() {
      is_console = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'is_e_reader' field */
    public java.lang.Boolean getIsEReader() {
      return is_e_reader;
    }
    
    /** Sets the value of the 'is_e_reader' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setIsEReader(java.lang.Boolean value) {
      validate(fields()[4], value);
      this.is_e_reader = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'is_e_reader' field has been set */
    public boolean hasIsEReader() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'is_e_reader' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearIsEReader() {
      is_e_reader = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'is_small_screen' field */
    public java.lang.Boolean getIsSmallScreen() {
      return is_small_screen;
    }
    
    /** Sets the value of the 'is_small_screen' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setIsSmallScreen(java.lang.Boolean value) {
      validate(fields()[5], value);
      this.is_small_screen = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'is_small_screen' field has been set */
    public boolean hasIsSmallScreen() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'is_small_screen' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearIsSmallScreen() {
      is_small_screen = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'is_smart_phone' field */
    public java.lang.Boolean getIsSmartPhone() {
      return is_smart_phone;
    }
    
    /** Sets the value of the 'is_smart_phone' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setIsSmartPhone(java.lang.Boolean value) {
      validate(fields()[6], value);
      this.is_smart_phone = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'is_smart_phone' field has been set */
    public boolean hasIsSmartPhone() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'is_smart_phone' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearIsSmartPhone() {
      is_smart_phone = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'is_tablet' field */
    public java.lang.Boolean getIsTablet() {
      return is_tablet;
    }
    
    /** Sets the value of the 'is_tablet' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setIsTablet(java.lang.Boolean value) {
      validate(fields()[7], value);
      this.is_tablet = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'is_tablet' field has been set */
    public boolean hasIsTablet() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'is_tablet' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearIsTablet() {
      is_tablet = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'browser_name' field */
    public java.lang.CharSequence getBrowserName() {
      return browser_name;
    }
    
    /** Sets the value of the 'browser_name' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setBrowserName(java.lang.CharSequence value) {
      validate(fields()[8], value);
      this.browser_name = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'browser_name' field has been set */
    public boolean hasBrowserName() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'browser_name' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearBrowserName() {
      browser_name = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'browser_vendor' field */
    public java.lang.CharSequence getBrowserVendor() {
      return browser_vendor;
    }
    
    /** Sets the value of the 'browser_vendor' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setBrowserVendor(java.lang.CharSequence value) {
      validate(fields()[9], value);
      this.browser_vendor = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'browser_vendor' field has been set */
    public boolean hasBrowserVendor() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'browser_vendor' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearBrowserVendor() {
      browser_vendor = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'browser_version' field */
    public java.lang.CharSequence getBrowserVersion() {
      return browser_version;
    }
    
    /** Sets the value of the 'browser_version' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setBrowserVersion(java.lang.CharSequence value) {
      validate(fields()[10], value);
      this.browser_version = value;
      fieldSetFlags()[10] = true;
      return this; 
    }
    
    /** Checks whether the 'browser_version' field has been set */
    public boolean hasBrowserVersion() {
      return fieldSetFlags()[10];
    }
    
    /** Clears the value of the 'browser_version' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearBrowserVersion() {
      browser_version = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /** Gets the value of the 'hardware_model' field */
    public java.lang.CharSequence getHardwareModel() {
      return hardware_model;
    }
    
    /** Sets the value of the 'hardware_model' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setHardwareModel(java.lang.CharSequence value) {
      validate(fields()[11], value);
      this.hardware_model = value;
      fieldSetFlags()[11] = true;
      return this; 
    }
    
    /** Checks whether the 'hardware_model' field has been set */
    public boolean hasHardwareModel() {
      return fieldSetFlags()[11];
    }
    
    /** Clears the value of the 'hardware_model' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearHardwareModel() {
      hardware_model = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /** Gets the value of the 'hardware_name' field */
    public java.lang.CharSequence getHardwareName() {
      return hardware_name;
    }
    
    /** Sets the value of the 'hardware_name' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setHardwareName(java.lang.CharSequence value) {
      validate(fields()[12], value);
      this.hardware_name = value;
      fieldSetFlags()[12] = true;
      return this; 
    }
    
    /** Checks whether the 'hardware_name' field has been set */
    public boolean hasHardwareName() {
      return fieldSetFlags()[12];
    }
    
    /** Clears the value of the 'hardware_name' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearHardwareName() {
      hardware_name = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /** Gets the value of the 'hardware_vendor' field */
    public java.lang.CharSequence getHardwareVendor() {
      return hardware_vendor;
    }
    
    /** Sets the value of the 'hardware_vendor' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setHardwareVendor(java.lang.CharSequence value) {
      validate(fields()[13], value);
      this.hardware_vendor = value;
      fieldSetFlags()[13] = true;
      return this; 
    }
    
    /** Checks whether the 'hardware_vendor' field has been set */
    public boolean hasHardwareVendor() {
      return fieldSetFlags()[13];
    }
    
    /** Clears the value of the 'hardware_vendor' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearHardwareVendor() {
      hardware_vendor = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /** Gets the value of the 'platform_name' field */
    public java.lang.CharSequence getPlatformName() {
      return platform_name;
    }
    
    /** Sets the value of the 'platform_name' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setPlatformName(java.lang.CharSequence value) {
      validate(fields()[14], value);
      this.platform_name = value;
      fieldSetFlags()[14] = true;
      return this; 
    }
    
    /** Checks whether the 'platform_name' field has been set */
    public boolean hasPlatformName() {
      return fieldSetFlags()[14];
    }
    
    /** Clears the value of the 'platform_name' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearPlatformName() {
      platform_name = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /** Gets the value of the 'platform_vendor' field */
    public java.lang.CharSequence getPlatformVendor() {
      return platform_vendor;
    }
    
    /** Sets the value of the 'platform_vendor' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setPlatformVendor(java.lang.CharSequence value) {
      validate(fields()[15], value);
      this.platform_vendor = value;
      fieldSetFlags()[15] = true;
      return this; 
    }
    
    /** Checks whether the 'platform_vendor' field has been set */
    public boolean hasPlatformVendor() {
      return fieldSetFlags()[15];
    }
    
    /** Clears the value of the 'platform_vendor' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearPlatformVendor() {
      platform_vendor = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /** Gets the value of the 'platform_version' field */
    public java.lang.CharSequence getPlatformVersion() {
      return platform_version;
    }
    
    /** Sets the value of the 'platform_version' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setPlatformVersion(java.lang.CharSequence value) {
      validate(fields()[16], value);
      this.platform_version = value;
      fieldSetFlags()[16] = true;
      return this; 
    }
    
    /** Checks whether the 'platform_version' field has been set */
    public boolean hasPlatformVersion() {
      return fieldSetFlags()[16];
    }
    
    /** Clears the value of the 'platform_version' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearPlatformVersion() {
      platform_version = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /** Gets the value of the 'mobile_version' field */
    public java.lang.CharSequence getMobileVersion() {
      return mobile_version;
    }
    
    /** Sets the value of the 'mobile_version' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setMobileVersion(java.lang.CharSequence value) {
      validate(fields()[17], value);
      this.mobile_version = value;
      fieldSetFlags()[17] = true;
      return this; 
    }
    
    /** Checks whether the 'mobile_version' field has been set */
    public boolean hasMobileVersion() {
      return fieldSetFlags()[17];
    }
    
    /** Clears the value of the 'mobile_version' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearMobileVersion() {
      mobile_version = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    /** Gets the value of the 'screen_inches_in_diagonal' field */
    public java.lang.CharSequence getScreenInchesInDiagonal() {
      return screen_inches_in_diagonal;
    }
    
    /** Sets the value of the 'screen_inches_in_diagonal' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setScreenInchesInDiagonal(java.lang.CharSequence value) {
      validate(fields()[18], value);
      this.screen_inches_in_diagonal = value;
      fieldSetFlags()[18] = true;
      return this; 
    }
    
    /** Checks whether the 'screen_inches_in_diagonal' field has been set */
    public boolean hasScreenInchesInDiagonal() {
      return fieldSetFlags()[18];
    }
    
    /** Clears the value of the 'screen_inches_in_diagonal' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearScreenInchesInDiagonal() {
      screen_inches_in_diagonal = null;
      fieldSetFlags()[18] = false;
      return this;
    }

    /** Gets the value of the 'screen_pixels_height' field */
    public java.lang.Integer getScreenPixelsHeight() {
      return screen_pixels_height;
    }
    
    /** Sets the value of the 'screen_pixels_height' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setScreenPixelsHeight(java.lang.Integer value) {
      validate(fields()[19], value);
      this.screen_pixels_height = value;
      fieldSetFlags()[19] = true;
      return this; 
    }
    
    /** Checks whether the 'screen_pixels_height' field has been set */
    public boolean hasScreenPixelsHeight() {
      return fieldSetFlags()[19];
    }
    
    /** Clears the value of the 'screen_pixels_height' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearScreenPixelsHeight() {
      screen_pixels_height = null;
      fieldSetFlags()[19] = false;
      return this;
    }

    /** Gets the value of the 'screen_pixels_width' field */
    public java.lang.Integer getScreenPixelsWidth() {
      return screen_pixels_width;
    }
    
    /** Sets the value of the 'screen_pixels_width' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder setScreenPixelsWidth(java.lang.Integer value) {
      validate(fields()[20], value);
      this.screen_pixels_width = value;
      fieldSetFlags()[20] = true;
      return this; 
    }
    
    /** Checks whether the 'screen_pixels_width' field has been set */
    public boolean hasScreenPixelsWidth() {
      return fieldSetFlags()[20];
    }
    
    /** Clears the value of the 'screen_pixels_width' field */
    public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo.Builder clearScreenPixelsWidth() {
      screen_pixels_width = null;
      fieldSetFlags()[20] = false;
      return this;
    }

    @Override
    public FiftyOneDegreesUserAgentDeviceInfo build() {
      try {
        // Set values are assigned by reference, not copied. A LogHeader passed to setHeader is the
        // same object inside the built record, so later changes to it show through both the
        // builder and the record.
        FiftyOneDegreesUserAgentDeviceInfo record = new FiftyOneDegreesUserAgentDeviceInfo();
        // If no setter ran for a field, its flag is false and the value is taken from the schema
        // default. This schema declares no default for any field, so building with any field left
        // unset fails, even a nullable one that was simply never touched. Call the setter with
        // null for each nullable field that should be empty rather than skipping it.
        record.header = fieldSetFlags()[0] ? this.header : (com.evsavia.data.dto.avro.LogHeader) defaultValue(fields()[0]);
        record.is_crawler = fieldSetFlags()[1] ? this.is_crawler : (java.lang.Boolean) defaultValue(fields()[1]);
        record.is_mobile = fieldSetFlags()[2] ? this.is_mobile : (java.lang.Boolean) defaultValue(fields()[2]);
        record.is_console = fieldSetFlags()[3] ? this.is_console : (java.lang.Boolean) defaultValue(fields()[3]);
        record.is_e_reader = fieldSetFlags()[4] ? this.is_e_reader : (java.lang.Boolean) defaultValue(fields()[4]);
        record.is_small_screen = fieldSetFlags()[5] ? this.is_small_screen : (java.lang.Boolean) defaultValue(fields()[5]);
        record.is_smart_phone = fieldSetFlags()[6] ? this.is_smart_phone : (java.lang.Boolean) defaultValue(fields()[6]);
        record.is_tablet = fieldSetFlags()[7] ? this.is_tablet : (java.lang.Boolean) defaultValue(fields()[7]);
        record.browser_name = fieldSetFlags()[8] ? this.browser_name : (java.lang.CharSequence) defaultValue(fields()[8]);
        record.browser_vendor = fieldSetFlags()[9] ? this.browser_vendor : (java.lang.CharSequence) defaultValue(fields()[9]);
        record.browser_version = fieldSetFlags()[10] ? this.browser_version : (java.lang.CharSequence) defaultValue(fields()[10]);
        record.hardware_model = fieldSetFlags()[11] ? this.hardware_model : (java.lang.CharSequence) defaultValue(fields()[11]);
        record.hardware_name = fieldSetFlags()[12] ? this.hardware_name : (java.lang.CharSequence) defaultValue(fields()[12]);
        record.hardware_vendor = fieldSetFlags()[13] ? this.hardware_vendor : (java.lang.CharSequence) defaultValue(fields()[13]);
        record.platform_name = fieldSetFlags()[14] ? this.platform_name : (java.lang.CharSequence) defaultValue(fields()[14]);
        record.platform_vendor = fieldSetFlags()[15] ? this.platform_vendor : (java.lang.CharSequence) defaultValue(fields()[15]);
        record.platform_version = fieldSetFlags()[16] ? this.platform_version : (java.lang.CharSequence) defaultValue(fields()[16]);
        record.mobile_version = fieldSetFlags()[17] ? this.mobile_version : (java.lang.CharSequence) defaultValue(fields()[17]);
        record.screen_inches_in_diagonal = fieldSetFlags()[18] ? this.screen_inches_in_diagonal : (java.lang.CharSequence) defaultValue(fields()[18]);
        record.screen_pixels_height = fieldSetFlags()[19] ? this.screen_pixels_height : (java.lang.Integer) defaultValue(fields()[19]);
        record.screen_pixels_width = fieldSetFlags()[20] ? this.screen_pixels_width : (java.lang.Integer) defaultValue(fields()[20]);
        return record;
      } catch (Exception e) {
        // Every failure while assembling the record, including the missing-default case above,
        // surfaces as an AvroRuntimeException with the cause attached. Callers need to catch only
        // that one type.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
