package com.evsavia.data.dto.avro;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.data.RecordBuilder;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.specific.SpecificRecordBuilderBase;

/**
 * Avro specific record with four required fields and no defaults. Positions 0 to 3 follow the
 * field order in SCHEMA$ and are used by get, put and the Builder.
 */
@SuppressWarnings("all")
/** Log that a notification on the app has been read (clicked) by the to_profile */
public class AppNotificationRead extends SpecificRecordBase implements SpecificRecord {
  /**
   * This is parsed once when the class loads, so a malformed string fails class initialisation.
   * Reordering fields shifts every index below and changes the binary layout Avro writes.
   */
  public static final Schema SCHEMA$ = Schema.parse("{\"type\":\"record\",\"name\":\"AppNotificationRead\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"Log that a notification on the app has been read (clicked) by the to_profile\",\"fields\":[{\"name\":\"to_profile_id\",\"type\":\"long\"},{\"name\":\"from_profile_id\",\"type\":\"long\"},{\"name\":\"read_time\",\"type\":\"long\"},{\"name\":\"notification_type\",\"type\":{\"type\":\"enum\",\"name\":\"NotificationType\",\"symbols\":[\"HOTLIST\",\"LIKE\",\"VIEW\"]}}]}");
  @Deprecated public long to_profile_id;
  @Deprecated public long from_profile_id;
  @Deprecated public long read_time;
  @Deprecated public NotificationType notification_type;

  @Override
  public Schema getSchema() { return SCHEMA$; }

