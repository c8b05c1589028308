package com.evsavia.data.dto.avro;

/**
 * Record holding an id and an active flag. Both are required and neither declares a default.
 */
@SuppressWarnings("all")
/** A MultiFlirt Group */
public class MultiFlirtGroup extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * The field order fixes the indexes used by get, put and Builder: id 0, active 1.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"MultiFlirtGroup\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"A MultiFlirt Group\",\"fields\":[{\"name\":\"id\",\"type\":\"long\"},{\"name\":\"active\",\"type\":\"boolean\"}]}");
  @Deprecated public long id;
  /**
   * The no-argument constructor leaves this false, which looks the same as an explicit false.
   */
  @Deprecated public boolean active;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>. 
   */
  public MultiFlirtGroup() {}

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return id;
    case 1: return active;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: id = (java.lang.Long)value$; break;
    // Both cases unbox after the cast, so a null value throws NullPointerException and a value of
    // another class throws ClassCastException.
    case 1: active = (java.lang.Boolean)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'id' field.
   */
  public java.lang.Long getId() {
    return id;
  }

  /**
   * Sets the value of the 'id' field.
   * @param value the value to set.
   */
  public void setId(java.lang.Long value) {
    this.id = value;
  }

  /**
   * Gets the value of the 'active' field.
   */
  public java.lang.Boolean getActive() {
    return active;
  }

  /**
   * Sets the value of the 'active' field.
   * @param value the value to set.
   */
  public void setActive(java.lang.Boolean value) {
    // The argument is unboxed, so null throws NullPointerException, as it does in setId.
    this.active = value;
  }

  /** Creates a new MultiFlirtGroup RecordBuilder */
  public static com.evsavia.data.dto.avro.MultiFlirtGroup.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.MultiFlirtGroup.Builder();
  }
  
  /** Creates a new MultiFlirtGroup RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.MultiFlirtGroup.Builder newBuilder(com.evsavia.data.dto.avro.MultiFlirtGroup.Builder other) {
    return new com.evsavia.data.dto.avro.MultiFlirtGroup.Builder(other);
  }
  
  /** Creates a new MultiFlirtGroup RecordBuilder by copying an existing MultiFlirtGroup instance */
  public static com.evsavia.data.dto.avro.MultiFlirtGroup.Builder newBuilder(com.evsavia.data.dto.avro.MultiFlirtGroup other) {
    return new com.evsavia.data.dto.avro.MultiFlirtGroup.Builder(other);
  }
  
  /**
   * RecordBuilder for MultiFlirtGroup instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<MultiFlirtGroup>
    implements org.apache.avro.data.RecordBuilder<MultiFlirtGroup> {

    private long id;
    private boolean active;

    /** Creates a new Builder */
    private Builder() {
      super(com.evsavia.data.dto.avro.MultiFlirtGroup.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.MultiFlirtGroup.Builder other) {
      super(other);
      // Both fields are primitives, so isValidValue always passes. The copy marks both as set,
      // using 0 or false for any field other never set.
      if (isValidValue(fields()[0], other.id)) {
        this.id = data().deepCopy(fields()[0].schema(), other.id);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.active)) {
        this.active = data().deepCopy(fields()[1].schema(), other.active);
        fieldSetFlags()[1] = true;
      }
    }
    
    /** Creates a Builder by copying an existing MultiFlirtGroup instance */
    private Builder(com.evsavia.data.dto.avro.MultiFlirtGroup other) {
            // This starts from the schema with both flags false, then copies each field.
            super(com.evsavia.data.dto.avro.MultiFlirtGroup.SCHEMA$);
      if (isValidValue(fields()[0], other.id)) {
        this.id = data().deepCopy(fields()[0].schema(), other.id);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.active)) {
        this.active = data().deepCopy(fields()[1].schema(), other.active);
        fieldSetFlags()[1] = true;
      }
    }

    /** Gets the value of the 'id' field */
    public java.lang.Long getId() {
      return id;
    }
    
    /** Sets the value of the 'id' field */
    public com.evsavia.data.dto.avro.MultiFlirtGroup.Builder setId(long value) {
      // validate rejects only null, and a primitive never is null, so this always passes.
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
    public com.evsavia.data.dto.avro.MultiFlirtGroup.Builder clearId() {
      // Only the flag is cleared. The old id stays in the builder, but build() ignores it while
      // the flag is false.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'active' field */
    public java.lang.Boolean getActive() {
      return active;
    }
    
    /** Sets the value of the 'active' field */
    public com.evsavia.data.dto.avro.MultiFlirtGroup.Builder setActive(boolean value) {
      validate(fields()[1], value);
      this.active = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'active' field has been set */
    public boolean hasActive() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'active' field */
    public com.evsavia.data.dto.avro.MultiFlirtGroup.Builder clearActive() {
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
     * Both flags must be set, because neither field declares a default and an unset one throws
     * AvroRuntimeException. For example, newBuilder().setId(7).build() fails until
     * setActive(false) is called, even though false is also the Java default.
     */
    @Override
    public MultiFlirtGroup build() {
      try {
        MultiFlirtGroup record = new MultiFlirtGroup();
        record.id = fieldSetFlags()[0] ? this.id : (java.lang.Long) defaultValue(fields()[0]);
        record.active = fieldSetFlags()[1] ? this.active : (java.lang.Boolean) defaultValue(fields()[1]);
        return record;
      }
      catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
