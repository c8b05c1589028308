package com.evsavia.data.dto.avro;

/**
 * Fields are time, server, service and log_guid at indices 0 to 3. get, put, fieldSetFlags and the
 * Builder all depend on that order.
 */
@SuppressWarnings("all")
/** A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header. */
public class LogHeader extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * server and service are unions with string first and null second. They accept null but have no
   * default. log_guid is a fixed Guid of 16 bytes and does not accept null.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"LogHeader\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"A record intended to be nested in all other (future) avro log records, so that we have a minimal consistent set of fields across all avro logs. Note: you should use AvroUtil.getLogHeader(time, serviceName) to get proper instances of this header.\",\"fields\":[{\"name\":\"time\",\"type\":\"long\",\"doc\":\"UNIX Epoch time in milliseconds of when the event was generated.\"},{\"name\":\"server\",\"type\":[\"string\",\"null\"],\"doc\":\"The reverse fully qualified host name of the server that produced this log. Note: using AvroUtil.getLogHeader will provide a properly populated reverse host name. If for some reason, you want to set it manually, you should use NetworkUtil.getReverseCanonicalHostName().\"},{\"name\":\"service\",\"type\":[\"string\",\"null\"],\"doc\":\"The type of service that produced this log (i.e.: a main website tomcat, the api code, a chat node, etc.)\"},{\"name\":\"log_guid\",\"type\":{\"type\":\"fixed\",\"name\":\"Guid\",\"doc\":\"Used to represent a field that is guaranteed to be a globally unique ID.\",\"size\":16},\"doc\":\"A guid that is guaranteed to be unique among all produced logs of the same type.\"}]}");
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Epoch milliseconds. This is 0 on a new instance until it is set.
   */
  @Deprecated public long time;
  /**
   * This may hold null. A record read through Avro may carry a Utf8 here rather than a String, so
   * compare it through toString.
   */
  @Deprecated public java.lang.CharSequence server;
  @Deprecated public java.lang.CharSequence service;
  /**
   * This is null until set, although the fixed schema has no null branch.
   */
  @Deprecated public com.evsavia.data.dto.avro.Guid log_guid;

  /**
   * Default constructor.
   */
  public LogHeader() {}

  /**
   * The index is the field's position in SCHEMA$. Any index outside 0 to 3 throws
   * AvroRuntimeException.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return time;
    case 1: return server;
    case 2: return service;
    case 3: return log_guid;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * A null for time throws NullPointerException on unboxing, while null is accepted for server and
   * service. A value of the wrong type throws ClassCastException.
   */
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: time = (java.lang.Long)value$; break;
    case 1: server = (java.lang.CharSequence)value$; break;
    case 2: service = (java.lang.CharSequence)value$; break;
    case 3: log_guid = (com.evsavia.data.dto.avro.Guid)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'time' field.
   */
  public java.lang.Long getTime() {
    return time;
  }

  /**
   * Sets the value of the 'time' field.
   * @param value the value to set.
   */
  public void setTime(java.lang.Long value) {
    // Unboxing means a null argument throws NullPointerException and leaves time unchanged.
    this.time = value;
  }

  /**
   * Gets the value of the 'server' field.
   */
  public java.lang.CharSequence getServer() {
    return server;
  }

  /**
   * Sets the value of the 'server' field.
   * @param value the value to set.
   */
  public void setServer(java.lang.CharSequence value) {
    this.server = value;
  }

  /**
   * Gets the value of the 'service' field.
   */
  public java.lang.CharSequence getService() {
    return service;
  }

  /**
   * Sets the value of the 'service' field.
   * @param value the value to set.
   */
  public void setService(java.lang.CharSequence value) {
    this.service = value;
  }

  /**
   * Gets the value of the 'log_guid' field.
   */
  public com.evsavia.data.dto.avro.Guid getLogGuid() {
    return log_guid;
  }

  /**
   * Sets the value of the 'log_guid' field.
   * @param value the value to set.
   */
  public void setLogGuid(com.evsavia.data.dto.avro.Guid value) {
    this.log_guid = value;
  }

  /** Creates a new LogHeader RecordBuilder */
  public static com.evsavia.data.dto.avro.LogHeader.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.LogHeader.Builder();
  }
  
  /** Creates a new LogHeader RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.LogHeader.Builder newBuilder(com.evsavia.data.dto.avro.LogHeader.Builder other) {
    return new com.evsavia.data.dto.avro.LogHeader.Builder(other);
  }
  
  /** Creates a new LogHeader RecordBuilder by copying an existing LogHeader instance */
  public static com.evsavia.data.dto.avro.LogHeader.Builder newBuilder(com.evsavia.data.dto.avro.LogHeader other) {
    return new com.evsavia.data.dto.avro.LogHeader.Builder(other);
  }
  
  /**
   * RecordBuilder for LogHeader instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<LogHeader>
    implements org.apache.avro.data.RecordBuilder<LogHeader> {

    private long time;
    private java.lang.CharSequence server;
    private java.lang.CharSequence service;
    private com.evsavia.data.dto.avro.Guid log_guid;

    /** Creates a new Builder */
    private Builder() {
      super(com.evsavia.data.dto.avro.LogHeader.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.LogHeader.Builder other) {
      super(other);
      this.time = data().deepCopy(fields()[0].schema(), other.time);
      this.server = data().deepCopy(fields()[1].schema(), other.server);
      this.service = data().deepCopy(fields()[2].schema(), other.service);
      this.log_guid = data().deepCopy(fields()[3].schema(), other.log_guid);
    }
    
    /** Creates a Builder by copying an existing LogHeader instance */
    private Builder(com.evsavia.data.dto.avro.LogHeader other) {
            // time is always copied. server and service are copied even when null, since their
            // union allows it. log_guid is skipped when null, which leaves it unset.
            super(com.evsavia.data.dto.avro.LogHeader.SCHEMA$);
      if (isValidValue(fields()[0], other.time)) {
        this.time = data().deepCopy(fields()[0].schema(), other.time);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.server)) {
        this.server = data().deepCopy(fields()[1].schema(), other.server);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.service)) {
        this.service = data().deepCopy(fields()[2].schema(), other.service);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.log_guid)) {
        this.log_guid = data().deepCopy(fields()[3].schema(), other.log_guid);
        fieldSetFlags()[3] = true;
      }
    }

    /** Gets the value of the 'time' field */
    public java.lang.Long getTime() {
      return time;
    }
    
    /** Sets the value of the 'time' field */
    public com.evsavia.data.dto.avro.LogHeader.Builder setTime(long value) {
      validate(fields()[0], value);
      this.time = value;
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'time' field has been set */
    public boolean hasTime() {
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'time' field */
    public com.evsavia.data.dto.avro.LogHeader.Builder clearTime() {
      // Only the flag is reset. build then looks for a default, finds none and throws.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'server' field */
    public java.lang.CharSequence getServer() {
      return server;
    }
    
    /** Sets the value of the 'server' field */
    public com.evsavia.data.dto.avro.LogHeader.Builder setServer(java.lang.CharSequence value) {
      // null is accepted because the union includes null. The flag is still set, so build keeps
      // the null rather than looking for a default.
      validate(fields()[1], value);
      this.server = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'server' field has been set */
    public boolean hasServer() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'server' field */
    public com.evsavia.data.dto.avro.LogHeader.Builder clearServer() {
      server = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'service' field */
    public java.lang.CharSequence getService() {
      return service;
    }
    
    /** Sets the value of the 'service' field */
    public com.evsavia.data.dto.avro.LogHeader.Builder setService(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.service = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'service' field has been set */
    public boolean hasService() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'service' field */
    public com.evsavia.data.dto.avro.LogHeader.Builder clearService() {
      service = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'log_guid' field */
    public com.evsavia.data.dto.avro.Guid getLogGuid() {
      return log_guid;
    }
    
    /** Sets the value of the 'log_guid' field */
    public com.evsavia.data.dto.avro.LogHeader.Builder setLogGuid(com.evsavia.data.dto.avro.Guid value) {
      // A null log_guid is rejected with AvroRuntimeException.
      validate(fields()[3], value);
      this.log_guid = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'log_guid' field has been set */
    public boolean hasLogGuid() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'log_guid' field */
    public com.evsavia.data.dto.avro.LogHeader.Builder clearLogGuid() {
      log_guid = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    @Override
    public LogHeader build() {
      // Every field needs its flag set. server and service may be null but have no default, so
      // leaving either unset makes build throw, wrapped as AvroRuntimeException.
      try {
        LogHeader record = new LogHeader();
        record.time = fieldSetFlags()[0] ? this.time : (java.lang.Long) defaultValue(fields()[0]);
        record.server = fieldSetFlags()[1] ? this.server : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.service = fieldSetFlags()[2] ? this.service : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.log_guid = fieldSetFlags()[3] ? this.log_guid : (com.evsavia.data.dto.avro.Guid) defaultValue(fields()[3]);
        return record;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