  @Override
  public Object get(int field$) {
    // The index must match the field position in SCHEMA$. Long fields come back boxed as Long.
    switch (field$) {
    case 0: return to_profile_id;
    case 1: return from_profile_id;
    case 2: return read_time;
    case 3: return notification_type;
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  @SuppressWarnings(value="unchecked")
  @Override
  public void put(int field$, Object value$) {
    // Each value is cast and then unboxed into a primitive. A null for fields 0 to 2 throws
    // NullPointerException, and a value of the wrong type throws ClassCastException.
    switch (field$) {
    case 0: to_profile_id = (Long)value$; break;
    case 1: from_profile_id = (Long)value$; break;
    case 2: read_time = (Long)value$; break;
    case 3: notification_type = (NotificationType)value$; break;
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'to_profile_id' field.
   */
  public Long getToProfileId() {
    return to_profile_id;
  }

  /**
   * Sets the value of the 'to_profile_id' field.
   * @param value the value to set.
   */
  public void setToProfileId(Long value) {
    // The value is unboxed on assignment, so passing null throws NullPointerException.
    this.to_profile_id = value;
  }

  /**
   * Gets the value of the 'from_profile_id' field.
   */
  public Long getFromProfileId() {
    return from_profile_id;
  }

  /**
   * Sets the value of the 'from_profile_id' field.
   * @param value the value to set.
   */
  public void setFromProfileId(Long value) {
    this.from_profile_id = value;
  }

  /**
   * Gets the value of the 'read_time' field.
   */
  public Long getReadTime() {
    return read_time;
  }

  /**
   * Sets the value of the 'read_time' field.
   * @param value the value to set.
   */
  public void setReadTime(Long value) {
    this.read_time = value;
  }

  /**
   * Gets the value of the 'notification_type' field.
   */
  public NotificationType getNotificationType() {
    return notification_type;
  }

  /**
   * Sets the value of the 'notification_type' field.
   * @param value the value to set.
   */
  public void setNotificationType(NotificationType value) {
    this.notification_type = value;
  }

  /** Creates a new AppNotificationRead RecordBuilder */
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /** Creates a new AppNotificationRead RecordBuilder by copying an existing Builder */
  public static Builder newBuilder(Builder other) {
    return new Builder(other);
  }
  
  /** Creates a new AppNotificationRead RecordBuilder by copying an existing AppNotificationRead instance */
  public static Builder newBuilder(AppNotificationRead other) {
    return new Builder(other);
  }
  
  /**
   * Records which fields were set in fieldSetFlags(). build takes any unset field from the schema
   * default.
   */
  public static class Builder extends SpecificRecordBuilderBase<AppNotificationRead>
    implements RecordBuilder<AppNotificationRead> {

    private long to_profile_id;
    private long from_profile_id;
    private long read_time;
    private NotificationType notification_type;

    /** Creates a new Builder */
    private Builder() {
      super(AppNotificationRead.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(Builder other) {
      super(other);
      this.to_profile_id = other.to_profile_id;
      this.from_profile_id = other.from_profile_id;
      this.read_time = other.read_time;
      this.notification_type = other.notification_type;
    }
    
    /** Creates a Builder by copying an existing AppNotificationRead instance */
    private Builder(AppNotificationRead other) {
            super(AppNotificationRead.SCHEMA$);
      // Primitive longs always pass this check. A null notification_type does not, so its flag
      // stays false. Values are deep-copied so the builder shares no state with the source record.
      if (isValidValue(fields()[0], other.to_profile_id)) {
        this.to_profile_id = data().deepCopy(fields()[0].schema(), other.to_profile_id);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.from_profile_id)) {
        this.from_profile_id = data().deepCopy(fields()[1].schema(), other.from_profile_id);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.read_time)) {
        this.read_time = data().deepCopy(fields()[2].schema(), other.read_time);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.notification_type)) {
        this.notification_type = data().deepCopy(fields()[3].schema(), other.notification_type);
        fieldSetFlags()[3] = true;
      }
    }

    /** Gets the value of the 'to_profile_id' field */
    public Long getToProfileId() {
      return to_profile_id;
    }
    
    /** Sets the value of the 'to_profile_id' field */
    public Builder setToProfileId(long value) {
      // validate rejects values the field schema does not accept. Every long value passes.
      validate(fields()[0], value);
      this.to_profile_id = value;
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'to_profile_id' field has been set */
    public boolean hasToProfileId() {
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'to_profile_id' field */
    public Builder clearToProfileId() {
      // Only the flag is reset. The old value stays in the builder field, but build ignores it.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'from_profile_id' field */
    public Long getFromProfileId() {
      return from_profile_id;
    }
    
    /** Sets the value of the 'from_profile_id' field */
    public Builder setFromProfileId(long value) {
      validate(fields()[1], value);
      this.from_profile_id = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'from_profile_id' field has been set */
    public boolean hasFromProfileId() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'from_profile_id' field */
    public Builder clearFromProfileId() {
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'read_time' field */
    public Long getReadTime() {
      return read_time;
    }
    
    /** Sets the value of the 'read_time' field */
    public Builder setReadTime(long value) {
      validate(fields()[2], value);
      this.read_time = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'read_time' field has been set */
    public boolean hasReadTime() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'read_time' field */
    public Builder clearReadTime() {
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'notification_type' field */
    public NotificationType getNotificationType() {
      return notification_type;
    }
    
    /** Sets the value of the 'notification_type' field */
    public Builder setNotificationType(NotificationType value) {
      // Null is rejected here because the enum field is not nullable and has no default.
      validate(fields()[3], value);
      this.notification_type = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'notification_type' field has been set */
    public boolean hasNotificationType() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'notification_type' field */
    public Builder clearNotificationType() {
      // Unlike the long fields, the reference is dropped as well.
      notification_type = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    @Override
    public AppNotificationRead build() {
      // No field declares a default, so build fails unless all four fields are set. Any failure is
      // rethrown as AvroRuntimeException.
      try {
        AppNotificationRead record = new AppNotificationRead();
        record.to_profile_id = fieldSetFlags()[0] ? this.to_profile_id : (Long) defaultValue(fields()[0]);
        // Example: a builder with only to_profile_id set fails at this line, because
        // from_profile_id has no default.
        record.from_profile_id = fieldSetFlags()[1] ? this.from_profile_id : (Long) defaultValue(fields()[1]);
        record.read_time = fieldSetFlags()[2] ? this.read_time : (Long) defaultValue(fields()[2]);
        record.notification_type = fieldSetFlags()[3] ? this.notification_type : (NotificationType) defaultValue(fields()[3]);
        return record;
      } catch (Exception e) {
        throw new AvroRuntimeException(e);
      }
    }
  }
}
