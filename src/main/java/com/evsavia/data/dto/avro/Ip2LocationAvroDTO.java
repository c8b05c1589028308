package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** A record to log all the fields coming from the Ip2Location table (third-party service). */
public class Ip2LocationAvroDTO extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * The order of "fields" in this string fixes each field's index: 0 is header, 1 is ip_from, and
   * so on up to 20 for mobile_brand. get, put, fields()[i] and fieldSetFlags()[i] all use those
   * same numbers. Adding, removing or reordering a field here means renumbering every switch case
   * and every index in Builder to match. Every field except header is a union with null, so header
   * is the only one that must hold a value when the record is written. ip_from and ip_to are Avro
   * int and come back as a signed 32-bit Integer, from -2147483648 to 2147483647. The "mysql"
   * attributes are extra schema properties that play no part in encoding.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"Ip2LocationAvroDTO\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"A record to log all the fields coming from the Ip2Location table (third-party service).\",\"fields\":[{\"name\":\"header\",\"type\":{\"type\":\"record\",\"name\":\"LogHeader\",\"doc\":\"A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header.\",\"fields\":[{\"name\":\"time\",\"type\":\"long\",\"doc\":\"UNIX Epoch time in milliseconds of when the event was generated.\"},{\"name\":\"server\",\"type\":[\"string\",\"null\"],\"doc\":\"The reverse fully qualified host name of the server that produced this log. Note: using AvroUtil.getLogHeader will provide a properly populated reverse host name. If for some reason, you want to set it manually, you should use NetworkUtil.getReverseCanonicalHostName().\"},{\"name\":\"service\",\"type\":[\"string\",\"null\"],\"doc\":\"The type of service that produced this log (i.e.: a main website tomcat, the api code, a chat node, etc.)\"},{\"name\":\"log_guid\",\"type\":{\"type\":\"fixed\",\"name\":\"Guid\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16},\"doc\":\"A guid that is guaranteed to be unique among all produced logs of the same type.\"}]},\"doc\":\"Examplesoft's Standard log header, containing time, server, service and log_guid.\"},{\"name\":\"ip_from\",\"type\":[\"int\",\"null\"],\"doc\":\"Beginning of IP address range. The data is represented in IP number format.\",\"mysql\":\"`ip_from` int(10) unsigned DEFAULT NULL\"},{\"name\":\"ip_to\",\"type\":[\"int\",\"null\"],\"doc\":\"Ending of IP address range. The data is represented in IP number format.\",\"mysql\":\"`ip_to` int(10) unsigned DEFAULT NULL\"},{\"name\":\"country_code\",\"type\":[\"string\",\"null\"],\"doc\":\"Two-character country code based on ISO 3166.\",\"mysql\":\"`country_code` char(2) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"country_name\",\"type\":[\"string\",\"null\"],\"doc\":\"Country name based on ISO 3166.\",\"mysql\":\"`country_name` varchar(64) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"region_name\",\"type\":[\"string\",\"null\"],\"mysql\":\"`region_name` varchar(128) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"city_name\",\"type\":[\"string\",\"null\"],\"mysql\":\"`city_name` varchar(128) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"latitude\",\"type\":[\"double\",\"null\"],\"doc\":\"City latitude. Default to capital city latitude if city is unknown.\",\"mysql\":\"`latitude` double DEFAULT NULL\"},{\"name\":\"longitude\",\"type\":[\"double\",\"null\"],\"doc\":\"City longitude. Default to capital city longitude if city is unknown.\",\"mysql\":\"`longitude` double DEFAULT NULL\"},{\"name\":\"zipcode\",\"type\":[\"string\",\"null\"],\"doc\":\"ZIP codes for US and Canada cities only.\",\"mysql\":\"`zipcode` varchar(30) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"time_zone\",\"type\":[\"string\",\"null\"],\"doc\":\"Time zone in UTC (Coordinated Universal Time) with daylight saving time (DST).\",\"mysql\":\"`time_zone` varchar(7) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"isp\",\"type\":[\"string\",\"null\"],\"doc\":\"Network provider managing the network routing policy within this network range.\",\"mysql\":\"`isp` varchar(255) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"domain\",\"type\":[\"string\",\"null\"],\"doc\":\"Domain name assigned to Internet network.\",\"mysql\":\"`domain` varchar(128) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"netspeed\",\"type\":[\"string\",\"null\"],\"doc\":\"Internet Connection Speed: DIAL => DIAL-UP, DSL => DSL/CABLE or COMP => COMPANY\",\"mysql\":\"`netspeed` varchar(10) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"idd_code\",\"type\":[\"string\",\"null\"],\"doc\":\"The IDD prefix to call the city from another country.\",\"mysql\":\"`idd_code` varchar(5) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"area_code\",\"type\":[\"string\",\"null\"],\"doc\":\"A varying length number assigned to geographic areas for call between cities.\",\"mysql\":\"`area_code` varchar(30) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"weather_station_code\",\"type\":[\"string\",\"null\"],\"doc\":\"The special code to identify the nearest weather observation station.\",\"mysql\":\"`weather_station_code` varchar(10) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"weather_station_name\",\"type\":[\"string\",\"null\"],\"doc\":\"The name of the nearest weather observation station.\",\"mysql\":\"`weather_station_name` varchar(128) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"mobile_country_code\",\"type\":[\"string\",\"null\"],\"doc\":\"Mobile Country Codes (MCC) as defined in ITU E.212 for use in identifying mobile stations in wireless telephone networks, particularly GSM and UMTS networks.\",\"mysql\":\"`mcc` varchar(128) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"mobile_network_code\",\"type\":[\"string\",\"null\"],\"doc\":\"Mobile Network Code (MNC) is used in combination with a Mobile Country Code (MCC) to uniquely identify a mobile phone operator or carrier.\",\"mysql\":\"`mnc` varchar(128) COLLATE utf8_bin DEFAULT NULL\"},{\"name\":\"mobile_brand\",\"type\":[\"string\",\"null\"],\"doc\":\"Commercial brand associated with the mobile carrier.\",\"mysql\":\"varchar(128) COLLATE utf8_bin DEFAULT NULL\"}]}");
  /**
   * The public fields can be read and written directly, which skips the null check that the
   * Builder setters apply. header is the only field whose schema has no null branch, so writing a
   * record whose header is null fails during serialization.
   */
  @Deprecated public LogHeader header;
  @Deprecated public Integer ip_from;
  @Deprecated public Integer ip_to;
  @Deprecated public CharSequence country_code;
  @Deprecated public CharSequence country_name;
  @Deprecated public CharSequence region_name;
  @Deprecated public CharSequence city_name;
  @Deprecated public Double latitude;
  @Deprecated public Double longitude;
  @Deprecated public CharSequence zipcode;
  @Deprecated public CharSequence time_zone;
  @Deprecated public CharSequence isp;
  @Deprecated public CharSequence domain;
  @Deprecated public CharSequence netspeed;
  @Deprecated public CharSequence idd_code;
  @Deprecated public CharSequence area_code;
  @Deprecated public CharSequence weather_station_code;
  @Deprecated public CharSequence weather_station_name;
  @Deprecated public CharSequence mobile_country_code;
  @Deprecated public CharSequence mobile_network_code;
  @Deprecated public CharSequence mobile_brand;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use {@link \#newBuilder()}. 
   */
  public Ip2LocationAvroDTO() {}

  /**
   * Every instance returns the same static schema object, so all readers and writers of this class
   * share one parsed schema.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public Object get(int field$) {
    // The index is the field's position in SCHEMA$. Any value outside 0 to 20 throws
    // AvroRuntimeException("Bad index").
    switch (field$) {
    case 0: return header;
    case 1: return ip_from;
    case 2: return ip_to;
    case 3: return country_code;
    case 4: return country_name;
    case 5: return region_name;
    case 6: return city_name;
    case 7: return latitude;
    case 8: return longitude;
    case 9: return zipcode;
    case 10: return time_zone;
    case 11: return isp;
    case 12: return domain;
    case 13: return netspeed;
    case 14: return idd_code;
    case 15: return area_code;
    case 16: return weather_station_code;
    case 17: return weather_station_name;
    case 18: return mobile_country_code;
    case 19: return mobile_network_code;
    case 20: return mobile_brand;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    // Each value is cast to the field's Java type, so an object of the wrong type throws
    // ClassCastException here. Strings decoded by Avro may arrive as org.apache.avro.util.Utf8
    // rather than String. The string fields therefore hold CharSequence, and code reading them
    // should not assume String.
    switch (field$) {
    case 0: header = (LogHeader)value$; break;
    case 1: ip_from = (Integer)value$; break;
    case 2: ip_to = (Integer)value$; break;
    case 3: country_code = (CharSequence)value$; break;
    case 4: country_name = (CharSequence)value$; break;
    case 5: region_name = (CharSequence)value$; break;
    case 6: city_name = (CharSequence)value$; break;
    case 7: latitude = (Double)value$; break;
    case 8: longitude = (Double)value$; break;
    case 9: zipcode = (CharSequence)value$; break;
    case 10: time_zone = (CharSequence)value$; break;
    case 11: isp = (CharSequence)value$; break;
    case 12: domain = (CharSequence)value$; break;
    case 13: netspeed = (CharSequence)value$; break;
    case 14: idd_code = (CharSequence)value$; break;
    case 15: area_code = (CharSequence)value$; break;
    case 16: weather_station_code = (CharSequence)value$; break;
    case 17: weather_station_name = (CharSequence)value$; break;
    case 18: mobile_country_code = (CharSequence)value$; break;
    case 19: mobile_network_code = (CharSequence)value$; break;
    case 20: mobile_brand = (CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'header' field.
   */
  public LogHeader getHeader() {
    return header;
  }

  /**
   * Sets the value of the 'header' field.
   * @param value the value to set.
   */
  public void setHeader(LogHeader value) {
    // Unlike Builder.setHeader, this does not validate. A null header is accepted here and only
    // fails when the record is written.
    this.header = value;
  }

  /**
   * Gets the value of the 'ip_from' field.
   */
  public Integer getIpFrom() {
    return ip_from;
  }

  /**
   * Sets the value of the 'ip_from' field.
   * @param value the value to set.
   */
  public void setIpFrom(Integer value) {
    // The value is stored as given, with no validation or range check. Null is accepted and
    // written as the null branch of the union.
    this.ip_from = value;
  }

  /**
   * Gets the value of the 'ip_to' field.
   */
  public Integer getIpTo() {
    return ip_to;
  }

  /**
   * Sets the value of the 'ip_to' field.
   * @param value the value to set.
   */
  public void setIpTo(Integer value) {
    this.ip_to = value;
  }

  /**
   * Gets the value of the 'country_code' field.
   */
  public CharSequence getCountryCode() {
    return country_code;
  }

  /**
   * Sets the value of the 'country_code' field.
   * @param value the value to set.
   */
  public void setCountryCode(CharSequence value) {
    this.country_code = value;
  }

  /**
   * Gets the value of the 'country_name' field.
   */
  public CharSequence getCountryName() {
    return country_name;
  }

  /**
   * Sets the value of the 'country_name' field.
   * @param value the value to set.
   */
  public void setCountryName(CharSequence value) {
    this.country_name = value;
  }

  /**
   * Gets the value of the 'region_name' field.
   */
  public CharSequence getRegionName() {
    return region_name;
  }

  /**
   * Sets the value of the 'region_name' field.
   * @param value the value to set.
   */
  public void setRegionName(CharSequence value) {
    this.region_name = value;
  }

  /**
   * Gets the value of the 'city_name' field.
   */
  public CharSequence getCityName() {
    return city_name;
  }

  /**
   * Sets the value of the 'city_name' field.
   * @param value the value to set.
   */
  public void setCityName(CharSequence value) {
    this.city_name = value;
  }

  /**
   * Gets the value of the 'latitude' field.
   */
  public Double getLatitude() {
    return latitude;
  }

  /**
   * Sets the value of the 'latitude' field.
   * @param value the value to set.
   */
  public void setLatitude(Double value) {
    this.latitude = value;
  }

  /**
   * Gets the value of the 'longitude' field.
   */
  public Double getLongitude() {
    return longitude;
  }

  /**
   * Sets the value of the 'longitude' field.
   * @param value the value to set.
   */
  public void setLongitude(Double value) {
    this.longitude = value;
  }

  /**
   * Gets the value of the 'zipcode' field.
   */
  public CharSequence getZipcode() {
    return zipcode;
  }

  /**
   * Sets the value of the 'zipcode' field.
   * @param value the value to set.
   */
  public void setZipcode(CharSequence value) {
    this.zipcode = value;
  }

  /**
   * Gets the value of the 'time_zone' field.
   */
  public CharSequence getTimeZone() {
    return time_zone;
  }

  /**
   * Sets the value of the 'time_zone' field.
   * @param value the value to set.
   */
  public void setTimeZone(CharSequence value) {
    this.time_zone = value;
  }

  /**
   * Gets the value of the 'isp' field.
   */
  public CharSequence getIsp() {
    return isp;
  }

  /**
   * Sets the value of the 'isp' field.
   * @param value the value to set.
   */
  public void setIsp(CharSequence value) {
    this.isp = value;
  }

  /**
   * Gets the value of the 'domain' field.
   */
  public CharSequence getDomain() {
    return domain;
  }

  /**
   * Sets the value of the 'domain' field.
   * @param value the value to set.
   */
  public void setDomain(CharSequence value) {
    this.domain = value;
  }

  /**
   * Gets the value of the 'netspeed' field.
   */
  public CharSequence getNetspeed() {
    return netspeed;
  }

  /**
   * Sets the value of the 'netspeed' field.
   * @param value the value to set.
   */
  public void setNetspeed(CharSequence value) {
    this.netspeed = value;
  }

  /**
   * Gets the value of the 'idd_code' field.
   */
  public CharSequence getIddCode() {
    return idd_code;
  }

  /**
   * Sets the value of the 'idd_code' field.
   * @param value the value to set.
   */
  public void setIddCode(CharSequence value) {
    this.idd_code = value;
  }

  /**
   * Gets the value of the 'area_code' field.
   */
  public CharSequence getAreaCode() {
    return area_code;
  }

  /**
   * Sets the value of the 'area_code' field.
   * @param value the value to set.
   */
  public void setAreaCode(CharSequence value) {
    this.area_code = value;
  }

  /**
   * Gets the value of the 'weather_station_code' field.
   */
  public CharSequence getWeatherStationCode() {
    return weather_station_code;
  }

  /**
   * Sets the value of the 'weather_station_code' field.
   * @param value the value to set.
   */
  public void setWeatherStationCode(CharSequence value) {
    this.weather_station_code = value;
  }

  /**
   * Gets the value of the 'weather_station_name' field.
   */
  public CharSequence getWeatherStationName() {
    return weather_station_name;
  }

  /**
   * Sets the value of the 'weather_station_name' field.
   * @param value the value to set.
   */
  public void setWeatherStationName(CharSequence value) {
    this.weather_station_name = value;
  }

  /**
   * Gets the value of the 'mobile_country_code' field.
   */
  public CharSequence getMobileCountryCode() {
    return mobile_country_code;
  }

  /**
   * Sets the value of the 'mobile_country_code' field.
   * @param value the value to set.
   */
  public void setMobileCountryCode(CharSequence value) {
    this.mobile_country_code = value;
  }

  /**
   * Gets the value of the 'mobile_network_code' field.
   */
  public CharSequence getMobileNetworkCode() {
    return mobile_network_code;
  }

  /**
   * Sets the value of the 'mobile_network_code' field.
   * @param value the value to set.
   */
  public void setMobileNetworkCode(CharSequence value) {
    this.mobile_network_code = value;
  }

  /**
   * Gets the value of the 'mobile_brand' field.
   */
  public CharSequence getMobileBrand() {
    return mobile_brand;
  }

  /**
   * Sets the value of the 'mobile_brand' field.
   * @param value the value to set.
   */
  public void setMobileBrand(CharSequence value) {
    this.mobile_brand = value;
  }

  /**
   * Creates a new Ip2LocationAvroDTO RecordBuilder.
   * @return A new Ip2LocationAvroDTO RecordBuilder
   */
  public static Builder newBuilder() {
    // The new builder starts with every flag false, so all 21 fields have to be set before build()
    // can succeed.
    return new Builder();
  }
  
  /**
   * Creates a new Ip2LocationAvroDTO RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new Ip2LocationAvroDTO RecordBuilder
   */
  public static Builder newBuilder(Builder other) {
    return new Builder(other);
  }
  
  /**
   * Creates a new Ip2LocationAvroDTO RecordBuilder by copying an existing Ip2LocationAvroDTO instance.
   * @param other The existing instance to copy.
   * @return A new Ip2LocationAvroDTO RecordBuilder
   */
  public static Builder newBuilder(Ip2LocationAvroDTO other) {
    // Copies the record's current values. A null header in the record leaves the header unset on
    // the builder.
    return new Builder(other);
  }
  
  /**
   * RecordBuilder for Ip2LocationAvroDTO instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<Ip2LocationAvroDTO>
    implements org.apache.avro.data.RecordBuilder<Ip2LocationAvroDTO> {

    /**
     * The values live in these fields, while the matching "set" flags live in the base class by
     * index. Every setter and clearer updates both. build() reads a value only when the flag for
     * its index is true.
     */
    private LogHeader header;
    private Integer ip_from;
    private Integer ip_to;
    private CharSequence country_code;
    private CharSequence country_name;
    private CharSequence region_name;
    private CharSequence city_name;
    private Double latitude;
    private Double longitude;
    private CharSequence zipcode;
    private CharSequence time_zone;
    private CharSequence isp;
    private CharSequence domain;
    private CharSequence netspeed;
    private CharSequence idd_code;
    private CharSequence area_code;
    private CharSequence weather_station_code;
    private CharSequence weather_station_name;
    private CharSequence mobile_country_code;
    private CharSequence mobile_network_code;
    private CharSequence mobile_brand;

    /** Creates a new Builder */
    private Builder() {
      // The base class takes its field list from SCHEMA$ and starts with one flag per field, all
      // false.
      super(Ip2LocationAvroDTO.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(Builder other) {
      super(other);
      this.header = data().deepCopy(fields()[0].schema(), other.header);
      this.ip_from = data().deepCopy(fields()[1].schema(), other.ip_from);
      this.ip_to = data().deepCopy(fields()[2].schema(), other.ip_to);
      this.country_code = data().deepCopy(fields()[3].schema(), other.country_code);
      this.country_name = data().deepCopy(fields()[4].schema(), other.country_name);
      this.region_name = data().deepCopy(fields()[5].schema(), other.region_name);
      this.city_name = data().deepCopy(fields()[6].schema(), other.city_name);
      this.latitude = data().deepCopy(fields()[7].schema(), other.latitude);
      this.longitude = data().deepCopy(fields()[8].schema(), other.longitude);
      this.zipcode = data().deepCopy(fields()[9].schema(), other.zipcode);
      this.time_zone = data().deepCopy(fields()[10].schema(), other.time_zone);
      this.isp = data().deepCopy(fields()[11].schema(), other.isp);
      this.domain = data().deepCopy(fields()[12].schema(), other.domain);
      this.netspeed = data().deepCopy(fields()[13].schema(), other.netspeed);
      this.idd_code = data().deepCopy(fields()[14].schema(), other.idd_code);
      this.area_code = data().deepCopy(fields()[15].schema(), other.area_code);
      this.weather_station_code = data().deepCopy(fields()[16].schema(), other.weather_station_code);
      this.weather_station_name = data().deepCopy(fields()[17].schema(), other.weather_station_name);
      this.mobile_country_code = data().deepCopy(fields()[18].schema(), other.mobile_country_code);
      this.mobile_network_code = data().deepCopy(fields()[19].schema(), other.mobile_network_code);
      this.mobile_brand = data().deepCopy(fields()[20].schema(), other.mobile_brand);
    }
    
    /** Creates a Builder by copying an existing Ip2LocationAvroDTO instance */
    private Builder(Ip2LocationAvroDTO other) {
            super(Ip2LocationAvroDTO.SCHEMA$);
      // isValidValue accepts null for every union field here, so a null in the source is still
      // marked as set and copied as null. header is not a union. A null header leaves flag 0
      // false, and build() then fails until setHeader is called with a value.
      if (isValidValue(fields()[0], other.header)) {
        // deepCopy gives the builder its own copy of the header and of each string. Later changes
        // to the source record do not reach the builder, and builder changes do not reach the
        // source.
        this.header = data().deepCopy(fields()[0].schema(), other.header);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.ip_from)) {
        this.ip_from = data().deepCopy(fields()[1].schema(), other.ip_from);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.ip_to)) {
        this.ip_to = data().deepCopy(fields()[2].schema(), other.ip_to);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.country_code)) {
        this.country_code = data().deepCopy(fields()[3].schema(), other.country_code);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.country_name)) {
        this.country_name = data().deepCopy(fields()[4].schema(), other.country_name);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.region_name)) {
        this.region_name = data().deepCopy(fields()[5].schema(), other.region_name);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.city_name)) {
        this.city_name = data().deepCopy(fields()[6].schema(), other.city_name);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.latitude)) {
        this.latitude = data().deepCopy(fields()[7].schema(), other.latitude);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.longitude)) {
        this.longitude = data().deepCopy(fields()[8].schema(), other.longitude);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.zipcode)) {
        this.zipcode = data().deepCopy(fields()[9].schema(), other.zipcode);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.time_zone)) {
        this.time_zone = data().deepCopy(fields()[10].schema(), other.time_zone);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.isp)) {
        this.isp = data().deepCopy(fields()[11].schema(), other.isp);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.domain)) {
        this.domain = data().deepCopy(fields()[12].schema(), other.domain);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.netspeed)) {
        this.netspeed = data().deepCopy(fields()[13].schema(), other.netspeed);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.idd_code)) {
        this.idd_code = data().deepCopy(fields()[14].schema(), other.idd_code);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.area_code)) {
        this.area_code = data().deepCopy(fields()[15].schema(), other.area_code);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.weather_station_code)) {
        this.weather_station_code = data().deepCopy(fields()[16].schema(), other.weather_station_code);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.weather_station_name)) {
        this.weather_station_name = data().deepCopy(fields()[17].schema(), other.weather_station_name);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.mobile_country_code)) {
        this.mobile_country_code = data().deepCopy(fields()[18].schema(), other.mobile_country_code);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.mobile_network_code)) {
        this.mobile_network_code = data().deepCopy(fields()[19].schema(), other.mobile_network_code);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.mobile_brand)) {
        this.mobile_brand = data().deepCopy(fields()[20].schema(), other.mobile_brand);
        fieldSetFlags()[20] = true;
      }
    }

    /**
      * Gets the value of the 'header' field.
      */
    public LogHeader getHeader() {
      return header;
    }

    /**
      * Sets the value of the 'header' field.
      */
    public Builder setHeader(LogHeader value) {
      // validate rejects null for header because its schema has no null branch and no default. It
      // throws AvroRuntimeException before the field or its flag changes. A non-null value is
      // stored by reference, not copied.
      validate(fields()[0], value);
      this.header = value;
      fieldSetFlags()[0] = true;
      return this; 
    }

    /**
      * Checks whether the 'header' field has been set.
      */
    public boolean hasHeader() {
      // Returns true after any setHeader call, or after copying a record whose header was
      // non-null. clearHeader sets it back to false.
      return fieldSetFlags()[0];
    }

    /**
      * Clears the value of the 'header' field.
      */
    public Builder clearHeader() {
      // Clearing is not the same as setting null. With the flag false, build() looks for a schema
      // default, finds none and throws. Call setHeader with a value before building again.
      header = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'ip_from' field.
      */
    public Integer getIpFrom() {
      return ip_from;
    }

    /**
      * Sets the value of the 'ip_from' field.
      */
    public Builder setIpFrom(Integer value) {
      // Null passes validation for ip_from and for every later field because each is a union with
      // null. Setting null still marks the field as set, which is what lets build() succeed for an
      // unknown value.
      validate(fields()[1], value);
      this.ip_from = value;
      fieldSetFlags()[1] = true;
      return this; 
    }

    /**
      * Checks whether the 'ip_from' field has been set.
      */
    public boolean hasIpFrom() {
      // Returns true after setIpFrom even with a null argument, so this reports whether a value
      // was assigned, not whether it is non-null.
      return fieldSetFlags()[1];
    }

    /**
      * Clears the value of the 'ip_from' field.
      */
    public Builder clearIpFrom() {
      // With the flag false, build() needs a default that the schema does not declare, so a
      // cleared ip_from makes build() throw. Call setIpFrom(null) instead when the value should be
      // written as null.
      ip_from = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'ip_to' field.
      */
    public Integer getIpTo() {
      return ip_to;
    }

    /**
      * Sets the value of the 'ip_to' field.
      */
    public Builder setIpTo(Integer value) {
      validate(fields()[2], value);
      this.ip_to = value;
      fieldSetFlags()[2] = true;
      return this; 
    }

    /**
      * Checks whether the 'ip_to' field has been set.
      */
    public boolean hasIpTo() {
      return fieldSetFlags()[2];
    }

    /**
      * Clears the value of the 'ip_to' field.
      */
    public Builder clearIpTo() {
      ip_to = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'country_code' field.
      */
    public CharSequence getCountryCode() {
      return country_code;
    }

    /**
      * Sets the value of the 'country_code' field.
      */
    public Builder setCountryCode(CharSequence value) {
      validate(fields()[3], value);
      this.country_code = value;
      fieldSetFlags()[3] = true;
      return this; 
    }

    /**
      * Checks whether the 'country_code' field has been set.
      */
    public boolean hasCountryCode() {
      return fieldSetFlags()[3];
    }

    /**
      * Clears the value of the 'country_code' field.
      */
    public Builder clearCountryCode() {
      country_code = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'country_name' field.
      */
    public CharSequence getCountryName() {
      return country_name;
    }

    /**
      * Sets the value of the 'country_name' field.
      */
    public Builder setCountryName(CharSequence value) {
      validate(fields()[4], value);
      this.country_name = value;
      fieldSetFlags()[4] = true;
      return this; 
    }

    /**
      * Checks whether the 'country_name' field has been set.
      */
    public boolean hasCountryName() {
      return fieldSetFlags()[4];
    }

    /**
      * Clears the value of the 'country_name' field.
      */
    public Builder clearCountryName() {
      country_name = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'region_name' field.
      */
    public CharSequence getRegionName() {
      return region_name;
    }

    /**
      * Sets the value of the 'region_name' field.
      */
    public Builder setRegionName(CharSequence value) {
      validate(fields()[5], value);
      this.region_name = value;
      fieldSetFlags()[5] = true;
      return this; 
    }

    /**
      * Checks whether the 'region_name' field has been set.
      */
    public boolean hasRegionName() {
      return fieldSetFlags()[5];
    }

    /**
      * Clears the value of the 'region_name' field.
      */
    public Builder clearRegionName() {
      region_name = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'city_name' field.
      */
    public CharSequence getCityName() {
      return city_name;
    }

    /**
      * Sets the value of the 'city_name' field.
      */
    public Builder setCityName(CharSequence value) {
      validate(fields()[6], value);
      this.city_name = value;
      fieldSetFlags()[6] = true;
      return this; 
    }

    /**
      * Checks whether the 'city_name' field has been set.
      */
    public boolean hasCityName() {
      return fieldSetFlags()[6];
    }

    /**
      * Clears the value of the 'city_name' field.
      */
    public Builder clearCityName() {
      city_name = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'latitude' field.
      */
    public Double getLatitude() {
      return latitude;
    }

    /**
      * Sets the value of the 'latitude' field.
      */
    public Builder setLatitude(Double value) {
      validate(fields()[7], value);
      this.latitude = value;
      fieldSetFlags()[7] = true;
      return this; 
    }

    /**
      * Checks whether the 'latitude' field has been set.
      */
    public boolean hasLatitude() {
      return fieldSetFlags()[7];
    }

    /**
      * Clears the value of the 'latitude' field.
      */
    public Builder clearLatitude() {
      latitude = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'longitude' field.
      */
    public Double getLongitude() {
      return longitude;
    }

    /**
      * Sets the value of the 'longitude' field.
      */
    public Builder setLongitude(Double value) {
      validate(fields()[8], value);
      this.longitude = value;
      fieldSetFlags()[8] = true;
      return this; 
    }

    /**
      * Checks whether the 'longitude' field has been set.
      */
    public boolean hasLongitude() {
      return fieldSetFlags()[8];
    }

    /**
      * Clears the value of the 'longitude' field.
      */
    public Builder clearLongitude() {
      longitude = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'zipcode' field.
      */
    public CharSequence getZipcode() {
      return zipcode;
    }

    /**
      * Sets the value of the 'zipcode' field.
      */
    public Builder setZipcode(CharSequence value) {
      validate(fields()[9], value);
      this.zipcode = value;
      fieldSetFlags()[9] = true;
      return this; 
    }

    /**
      * Checks whether the 'zipcode' field has been set.
      */
    public boolean hasZipcode() {
      return fieldSetFlags()[9];
    }

    /**
      * Clears the value of the 'zipcode' field.
      */
    public Builder clearZipcode() {
      zipcode = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
      * Gets the value of the 'time_zone' field.
      */
    public CharSequence getTimeZone() {
      return time_zone;
    }

    /**
      * Sets the value of the 'time_zone' field.
      */
    public Builder setTimeZone(CharSequence value) {
      validate(fields()[10], value);
      this.time_zone = value;
      fieldSetFlags()[10] = true;
      return this; 
    }

    /**
      * Checks whether the 'time_zone' field has been set.
      */
    public boolean hasTimeZone() {
      return fieldSetFlags()[10];
    }

    /**
      * Clears the value of the 'time_zone' field.
      */
    public Builder clearTimeZone() {
      time_zone = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /**
      * Gets the value of the 'isp' field.
      */
    public CharSequence getIsp() {
      return isp;
    }

    /**
      * Sets the value of the 'isp' field.
      */
    public Builder setIsp(CharSequence value) {
      validate(fields()[11], value);
      this.isp = value;
      fieldSetFlags()[11] = true;
      return this; 
    }

    /**
      * Checks whether the 'isp' field has been set.
      */
    public boolean hasIsp() {
      return fieldSetFlags()[11];
    }

    /**
      * Clears the value of the 'isp' field.
      */
    public Builder clearIsp() {
      isp = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /**
      * Gets the value of the 'domain' field.
      */
    public CharSequence getDomain() {
      return domain;
    }

    /**
      * Sets the value of the 'domain' field.
      */
    public Builder setDomain(CharSequence value) {
      validate(fields()[12], value);
      this.domain = value;
      fieldSetFlags()[12] = true;
      return this; 
    }

    /**
      * Checks whether the 'domain' field has been set.
      */
    public boolean hasDomain() {
      return fieldSetFlags()[12];
    }

    /**
      * Clears the value of the 'domain' field.
      */
    public Builder clearDomain() {
      domain = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /**
      * Gets the value of the 'netspeed' field.
      */
    public CharSequence getNetspeed() {
      return netspeed;
    }

    /**
      * Sets the value of the 'netspeed' field.
      */
    public Builder setNetspeed(CharSequence value) {
      validate(fields()[13], value);
      this.netspeed = value;
      fieldSetFlags()[13] = true;
      return this; 
    }

    /**
      * Checks whether the 'netspeed' field has been set.
      */
    public boolean hasNetspeed() {
      return fieldSetFlags()[13];
    }

    /**
      * Clears the value of the 'netspeed' field.
      */
    public Builder clearNetspeed() {
      netspeed = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /**
      * Gets the value of the 'idd_code' field.
      */
    public CharSequence getIddCode() {
      return idd_code;
    }

    /**
      * Sets the value of the 'idd_code' field.
      */
    public Builder setIddCode(CharSequence value) {
      validate(fields()[14], value);
      this.idd_code = value;
      fieldSetFlags()[14] = true;
      return this; 
    }

    /**
      * Checks whether the 'idd_code' field has been set.
      */
    public boolean hasIddCode() {
      return fieldSetFlags()[14];
    }

    /**
      * Clears the value of the 'idd_code' field.
      */
    public Builder clearIddCode() {
      idd_code = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /**
      * Gets the value of the 'area_code' field.
      */
    public CharSequence getAreaCode() {
      return area_code;
    }

    /**
      * Sets the value of the 'area_code' field.
      */
    public Builder setAreaCode(CharSequence value) {
      validate(fields()[15], value);
      this.area_code = value;
      fieldSetFlags()[15] = true;
      return this; 
    }

    /**
      * Checks whether the 'area_code' field has been set.
      */
    public boolean hasAreaCode() {
      return fieldSetFlags()[15];
    }

    /**
      * Clears the value of the 'area_code' field.
      */
    public Builder clearAreaCode() {
      area_code = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /**
      * Gets the value of the 'weather_station_code' field.
      */
    public CharSequence getWeatherStationCode() {
      return weather_station_code;
    }

    /**
      * Sets the value of the 'weather_station_code' field.
      */
    public Builder setWeatherStationCode(CharSequence value) {
      validate(fields()[16], value);
      this.weather_station_code = value;
      fieldSetFlags()[16] = true;
      return this; 
    }

    /**
      * Checks whether the 'weather_station_code' field has been set.
      */
    public boolean hasWeatherStationCode() {
      return fieldSetFlags()[16];
    }

    /**
      * Clears the value of the 'weather_station_code' field.
      */
    public Builder clearWeatherStationCode() {
      weather_station_code = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /**
      * Gets the value of the 'weather_station_name' field.
      */
    public CharSequence getWeatherStationName() {
      return weather_station_name;
    }

    /**
      * Sets the value of the 'weather_station_name' field.
      */
    public Builder setWeatherStationName(CharSequence value) {
      validate(fields()[17], value);
      this.weather_station_name = value;
      fieldSetFlags()[17] = true;
      return this; 
    }

    /**
      * Checks whether the 'weather_station_name' field has been set.
      */
    public boolean hasWeatherStationName() {
      return fieldSetFlags()[17];
    }

    /**
      * Clears the value of the 'weather_station_name' field.
      */
    public Builder clearWeatherStationName() {
      weather_station_name = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    /**
      * Gets the value of the 'mobile_country_code' field.
      */
    public CharSequence getMobileCountryCode() {
      return mobile_country_code;
    }

    /**
      * Sets the value of the 'mobile_country_code' field.
      */
    public Builder setMobileCountryCode(CharSequence value) {
      validate(fields()[18], value);
      this.mobile_country_code = value;
      fieldSetFlags()[18] = true;
      return this; 
    }

    /**
      * Checks whether the 'mobile_country_code' field has been set.
      */
    public boolean hasMobileCountryCode() {
      return fieldSetFlags()[18];
    }

    /**
      * Clears the value of the 'mobile_country_code' field.
      */
    public Builder clearMobileCountryCode() {
      mobile_country_code = null;
      fieldSetFlags()[18] = false;
      return this;
    }

    /**
      * Gets the value of the 'mobile_network_code' field.
      */
    public CharSequence getMobileNetworkCode() {
      return mobile_network_code;
    }

    /**
      * Sets the value of the 'mobile_network_code' field.
      */
    public Builder setMobileNetworkCode(CharSequence value) {
      validate(fields()[19], value);
      this.mobile_network_code = value;
      fieldSetFlags()[19] = true;
      return this; 
    }

    /**
      * Checks whether the 'mobile_network_code' field has been set.
      */
    public boolean hasMobileNetworkCode() {
      return fieldSetFlags()[19];
    }

    /**
      * Clears the value of the 'mobile_network_code' field.
      */
    public Builder clearMobileNetworkCode() {
      mobile_network_code = null;
      fieldSetFlags()[19] = false;
      return this;
    }

    /**
      * Gets the value of the 'mobile_brand' field.
      */
    public CharSequence getMobileBrand() {
      return mobile_brand;
    }

    /**
      * Sets the value of the 'mobile_brand' field.
      */
    public Builder setMobileBrand(CharSequence value) {
      validate(fields()[20], value);
      this.mobile_brand = value;
      fieldSetFlags()[20] = true;
      return this; 
    }

    /**
      * Checks whether the 'mobile_brand' field has been set.
      */
    public boolean hasMobileBrand() {
      return fieldSetFlags()[20];
    }

    /**
      * Clears the value of the 'mobile_brand' field.
      */
    public Builder clearMobileBrand() {
      mobile_brand = null;
      fieldSetFlags()[20] = false;
      return this;
    }

    /**
     * Builds a new record from this builder's current values. The builder keeps its values and
     * flags afterwards, so it can be changed and built again. The header and the strings are
     * shared by reference between the builder and every record it builds.
     */
    @Override
    public Ip2LocationAvroDTO build() {
      try {
        // The no-argument constructor leaves every field null. Each one is then filled from the
        // builder or from a schema default.
        Ip2LocationAvroDTO record = new Ip2LocationAvroDTO();
        // No field in SCHEMA$ declares a default, so when a flag is false, defaultValue has
        // nothing to return and throws. The catch below rewraps that as AvroRuntimeException.
        // Every field, including the nullable ones, must therefore be set on the builder before
        // build(). Where no value is known, use setX(null).
        record.header = fieldSetFlags()[0] ? this.header : (LogHeader) defaultValue(fields()[0]);
        record.ip_from = fieldSetFlags()[1] ? this.ip_from : (Integer) defaultValue(fields()[1]);
        record.ip_to = fieldSetFlags()[2] ? this.ip_to : (Integer) defaultValue(fields()[2]);
        record.country_code = fieldSetFlags()[3] ? this.country_code : (CharSequence) defaultValue(fields()[3]);
        record.country_name = fieldSetFlags()[4] ? this.country_name : (CharSequence) defaultValue(fields()[4]);
        record.region_name = fieldSetFlags()[5] ? this.region_name : (CharSequence) defaultValue(fields()[5]);
        record.city_name = fieldSetFlags()[6] ? this.city_name : (CharSequence) defaultValue(fields()[6]);
        record.latitude = fieldSetFlags()[7] ? this.latitude : (Double) defaultValue(fields()[7]);
        record.longitude = fieldSetFlags()[8] ? this.longitude : (Double) defaultValue(fields()[8]);
        record.zipcode = fieldSetFlags()[9] ? this.zipcode : (CharSequence) defaultValue(fields()[9]);
        record.time_zone = fieldSetFlags()[10] ? this.time_zone : (CharSequence) defaultValue(fields()[10]);
        record.isp = fieldSetFlags()[11] ? this.isp : (CharSequence) defaultValue(fields()[11]);
        record.domain = fieldSetFlags()[12] ? this.domain : (CharSequence) defaultValue(fields()[12]);
        record.netspeed = fieldSetFlags()[13] ? this.netspeed : (CharSequence) defaultValue(fields()[13]);
        record.idd_code = fieldSetFlags()[14] ? this.idd_code : (CharSequence) defaultValue(fields()[14]);
        record.area_code = fieldSetFlags()[15] ? this.area_code : (CharSequence) defaultValue(fields()[15]);
        record.weather_station_code = fieldSetFlags()[16] ? this.weather_station_code : (CharSequence) defaultValue(fields()[16]);
        record.weather_station_name = fieldSetFlags()[17] ? this.weather_station_name : (CharSequence) defaultValue(fields()[17]);
        record.mobile_country_code = fieldSetFlags()[18] ? this.mobile_country_code : (CharSequence) defaultValue(fields()[18]);
        record.mobile_network_code = fieldSetFlags()[19] ? this.mobile_network_code : (CharSequence) defaultValue(fields()[19]);
        record.mobile_brand = fieldSetFlags()[20] ? this.mobile_brand : (CharSequence) defaultValue(fields()[20]);
        return record;
      } catch (Exception e) {
        // Any failure in the assignments above, such as a missing default or a bad cast, reaches
        // the caller as this unchecked exception with the original as its cause. No partly filled
        // record is returned.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
