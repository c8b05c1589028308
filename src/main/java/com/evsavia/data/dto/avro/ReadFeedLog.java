package com.evsavia.data.dto.avro;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.data.RecordBuilder;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.specific.SpecificRecordBuilderBase;

/**
 * Log that a feed has been read
 */
public class ReadFeedLog extends SpecificRecordBase
        implements SpecificRecord {
    /**
     * Field order fixes positions 0 to 3 for get, put and the builder flags: feedUUID, profile_id,
     * read_flag, read_time. No field is nullable or has a default, so all four must be present.
     */
    public static final Schema SCHEMA$ =
            Schema.parse("{\"type\":\"record\",\"name\":\"ReadFeedLog\",\"namespace\":\"com.evsavia" +
                            ".data.dto.avro\",\"doc\":\"Log that a feed has been read\","
                            + "\"fields\":[{\"name\":\"feedUUID\",\"type\":\"string\"},{\"name\":\"profile_id\",\"type"
                            + "\":\"long\"},{\"name\":\"read_flag\",\"type\":\"int\"},{\"name\":\"read_time\",\"type\":\"long\"}]"
                            + "}");

    public Schema getSchema() { return SCHEMA$; }

    /** Creates a new ReadFeedLog RecordBuilder */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Creates a new ReadFeedLog RecordBuilder by copying an existing Builder */
    public static Builder newBuilder(Builder other) {
        return new Builder(other);
    }

    /** Creates a new ReadFeedLog RecordBuilder by copying an existing ReadFeedLog instance */
    public static Builder newBuilder(ReadFeedLog other) {
        return new Builder(other);
    }

    /**
     * After decoding, feedUUID may hold an Avro Utf8 rather than a String, so compare it through
     * toString().
     */
    @Deprecated public CharSequence feedUUID;
    @Deprecated public long profile_id;
    @Deprecated public int read_flag;
    @Deprecated public long read_time;

    /**
     * read_flag comes back as a boxed Integer and the two time and id fields as Long, none of them
     * ever null.
     */
    public Object get(int field$) {
        switch (field$) {
            case 0: return feedUUID;
            case 1: return profile_id;
            case 2: return read_flag;
            case 3: return read_time;
            default: throw new AvroRuntimeException("Bad index");
        }
    }

    @SuppressWarnings(value="unchecked")
    public void put(int field$, Object value$) {
        switch (field$) {
            case 0: feedUUID = (CharSequence)value$; break;
            case 1: profile_id = (Long)value$; break;
            case 2: read_flag = (Integer)value$; break;
            case 3: read_time = (Long)value$; break;
            default: throw new AvroRuntimeException("Bad index");
        }
    }

    /**
     * Gets the value of the 'feedUUID' field.
     */
    public CharSequence getFeedUUID() {
        return feedUUID;
    }

    /**
     * Sets the value of the 'feedUUID' field.
     * @param value the value to set.
     */
    public void setFeedUUID(CharSequence value) {
        this.feedUUID = value;
    }

    /**
     * Gets the value of the 'profile_id' field.
     */
    public Long getProfileId() {
        return profile_id;
    }

    /**
     * Sets the value of the 'profile_id' field.
     * @param value the value to set.
     */
    public void setProfileId(Long value) {
        this.profile_id = value;
    }

    /**
     * Gets the value of the 'read_flag' field.
     */
    public Integer getReadFlag() {
        return read_flag;
    }

    /**
     * Sets the value of the 'read_flag' field.
     * @param value the value to set.
     */
    public void setReadFlag(Integer value) {
        // A null argument throws NullPointerException while unboxing into the primitive int. The
        // Long setters on this record behave the same way.
        this.read_flag = value;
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
     * RecordBuilder for ReadFeedLog instances.
     */
    public static class Builder extends SpecificRecordBuilderBase<ReadFeedLog>
            implements RecordBuilder<ReadFeedLog> {

        private CharSequence feedUUID;
        private long profile_id;
        private int read_flag;
        private long read_time;

        /** Creates a new Builder */
        private Builder() {
            super(ReadFeedLog.SCHEMA$);
        }

        /** Creates a Builder by copying an existing Builder */
        private Builder(Builder other) {
            super(other);
            this.feedUUID = other.feedUUID;
            this.profile_id = other.profile_id;
            this.read_flag = other.read_flag;
            this.read_time = other.read_time;
        }

        /** Creates a Builder by copying an existing ReadFeedLog instance */
        private Builder(ReadFeedLog other) {
            super(ReadFeedLog.SCHEMA$);
            // A null feedUUID is not valid for a non-nullable string, so it is neither copied nor
            // flagged, and build() fails until it is set. The numeric fields always pass and are
            // always copied.
            if (isValidValue(fields()[0], other.feedUUID)) {
                this.feedUUID = (CharSequence) data().deepCopy(fields()[0].schema(), other.feedUUID);
                fieldSetFlags()[0] = true;
            }
            if (isValidValue(fields()[1], other.profile_id)) {
                this.profile_id = (Long) data().deepCopy(fields()[1].schema(), other.profile_id);
                fieldSetFlags()[1] = true;
            }
            if (isValidValue(fields()[2], other.read_flag)) {
                this.read_flag = (Integer) data().deepCopy(fields()[2].schema(), other.read_flag);
                fieldSetFlags()[2] = true;
            }
            if (isValidValue(fields()[3], other.read_time)) {
                this.read_time = (Long) data().deepCopy(fields()[3].schema(), other.read_time);
                fieldSetFlags()[3] = true;
            }
        }

        /** Gets the value of the 'feedUUID' field */
        public CharSequence getFeedUUID() {
            return feedUUID;
        }

        /** Sets the value of the 'feedUUID' field */
        public Builder setFeedUUID(CharSequence value) {
            // Null is rejected with AvroRuntimeException because feedUUID has no default and does
            // not allow null.
            validate(fields()[0], value);
            this.feedUUID = value;
            fieldSetFlags()[0] = true;
            return this;
        }

        /** Checks whether the 'feedUUID' field has been set */
        public boolean hasFeedUUID() {
            return fieldSetFlags()[0];
        }

        /** Clears the value of the 'feedUUID' field */
        public Builder clearFeedUUID() {
            // Clearing the string drops the value as well as the flag, so getFeedUUID() returns
            // null afterwards.
            feedUUID = null;
            fieldSetFlags()[0] = false;
            return this;
        }

        /** Gets the value of the 'profile_id' field */
        public Long getProfileId() {
            return profile_id;
        }

        /** Sets the value of the 'profile_id' field */
        public Builder setProfileId(long value) {
            validate(fields()[1], value);
            this.profile_id = value;
            fieldSetFlags()[1] = true;
            return this;
        }

        /** Checks whether the 'profile_id' field has been set */
        public boolean hasProfileId() {
            return fieldSetFlags()[1];
        }

        /** Clears the value of the 'profile_id' field */
        public Builder clearProfileId() {
            // Only the flag is reset. getProfileId() still returns the old number, but build()
            // ignores it.
            fieldSetFlags()[1] = false;
            return this;
        }

        /** Gets the value of the 'read_flag' field */
        public Integer getReadFlag() {
            return read_flag;
        }

        /** Sets the value of the 'read_flag' field */
        public Builder setReadFlag(int value) {
            validate(fields()[2], value);
            this.read_flag = value;
            fieldSetFlags()[2] = true;
            return this;
        }

        /** Checks whether the 'read_flag' field has been set */
        public boolean hasReadFlag() {
            return fieldSetFlags()[2];
        }

        /** Clears the value of the 'read_flag' field */
        public Builder clearReadFlag() {
            fieldSetFlags()[2] = false;
            return this;
        }

        /** Gets the value of the 'read_time' field */
        public Long getReadTime() {
            return read_time;
        }

        /** Sets the value of the 'read_time' field */
        public Builder setReadTime(long value) {
            validate(fields()[3], value);
            this.read_time = value;
            fieldSetFlags()[3] = true;
            return this;
        }

        /** Checks whether the 'read_time' field has been set */
        public boolean hasReadTime() {
            return fieldSetFlags()[3];
        }

        /** Clears the value of the 'read_time' field */
        public Builder clearReadTime() {
            fieldSetFlags()[3] = false;
            return this;
        }

        @Override
        public ReadFeedLog build() {
            try {
                ReadFeedLog record = new ReadFeedLog();
                // An unset field falls back to its schema default, and none exists, so the build
                // fails with AvroRuntimeException. For example, setting feedUUID, profile_id and
                // read_time but not read_flag does not build.
                record.feedUUID = fieldSetFlags()[0] ? this.feedUUID : (CharSequence) defaultValue(fields()[0]);
                record.profile_id = fieldSetFlags()[1] ? this.profile_id : (Long) defaultValue(fields()[1]);
                record.read_flag = fieldSetFlags()[2] ? this.read_flag : (Integer) defaultValue(fields()[2]);
                record.read_time = fieldSetFlags()[3] ? this.read_time : (Long) defaultValue(fields()[3]);
                return record;
            } catch (Exception e) {
                throw new AvroRuntimeException(e);
            }
        }
    }
}
