package com.evsavia.data.dto.avro;

/**
 * Record with five required fields: id, priority, message_id, display_text and group_id. None
 * declares a default, so every field must be given a value before build() succeeds or the record
 * is written.
 */
@SuppressWarnings("all")
/** A MultiFlirt message */
public class MultiFlirt extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * The field order here fixes the indexes used by get, put and Builder: id 0, priority 1,
   * message_id 2, display_text 3, group_id 4. Reordering the JSON without changing those switches
   * would make readers store values in the wrong fields.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"MultiFlirt\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"A MultiFlirt message\",\"fields\":[{\"name\":\"id\",\"type\":\"long\"},{\"name\":\"priority\",\"type\":\"int\"},{\"name\":\"message_id\",\"type\":\"long\"},{\"name\":\"display_text\",\"type\":\"string\"},{\"name\":\"group_id\",\"type\":\"long\"}]}");
  @Deprecated public long id;
  @Deprecated public int priority;
  @Deprecated public long message_id;
  /**
   * The no-argument constructor leaves this null. The schema type is a plain string with no null
   * branch, so it must be set before the record is written.
   */
  @Deprecated public java.lang.CharSequence display_text;
  @Deprecated public long group_id;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>. 
   */
  public MultiFlirt() {}

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    // The index follows the schema's field order. Primitive fields come back boxed, so a priority
    // of 3 is returned as Integer 3.
    switch (field$) {
    case 0: return id;
    case 1: return priority;
    case 2: return message_id;
    case 3: return display_text;
    case 4: return group_id;
    // Any index outside 0..4 throws instead of returning null.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // The long and int cases unbox after the cast, so a null value throws NullPointerException and
    // a value of another class throws ClassCastException. Only display_text can be set to null
    // here.
    switch (field$) {
    case 0: id = (java.lang.Long)value$; break;
    case 1: priority = (java.lang.Integer)value$; break;
    case 2: message_id = (java.lang.Long)value$; break;
    case 3: display_text = (java.lang.CharSequence)value$; break;
    case 4: group_id = (java.lang.Long)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'id' field.
   */
  public java.lang.Long getId() {
    // This never returns null. The field is a primitive, so a record that was never filled in
    // yields 0.
    return id;
  }

  /**
   * Sets the value of the 'id' field.
   * @param value the value to set.
   */
  public void setId(java.lang.Long value) {
    // The argument is unboxed, so null throws NullPointerException. The same applies to
    // setPriority, setMessageId and setGroupId.
    this.id = value;
  }

  /**
   * Gets the value of the 'priority' field.
   */
  public java.lang.Integer getPriority() {
    return priority;
  }

  /**
   * Sets the value of the 'priority' field.
   * @param value the value to set.
   */
  public void setPriority(java.lang.Integer value) {
    this.priority = value;
  }

  /**
   * Gets the value of the 'message_id' field.
   */
  public java.lang.Long getMessageId() {
    return message_id;
  }

  /**
   * Sets the value of the 'message_id' field.
   * @param value the value to set.
   */
  public void setMessageId(java.lang.Long value) {
    this.message_id = value;
  }

  /**
   * Gets the value of the 'display_text' field.
   */
  public java.lang.CharSequence getDisplayText() {
    return display_text;
  }

  /**
   * Sets the value of the 'display_text' field.
   * @param value the value to set.
   */
  public void setDisplayText(java.lang.CharSequence value) {
    // The caller's reference is stored without a copy, so later changes to a mutable CharSequence
    // such as Utf8 show up in this record.
    this.display_text = value;
  }

  /**
   * Gets the value of the 'group_id' field.
   */
  public java.lang.Long getGroupId() {
    return group_id;
  }

  /**
   * Sets the value of the 'group_id' field.
   * @param value the value to set.
   */
  public void setGroupId(java.lang.Long value) {
    this.group_id = value;
  }

  /** Creates a new MultiFlirt RecordBuilder */
  public static com.evsavia.data.dto.avro.MultiFlirt.Builder newBuilder() {
    return new com.evsavia.data.dto.avro.MultiFlirt.Builder();
  }
  
  /** Creates a new MultiFlirt RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.MultiFlirt.Builder newBuilder(com.evsavia.data.dto.avro.MultiFlirt.Builder other) {
    return new com.evsavia.data.dto.avro.MultiFlirt.Builder(other);
  }
  
  /** Creates a new MultiFlirt RecordBuilder by copying an existing MultiFlirt instance */
  public static com.evsavia.data.dto.avro.MultiFlirt.Builder newBuilder(com.evsavia.data.dto.avro.MultiFlirt other) {
    return new com.evsavia.data.dto.avro.MultiFlirt.Builder(other);
  }
  
  /**
   * RecordBuilder for MultiFlirt instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<MultiFlirt>
    implements org.apache.avro.data.RecordBuilder<MultiFlirt> {

    /**
     * These values wait here until build(). Each one pairs with the fieldSetFlags() entry at the
     * same schema index, and build() reads a value only when its flag is set.
     */
    private long id;
    private int priority;
    private long message_id;
    private java.lang.CharSequence display_text;
    private long group_id;

    /** Creates a new Builder */
    private Builder() {
      super(com.evsavia.data.dto.avro.MultiFlirt.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.MultiFlirt.Builder other) {
      super(other);
      // isValidValue rejects only null for a field that disallows it, and a boxed primitive is
      // never null. So every primitive field is marked set here, even one never set on other, and
      // its copy is then 0.
      if (isValidValue(fields()[0], other.id)) {
        this.id = data().deepCopy(fields()[0].schema(), other.id);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.priority)) {
        this.priority = data().deepCopy(fields()[1].schema(), other.priority);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.message_id)) {
        this.message_id = data().deepCopy(fields()[2].schema(), other.message_id);
        fieldSetFlags()[2] = true;
      }
      // A null display_text on other fails this check, so the field stays unset in the copy.
      if (isValidValue(fields()[3], other.display_text)) {
        // deepCopy gives this builder its own text, so later changes to other's value do not reach
        // it.
        this.display_text = data().deepCopy(fields()[3].schema(), other.display_text);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.group_id)) {
        this.group_id = data().deepCopy(fields()[4].schema(), other.group_id);
        fieldSetFlags()[4] = true;
      }
    }
    
    /** Creates a Builder by copying an existing MultiFlirt instance */
    private Builder(com.evsavia.data.dto.avro.MultiFlirt other) {
            // This copies the same way as the Builder-copy constructor but starts from the schema,
            // so every flag begins false until a field is copied.
            super(com.evsavia.data.dto.avro.MultiFlirt.SCHEMA$);
      if (isValidValue(fields()[0], other.id)) {
        this.id = data().deepCopy(fields()[0].schema(), other.id);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.priority)) {
        this.priority = data().deepCopy(fields()[1].schema(), other.priority);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.message_id)) {
        this.message_id = data().deepCopy(fields()[2].schema(), other.message_id);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.display_text)) {
        this.display_text = data().deepCopy(fields()[3].schema(), other.display_text);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.group_id)) {
        this.group_id = data().deepCopy(fields()[4].schema(), other.group_id);
        fieldSetFlags()[4] = true;
      }
    }

    /** Gets the value of the 'id' field */
    public java.lang.Long getId() {
      return id;
    }
    
    /** Sets the value of the 'id' field */
    public com.evsavia.data.dto.avro.MultiFlirt.Builder setId(long value) {
      // validate rejects only null on a field that does not allow it, so a primitive long always
      // passes.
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
    public com.evsavia.data.dto.avro.MultiFlirt.Builder clearId() {
      // Only the flag is cleared. The old number stays in id, but build() ignores it while the
      // flag is false.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'priority' field */
    public java.lang.Integer getPriority() {
      return priority;
    }
    
    /** Sets the value of the 'priority' field */
    public com.evsavia.data.dto.avro.MultiFlirt.Builder setPriority(int value) {
      validate(fields()[1], value);
      this.priority = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'priority' field has been set */
    public boolean hasPriority() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'priority' field */
    public com.evsavia.data.dto.avro.MultiFlirt.Builder clearPriority() {
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'message_id' field */
    public java.lang.Long getMessageId() {
      return message_id;
    }
    
    /** Sets the value of the 'message_id' field */
    public com.evsavia.data.dto.avro.MultiFlirt.Builder setMessageId(long value) {
      validate(fields()[2], value);
      this.message_id = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'message_id' field has been set */
    public boolean hasMessageId() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'message_id' field */
    public com.evsavia.data.dto.avro.MultiFlirt.Builder clearMessageId() {
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'display_text' field */
    public java.lang.CharSequence getDisplayText() {
      return display_text;
    }
    
    /** Sets the value of the 'display_text' field */
    public com.evsavia.data.dto.avro.MultiFlirt.Builder setDisplayText(java.lang.CharSequence value) {
      // A null value throws AvroRuntimeException, because the string field has neither a null
      // branch nor a default.
      validate(fields()[3], value);
      this.display_text = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'display_text' field has been set */
    public boolean hasDisplayText() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'display_text' field */
    public com.evsavia.data.dto.avro.MultiFlirt.Builder clearDisplayText() {
      // Unlike the clear methods for primitive fields, this also drops the reference, so the
      // builder no longer holds the text.
      display_text = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'group_id' field */
    public java.lang.Long getGroupId() {
      return group_id;
    }
    
    /** Sets the value of the 'group_id' field */
    public com.evsavia.data.dto.avro.MultiFlirt.Builder setGroupId(long value) {
      validate(fields()[4], value);
      this.group_id = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'group_id' field has been set */
    public boolean hasGroupId() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'group_id' field */
    public com.evsavia.data.dto.avro.MultiFlirt.Builder clearGroupId() {
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
     * Any field whose flag is unset falls back to the schema default. No field here declares one,
     * so build() throws AvroRuntimeException until all five are set, and the catch wraps any other
     * exception the same way.
     */
    @Override
    public MultiFlirt build() {
      try {
        MultiFlirt record = new MultiFlirt();
        record.id = fieldSetFlags()[0] ? this.id : (java.lang.Long) defaultValue(fields()[0]);
        record.priority = fieldSetFlags()[1] ? this.priority : (java.lang.Integer) defaultValue(fields()[1]);
        record.message_id = fieldSetFlags()[2] ? this.message_id : (java.lang.Long) defaultValue(fields()[2]);
        record.display_text = fieldSetFlags()[3] ? this.display_text : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.group_id = fieldSetFlags()[4] ? this.group_id : (java.lang.Long) defaultValue(fields()[4]);
        return record;
      }
      catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
