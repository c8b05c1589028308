package com.evsavia.data.dto.avro;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.data.RecordBuilder;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.specific.SpecificRecordBuilderBase;

/**
 * logging for profileId to Mobile Device.
 */
public class ProfileIdToMobileDevice extends SpecificRecordBase
        implements SpecificRecord {
    /**
     * Field order in this schema fixes positions 0 to 8. Those positions are used by get, put and
     * the builder's flag array, so inserting or reordering a field here moves values into the
     * wrong columns unless every index follows. No field is nullable and none has a default, so
     * every record needs all nine values.
     */
    public static final Schema SCHEMA$ =
            Schema
                    .parse("{\"type\":\"record\",\"name\":\"ProfileIdToMobileDevice"
                            + "\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"logging for "
                            + "profileId to Mobile Device" + ".\",\"fields\":[{\"name\":\"id\","
                            + "\"type\":\"long\"},{\"name\":\"ud_id\",\"type\":\"string\"},{\"name"
                            + "\":" + "\"mac_address\",\"type\":\"string\"},{\"name\":\"odin_udid"
                            + "\",\"type\":\"string\"},{\"name\":\"open_udid\",\"type\":\"string\""
                            + "},{\"name\":\"profile_id\",\"type\":\"long\"},{\"name\":\"logged"
                            + "_time\",\"type\":\"long\"},{\"name\":\"platform_id\",\"type\":\"long"
                            + "\"},{\"name\":\"site_id\",\"type\":\"long\"}]}");

    /**
     * Encoding and decoding go through this schema, so it has to stay in step with the public
     * fields and the index switches below.
     */
    public Schema getSchema() { return SCHEMA$; }

    /** Creates a new ProfileIdToMobileDevice RecordBuilder */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Creates a new ProfileIdToMobileDevice RecordBuilder by copying an existing Builder */
    public static Builder newBuilder(Builder other) {
        return new Builder(other);
    }

    /** Creates a new ProfileIdToMobileDevice RecordBuilder by copying an existing ProfileIdToMobileDevice instance */
    public static Builder newBuilder(ProfileIdToMobileDevice other) {
        return new Builder(other);
    }

    /**
     * Direct writes to these public fields skip the checks that the builder setters apply. A null
     * string written here is not rejected at this point.
     */
    @Deprecated public long id;
    /**
     * After decoding, the string fields may hold an Avro Utf8 rather than a String, so compare
     * them through toString().
     */
    @Deprecated public CharSequence ud_id;
    @Deprecated public CharSequence mac_address;
    @Deprecated public CharSequence odin_udid;
    @Deprecated public CharSequence open_udid;
    @Deprecated public long profile_id;
    @Deprecated public long logged_time;
    @Deprecated public long platform_id;
    @Deprecated public long site_id;

    /**
     * Positions follow the schema order, so 5 is profile_id and 8 is site_id. Numeric fields come
     * back boxed and never null, and any index outside 0 to 8 throws.
     */
    public Object get(int field$) {
        switch (field$) {
        case 0: return id;
        case 1: return ud_id;
        case 2: return mac_address;
        case 3: return odin_udid;
        case 4: return open_udid;
        case 5: return profile_id;
        case 6: return logged_time;
        case 7: return platform_id;
        case 8: return site_id;
        default: throw new AvroRuntimeException("Bad index");
        }
    }

    @SuppressWarnings(value="unchecked")
    public void put(int field$, Object value$) {
        switch (field$) {
        case 0: id = (Long)value$; break;
        case 1: ud_id = (CharSequence)value$; break;
        case 2: mac_address = (CharSequence)value$; break;
        case 3: odin_udid = (CharSequence)value$; break;
        case 4: open_udid = (CharSequence)value$; break;
        case 5: profile_id = (Long)value$; break;
        case 6: logged_time = (Long)value$; break;
        case 7: platform_id = (Long)value$; break;
        case 8: site_id = (Long)value$; break;
        default: throw new AvroRuntimeException("Bad index");
        }
    }

    /**
     * Gets the value of the 'id' field.
     */
    public Long getId() {
        // Boxes the primitive, so the result is never null and an unset record reads as 0.
        return id;
    }

    /**
     * Sets the value of the 'id' field.
     * @param value the value to set.
     */
    public void setId(Long value) {
        // A null argument throws NullPointerException while unboxing into the primitive field. The
        // same holds for every Long setter on this record.
        this.id = value;
    }

    /**
     * Gets the value of the 'ud_id' field.
     */
    public CharSequence getUdId() {
        return ud_id;
    }

    /**
     * Sets the value of the 'ud_id' field.
     * @param value the value to set.
     */
    public void setUdId(CharSequence value) {
        this.ud_id = value;
    }

    /**
     * Gets the value of the 'mac_address' field.
     */
    public CharSequence getMacAddress() {
        return mac_address;
    }

    /**
     * Sets the value of the 'mac_address' field.
     * @param value the value to set.
     */
    public void setMacAddress(CharSequence value) {
        this.mac_address = value;
    }

    /**
     * Gets the value of the 'odin_udid' field.
     */
    public CharSequence getOdinUdid() {
        return odin_udid;
    }

    /**
     * Sets the value of the 'odin_udid' field.
     * @param value the value to set.
     */
    public void setOdinUdid(CharSequence value) {
        this.odin_udid = value;
    }

    /**
     * Gets the value of the 'open_udid' field.
     */
    public CharSequence getOpenUdid() {
        return open_udid;
    }

    /**
     * Sets the value of the 'open_udid' field.
     * @param value the value to set.
     */
    public void setOpenUdid(CharSequence value) {
        this.open_udid = value;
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
     * Gets the value of the 'logged_time' field.
     */
    public Long getLoggedTime() {
        return logged_time;
    }

    /**
     * Sets the value of the 'logged_time' field.
     * @param value the value to set.
     */
    public void setLoggedTime(Long value) {
        this.logged_time = value;
    }

    /**
     * Gets the value of the 'platform_id' field.
     */
    public Long getPlatformId() {
        return platform_id;
    }

    /**
     * Sets the value of the 'platform_id' field.
     * @param value the value to set.
     */
    public void setPlatformId(Long value) {
        this.platform_id = value;
    }

    /**
     * Gets the value of the 'site_id' field.
     */
    public Long getSiteId() {
        return site_id;
    }

    /**
     * Sets the value of the 'site_id' field.
     * @param value the value to set.
     */
    public void setSiteId(Long value) {
        this.site_id = value;
    }

    /**
     * RecordBuilder for ProfileIdToMobileDevice instances.
     */
    public static class Builder extends SpecificRecordBuilderBase<ProfileIdToMobileDevice>
            implements RecordBuilder<ProfileIdToMobileDevice> {

        /**
         * Each value here is paired with the matching entry of fieldSetFlags(), indexed as in the
         * schema. build() trusts only the flag, so a value of 0 or null that was explicitly set
         * still counts as set.
         */
        private long id;
        private CharSequence ud_id;
        private CharSequence mac_address;
        private CharSequence odin_udid;
        private CharSequence open_udid;
        private long profile_id;
        private long logged_time;
        private long platform_id;
        private long site_id;

        /** Creates a new Builder */
        private Builder() {
            super(ProfileIdToMobileDevice.SCHEMA$);
        }

        /** Creates a Builder by copying an existing Builder */
        private Builder(Builder other) {
            super(other);
            this.id = other.id;
            this.ud_id = other.ud_id;
            this.mac_address = other.mac_address;
            this.odin_udid = other.odin_udid;
            this.open_udid = other.open_udid;
            this.profile_id = other.profile_id;
            this.logged_time = other.logged_time;
            this.platform_id = other.platform_id;
            this.site_id = other.site_id;
        }

        /** Creates a Builder by copying an existing ProfileIdToMobileDevice instance */
        private Builder(ProfileIdToMobileDevice other) {
            super(ProfileIdToMobileDevice.SCHEMA$);
            // A long value is never null, so it always passes this check and is always copied and
            // flagged. A null string is not valid for a non-nullable string field, so it stays
            // unset, and build() then fails unless it is set first.
            if (isValidValue(fields()[0], other.id)) {
                // The source's values are deep-copied into the builder, so later changes to a
                // mutable string in the source record do not reach it.
                this.id = (Long) data().deepCopy(fields()[0].schema(), other.id);
                fieldSetFlags()[0] = true;
            }
            if (isValidValue(fields()[1], other.ud_id)) {
                this.ud_id = (CharSequence) data().deepCopy(fields()[1].schema(), other.ud_id);
                fieldSetFlags()[1] = true;
            }
            if (isValidValue(fields()[2], other.mac_address)) {
                this.mac_address = (CharSequence) data().deepCopy(fields()[2].schema(), other.mac_address);
                fieldSetFlags()[2] = true;
            }
            if (isValidValue(fields()[3], other.odin_udid)) {
                this.odin_udid = (CharSequence) data().deepCopy(fields()[3].schema(), other.odin_udid);
                fieldSetFlags()[3] = true;
            }
            if (isValidValue(fields()[4], other.open_udid)) {
                this.open_udid = (CharSequence) data().deepCopy(fields()[4].schema(), other.open_udid);
                fieldSetFlags()[4] = true;
            }
            if (isValidValue(fields()[5], other.profile_id)) {
                this.profile_id = (Long) data().deepCopy(fields()[5].schema(), other.profile_id);
                fieldSetFlags()[5] = true;
            }
            if (isValidValue(fields()[6], other.logged_time)) {
                this.logged_time = (Long) data().deepCopy(fields()[6].schema(), other.logged_time);
                fieldSetFlags()[6] = true;
            }
            if (isValidValue(fields()[7], other.platform_id)) {
                this.platform_id = (Long) data().deepCopy(fields()[7].schema(), other.platform_id);
                fieldSetFlags()[7] = true;
            }
            if (isValidValue(fields()[8], other.site_id)) {
                this.site_id = (Long) data().deepCopy(fields()[8].schema(), other.site_id);
                fieldSetFlags()[8] = true;
            }
        }

        /** Gets the value of the 'id' field */
        public Long getId() {
            return id;
        }

        /** Sets the value of the 'id' field */
        public Builder setId(long value) {
            // Any long passes validation, including 0 and negative numbers. Only the string
            // setters can actually be rejected here.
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
            // Only the flag is reset. The old number stays in the field and getId() still returns
            // it, but build() ignores it.
            fieldSetFlags()[0] = false;
            return this;
        }

        /** Gets the value of the 'ud_id' field */
        public CharSequence getUdId() {
            return ud_id;
        }

        /** Sets the value of the 'ud_id' field */
        public Builder setUdId(CharSequence value) {
            // Null is rejected with AvroRuntimeException because this is a non-nullable string
            // with no default. The other string setters behave the same way.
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
            // Clearing a string field drops the value as well as the flag, so getUdId() returns
            // null afterwards.
            ud_id = null;
            fieldSetFlags()[1] = false;
            return this;
        }

        /** Gets the value of the 'mac_address' field */
        public CharSequence getMacAddress() {
            return mac_address;
        }

        /** Sets the value of the 'mac_address' field */
        public Builder setMacAddress(CharSequence value) {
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
        public CharSequence getOdinUdid() {
            return odin_udid;
        }

        /** Sets the value of the 'odin_udid' field */
        public Builder setOdinUdid(CharSequence value) {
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
        public CharSequence getOpenUdid() {
            return open_udid;
        }

        /** Sets the value of the 'open_udid' field */
        public Builder setOpenUdid(CharSequence value) {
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

        /** Gets the value of the 'profile_id' field */
        public Long getProfileId() {
            return profile_id;
        }

        /** Sets the value of the 'profile_id' field */
        public Builder setProfileId(long value) {
            validate(fields()[5], value);
            this.profile_id = value;
            fieldSetFlags()[5] = true;
            return this;
        }

        /** Checks whether the 'profile_id' field has been set */
        public boolean hasProfileId() {
            return fieldSetFlags()[5];
        }

        /** Clears the value of the 'profile_id' field */
        public Builder clearProfileId() {
            fieldSetFlags()[5] = false;
            return this;
        }

        /** Gets the value of the 'logged_time' field */
        public Long getLoggedTime() {
            return logged_time;
        }

        /** Sets the value of the 'logged_time' field */
        public Builder setLoggedTime(long value) {
            validate(fields()[6], value);
            this.logged_time = value;
            fieldSetFlags()[6] = true;
            return this;
        }

        /** Checks whether the 'logged_time' field has been set */
        public boolean hasLoggedTime() {
            return fieldSetFlags()[6];
        }

        /** Clears the value of the 'logged_time' field */
        public Builder clearLoggedTime() {
            fieldSetFlags()[6] = false;
            return this;
        }

        /** Gets the value of the 'platform_id' field */
        public Long getPlatformId() {
            return platform_id;
        }

        /** Sets the value of the 'platform_id' field */
        public Builder setPlatformId(long value) {
            validate(fields()[7], value);
            this.platform_id = value;
            fieldSetFlags()[7] = true;
            return this;
        }

        /** Checks whether the 'platform_id' field has been set */
        public boolean hasPlatformId() {
            return fieldSetFlags()[7];
        }

        /** Clears the value of the 'platform_id' field */
        public Builder clearPlatformId() {
            fieldSetFlags()[7] = false;
            return this;
        }

        /** Gets the value of the 'site_id' field */
        public Long getSiteId() {
            return site_id;
        }

        /** Sets the value of the 'site_id' field */
        public Builder setSiteId(long value) {
            validate(fields()[8], value);
            this.site_id = value;
            fieldSetFlags()[8] = true;
            return this;
        }

        /** Checks whether the 'site_id' field has been set */
        public boolean hasSiteId() {
            return fieldSetFlags()[8];
        }

        /** Clears the value of the 'site_id' field */
        public Builder clearSiteId() {
            fieldSetFlags()[8] = false;
            return this;
        }

        @Override
        public ProfileIdToMobileDevice build() {
            try {
                ProfileIdToMobileDevice record = new ProfileIdToMobileDevice();
                // Each field takes the builder's value only when its flag is set and otherwise
                // falls back to the schema default. None of these fields has a default, so an
                // unset field makes the build fail. For example, a builder with only id and
                // profile_id set does not build.
                record.id = fieldSetFlags()[0] ? this.id : (Long) defaultValue(fields()[0]);
                record.ud_id = fieldSetFlags()[1] ? this.ud_id : (CharSequence) defaultValue(fields()[1]);
                record.mac_address = fieldSetFlags()[2] ? this.mac_address : (CharSequence) defaultValue(fields()[2]);
                record.odin_udid = fieldSetFlags()[3] ? this.odin_udid : (CharSequence) defaultValue(fields()[3]);
                record.open_udid = fieldSetFlags()[4] ? this.open_udid : (CharSequence) defaultValue(fields()[4]);
                record.profile_id = fieldSetFlags()[5] ? this.profile_id : (Long) defaultValue(fields()[5]);
                record.logged_time = fieldSetFlags()[6] ? this.logged_time : (Long) defaultValue(fields()[6]);
                record.platform_id = fieldSetFlags()[7] ? this.platform_id : (Long) defaultValue(fields()[7]);
                record.site_id = fieldSetFlags()[8] ? this.site_id : (Long) defaultValue(fields()[8]);
                return record;
            } catch (Exception e) {
                // Callers get one unchecked exception type, whether a field was missing or a value
                // could not be converted.
                throw new AvroRuntimeException(e);
            }
        }
    }
}
