/*
 * Avro specific record for a geographic location looked up for an IP address. It holds a header,
 * optional country, region, city and postal code strings, coordinates and two integer codes. The
 * static block resolves the nested LogHeader schema before parsing. get and put map the ten schema
 * positions to the public fields, and every field has a getter and a setter.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** The Maxmind GeoIP location of an IP address. */
public class MaxmindLocation extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  public static final org.apache.avro.Schema SCHEMA$;
  static {
    // The nested records are named here and taken from their own classes.
    java.util.Map<String, org.apache.avro.Schema> types = new java.util.HashMap<String, org.apache.avro.Schema>();
    // Only LogHeader is registered, because it is the one named record this schema refers to.
    for (org.apache.avro.Schema s : new org.apache.avro.Schema[] {LogHeader.SCHEMA$})
      types.put(s.getFullName(), s);
    // The five text fields are unions with null and default null; latitude, longitude, area_code
    // and metro_code are plain float and int, so the record cannot hold null for them and an unset
    // value is written as 0.
    SCHEMA$ = new org.apache.avro.Schema.Parser().addTypes(types).parse("{\"type\":\"record\",\"name\":\"MaxmindLocation\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"The Maxmind GeoIP location of an IP address.\",\"fields\":[{\"name\":\"header\",\"type\":\"LogHeader\"},{\"name\":\"country_code\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"country_name\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"region\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"city\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"postal_code\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"latitude\",\"type\":\"float\"},{\"name\":\"longitude\",\"type\":\"float\"},{\"name\":\"area_code\",\"type\":\"int\"},{\"name\":\"metro_code\",\"type\":\"int\"}]}");
  }
  @Deprecated public com.evsavia.data.dto.avro.LogHeader header;
  @Deprecated public java.lang.CharSequence country_code;
  @Deprecated public java.lang.CharSequence country_name;
  @Deprecated public java.lang.CharSequence region;
  @Deprecated public java.lang.CharSequence city;
  @Deprecated public java.lang.CharSequence postal_code;
  /**
   * Single-precision floats keep about seven significant digits, so 51.507351 is stored as roughly
   * 51.50735.
   */
  @Deprecated public float latitude;
  @Deprecated public float longitude;
  @Deprecated public int area_code;
  @Deprecated public int metro_code;
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return header;
    case 1: return country_code;
    case 2: return country_name;
    case 3: return region;
    case 4: return city;
    case 5: return postal_code;
    // latitude and the three numbers after it are autoboxed, so indices 6 to 9 never return null.
    case 6: return latitude;
    case 7: return longitude;
    case 8: return area_code;
    case 9: return metro_code;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: header = (com.evsavia.data.dto.avro.LogHeader)value$; break;
    case 1: country_code = (java.lang.CharSequence)value$; break;
    case 2: country_name = (java.lang.CharSequence)value$; break;
    case 3: region = (java.lang.CharSequence)value$; break;
    case 4: city = (java.lang.CharSequence)value$; break;
    case 5: postal_code = (java.lang.CharSequence)value$; break;
    // Requires a Float: put(6, 51.5f) works, but put(6, 51.5) passes a Double and fails the cast.
    case 6: latitude = (java.lang.Float)value$; break;
    case 7: longitude = (java.lang.Float)value$; break;
    // Likewise an Integer is required; a Long code such as 212L throws ClassCastException.
    case 8: area_code = (java.lang.Integer)value$; break;
    case 9: metro_code = (java.lang.Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  public com.evsavia.data.dto.avro.LogHeader getHeader() {
    return header;
  }
  public void setHeader(com.evsavia.data.dto.avro.LogHeader value) {
    this.header = value;
  }
  public java.lang.CharSequence getCountryCode() {
    return country_code;
  }
  public void setCountryCode(java.lang.CharSequence value) {
    this.country_code = value;
  }
  public java.lang.CharSequence getCountryName() {
    return country_name;
  }
  public void setCountryName(java.lang.CharSequence value) {
    this.country_name = value;
  }
  public java.lang.CharSequence getRegion() {
    return region;
  }
  public void setRegion(java.lang.CharSequence value) {
    this.region = value;
  }
  public java.lang.CharSequence getCity() {
    return city;
  }
  public void setCity(java.lang.CharSequence value) {
    this.city = value;
  }
  public java.lang.CharSequence getPostalCode() {
    return postal_code;
  }
  public void setPostalCode(java.lang.CharSequence value) {
    this.postal_code = value;
  }
  public java.lang.Float getLatitude() {
    return latitude;
  }
  /**
   * The boxed argument is unboxed on assignment, so passing null throws NullPointerException.
   */
  public void setLatitude(java.lang.Float value) {
    this.latitude = value;
  }
  public java.lang.Float getLongitude() {
    return longitude;
  }
  public void setLongitude(java.lang.Float value) {
    this.longitude = value;
  }
  public java.lang.Integer getAreaCode() {
    return area_code;
  }
  public void setAreaCode(java.lang.Integer value) {
    this.area_code = value;
  }
  public java.lang.Integer getMetroCode() {
    return metro_code;
  }
  public void setMetroCode(java.lang.Integer value) {
    this.metro_code = value;
  }
}
