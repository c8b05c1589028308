/*
 * Avro specific record for an enriched login log: a header and the raw login record, plus four
 * optional lookup results held in ip_v4_address, maxmind_location, ip2_location and
 * fifty_one_degrees_user_agent_device_info. The static block builds the schema from the nested
 * records' own schemas, so loading this class loads those classes too. get and put map the six
 * schema positions to the fields for Avro's readers and writers.
 */
package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** Enriched avro log of a login. */
public class LoginEAL extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Assigned in the static block below rather than inline, because parsing needs the nested
   * schemas registered first.
   */
  public static final org.apache.avro.Schema SCHEMA$;
  static {
    // The nested records are named here and taken from their own classes.
    java.util.Map<String, org.apache.avro.Schema> types = new java.util.HashMap<String, org.apache.avro.Schema>();
    // Registering each nested schema under its full name lets the parser resolve bare type names
    // such as "LogHeader"; reading each SCHEMA$ here runs that class's static initializer first.
    for (org.apache.avro.Schema s : new org.apache.avro.Schema[] {LogHeader.SCHEMA$, IPv4Address.SCHEMA$, MaxmindLocation.SCHEMA$, Ip2LocationAvroDTO.SCHEMA$, FiftyOneDegreesUserAgentDeviceInfo.SCHEMA$, LoginRAL.SCHEMA$})
      types.put(s.getFullName(), s);
    // header and login_raw_avro_log are plain record types and must be set before the record is
    // written; the other four are unions of null and a record with default null, so they may stay
    // unset, and a reader resolving data written without them fills in null.
    SCHEMA$ = new org.apache.avro.Schema.Parser().addTypes(types).parse("{\"type\":\"record\",\"name\":\"LoginEAL\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Enriched avro log of a login.\",\"fields\":[{\"name\":\"header\",\"type\":\"LogHeader\"},{\"name\":\"login_raw_avro_log\",\"type\":\"LoginRAL\"},{\"name\":\"ip_v4_address\",\"type\":[\"null\",\"IPv4Address\"],\"default\":null},{\"name\":\"maxmind_location\",\"type\":[\"null\",\"MaxmindLocation\"],\"default\":null},{\"name\":\"ip2_location\",\"type\":[\"null\",\"Ip2LocationAvroDTO\"],\"default\":null},{\"name\":\"fifty_one_degrees_user_agent_device_info\",\"type\":[\"null\",\"FiftyOneDegreesUserAgentDeviceInfo\"],\"default\":null}]}");
  }
  @Deprecated public com.evsavia.data.dto.avro.LogHeader header;
  @Deprecated public com.evsavia.data.dto.avro.LoginRAL login_raw_avro_log;
  @Deprecated public com.evsavia.data.dto.avro.IPv4Address ip_v4_address;
  @Deprecated public com.evsavia.data.dto.avro.MaxmindLocation maxmind_location;
  @Deprecated public com.evsavia.data.dto.avro.Ip2LocationAvroDTO ip2_location;
  @Deprecated public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo fifty_one_degrees_user_agent_device_info;
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Indices follow the schema: 0 header, 1 login_raw_avro_log, 2 ip_v4_address, 3
   * maxmind_location, 4 ip2_location, 5 fifty_one_degrees_user_agent_device_info; any other index
   * throws.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return header;
    case 1: return login_raw_avro_log;
    case 2: return ip_v4_address;
    case 3: return maxmind_location;
    case 4: return ip2_location;
    case 5: return fifty_one_degrees_user_agent_device_info;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: header = (com.evsavia.data.dto.avro.LogHeader)value$; break;
    case 1: login_raw_avro_log = (com.evsavia.data.dto.avro.LoginRAL)value$; break;
    case 2: ip_v4_address = (com.evsavia.data.dto.avro.IPv4Address)value$; break;
    case 3: maxmind_location = (com.evsavia.data.dto.avro.MaxmindLocation)value$; break;
    case 4: ip2_location = (com.evsavia.data.dto.avro.Ip2LocationAvroDTO)value$; break;
    case 5: fifty_one_degrees_user_agent_device_info = (com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  public com.evsavia.data.dto.avro.LogHeader getHeader() {
    return header;
  }
  public void setHeader(com.evsavia.data.dto.avro.LogHeader value) {
    this.header = value;
  }
  public com.evsavia.data.dto.avro.LoginRAL getLoginRawAvroLog() {
    return login_raw_avro_log;
  }
  public void setLoginRawAvroLog(com.evsavia.data.dto.avro.LoginRAL value) {
    this.login_raw_avro_log = value;
  }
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
  public com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo getFiftyOneDegreesUserAgentDeviceInfo() {
    return fifty_one_degrees_user_agent_device_info;
  }
  public void setFiftyOneDegreesUserAgentDeviceInfo(com.evsavia.data.dto.avro.FiftyOneDegreesUserAgentDeviceInfo value) {
    this.fifty_one_degrees_user_agent_device_info = value;
  }
}
