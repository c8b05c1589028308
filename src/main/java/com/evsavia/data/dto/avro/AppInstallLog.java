package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** logging for Application installation. */
public class AppInstallLog extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * The order of fields in this schema fixes each field's index. get, put, fields() and
   * fieldSetFlags() all use positions 0 to 15 in this order, and binary data is written and read
   * in this order too. Adding, removing or reordering a field here means renumbering every switch
   * case and builder index to match. No field is nullable and none declares a default.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"AppInstallLog\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"logging for Application installation.\",\"fields\":[{\"name\":\"id\",\"type\":\"long\"},{\"name\":\"ud_id\",\"type\":\"string\"},{\"name\":\"mac_address\",\"type\":\"string\"},{\"name\":\"odin_udid\",\"type\":\"string\"},{\"name\":\"open_udid\",\"type\":\"string\"},{\"name\":\"wifi_ip_address\",\"type\":\"string\"},{\"name\":\"ip_address\",\"type\":\"string\"},{\"name\":\"app_name\",\"type\":\"string\"},{\"name\":\"app_version\",\"type\":\"string\"},{\"name\":\"device_name\",\"type\":\"string\"},{\"name\":\"device_model\",\"type\":\"string\"},{\"name\":\"device_version\",\"type\":\"string\"},{\"name\":\"cordova_version\",\"type\":\"string\"},{\"name\":\"install_date\",\"type\":\"long\"},{\"name\":\"platform_id\",\"type\":\"long\"},{\"name\":\"site_id\",\"type\":\"long\"}]}");
  /**
   * Public fields can be assigned directly, which skips the checks the Builder makes. This field
   * and install_date, platform_id and site_id are primitives and can never hold null.
   */
  @Deprecated public long id;
  /**
   * String fields are typed CharSequence, so a decoded record may hold an Avro Utf8 rather than a
   * java.lang.String. Compare with toString() rather than calling equals against a String.
   */
  @Deprecated public java.lang.CharSequence ud_id;
  @Deprecated public java.lang.CharSequence mac_address;
  @Deprecated public java.lang.CharSequence odin_udid;
  @Deprecated public java.lang.CharSequence open_udid;
  @Deprecated public java.lang.CharSequence wifi_ip_address;
  @Deprecated public java.lang.CharSequence ip_address;
  @Deprecated public java.lang.CharSequence app_name;
  @Deprecated public java.lang.CharSequence app_version;
  @Deprecated public java.lang.CharSequence device_name;
  @Deprecated public java.lang.CharSequence device_model;
  @Deprecated public java.lang.CharSequence device_version;
  @Deprecated public java.lang.CharSequence cordova_version;
  @Deprecated public long install_date;
  @Deprecated public long platform_id;
  @Deprecated public long site_id;

  /**
   * Default constructor.
   */
  public AppInstallLog() {}

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // Cases follow the field order of SCHEMA$. The long fields are boxed to Long on return, so the
    // result is never null for them.
    switch (field$) {
    case 0: return id;
    case 1: return ud_id;
    case 2: return mac_address;
    case 3: return odin_udid;
    case 4: return open_udid;
    case 5: return wifi_ip_address;
    case 6: return ip_address;
    case 7: return app_name;
    case 8: return app_version;
    case 9: return device_name;
    case 10: return device_model;
    case 11: return device_version;
    case 12: return cordova_version;
    case 13: return install_date;
    case 14: return platform_id;
    case 15: return site_id;
    // Any index outside 0 to 15 fails here rather than returning null.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    // Casting to Long and unboxing into a primitive throws NullPointerException when value$ is
    // null. It throws ClassCastException when value$ is another boxed type, such as an Integer.
    case 0: id = (java.lang.Long)value$; break;
    // A value that is not a CharSequence makes this cast throw ClassCastException. Null passes the
    // cast and is stored.
    case 1: ud_id = (java.lang.CharSequence)value$; break;
    case 2: mac_address = (java.lang.CharSequence)value$; break;
    case 3: odin_udid = (java.lang.CharSequence)value$; break;
    case 4: open_udid = (java.lang.CharSequence)value$; break;
    case 5: wifi_ip_address = (java.lang.CharSequence)value$; break;
    case 6: ip_address = (java.lang.CharSequence)value$; break;
    case 7: app_name = (java.lang.CharSequence)value$; break;
    case 8: app_version = (java.lang.CharSequence)value$; break;
    case 9: device_name = (java.lang.CharSequence)value$; break;
    case 10: device_model = (java.lang.CharSequence)value$; break;
    case 11: device_version = (java.lang.CharSequence)value$; break;
    case 12: cordova_version = (java.lang.CharSequence)value$; break;
    case 13: install_date = (java.lang.Long)value$; break;
    case 14: platform_id = (java.lang.Long)value$; break;
    case 15: site_id = (java.lang.Long)value$; break;
    // Same index range as get. An out-of-range index leaves every field untouched.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'id' field.
   */
  public java.lang.Long getId() {
    // Never returns null, because the stored value is a primitive long.
    return id;
  }

  /**
   * Sets the value of the 'id' field.
   * @param value the value to set.
   */
  public void setId(java.lang.Long value) {
    // Unboxing a null argument throws NullPointerException before the assignment, so the field
    // keeps its old value.
    this.id = value;
  }

  /**
   * Gets the value of the 'ud_id' field.
   */
  public java.lang.CharSequence getUdId() {
    return ud_id;
  }

  /**
   * Sets the value of the 'ud_id' field.
   * @param value the value to set.
   */
  public void setUdId(java.lang.CharSequence value) {
    // No schema check is made here, so null is accepted even though the schema field is not
    // nullable. The Builder setters are the path that validates.
    this.ud_id = value;
  }

  /**
   * Gets the value of the 'mac_address' field.
   */
  public java.lang.CharSequence getMacAddress() {
    return mac_address;
  }

  /**
   * Sets the value of the 'mac_address' field.
   * @param value the value to set.
   */
  public void setMacAddress(java.lang.CharSequence value) {
    this.mac_address = value;
  }

  /**
   * Gets the value of the 'odin_udid' field.
   */
  public java.lang.CharSequence getOdinUdid() {
    return odin_udid;
  }

  /**
   * Sets the value of the 'odin_udid' field.
   * @param value the value to set.
   */
  public void setOdinUdid(java.lang.CharSequence value) {
    this.odin_udid = value;
  }

  /**
   * Gets the value of the 'open_udid' field.
   */
  public java.lang.CharSequence getOpenUdid() {
    return open_udid;
  }

  /**
   * Sets the value of the 'open_udid' field.
   * @param value the value to set.
   */
  public void setOpenUdid(java.lang.CharSequence value) {
    this.open_udid = value;
  }

  /**
   * Gets the value of the 'wifi_ip_address' field.
   */
  public java.lang.CharSequence getWifiIpAddress() {
    return wifi_ip_address;
  }

  /**
   * Sets the value of the 'wifi_ip_address' field.
   * @param value the value to set.
   */
  public void setWifiIpAddress(java.lang.CharSequence value) {
    this.wifi_ip_address = value;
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
    this.ip_address = value;
  }

  /**
   * Gets the value of the 'app_name' field.
   */
  public java.lang.CharSequence getAppName() {
    return app_name;
  }

  /**
   * Sets the value of the 'app_name' field.
   * @param value the value to set.
   */
  public void setAppName(java.lang.CharSequence value) {
    this.app_name = value;
  }

  /**
   * Gets the value of the 'app_version' field.
   */
  public java.lang.CharSequence getAppVersion() {
    return app_version;
  }

  /**
   * Sets the value of the 'app_version' field.
   * @param value the value to set.
   */
  public void setAppVersion(java.lang.CharSequence value) {
    this.app_version = value;
  }

  /**
   * Gets the value of the 'device_name' field.
   */
  public java.lang.CharSequence getDeviceName() {
    return device_name;
  }

  /**
   * Sets the value of the 'device_name' field.
   * @param value the value to set.
   */
  public void setDeviceName(java.lang.CharSequence value) {
    this.device_name = value;
  }

  /**
   * Gets the value of the 'device_model' field.
   */
  public java.lang.CharSequence getDeviceModel() {
    return device_model;
  }

  /**
   * Sets the value of the 'device_model' field.
   * @param value the value to set.
   */
  public void setDeviceModel(java.lang.CharSequence value) {
    this.device_model = value;
  }

  /**
   * Gets the value of the 'device_version' field.
   */
  public java.lang.CharSequence getDeviceVersion() {
    return device_version;
  }

  /**
   * Sets the value of the 'device_version' field.
   * @param value the value to set.
   */
  public void setDeviceVersion(java.lang.CharSequence value) {
    this.device_version = value;
  }

  /**
   * Gets the value of the 'cordova_version' field.
   */
  public java.lang.CharSequence getCordovaVersion() {
    return cordova_version;
  }

  /**
   * Sets the value of the 'cordova_version' field.
   * @param value the value to set.
   */
  public void setCordovaVersion(java.lang.CharSequence value) {
    this.cordova_version = value;
  }

  /**
   * Gets the value of the 'install_date' field.
   */
  public java.lang.Long getInstallDate() {
    return install_date;
  }

  /**
   * Sets the value of the 'install_date' field.
   * @param value the value to set.
   */
  public void setInstallDate(java.lang.Long value) {
    this.install_date = value;
  }

  /**
   * Gets the value of the 'platform_id' field.
   */
  public java.lang.Long getPlatformId() {
    return platform_id;
  }

  /**
   * Sets the value of the 'platform_id' field.
   * @param value the value to set.
   */
  public void setPlatformId(java.lang.Long value) {
    this.platform_id = value;
  }

  /**
   * Gets the value of the 'site_id' field.
   */
  public java.lang.Long getSiteId() {
    return site_id;
  }

  /**
   * Sets the value of the 'site_id' field.
   * @param value the value to set.
   */
  public void setSiteId(java.lang.Long value) {
    this.site_id = value;
  }

  /** Creates a new AppInstallLog RecordBuilder */
  public static com.evsavia.data.dto.avro.AppInstallLog.Builder newBuilder() {
    // Each call returns a fresh builder with no field marked as set. build() on it fails until all
    // 16 fields are set.
    return new com.evsavia.data.dto.avro.AppInstallLog.Builder();
  }
  
  /** Creates a new AppInstallLog RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.AppInstallLog.Builder newBuilder(com.evsavia.data.dto.avro.AppInstallLog.Builder other) {
    return new com.evsavia.data.dto.avro.AppInstallLog.Builder(other);
  }
  
  /** Creates a new AppInstallLog RecordBuilder by copying an existing AppInstallLog instance */
  public static com.evsavia.data.dto.avro.AppInstallLog.Builder newBuilder(com.evsavia.data.dto.avro.AppInstallLog other) {
    // Fields of other that fail the schema check are left unset in the new builder.
    return new com.evsavia.data.dto.avro.AppInstallLog.Builder(other);
  }
  
  /**
   * RecordBuilder for AppInstallLog instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<AppInstallLog>
    implements org.apache.avro.data.RecordBuilder<AppInstallLog> {

    /**
     * These long fields are primitives, so only the flag in fieldSetFlags(), not the value,
     * records whether they were set.
     */
    private long id;
    private java.lang.CharSequence ud_id;
    private java.lang.CharSequence mac_address;
    private java.lang.CharSequence odin_udid;
    private java.lang.CharSequence open_udid;
    private java.lang.CharSequence wifi_ip_address;
    private java.lang.CharSequence ip_address;
    private java.lang.CharSequence app_name;
    private java.lang.CharSequence app_version;
    private java.lang.CharSequence device_name;
    private java.lang.CharSequence device_model;
    private java.lang.CharSequence device_version;
    private java.lang.CharSequence cordova_version;
    private long install_date;
    private long platform_id;
    private long site_id;

    /** Creates a new Builder */
    private Builder() {
      // Binds this builder to SCHEMA$, giving fields() and fieldSetFlags() one slot per schema
      // field, 16 in all.
      super(com.evsavia.data.dto.avro.AppInstallLog.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.AppInstallLog.Builder other) {
      super(other);
      this.id = other.id;
      this.ud_id = other.ud_id;
      this.mac_address = other.mac_address;
      this.odin_udid = other.odin_udid;
      this.open_udid = other.open_udid;
      this.wifi_ip_address = other.wifi_ip_address;
      this.ip_address = other.ip_address;
      this.app_name = other.app_name;
      this.app_version = other.app_version;
      this.device_name = other.device_name;
      this.device_model = other.device_model;
      this.device_version = other.device_version;
      this.cordova_version = other.cordova_version;
      this.install_date = other.install_date;
      this.platform_id = other.platform_id;
      this.site_id = other.site_id;
    }
    
    /** Creates a Builder by copying an existing AppInstallLog instance */
    private Builder(com.evsavia.data.dto.avro.AppInstallLog other) {
            super(com.evsavia.data.dto.avro.AppInstallLog.SCHEMA$);
      // isValidValue rejects null for these non-nullable fields. A null string in other therefore
      // leaves that field unset in the builder instead of being copied, and build() treats it as
      // never set.
      if (isValidValue(fields()[0], other.id)) {
        this.id = data().deepCopy(fields()[0].schema(), other.id);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.ud_id)) {
        this.ud_id = data().deepCopy(fields()[1].schema(), other.ud_id);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.mac_address)) {
        this.mac_address = data().deepCopy(fields()[2].schema(), other.mac_address);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.odin_udid)) {
        this.odin_udid = data().deepCopy(fields()[3].schema(), other.odin_udid);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.open_udid)) {
        this.open_udid = data().deepCopy(fields()[4].schema(), other.open_udid);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.wifi_ip_address)) {
        this.wifi_ip_address = data().deepCopy(fields()[5].schema(), other.wifi_ip_address);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.ip_address)) {
        this.ip_address = data().deepCopy(fields()[6].schema(), other.ip_address);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.app_name)) {
        this.app_name = data().deepCopy(fields()[7].schema(), other.app_name);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.app_version)) {
        this.app_version = data().deepCopy(fields()[8].schema(), other.app_version);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.device_name)) {
        this.device_name = data().deepCopy(fields()[9].schema(), other.device_name);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.device_model)) {
        this.device_model = data().deepCopy(fields()[10].schema(), other.device_model);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.device_version)) {
        this.device_version = data().deepCopy(fields()[11].schema(), other.device_version);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.cordova_version)) {
        this.cordova_version = data().deepCopy(fields()[12].schema(), other.cordova_version);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.install_date)) {
        this.install_date = data().deepCopy(fields()[13].schema(), other.install_date);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.platform_id)) {
        this.platform_id = data().deepCopy(fields()[14].schema(), other.platform_id);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.site_id)) {
        this.site_id = data().deepCopy(fields()[15].schema(), other.site_id);
        fieldSetFlags()[15] = true;
      }
    }

    /** Gets the value of the 'id' field */
    public java.lang.Long getId() {
      return id;
    }
    
    /** Sets the value of the 'id' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setId(long value) {
      // validate runs before the value and flag are stored. A value it rejects leaves both
      // unchanged.
      validate(fields()[0], value);
      this.id = value;
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'id' field has been set */
    public boolean hasId() {
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'id' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearId() {
      // Only the flag is reset here. The previous id stays in the private field, so getId() still
      // returns it while hasId() is false, and build() ignores it.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'ud_id' field */
    public java.lang.CharSequence getUdId() {
      return ud_id;
    }
    
    /** Sets the value of the 'ud_id' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setUdId(java.lang.CharSequence value) {
      // Passing null fails validate, since no string field in the schema accepts null. The field
      // and its flag are then left unchanged.
      validate(fields()[1], value);
      // The value is stored by reference. A mutable CharSequence changed later changes what this
      // builder, and any record built from it, holds.
      this.ud_id = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'ud_id' field has been set */
    public boolean hasUdId() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'ud_id' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearUdId() {
      // Unlike the long fields, string fields are also nulled on clear, so getUdId() returns null
      // after this.
      ud_id = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'mac_address' field */
    public java.lang.CharSequence getMacAddress() {
      return mac_address;
    }
    
    /** Sets the value of the 'mac_address' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setMacAddress(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.mac_address = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'mac_address' field has been set */
    public boolean hasMacAddress() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'mac_address' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearMacAddress() {
      mac_address = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'odin_udid' field */
    public java.lang.CharSequence getOdinUdid() {
      return odin_udid;
    }
    
    /** Sets the value of the 'odin_udid' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setOdinUdid(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.odin_udid = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'odin_udid' field has been set */
    public boolean hasOdinUdid() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'odin_udid' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearOdinUdid() {
      odin_udid = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'open_udid' field */
    public java.lang.CharSequence getOpenUdid() {
      return open_udid;
    }
    
    /** Sets the value of the 'open_udid' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setOpenUdid(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.open_udid = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'open_udid' field has been set */
    public boolean hasOpenUdid() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'open_udid' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearOpenUdid() {
      open_udid = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'wifi_ip_address' field */
    public java.lang.CharSequence getWifiIpAddress() {
      return wifi_ip_address;
    }
    
    /** Sets the value of the 'wifi_ip_address' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setWifiIpAddress(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.wifi_ip_address = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'wifi_ip_address' field has been set */
    public boolean hasWifiIpAddress() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'wifi_ip_address' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearWifiIpAddress() {
      wifi_ip_address = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'ip_address' field */
    public java.lang.CharSequence getIpAddress() {
      return ip_address;
    }
    
    /** Sets the value of the 'ip_address' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setIpAddress(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.ip_address = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'ip_address' field has been set */
    public boolean hasIpAddress() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'ip_address' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearIpAddress() {
      ip_address = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'app_name' field */
    public java.lang.CharSequence getAppName() {
      return app_name;
    }
    
    /** Sets the value of the 'app_name' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setAppName(java.lang.CharSequence value) {
      validate(fields()[7], value);
      this.app_name = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'app_name' field has been set */
    public boolean hasAppName() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'app_name' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearAppName() {
      app_name = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'app_version' field */
    public java.lang.CharSequence getAppVersion() {
      return app_version;
    }
    
    /** Sets the value of the 'app_version' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setAppVersion(java.lang.CharSequence value) {
      validate(fields()[8], value);
      this.app_version = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'app_version' field has been set */
    public boolean hasAppVersion() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'app_version' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearAppVersion() {
      app_version = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'device_name' field */
    public java.lang.CharSequence getDeviceName() {
      return device_name;
    }
    
    /** Sets the value of the 'device_name' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setDeviceName(java.lang.CharSequence value) {
      validate(fields()[9], value);
      this.device_name = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'device_name' field has been set */
    public boolean hasDeviceName() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'device_name' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearDeviceName() {
      device_name = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'device_model' field */
    public java.lang.CharSequence getDeviceModel() {
      return device_model;
    }
    
    /** Sets the value of the 'device_model' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setDeviceModel(java.lang.CharSequence value) {
      validate(fields()[10], value);
      this.device_model = value;
      fieldSetFlags()[10] = true;
      return this; 
    }
    
    /** Checks whether the 'device_model' field has been set */
    public boolean hasDeviceModel() {
      return fieldSetFlags()[10];
    }
    
    /** Clears the value of the 'device_model' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearDeviceModel() {
      device_model = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /** Gets the value of the 'device_version' field */
    public java.lang.CharSequence getDeviceVersion() {
      return device_version;
    }
    
    /** Sets the value of the 'device_version' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setDeviceVersion(java.lang.CharSequence value) {
      validate(fields()[11], value);
      this.device_version = value;
      fieldSetFlags()[11] = true;
      return this; 
    }
    
    /** Checks whether the 'device_version' field has been set */
    public boolean hasDeviceVersion() {
      return fieldSetFlags()[11];
    }
    
    /** Clears the value of the 'device_version' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearDeviceVersion() {
      device_version = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /** Gets the value of the 'cordova_version' field */
    public java.lang.CharSequence getCordovaVersion() {
      return cordova_version;
    }
    
    /** Sets the value of the 'cordova_version' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setCordovaVersion(java.lang.CharSequence value) {
      validate(fields()[12], value);
      this.cordova_version = value;
      fieldSetFlags()[12] = true;
      return this; 
    }
    
    /** Checks whether the 'cordova_version' field has been set */
    public boolean hasCordovaVersion() {
      return fieldSetFlags()[12];
    }
    
    /** Clears the value of the 'cordova_version' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearCordovaVersion() {
      cordova_version = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /** Gets the value of the 'install_date' field */
    public java.lang.Long getInstallDate() {
      return install_date;
    }
    
    /** Sets the value of the 'install_date' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setInstallDate(long value) {
      validate(fields()[13], value);
      this.install_date = value;
      fieldSetFlags()[13] = true;
      return this; 
    }
    
    /** Checks whether the 'install_date' field has been set */
    public boolean hasInstallDate() {
      return fieldSetFlags()[13];
    }
    
    /** Clears the value of the 'install_date' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearInstallDate() {
      // As with clearId, only the flag is reset. The old install_date stays readable through
      // getInstallDate().
      fieldSetFlags()[13] = false;
      return this;
    }

    /** Gets the value of the 'platform_id' field */
    public java.lang.Long getPlatformId() {
      return platform_id;
    }
    
    /** Sets the value of the 'platform_id' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setPlatformId(long value) {
      validate(fields()[14], value);
      this.platform_id = value;
      fieldSetFlags()[14] = true;
      return this; 
    }
    
    /** Checks whether the 'platform_id' field has been set */
    public boolean hasPlatformId() {
      return fieldSetFlags()[14];
    }
    
    /** Clears the value of the 'platform_id' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearPlatformId() {
      fieldSetFlags()[14] = false;
      return this;
    }

    /** Gets the value of the 'site_id' field */
    public java.lang.Long getSiteId() {
      return site_id;
    }
    
    /** Sets the value of the 'site_id' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder setSiteId(long value) {
      validate(fields()[15], value);
      this.site_id = value;
      fieldSetFlags()[15] = true;
      return this; 
    }
    
    /** Checks whether the 'site_id' field has been set */
    public boolean hasSiteId() {
      return fieldSetFlags()[15];
    }
    
    /** Clears the value of the 'site_id' field */
    public com.evsavia.data.dto.avro.AppInstallLog.Builder clearSiteId() {
      fieldSetFlags()[15] = false;
      return this;
    }

    @Override
    public AppInstallLog build() {
      try {
        // Each call creates a new record. The builder can be changed and built again without
        // affecting records already returned.
        AppInstallLog record = new AppInstallLog();
        // An unset field falls back to the schema default. No field in SCHEMA$ declares one, so
        // every field must be set, or copied from a record, before build() can succeed.
        record.id = fieldSetFlags()[0] ? this.id : (java.lang.Long) defaultValue(fields()[0]);
        record.ud_id = fieldSetFlags()[1] ? this.ud_id : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.mac_address = fieldSetFlags()[2] ? this.mac_address : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.odin_udid = fieldSetFlags()[3] ? this.odin_udid : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.open_udid = fieldSetFlags()[4] ? this.open_udid : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.wifi_ip_address = fieldSetFlags()[5] ? this.wifi_ip_address : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.ip_address = fieldSetFlags()[6] ? this.ip_address : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.app_name = fieldSetFlags()[7] ? this.app_name : (java.lang.CharSequence) defaultValue(fields()[7]);
        record.app_version = fieldSetFlags()[8] ? this.app_version : (java.lang.CharSequence) defaultValue(fields()[8]);
        record.device_name = fieldSetFlags()[9] ? this.device_name : (java.lang.CharSequence) defaultValue(fields()[9]);
        record.device_model = fieldSetFlags()[10] ? this.device_model : (java.lang.CharSequence) defaultValue(fields()[10]);
        record.device_version = fieldSetFlags()[11] ? this.device_version : (java.lang.CharSequence) defaultValue(fields()[11]);
        record.cordova_version = fieldSetFlags()[12] ? this.cordova_version : (java.lang.CharSequence) defaultValue(fields()[12]);
        // The long fields unbox the default, so a default that came back null would throw here and
        // be wrapped below.
        record.install_date = fieldSetFlags()[13] ? this.install_date : (java.lang.Long) defaultValue(fields()[13]);
        record.platform_id = fieldSetFlags()[14] ? this.platform_id : (java.lang.Long) defaultValue(fields()[14]);
        record.site_id = fieldSetFlags()[15] ? this.site_id : (java.lang.Long) defaultValue(fields()[15]);
        return record;
      } catch (Exception e) {
        // Any failure while filling the record reaches the caller as AvroRuntimeException, with
        // the original exception as its cause. This includes a field that was never set and has no
        // default.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
