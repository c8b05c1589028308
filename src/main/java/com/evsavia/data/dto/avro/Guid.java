package com.evsavia.data.dto.avro;

/** Used to represent a field that is guaranteed to be a globally unique ID. */
@org.apache.avro.specific.FixedSize(16)
public class Guid extends org.apache.avro.specific.SpecificFixed {
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"fixed\",\"name\":\"Guid\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16}");
  /** Creates a new Guid */
  public Guid() {
    super();
  }
  /** Creates a new Guid with the given bytes */
  public Guid(byte[] bytes) {
    super(bytes);
  }
}
