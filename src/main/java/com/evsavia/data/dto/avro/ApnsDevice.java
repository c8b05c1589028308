package com.evsavia.data.dto.avro;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.data.RecordBuilder;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.specific.SpecificRecordBuilderBase;

/**
 * Avro specific record for the ApnsDevice schema. Fields are reached by position through get and
 * put, and by name through the accessors. A record from the no-arg constructor starts with 0 in
 * numeric fields and null in string fields.
 */
@SuppressWarnings("all")
/** ApnsDevice */
public class ApnsDevice extends SpecificRecordBase implements SpecificRecord {
  /**
   * The order of fields in this schema fixes every index in the class. get, put, fields()[n] and
   * fieldSetFlags()[n] all count from 0 for id up to 19 for reg_id. Adding, removing or reordering
   * a field here means renumbering all of those switch cases and array indices together, or values
   * land in the wrong field. No field is a union with null and none declares a default, so a
   * record matches the schema only when all 20 fields hold a value.
   */
  public static final Schema SCHEMA$ = Schema.parse("{\"type\":\"record\",\"name\":\"ApnsDevice\",\"namespace\":\"com.edate.data.dto.avro\",\"doc\":\"ApnsDevice\",\"fields\":[{\"name\":\"id\",\"type\":\"long\"},{\"name\":\"ud_id\",\"type\":\"string\"},{\"name\":\"mac_address\",\"type\":\"string\"},{\"name\":\"odin_udid\",\"type\":\"string\"},{\"name\":\"open_udid\",\"type\":\"string\"},{\"name\":\"app_name\",\"type\":\"string\"},{\"name\":\"app_version\",\"type\":\"string\"},{\"name\":\"device_token\",\"type\":\"string\"},{\"name\":\"device_name\",\"type\":\"string\"},{\"name\":\"device_model\",\"type\":\"string\"},{\"name\":\"device_version\",\"type\":\"string\"},{\"name\":\"push_badge\",\"type\":\"int\"},{\"name\":\"push_alert\",\"type\":\"int\"},{\"name\":\"push_sound\",\"type\":\"int\"},{\"name\":\"development_device\",\"type\":\"int\"},{\"name\":\"status\",\"type\":\"int\"},{\"name\":\"created\",\"type\":\"long\"},{\"name\":\"modified\",\"type\":\"long\"},{\"name\":\"platform_id\",\"type\":\"long\"},{\"name\":\"reg_id\",\"type\":\"string\"}]}");
  @Deprecated public long id;
  @Deprecated public java.lang.CharSequence ud_id;
  @Deprecated public java.lang.CharSequence mac_address;
  @Deprecated public java.lang.CharSequence odin_udid;
  @Deprecated public java.lang.CharSequence open_udid;
  @Deprecated public java.lang.CharSequence app_name;
  @Deprecated public java.lang.CharSequence app_version;
  @Deprecated public java.lang.CharSequence device_token;
  @Deprecated public java.lang.CharSequence device_name;
  @Deprecated public java.lang.CharSequence device_model;
  @Deprecated public java.lang.CharSequence device_version;
  @Deprecated public int push_badge;
  @Deprecated public int push_alert;
  @Deprecated public int push_sound;
  @Deprecated public int development_device;
  @Deprecated public int status;
  @Deprecated public long created;
  @Deprecated public long modified;
  @Deprecated public long platform_id;
  @Deprecated public java.lang.CharSequence reg_id;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use {@link #newBuilder()}.
   */
  public ApnsDevice() {}

  /**
   * Every record returns the same static schema instance.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    switch (field$) {
    // Numeric fields are boxed on return and so are never null. String fields may be null on a
    // record made with the no-arg constructor.
    case 0: return id;
    case 1: return ud_id;
    case 2: return mac_address;
    case 3: return odin_udid;
    case 4: return open_udid;
    case 5: return app_name;
    case 6: return app_version;
    case 7: return device_token;
    case 8: return device_name;
    case 9: return device_model;
    case 10: return device_version;
    case 11: return push_badge;
    case 12: return push_alert;
    case 13: return push_sound;
    case 14: return development_device;
    case 15: return status;
    case 16: return created;
    case 17: return modified;
    case 18: return platform_id;
    case 19: return reg_id;
    // Any index outside 0 to 19 is rejected here rather than ignored.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    // The casts unbox. A null for a numeric field throws NullPointerException, and a value of the
    // wrong boxed type throws ClassCastException. Case numbers must follow the schema's field
    // order.
    case 0: id = (java.lang.Long)value$; break;
    case 1: ud_id = (java.lang.CharSequence)value$; break;
    case 2: mac_address = (java.lang.CharSequence)value$; break;
    case 3: odin_udid = (java.lang.CharSequence)value$; break;
    case 4: open_udid = (java.lang.CharSequence)value$; break;
    case 5: app_name = (java.lang.CharSequence)value$; break;
    case 6: app_version = (java.lang.CharSequence)value$; break;
    case 7: device_token = (java.lang.CharSequence)value$; break;
    case 8: device_name = (java.lang.CharSequence)value$; break;
    case 9: device_model = (java.lang.CharSequence)value$; break;
    case 10: device_version = (java.lang.CharSequence)value$; break;
    case 11: push_badge = (java.lang.Integer)value$; break;
    case 12: push_alert = (java.lang.Integer)value$; break;
    case 13: push_sound = (java.lang.Integer)value$; break;
    case 14: development_device = (java.lang.Integer)value$; break;
    case 15: status = (java.lang.Integer)value$; break;
    case 16: created = (java.lang.Long)value$; break;
    case 17: modified = (java.lang.Long)value$; break;
    case 18: platform_id = (java.lang.Long)value$; break;
    case 19: reg_id = (java.lang.CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'id' field.
   */
  public java.lang.Long getId() {
    // The primitive is boxed on return, so this getter never yields null.
    return id;
  }

  /**
   * Sets the value of the 'id' field.
   * @param value the value to set.
   */
  public void setId(java.lang.Long value) {
    // Unboxing a null argument throws NullPointerException. Unlike the builder, no schema check is
    // made here.
    this.id = value;
  }

  /**
   * Gets the value of the 'ud_id' field.
   */
  public java.lang.CharSequence getUdId() {
    // The value is typed as CharSequence, so compare it through toString() rather than by equals
    // against a String. CharSequence makes no promise about equals between different
    // implementations.
    return ud_id;
  }

  /**
   * Sets the value of the 'ud_id' field.
   * @param value the value to set.
   */
  public void setUdId(java.lang.CharSequence value) {
    // Accepts null without any check, although the schema admits no null for this field. The other
    // string setters on the record behave the same way.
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
   * Gets the value of the 'device_token' field.
   */
  public java.lang.CharSequence getDeviceToken() {
    return device_token;
  }

  /**
   * Sets the value of the 'device_token' field.
   * @param value the value to set.
   */
  public void setDeviceToken(java.lang.CharSequence value) {
    this.device_token = value;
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
   * Gets the value of the 'push_badge' field.
   */
  public java.lang.Integer getPushBadge() {
    return push_badge;
  }

  /**
   * Sets the value of the 'push_badge' field.
   * @param value the value to set.
   */
  public void setPushBadge(java.lang.Integer value) {
    this.push_badge = value;
  }

  /**
   * Gets the value of the 'push_alert' field.
   */
  public java.lang.Integer getPushAlert() {
    return push_alert;
  }

  /**
   * Sets the value of the 'push_alert' field.
   * @param value the value to set.
   */
  public void setPushAlert(java.lang.Integer value) {
    this.push_alert = value;
  }

  /**
   * Gets the value of the 'push_sound' field.
   */
  public java.lang.Integer getPushSound() {
    return push_sound;
  }

  /**
   * Sets the value of the 'push_sound' field.
   * @param value the value to set.
   */
  public void setPushSound(java.lang.Integer value) {
    this.push_sound = value;
  }

  /**
   * Gets the value of the 'development_device' field.
   */
  public java.lang.Integer getDevelopmentDevice() {
    return development_device;
  }

  /**
   * Sets the value of the 'development_device' field.
   * @param value the value to set.
   */
  public void setDevelopmentDevice(java.lang.Integer value) {
    this.development_device = value;
  }

  /**
   * Gets the value of the 'status' field.
   */
  public java.lang.Integer getStatus() {
    return status;
  }

  /**
   * Sets the value of the 'status' field.
   * @param value the value to set.
   */
  public void setStatus(java.lang.Integer value) {
    this.status = value;
  }

  /**
   * Gets the value of the 'created' field.
   */
  public java.lang.Long getCreated() {
    return created;
  }

  /**
   * Sets the value of the 'created' field.
   * @param value the value to set.
   */
  public void setCreated(java.lang.Long value) {
    this.created = value;
  }

  /**
   * Gets the value of the 'modified' field.
   */
  public java.lang.Long getModified() {
    return modified;
  }

  /**
   * Sets the value of the 'modified' field.
   * @param value the value to set.
   */
  public void setModified(java.lang.Long value) {
    this.modified = value;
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
   * Gets the value of the 'reg_id' field.
   */
  public java.lang.CharSequence getRegId() {
    return reg_id;
  }

  /**
   * Sets the value of the 'reg_id' field.
   * @param value the value to set.
   */
  public void setRegId(java.lang.CharSequence value) {
    this.reg_id = value;
  }

  /**
   * Creates a new ApnsDevice RecordBuilder
   * @return A new ApnsDevice RecordBuilder
   */
  public static Builder newBuilder() {
    // A fresh builder has no field set, and all 20 must be set before build().
    return new Builder();
  }
  
  /**
   * Creates a new ApnsDevice RecordBuilder by copying an existing Builder
   * @param other The existing builder to copy.
   * @return A new ApnsDevice RecordBuilder
   */
  public static Builder newBuilder(Builder other) {
    return new Builder(other);
  }
  
  /**
   * Creates a new ApnsDevice RecordBuilder by copying an existing ApnsDevice instance
   * @param other The existing instance to copy.
   * @return A new ApnsDevice RecordBuilder
   */
  public static Builder newBuilder(ApnsDevice other) {
    // String fields that are null on the source come out unset in the new builder.
    return new Builder(other);
  }
  
  /**
   * RecordBuilder for ApnsDevice instances.
   */
  public static class Builder extends SpecificRecordBuilderBase<ApnsDevice>
    implements RecordBuilder<ApnsDevice> {

    /**
     * Builder values live here. The per-field set flags are held by the base class, and a value
     * counts only when its flag is true.
     */
    private long id;
    private java.lang.CharSequence ud_id;
    private java.lang.CharSequence mac_address;
    private java.lang.CharSequence odin_udid;
    private java.lang.CharSequence open_udid;
    private java.lang.CharSequence app_name;
    private java.lang.CharSequence app_version;
    private java.lang.CharSequence device_token;
    private java.lang.CharSequence device_name;
    private java.lang.CharSequence device_model;
    private java.lang.CharSequence device_version;
    private int push_badge;
    private int push_alert;
    private int push_sound;
    private int development_device;
    private int status;
    private long created;
    private long modified;
    private long platform_id;
    private java.lang.CharSequence reg_id;

    /** Creates a new Builder */
    private Builder() {
      // Binds the builder to this class's schema, which supplies fields() and a flag array with
      // one entry for each of the 20 fields.
      super(ApnsDevice.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(Builder other) {
      super(other);
      this.id = data().deepCopy(fields()[0].schema(), other.id);
      this.ud_id = data().deepCopy(fields()[1].schema(), other.ud_id);
      this.mac_address = data().deepCopy(fields()[2].schema(), other.mac_address);
      this.odin_udid = data().deepCopy(fields()[3].schema(), other.odin_udid);
      this.open_udid = data().deepCopy(fields()[4].schema(), other.open_udid);
      this.app_name = data().deepCopy(fields()[5].schema(), other.app_name);
      this.app_version = data().deepCopy(fields()[6].schema(), other.app_version);
      this.device_token = data().deepCopy(fields()[7].schema(), other.device_token);
      this.device_name = data().deepCopy(fields()[8].schema(), other.device_name);
      this.device_model = data().deepCopy(fields()[9].schema(), other.device_model);
      this.device_version = data().deepCopy(fields()[10].schema(), other.device_version);
      this.push_badge = data().deepCopy(fields()[11].schema(), other.push_badge);
      this.push_alert = data().deepCopy(fields()[12].schema(), other.push_alert);
      this.push_sound = data().deepCopy(fields()[13].schema(), other.push_sound);
      this.development_device = data().deepCopy(fields()[14].schema(), other.development_device);
      this.status = data().deepCopy(fields()[15].schema(), other.status);
      this.created = data().deepCopy(fields()[16].schema(), other.created);
      this.modified = data().deepCopy(fields()[17].schema(), other.modified);
      this.platform_id = data().deepCopy(fields()[18].schema(), other.platform_id);
      this.reg_id = data().deepCopy(fields()[19].schema(), other.reg_id);
    }
    
    /** Creates a Builder by copying an existing ApnsDevice instance */
    private Builder(ApnsDevice other) {
            // Starts from the schema's empty state, with no flag set; only the flags raised below
            // count as set.
            super(ApnsDevice.SCHEMA$);
      // A value is copied only if it passes isValidValue. Numeric fields are boxed from primitives
      // and so always pass. A null string fails because its schema type is plain string, so that
      // field stays unset here and build() throws unless it is set later.
      if (isValidValue(fields()[0], other.id)) {
        this.id = data().deepCopy(fields()[0].schema(), other.id);
        fieldSetFlags()[0] = true;
      }
      // A null ud_id on the source is skipped and leaves flag 1 false. The same holds for every
      // string field below.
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
      if (isValidValue(fields()[5], other.app_name)) {
        this.app_name = data().deepCopy(fields()[5].schema(), other.app_name);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.app_version)) {
        this.app_version = data().deepCopy(fields()[6].schema(), other.app_version);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.device_token)) {
        this.device_token = data().deepCopy(fields()[7].schema(), other.device_token);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.device_name)) {
        this.device_name = data().deepCopy(fields()[8].schema(), other.device_name);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.device_model)) {
        this.device_model = data().deepCopy(fields()[9].schema(), other.device_model);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.device_version)) {
        this.device_version = data().deepCopy(fields()[10].schema(), other.device_version);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.push_badge)) {
        this.push_badge = data().deepCopy(fields()[11].schema(), other.push_badge);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.push_alert)) {
        this.push_alert = data().deepCopy(fields()[12].schema(), other.push_alert);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.push_sound)) {
        this.push_sound = data().deepCopy(fields()[13].schema(), other.push_sound);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.development_device)) {
        this.development_device = data().deepCopy(fields()[14].schema(), other.development_device);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.status)) {
        this.status = data().deepCopy(fields()[15].schema(), other.status);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.created)) {
        this.created = data().deepCopy(fields()[16].schema(), other.created);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.modified)) {
        this.modified = data().deepCopy(fields()[17].schema(), other.modified);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.platform_id)) {
        this.platform_id = data().deepCopy(fields()[18].schema(), other.platform_id);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.reg_id)) {
        this.reg_id = data().deepCopy(fields()[19].schema(), other.reg_id);
        fieldSetFlags()[19] = true;
      }
    }

    /** Gets the value of the 'id' field */
    public java.lang.Long getId() {
      // Returns the stored value whether or not it has been set: 0 for a numeric field never set,
      // null for a string field.
      return id;
    }
    
    /** Sets the value of the 'id' field */
    public Builder setId(long value) {
      // For numeric fields validate always passes, since a primitive cannot be null. Setting the
      // flag is what makes build() use this value.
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
    public Builder clearId() {
      // Only the flag is reset. The old number stays in the field and getId() still returns it,
      // but build() ignores it and fails until setId is called again. The other numeric clear
      // methods behave the same way.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'ud_id' field */
    public java.lang.CharSequence getUdId() {
      return ud_id;
    }
    
    /** Sets the value of the 'ud_id' field */
    public Builder setUdId(java.lang.CharSequence value) {
      // validate rejects null with AvroRuntimeException because this field is not nullable and has
      // no default. Every builder string setter below behaves the same way, so a flagged string
      // field is never null.
      validate(fields()[1], value);
      this.ud_id = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'ud_id' field has been set */
    public boolean hasUdId() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'ud_id' field */
    public Builder clearUdId() {
      // String fields are nulled as well as unflagged, so getUdId() returns null after clearing.
      ud_id = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'mac_address' field */
    public java.lang.CharSequence getMacAddress() {
      return mac_address;
    }
    
    /** Sets the value of the 'mac_address' field */
    public Builder setMacAddress(java.lang.CharSequence value) {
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
    public Builder clearMacAddress() {
      mac_address = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'odin_udid' field */
    public java.lang.CharSequence getOdinUdid() {
      return odin_udid;
    }
    
    /** Sets the value of the 'odin_udid' field */
    public Builder setOdinUdid(java.lang.CharSequence value) {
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
    public Builder clearOdinUdid() {
      odin_udid = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'open_udid' field */
    public java.lang.CharSequence getOpenUdid() {
      return open_udid;
    }
    
    /** Sets the value of the 'open_udid' field */
    public Builder setOpenUdid(java.lang.CharSequence value) {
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
    public Builder clearOpenUdid() {
      open_udid = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'app_name' field */
    public java.lang.CharSequence getAppName() {
      return app_name;
    }
    
    /** Sets the value of the 'app_name' field */
    public Builder setAppName(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.app_name = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'app_name' field has been set */
    public boolean hasAppName() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'app_name' field */
    public Builder clearAppName() {
      app_name = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'app_version' field */
    public java.lang.CharSequence getAppVersion() {
      return app_version;
    }
    
    /** Sets the value of the 'app_version' field */
    public Builder setAppVersion(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.app_version = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'app_version' field has been set */
    public boolean hasAppVersion() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'app_version' field */
    public Builder clearAppVersion() {
      app_version = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'device_token' field */
    public java.lang.CharSequence getDeviceToken() {
      return device_token;
    }
    
    /** Sets the value of the 'device_token' field */
    public Builder setDeviceToken(java.lang.CharSequence value) {
      validate(fields()[7], value);
      this.device_token = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'device_token' field has been set */
    public boolean hasDeviceToken() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'device_token' field */
    public Builder clearDeviceToken() {
      device_token = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'device_name' field */
    public java.lang.CharSequence getDeviceName() {
      return device_name;
    }
    
    /** Sets the value of the 'device_name' field */
    public Builder setDeviceName(java.lang.CharSequence value) {
      validate(fields()[8], value);
      this.device_name = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'device_name' field has been set */
    public boolean hasDeviceName() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'device_name' field */
    public Builder clearDeviceName() {
      device_name = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'device_model' field */
    public java.lang.CharSequence getDeviceModel() {
      return device_model;
    }
    
    /** Sets the value of the 'device_model' field */
    public Builder setDeviceModel(java.lang.CharSequence value) {
      validate(fields()[9], value);
      this.device_model = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'device_model' field has been set */
    public boolean hasDeviceModel() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'device_model' field */
    public Builder clearDeviceModel() {
      device_model = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'device_version' field */
    public java.lang.CharSequence getDeviceVersion() {
      return device_version;
    }
    
    /** Sets the value of the 'device_version' field */
    public Builder setDeviceVersion(java.lang.CharSequence value) {
      validate(fields()[10], value);
      this.device_version = value;
      fieldSetFlags()[10] = true;
      return this; 
    }
    
    /** Checks whether the 'device_version' field has been set */
    public boolean hasDeviceVersion() {
      return fieldSetFlags()[10];
    }
    
    /** Clears the value of the 'device_version' field */
    public Builder clearDeviceVersion() {
      device_version = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /** Gets the value of the 'push_badge' field */
    public java.lang.Integer getPushBadge() {
      return push_badge;
    }
    
    /** Sets the value of the 'push_badge' field */
    public Builder setPushBadge(int value) {
      validate(fields()[11], value);
      this.push_badge = value;
      fieldSetFlags()[11] = true;
      return this; 
    }
    
    /** Checks whether the 'push_badge' field has been set */
    public boolean hasPushBadge() {
      return fieldSetFlags()[11];
    }
    
    /** Clears the value of the 'push_badge' field */
    public Builder clearPushBadge() {
      fieldSetFlags()[11] = false;
      return this;
    }

    /** Gets the value of the 'push_alert' field */
    public java.lang.Integer getPushAlert() {
      return push_alert;
    }
    
    /** Sets the value of the 'push_alert' field */
    public Builder setPushAlert(int value) {
      validate(fields()[12], value);
      this.push_alert = value;
      fieldSetFlags()[12] = true;
      return this; 
    }
    
    /** Checks whether the 'push_alert' field has been set */
    public boolean hasPushAlert() {
      return fieldSetFlags()[12];
    }
    
    /** Clears the value of the 'push_alert' field */
    public Builder clearPushAlert() {
      fieldSetFlags()[12] = false;
      return this;
    }

    /** Gets the value of the 'push_sound' field */
    public java.lang.Integer getPushSound() {
      return push_sound;
    }
    
    /** Sets the value of the 'push_sound' field */
    public Builder setPushSound(int value) {
      validate(fields()[13], value);
      this.push_sound = value;
      fieldSetFlags()[13] = true;
      return this; 
    }
    
    /** Checks whether the 'push_sound' field has been set */
    public boolean hasPushSound() {
      return fieldSetFlags()[13];
    }
    
    /** Clears the value of the 'push_sound' field */
    public Builder clearPushSound() {
      fieldSetFlags()[13] = false;
      return this;
    }

    /** Gets the value of the 'development_device' field */
    public java.lang.Integer getDevelopmentDevice() {
      return development_device;
    }
    
    /** Sets the value of the 'development_device' field */
    public Builder setDevelopmentDevice(int value) {
      validate(fields()[14], value);
      this.development_device = value;
      fieldSetFlags()[14] = true;
      return this; 
    }
    
    /** Checks whether the 'development_device' field has been set */
    public boolean hasDevelopmentDevice() {
      return fieldSetFlags()[14];
    }
    
    /** Clears the value of the 'development_device' field */
    public Builder clearDevelopmentDevice() {
      fieldSetFlags()[14] = false;
      return this;
    }

    /** Gets the value of the 'status' field */
    public java.lang.Integer getStatus() {
      return status;
    }
    
    /** Sets the value of the 'status' field */
    public Builder setStatus(int value) {
      validate(fields()[15], value);
      this.status = value;
      fieldSetFlags()[15] = true;
      return this; 
    }
    
    /** Checks whether the 'status' field has been set */
    public boolean hasStatus() {
      return fieldSetFlags()[15];
    }
    
    /** Clears the value of the 'status' field */
    public Builder clearStatus() {
      fieldSetFlags()[15] = false;
      return this;
    }

    /** Gets the value of the 'created' field */
    public java.lang.Long getCreated() {
      return created;
    }
    
    /** Sets the value of the 'created' field */
    public Builder setCreated(long value) {
      validate(fields()[16], value);
      this.created = value;
      fieldSetFlags()[16] = true;
      return this; 
    }
    
    /** Checks whether the 'created' field has been set */
    public boolean hasCreated() {
      return fieldSetFlags()[16];
    }
    
    /** Clears the value of the 'created' field */
    public Builder clearCreated() {
      fieldSetFlags()[16] = false;
      return this;
    }

    /** Gets the value of the 'modified' field */
    public java.lang.Long getModified() {
      return modified;
    }
    
    /** Sets the value of the 'modified' field */
    public Builder setModified(long value) {
      validate(fields()[17], value);
      this.modified = value;
      fieldSetFlags()[17] = true;
      return this; 
    }
    
    /** Checks whether the 'modified' field has been set */
    public boolean hasModified() {
      return fieldSetFlags()[17];
    }
    
    /** Clears the value of the 'modified' field */
    public Builder clearModified() {
      fieldSetFlags()[17] = false;
      return this;
    }

    /** Gets the value of the 'platform_id' field */
    public java.lang.Long getPlatformId() {
      return platform_id;
    }
    
    /** Sets the value of the 'platform_id' field */
    public Builder setPlatformId(long value) {
      validate(fields()[18], value);
      this.platform_id = value;
      fieldSetFlags()[18] = true;
      return this; 
    }
    
    /** Checks whether the 'platform_id' field has been set */
    public boolean hasPlatformId() {
      return fieldSetFlags()[18];
    }
    
    /** Clears the value of the 'platform_id' field */
    public Builder clearPlatformId() {
      fieldSetFlags()[18] = false;
      return this;
    }

    /** Gets the value of the 'reg_id' field */
    public java.lang.CharSequence getRegId() {
      return reg_id;
    }
    
    /** Sets the value of the 'reg_id' field */
    public Builder setRegId(java.lang.CharSequence value) {
      validate(fields()[19], value);
      this.reg_id = value;
      fieldSetFlags()[19] = true;
      return this; 
    }
    
    /** Checks whether the 'reg_id' field has been set */
    public boolean hasRegId() {
      return fieldSetFlags()[19];
    }
    
    /** Clears the value of the 'reg_id' field */
    public Builder clearRegId() {
      reg_id = null;
      fieldSetFlags()[19] = false;
      return this;
    }

    @Override
    public ApnsDevice build() {
      try {
        ApnsDevice record = new ApnsDevice();
        // Each line takes the builder's value only when its flag is set, and otherwise asks the
        // schema for a default. The schema declares no defaults, so defaultValue throws for any
        // unset field. build() therefore succeeds only after all 20 fields have been set or copied
        // in.
        record.id = fieldSetFlags()[0] ? this.id : (java.lang.Long) defaultValue(fields()[0]);
        record.ud_id = fieldSetFlags()[1] ? this.ud_id : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.mac_address = fieldSetFlags()[2] ? this.mac_address : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.odin_udid = fieldSetFlags()[3] ? this.odin_udid : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.open_udid = fieldSetFlags()[4] ? this.open_udid : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.app_name = fieldSetFlags()[5] ? this.app_name : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.app_version = fieldSetFlags()[6] ? this.app_version : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.device_token = fieldSetFlags()[7] ? this.device_token : (java.lang.CharSequence) defaultValue(fields()[7]);
        record.device_name = fieldSetFlags()[8] ? this.device_name : (java.lang.CharSequence) defaultValue(fields()[8]);
        record.device_model = fieldSetFlags()[9] ? this.device_model : (java.lang.CharSequence) defaultValue(fields()[9]);
        record.device_version = fieldSetFlags()[10] ? this.device_version : (java.lang.CharSequence) defaultValue(fields()[10]);
        record.push_badge = fieldSetFlags()[11] ? this.push_badge : (java.lang.Integer) defaultValue(fields()[11]);
        record.push_alert = fieldSetFlags()[12] ? this.push_alert : (java.lang.Integer) defaultValue(fields()[12]);
        record.push_sound = fieldSetFlags()[13] ? this.push_sound : (java.lang.Integer) defaultValue(fields()[13]);
        record.development_device = fieldSetFlags()[14] ? this.development_device : (java.lang.Integer) defaultValue(fields()[14]);
        record.status = fieldSetFlags()[15] ? this.status : (java.lang.Integer) defaultValue(fields()[15]);
        record.created = fieldSetFlags()[16] ? this.created : (java.lang.Long) defaultValue(fields()[16]);
        record.modified = fieldSetFlags()[17] ? this.modified : (java.lang.Long) defaultValue(fields()[17]);
        record.platform_id = fieldSetFlags()[18] ? this.platform_id : (java.lang.Long) defaultValue(fields()[18]);
        record.reg_id = fieldSetFlags()[19] ? this.reg_id : (java.lang.CharSequence) defaultValue(fields()[19]);
        return record;
      } catch (Exception e) {
        // Any failure while assembling, including the missing-default error for an unset field or
        // a failed cast, reaches the caller as an AvroRuntimeException wrapping the cause, so
        // callers need to catch only that one type.
        throw new AvroRuntimeException(e);
      }
    }
  }
}
