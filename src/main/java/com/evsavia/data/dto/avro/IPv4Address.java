package com.evsavia.data.dto.avro;

/** Used to represent an IP (v4) address. Each component of the IP address is one byte within the fixed array. */
@org.apache.avro.specific.FixedSize(4)
public class IPv4Address extends org.apache.avro.specific.SpecificFixed {
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"fixed\",\"name\":\"IPv4Address\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Used to represent an IP (v4) address. Each component of the IP address is one byte within the fixed array.\",\"size\":4}");
  /** Creates a new IPv4Address */
  public IPv4Address() {
    super();
  }
  /** Creates a new IPv4Address with the given bytes */
  public IPv4Address(byte[] bytes) {
    super(bytes);
  }
}
