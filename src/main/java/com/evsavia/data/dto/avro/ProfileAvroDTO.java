package com.evsavia.data.dto.avro;

@SuppressWarnings("all")
/** An avro record that maps to the general.Profile table. Meant to be nested in certain logs to represent a snapshot in time of a user's profile. */
public class ProfileAvroDTO extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * The schema is parsed once, when the class loads. A malformed string here therefore shows up as
   * an ExceptionInInitializerError on first use of the class, not at a call site. The order of
   * fields in this JSON fixes every index used below: get, put, fields() and fieldSetFlags() all
   * treat id as 0 and work_habits as 56. Inserting, removing or reordering a field here means
   * renumbering all four places together. The builder reads its defaults from this JSON. Changing
   * a "default" changes what build() fills in for every field the caller left unset. Fields with
   * no default here (id, email, first_name, last_name, looks_like, nick_name, postal_code,
   * sexual_fetish, update_date) give build() nothing to fall back on, so they must be set
   * explicitly.
   */
  public static final org.apache.avro.Schema SCHEMA$ = org.apache.avro.Schema.parse("{\"type\":\"record\",\"name\":\"ProfileAvroDTO\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"An avro record that maps to the general.Profile table. Meant to be nested in certain logs to represent a snapshot in time of a user's profile.\",\"fields\":[{\"name\":\"id\",\"type\":\"int\",\"doc\":\"MySQL type: int(10) unsigned auto_increment\"},{\"name\":\"alcohol\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"approved_by\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: int(10) unsigned\",\"default\":0},{\"name\":\"approval_date\",\"type\":[\"long\",\"null\"],\"doc\":\"MySQL type: datetime\",\"default\":0},{\"name\":\"astrological_sign\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"attend_services\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"auto_flag_message\",\"type\":{\"type\":\"enum\",\"name\":\"AutoFlagMessageAvroEnum\",\"doc\":\"A duplication of the com.evsavia.data.dto.profile.AutoFlagMessage enum\",\"symbols\":[\"NEW\",\"APPROVED\",\"REVIEW\",\"REJECT\"]},\"doc\":\"MySQL type: enum('NEW','APPROVED','REVIEW','REJECT').\",\"default\":\"NEW\"},{\"name\":\"body_type\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: smallint(5) unsigned\",\"default\":1},{\"name\":\"city\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: int(10) unsigned\",\"default\":1},{\"name\":\"children\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"country\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: int(10) unsigned\",\"default\":1},{\"name\":\"date_of_birth\",\"type\":[\"long\",\"null\"],\"doc\":\"MySQL type: date (so the precision is limited to days)\",\"default\":0},{\"name\":\"drugs\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"education\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"education_field\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"email\",\"type\":[\"string\",\"null\"],\"doc\":\"MySQL type: varchar(128)\"},{\"name\":\"ethnicity\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"eye_color\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: smallint(5) unsigned\",\"default\":1},{\"name\":\"first_name\",\"type\":[\"string\",\"null\"],\"doc\":\"MySQL type: varchar(32)\"},{\"name\":\"gender\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(1) unsigned\",\"default\":1},{\"name\":\"ghetto\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(4)\",\"default\":0},{\"name\":\"group_assigned_date\",\"type\":[\"long\",\"null\"],\"doc\":\"MySQL type: datetime\",\"default\":0},{\"name\":\"group_id\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"hair_color\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: smallint(5) unsigned\",\"default\":1},{\"name\":\"height\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: smallint(5)\",\"default\":0},{\"name\":\"hidden\",\"type\":[\"boolean\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":false},{\"name\":\"income\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"is_problem\",\"type\":[\"boolean\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":0},{\"name\":\"last_login\",\"type\":[\"long\",\"null\"],\"doc\":\"MySQL type: datetime\",\"default\":0},{\"name\":\"last_name\",\"type\":[\"string\",\"null\"],\"doc\":\"MySQL type: varchar(32)\"},{\"name\":\"latitude\",\"type\":[\"float\",\"null\"],\"doc\":\"MySQL type: float\",\"default\":-1000},{\"name\":\"longitude\",\"type\":[\"float\",\"null\"],\"doc\":\"MySQL type: float\",\"default\":-1000},{\"name\":\"lock_until\",\"type\":[\"long\",\"null\"],\"doc\":\"MySQL type: datetime\",\"default\":0},{\"name\":\"looks_like\",\"type\":[\"string\",\"null\"],\"doc\":\"MySQL type: varchar(64)\"},{\"name\":\"main_image_id\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: int(10) unsigned\",\"default\":0},{\"name\":\"nick_name\",\"type\":[\"string\",\"null\"],\"doc\":\"MySQL type: varchar(32)\"},{\"name\":\"occupation\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: smallint(5) unsigned\",\"default\":1},{\"name\":\"physical_fitness\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"political\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: smallint(5) unsigned\",\"default\":1},{\"name\":\"postal_code\",\"type\":[\"string\",\"null\"],\"doc\":\"MySQL type: varchar(32)\"},{\"name\":\"region\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: int(10) unsigned\",\"default\":1},{\"name\":\"relationship\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"religion\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: int(10) unsigned\",\"default\":1},{\"name\":\"removal_code\",\"type\":\"int\",\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"removed_by\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: int(10)\",\"default\":0},{\"name\":\"removed_date\",\"type\":[\"long\",\"null\"],\"doc\":\"MySQL type: datetime\",\"default\":0},{\"name\":\"sense_humor\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: smallint(5) unsigned\",\"default\":1},{\"name\":\"sexual_fetish\",\"type\":[\"string\",\"null\"],\"doc\":\"MySQL type: varchar(32)\"},{\"name\":\"signup_date\",\"type\":[\"long\",\"null\"],\"doc\":\"MySQL type: datetime\",\"default\":0},{\"name\":\"smoking\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"title\",\"type\":[\"string\",\"null\"],\"doc\":\"MySQL type: varchar(80)\",\"default\":null},{\"name\":\"travel_fun\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"travel_work\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"update_date\",\"type\":\"long\",\"doc\":\"MySQL type: timestamp on update CURRENT_TIMESTAMP\"},{\"name\":\"user_type\",\"type\":\"int\",\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"want_children\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1},{\"name\":\"work_habits\",\"type\":[\"int\",\"null\"],\"doc\":\"MySQL type: tinyint(3) unsigned\",\"default\":1}]}");
  /**
   * Every instance returns the same static schema object, so comparing schemas by identity across
   * records of this class holds.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * The public fields follow the schema in index order. Fields declared with a boxed type come
   * from a union with null and may hold null. The four primitive fields (id, removal_code,
   * update_date, user_type) are plain schema types and can never be null. The deprecation steers
   * callers to the accessors; direct field access still works. The schema doc gives id as an
   * unsigned int(10), but a Java int holds at most 2,147,483,647, which is half that column's
   * range.
   */
  @Deprecated public int id;
  @Deprecated public java.lang.Integer alcohol;
  @Deprecated public java.lang.Integer approved_by;
  /**
   * Date-like fields are longs with a schema default of 0. After build(), a date the caller never
   * set and one explicitly set to 0 look the same.
   */
  @Deprecated public java.lang.Long approval_date;
  @Deprecated public java.lang.Integer astrological_sign;
  @Deprecated public java.lang.Integer attend_services;
  /**
   * This field is a plain enum, not a union with null, so the schema has no way to encode null for
   * it. Its schema default is NEW. The symbol order in the schema is NEW, APPROVED, REVIEW,
   * REJECT, and the encoded form uses a symbol's position in that list. Reordering the symbols
   * changes how already-written data reads back.
   */
  @Deprecated public com.evsavia.data.dto.avro.AutoFlagMessageAvroEnum auto_flag_message;
  @Deprecated public java.lang.Integer body_type;
  @Deprecated public java.lang.Integer city;
  @Deprecated public java.lang.Integer children;
  @Deprecated public java.lang.Integer country;
  /**
   * The schema doc says the source column is a date, so only day precision is meaningful even
   * though the type is a long.
   */
  @Deprecated public java.lang.Long date_of_birth;
  @Deprecated public java.lang.Integer drugs;
  @Deprecated public java.lang.Integer education;
  @Deprecated public java.lang.Integer education_field;
  /**
   * String fields are typed as CharSequence, so they may hold a java.lang.String or an
   * org.apache.avro.util.Utf8 when decoded from binary. Compare them with toString(): a Utf8 is
   * never equal() to a String with the same text.
   */
  @Deprecated public java.lang.CharSequence email;
  @Deprecated public java.lang.Integer ethnicity;
  @Deprecated public java.lang.Integer eye_color;
  @Deprecated public java.lang.CharSequence first_name;
  @Deprecated public java.lang.Integer gender;
  @Deprecated public java.lang.Integer ghetto;
  @Deprecated public java.lang.Long group_assigned_date;
  @Deprecated public java.lang.Integer group_id;
  @Deprecated public java.lang.Integer hair_color;
  @Deprecated public java.lang.Integer height;
  /**
   * The schema maps a tinyint column to an Avro boolean with default false, so build() leaves an
   * unset hidden as false, not null.
   */
  @Deprecated public java.lang.Boolean hidden;
  @Deprecated public java.lang.Integer income;
  @Deprecated public java.lang.Boolean is_problem;
  @Deprecated public java.lang.Long last_login;
  @Deprecated public java.lang.CharSequence last_name;
  /**
   * The default of -1000 lies outside the valid latitude range of ±90 degrees, so a defaulted
   * value is never a real coordinate. longitude shares the same default and is outside ±180.
   */
  @Deprecated public java.lang.Float latitude;
  @Deprecated public java.lang.Float longitude;
  @Deprecated public java.lang.Long lock_until;
  @Deprecated public java.lang.CharSequence looks_like;
  @Deprecated public java.lang.Integer main_image_id;
  @Deprecated public java.lang.CharSequence nick_name;
  @Deprecated public java.lang.Integer occupation;
  @Deprecated public java.lang.Integer physical_fitness;
  @Deprecated public java.lang.Integer political;
  @Deprecated public java.lang.CharSequence postal_code;
  @Deprecated public java.lang.Integer region;
  @Deprecated public java.lang.Integer relationship;
  @Deprecated public java.lang.Integer religion;
  /**
   * This is a primitive int with schema default 1, so it is never null. The builder fills in 1
   * when it is not set.
   */
  @Deprecated public int removal_code;
  @Deprecated public java.lang.Integer removed_by;
  @Deprecated public java.lang.Long removed_date;
  @Deprecated public java.lang.Integer sense_humor;
  @Deprecated public java.lang.CharSequence sexual_fetish;
  @Deprecated public java.lang.Long signup_date;
  @Deprecated public java.lang.Integer smoking;
  @Deprecated public java.lang.CharSequence title;
  @Deprecated public java.lang.Integer travel_fun;
  @Deprecated public java.lang.Integer travel_work;
  /**
   * This is a primitive long with no schema default. It is never null on the record, and the
   * builder requires it to be set before build().
   */
  @Deprecated public long update_date;
  /**
   * This is a primitive int with schema default 1, like removal_code.
   */
  @Deprecated public int user_type;
  @Deprecated public java.lang.Integer want_children;
  @Deprecated public java.lang.Integer work_habits;

  /**
   * Default constructor.
   */
  public ProfileAvroDTO() {}

  /**
   * Avro writers read fields by schema index through this method. For the primitive fields the int
   * or long is autoboxed, so those cases never return null. The valid indices are exactly 0 to 56,
   * matching the schema's field count.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return id;
    case 1: return alcohol;
    case 2: return approved_by;
    case 3: return approval_date;
    case 4: return astrological_sign;
    case 5: return attend_services;
    case 6: return auto_flag_message;
    case 7: return body_type;
    case 8: return city;
    case 9: return children;
    case 10: return country;
    case 11: return date_of_birth;
    case 12: return drugs;
    case 13: return education;
    case 14: return education_field;
    case 15: return email;
    case 16: return ethnicity;
    case 17: return eye_color;
    case 18: return first_name;
    case 19: return gender;
    case 20: return ghetto;
    case 21: return group_assigned_date;
    case 22: return group_id;
    case 23: return hair_color;
    case 24: return height;
    case 25: return hidden;
    case 26: return income;
    case 27: return is_problem;
    case 28: return last_login;
    case 29: return last_name;
    case 30: return latitude;
    case 31: return longitude;
    case 32: return lock_until;
    case 33: return looks_like;
    case 34: return main_image_id;
    case 35: return nick_name;
    case 36: return occupation;
    case 37: return physical_fitness;
    case 38: return political;
    case 39: return postal_code;
    case 40: return region;
    case 41: return relationship;
    case 42: return religion;
    case 43: return removal_code;
    case 44: return removed_by;
    case 45: return removed_date;
    case 46: return sense_humor;
    case 47: return sexual_fetish;
    case 48: return signup_date;
    case 49: return smoking;
    case 50: return title;
    case 51: return travel_fun;
    case 52: return travel_work;
    case 53: return update_date;
    case 54: return user_type;
    case 55: return want_children;
    case 56: return work_habits;
    // Any index outside 0 to 56 ends here. Extending the schema without adding a case makes
    // writers fail on the new field.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  /**
   * Avro readers fill fields by schema index through this method, and each case casts to the
   * field's declared type. A value of the wrong class fails with ClassCastException. The warning
   * suppression covers those unchecked casts.
   */
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    // id is a primitive int, so the Integer cast is unboxed. Passing null for index 0 throws
    // NullPointerException. The same applies to indices 43, 53 and 54.
    case 0: id = (java.lang.Integer)value$; break;
    case 1: alcohol = (java.lang.Integer)value$; break;
    case 2: approved_by = (java.lang.Integer)value$; break;
    case 3: approval_date = (java.lang.Long)value$; break;
    case 4: astrological_sign = (java.lang.Integer)value$; break;
    case 5: attend_services = (java.lang.Integer)value$; break;
    // Only an AutoFlagMessageAvroEnum constant is accepted here. Passing a symbol name as a string
    // fails the cast.
    case 6: auto_flag_message = (com.evsavia.data.dto.avro.AutoFlagMessageAvroEnum)value$; break;
    case 7: body_type = (java.lang.Integer)value$; break;
    case 8: city = (java.lang.Integer)value$; break;
    case 9: children = (java.lang.Integer)value$; break;
    case 10: country = (java.lang.Integer)value$; break;
    case 11: date_of_birth = (java.lang.Long)value$; break;
    case 12: drugs = (java.lang.Integer)value$; break;
    case 13: education = (java.lang.Integer)value$; break;
    case 14: education_field = (java.lang.Integer)value$; break;
    // Accepts any CharSequence, including String and Utf8. The stored object is whichever one the
    // caller passed in.
    case 15: email = (java.lang.CharSequence)value$; break;
    case 16: ethnicity = (java.lang.Integer)value$; break;
    case 17: eye_color = (java.lang.Integer)value$; break;
    case 18: first_name = (java.lang.CharSequence)value$; break;
    case 19: gender = (java.lang.Integer)value$; break;
    case 20: ghetto = (java.lang.Integer)value$; break;
    case 21: group_assigned_date = (java.lang.Long)value$; break;
    case 22: group_id = (java.lang.Integer)value$; break;
    case 23: hair_color = (java.lang.Integer)value$; break;
    case 24: height = (java.lang.Integer)value$; break;
    case 25: hidden = (java.lang.Boolean)value$; break;
    case 26: income = (java.lang.Integer)value$; break;
    case 27: is_problem = (java.lang.Boolean)value$; break;
    case 28: last_login = (java.lang.Long)value$; break;
    case 29: last_name = (java.lang.CharSequence)value$; break;
    case 30: latitude = (java.lang.Float)value$; break;
    case 31: longitude = (java.lang.Float)value$; break;
    case 32: lock_until = (java.lang.Long)value$; break;
    case 33: looks_like = (java.lang.CharSequence)value$; break;
    case 34: main_image_id = (java.lang.Integer)value$; break;
    case 35: nick_name = (java.lang.CharSequence)value$; break;
    case 36: occupation = (java.lang.Integer)value$; break;
    case 37: physical_fitness = (java.lang.Integer)value$; break;
    case 38: political = (java.lang.Integer)value$; break;
    case 39: postal_code = (java.lang.CharSequence)value$; break;
    case 40: region = (java.lang.Integer)value$; break;
    case 41: relationship = (java.lang.Integer)value$; break;
    case 42: religion = (java.lang.Integer)value$; break;
    // removal_code is primitive, so null here throws NullPointerException on unboxing.
    case 43: removal_code = (java.lang.Integer)value$; break;
    case 44: removed_by = (java.lang.Integer)value$; break;
    case 45: removed_date = (java.lang.Long)value$; break;
    case 46: sense_humor = (java.lang.Integer)value$; break;
    case 47: sexual_fetish = (java.lang.CharSequence)value$; break;
    case 48: signup_date = (java.lang.Long)value$; break;
    case 49: smoking = (java.lang.Integer)value$; break;
    case 50: title = (java.lang.CharSequence)value$; break;
    case 51: travel_fun = (java.lang.Integer)value$; break;
    case 52: travel_work = (java.lang.Integer)value$; break;
    // update_date is a primitive long, so a null or an Integer here fails. An int value must
    // arrive boxed as Long.
    case 53: update_date = (java.lang.Long)value$; break;
    // user_type is primitive, so null here throws NullPointerException on unboxing.
    case 54: user_type = (java.lang.Integer)value$; break;
    case 55: want_children = (java.lang.Integer)value$; break;
    case 56: work_habits = (java.lang.Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'id' field.
   */
  public java.lang.Integer getId() {
    // Autoboxes the primitive field, so this getter never returns null.
    return id;
  }

  /**
   * Sets the value of the 'id' field.
   * @param value the value to set.
   */
  public void setId(java.lang.Integer value) {
    // Unboxes straight into the primitive field, so setId(null) throws NullPointerException.
    // Record setters do no schema validation, unlike the builder's.
    this.id = value;
  }

  /**
   * Gets the value of the 'alcohol' field.
   */
  public java.lang.Integer getAlcohol() {
    return alcohol;
  }

  /**
   * Sets the value of the 'alcohol' field.
   * @param value the value to set.
   */
  public void setAlcohol(java.lang.Integer value) {
    // Record setters accept null for every boxed field without checking. The schema allows that
    // here because alcohol's union contains null.
    this.alcohol = value;
  }

  /**
   * Gets the value of the 'approved_by' field.
   */
  public java.lang.Integer getApprovedBy() {
    return approved_by;
  }

  /**
   * Sets the value of the 'approved_by' field.
   * @param value the value to set.
   */
  public void setApprovedBy(java.lang.Integer value) {
    this.approved_by = value;
  }

  /**
   * Gets the value of the 'approval_date' field.
   */
  public java.lang.Long getApprovalDate() {
    return approval_date;
  }

  /**
   * Sets the value of the 'approval_date' field.
   * @param value the value to set.
   */
  public void setApprovalDate(java.lang.Long value) {
    this.approval_date = value;
  }

  /**
   * Gets the value of the 'astrological_sign' field.
   */
  public java.lang.Integer getAstrologicalSign() {
    return astrological_sign;
  }

  /**
   * Sets the value of the 'astrological_sign' field.
   * @param value the value to set.
   */
  public void setAstrologicalSign(java.lang.Integer value) {
    this.astrological_sign = value;
  }

  /**
   * Gets the value of the 'attend_services' field.
   */
  public java.lang.Integer getAttendServices() {
    return attend_services;
  }

  /**
   * Sets the value of the 'attend_services' field.
   * @param value the value to set.
   */
  public void setAttendServices(java.lang.Integer value) {
    this.attend_services = value;
  }

  /**
   * Gets the value of the 'auto_flag_message' field.
   */
  public com.evsavia.data.dto.avro.AutoFlagMessageAvroEnum getAutoFlagMessage() {
    // May return null if a caller assigned null directly or through setAutoFlagMessage, even
    // though the schema has no null branch for this field.
    return auto_flag_message;
  }

  /**
   * Sets the value of the 'auto_flag_message' field.
   * @param value the value to set.
   */
  public void setAutoFlagMessage(com.evsavia.data.dto.avro.AutoFlagMessageAvroEnum value) {
    // Nothing here stops null, but the enum has no null branch in the schema, so such a record
    // cannot be encoded as a valid value.
    this.auto_flag_message = value;
  }

  /**
   * Gets the value of the 'body_type' field.
   */
  public java.lang.Integer getBodyType() {
    return body_type;
  }

  /**
   * Sets the value of the 'body_type' field.
   * @param value the value to set.
   */
  public void setBodyType(java.lang.Integer value) {
    this.body_type = value;
  }

  /**
   * Gets the value of the 'city' field.
   */
  public java.lang.Integer getCity() {
    return city;
  }

  /**
   * Sets the value of the 'city' field.
   * @param value the value to set.
   */
  public void setCity(java.lang.Integer value) {
    this.city = value;
  }

  /**
   * Gets the value of the 'children' field.
   */
  public java.lang.Integer getChildren() {
    return children;
  }

  /**
   * Sets the value of the 'children' field.
   * @param value the value to set.
   */
  public void setChildren(java.lang.Integer value) {
    this.children = value;
  }

  /**
   * Gets the value of the 'country' field.
   */
  public java.lang.Integer getCountry() {
    return country;
  }

  /**
   * Sets the value of the 'country' field.
   * @param value the value to set.
   */
  public void setCountry(java.lang.Integer value) {
    this.country = value;
  }

  /**
   * Gets the value of the 'date_of_birth' field.
   */
  public java.lang.Long getDateOfBirth() {
    return date_of_birth;
  }

  /**
   * Sets the value of the 'date_of_birth' field.
   * @param value the value to set.
   */
  public void setDateOfBirth(java.lang.Long value) {
    this.date_of_birth = value;
  }

  /**
   * Gets the value of the 'drugs' field.
   */
  public java.lang.Integer getDrugs() {
    return drugs;
  }

  /**
   * Sets the value of the 'drugs' field.
   * @param value the value to set.
   */
  public void setDrugs(java.lang.Integer value) {
    this.drugs = value;
  }

  /**
   * Gets the value of the 'education' field.
   */
  public java.lang.Integer getEducation() {
    return education;
  }

  /**
   * Sets the value of the 'education' field.
   * @param value the value to set.
   */
  public void setEducation(java.lang.Integer value) {
    this.education = value;
  }

  /**
   * Gets the value of the 'education_field' field.
   */
  public java.lang.Integer getEducationField() {
    return education_field;
  }

  /**
   * Sets the value of the 'education_field' field.
   * @param value the value to set.
   */
  public void setEducationField(java.lang.Integer value) {
    this.education_field = value;
  }

  /**
   * Gets the value of the 'email' field.
   */
  public java.lang.CharSequence getEmail() {
    return email;
  }

  /**
   * Sets the value of the 'email' field.
   * @param value the value to set.
   */
  public void setEmail(java.lang.CharSequence value) {
    this.email = value;
  }

  /**
   * Gets the value of the 'ethnicity' field.
   */
  public java.lang.Integer getEthnicity() {
    return ethnicity;
  }

  /**
   * Sets the value of the 'ethnicity' field.
   * @param value the value to set.
   */
  public void setEthnicity(java.lang.Integer value) {
    this.ethnicity = value;
  }

  /**
   * Gets the value of the 'eye_color' field.
   */
  public java.lang.Integer getEyeColor() {
    return eye_color;
  }

  /**
   * Sets the value of the 'eye_color' field.
   * @param value the value to set.
   */
  public void setEyeColor(java.lang.Integer value) {
    this.eye_color = value;
  }

  /**
   * Gets the value of the 'first_name' field.
   */
  public java.lang.CharSequence getFirstName() {
    return first_name;
  }

  /**
   * Sets the value of the 'first_name' field.
   * @param value the value to set.
   */
  public void setFirstName(java.lang.CharSequence value) {
    this.first_name = value;
  }

  /**
   * Gets the value of the 'gender' field.
   */
  public java.lang.Integer getGender() {
    return gender;
  }

  /**
   * Sets the value of the 'gender' field.
   * @param value the value to set.
   */
  public void setGender(java.lang.Integer value) {
    this.gender = value;
  }

  /**
   * Gets the value of the 'ghetto' field.
   */
  public java.lang.Integer getGhetto() {
    return ghetto;
  }

  /**
   * Sets the value of the 'ghetto' field.
   * @param value the value to set.
   */
  public void setGhetto(java.lang.Integer value) {
    this.ghetto = value;
  }

  /**
   * Gets the value of the 'group_assigned_date' field.
   */
  public java.lang.Long getGroupAssignedDate() {
    return group_assigned_date;
  }

  /**
   * Sets the value of the 'group_assigned_date' field.
   * @param value the value to set.
   */
  public void setGroupAssignedDate(java.lang.Long value) {
    this.group_assigned_date = value;
  }

  /**
   * Gets the value of the 'group_id' field.
   */
  public java.lang.Integer getGroupId() {
    return group_id;
  }

  /**
   * Sets the value of the 'group_id' field.
   * @param value the value to set.
   */
  public void setGroupId(java.lang.Integer value) {
    this.group_id = value;
  }

  /**
   * Gets the value of the 'hair_color' field.
   */
  public java.lang.Integer getHairColor() {
    return hair_color;
  }

  /**
   * Sets the value of the 'hair_color' field.
   * @param value the value to set.
   */
  public void setHairColor(java.lang.Integer value) {
    this.hair_color = value;
  }

  /**
   * Gets the value of the 'height' field.
   */
  public java.lang.Integer getHeight() {
    return height;
  }

  /**
   * Sets the value of the 'height' field.
   * @param value the value to set.
   */
  public void setHeight(java.lang.Integer value) {
    this.height = value;
  }

  /**
   * Gets the value of the 'hidden' field.
   */
  public java.lang.Boolean getHidden() {
    return hidden;
  }

  /**
   * Sets the value of the 'hidden' field.
   * @param value the value to set.
   */
  public void setHidden(java.lang.Boolean value) {
    this.hidden = value;
  }

  /**
   * Gets the value of the 'income' field.
   */
  public java.lang.Integer getIncome() {
    return income;
  }

  /**
   * Sets the value of the 'income' field.
   * @param value the value to set.
   */
  public void setIncome(java.lang.Integer value) {
    this.income = value;
  }

  /**
   * Gets the value of the 'is_problem' field.
   */
  public java.lang.Boolean getIsProblem() {
    return is_problem;
  }

  /**
   * Sets the value of the 'is_problem' field.
   * @param value the value to set.
   */
  public void setIsProblem(java.lang.Boolean value) {
    this.is_problem = value;
  }

  /**
   * Gets the value of the 'last_login' field.
   */
  public java.lang.Long getLastLogin() {
    return last_login;
  }

  /**
   * Sets the value of the 'last_login' field.
   * @param value the value to set.
   */
  public void setLastLogin(java.lang.Long value) {
    this.last_login = value;
  }

  /**
   * Gets the value of the 'last_name' field.
   */
  public java.lang.CharSequence getLastName() {
    return last_name;
  }

  /**
   * Sets the value of the 'last_name' field.
   * @param value the value to set.
   */
  public void setLastName(java.lang.CharSequence value) {
    this.last_name = value;
  }

  /**
   * Gets the value of the 'latitude' field.
   */
  public java.lang.Float getLatitude() {
    return latitude;
  }

  /**
   * Sets the value of the 'latitude' field.
   * @param value the value to set.
   */
  public void setLatitude(java.lang.Float value) {
    this.latitude = value;
  }

  /**
   * Gets the value of the 'longitude' field.
   */
  public java.lang.Float getLongitude() {
    return longitude;
  }

  /**
   * Sets the value of the 'longitude' field.
   * @param value the value to set.
   */
  public void setLongitude(java.lang.Float value) {
    this.longitude = value;
  }

  /**
   * Gets the value of the 'lock_until' field.
   */
  public java.lang.Long getLockUntil() {
    return lock_until;
  }

  /**
   * Sets the value of the 'lock_until' field.
   * @param value the value to set.
   */
  public void setLockUntil(java.lang.Long value) {
    this.lock_until = value;
  }

  /**
   * Gets the value of the 'looks_like' field.
   */
  public java.lang.CharSequence getLooksLike() {
    return looks_like;
  }

  /**
   * Sets the value of the 'looks_like' field.
   * @param value the value to set.
   */
  public void setLooksLike(java.lang.CharSequence value) {
    this.looks_like = value;
  }

  /**
   * Gets the value of the 'main_image_id' field.
   */
  public java.lang.Integer getMainImageId() {
    return main_image_id;
  }

  /**
   * Sets the value of the 'main_image_id' field.
   * @param value the value to set.
   */
  public void setMainImageId(java.lang.Integer value) {
    this.main_image_id = value;
  }

  /**
   * Gets the value of the 'nick_name' field.
   */
  public java.lang.CharSequence getNickName() {
    return nick_name;
  }

  /**
   * Sets the value of the 'nick_name' field.
   * @param value the value to set.
   */
  public void setNickName(java.lang.CharSequence value) {
    this.nick_name = value;
  }

  /**
   * Gets the value of the 'occupation' field.
   */
  public java.lang.Integer getOccupation() {
    return occupation;
  }

  /**
   * Sets the value of the 'occupation' field.
   * @param value the value to set.
   */
  public void setOccupation(java.lang.Integer value) {
    this.occupation = value;
  }

  /**
   * Gets the value of the 'physical_fitness' field.
   */
  public java.lang.Integer getPhysicalFitness() {
    return physical_fitness;
  }

  /**
   * Sets the value of the 'physical_fitness' field.
   * @param value the value to set.
   */
  public void setPhysicalFitness(java.lang.Integer value) {
    this.physical_fitness = value;
  }

  /**
   * Gets the value of the 'political' field.
   */
  public java.lang.Integer getPolitical() {
    return political;
  }

  /**
   * Sets the value of the 'political' field.
   * @param value the value to set.
   */
  public void setPolitical(java.lang.Integer value) {
    this.political = value;
  }

  /**
   * Gets the value of the 'postal_code' field.
   */
  public java.lang.CharSequence getPostalCode() {
    return postal_code;
  }

  /**
   * Sets the value of the 'postal_code' field.
   * @param value the value to set.
   */
  public void setPostalCode(java.lang.CharSequence value) {
    this.postal_code = value;
  }

  /**
   * Gets the value of the 'region' field.
   */
  public java.lang.Integer getRegion() {
    return region;
  }

  /**
   * Sets the value of the 'region' field.
   * @param value the value to set.
   */
  public void setRegion(java.lang.Integer value) {
    this.region = value;
  }

  /**
   * Gets the value of the 'relationship' field.
   */
  public java.lang.Integer getRelationship() {
    return relationship;
  }

  /**
   * Sets the value of the 'relationship' field.
   * @param value the value to set.
   */
  public void setRelationship(java.lang.Integer value) {
    this.relationship = value;
  }

  /**
   * Gets the value of the 'religion' field.
   */
  public java.lang.Integer getReligion() {
    return religion;
  }

  /**
   * Sets the value of the 'religion' field.
   * @param value the value to set.
   */
  public void setReligion(java.lang.Integer value) {
    this.religion = value;
  }

  /**
   * Gets the value of the 'removal_code' field.
   */
  public java.lang.Integer getRemovalCode() {
    // Autoboxes the primitive removal_code, so this getter never returns null.
    return removal_code;
  }

  /**
   * Sets the value of the 'removal_code' field.
   * @param value the value to set.
   */
  public void setRemovalCode(java.lang.Integer value) {
    // Unboxes into the primitive field; null throws NullPointerException.
    this.removal_code = value;
  }

  /**
   * Gets the value of the 'removed_by' field.
   */
  public java.lang.Integer getRemovedBy() {
    return removed_by;
  }

  /**
   * Sets the value of the 'removed_by' field.
   * @param value the value to set.
   */
  public void setRemovedBy(java.lang.Integer value) {
    this.removed_by = value;
  }

  /**
   * Gets the value of the 'removed_date' field.
   */
  public java.lang.Long getRemovedDate() {
    return removed_date;
  }

  /**
   * Sets the value of the 'removed_date' field.
   * @param value the value to set.
   */
  public void setRemovedDate(java.lang.Long value) {
    this.removed_date = value;
  }

  /**
   * Gets the value of the 'sense_humor' field.
   */
  public java.lang.Integer getSenseHumor() {
    return sense_humor;
  }

  /**
   * Sets the value of the 'sense_humor' field.
   * @param value the value to set.
   */
  public void setSenseHumor(java.lang.Integer value) {
    this.sense_humor = value;
  }

  /**
   * Gets the value of the 'sexual_fetish' field.
   */
  public java.lang.CharSequence getSexualFetish() {
    return sexual_fetish;
  }

  /**
   * Sets the value of the 'sexual_fetish' field.
   * @param value the value to set.
   */
  public void setSexualFetish(java.lang.CharSequence value) {
    this.sexual_fetish = value;
  }

  /**
   * Gets the value of the 'signup_date' field.
   */
  public java.lang.Long getSignupDate() {
    return signup_date;
  }

  /**
   * Sets the value of the 'signup_date' field.
   * @param value the value to set.
   */
  public void setSignupDate(java.lang.Long value) {
    this.signup_date = value;
  }

  /**
   * Gets the value of the 'smoking' field.
   */
  public java.lang.Integer getSmoking() {
    return smoking;
  }

  /**
   * Sets the value of the 'smoking' field.
   * @param value the value to set.
   */
  public void setSmoking(java.lang.Integer value) {
    this.smoking = value;
  }

  /**
   * Gets the value of the 'title' field.
   */
  public java.lang.CharSequence getTitle() {
    return title;
  }

  /**
   * Sets the value of the 'title' field.
   * @param value the value to set.
   */
  public void setTitle(java.lang.CharSequence value) {
    this.title = value;
  }

  /**
   * Gets the value of the 'travel_fun' field.
   */
  public java.lang.Integer getTravelFun() {
    return travel_fun;
  }

  /**
   * Sets the value of the 'travel_fun' field.
   * @param value the value to set.
   */
  public void setTravelFun(java.lang.Integer value) {
    this.travel_fun = value;
  }

  /**
   * Gets the value of the 'travel_work' field.
   */
  public java.lang.Integer getTravelWork() {
    return travel_work;
  }

  /**
   * Sets the value of the 'travel_work' field.
   * @param value the value to set.
   */
  public void setTravelWork(java.lang.Integer value) {
    this.travel_work = value;
  }

  /**
   * Gets the value of the 'update_date' field.
   */
  public java.lang.Long getUpdateDate() {
    // Autoboxes the primitive long, so this getter never returns null.
    return update_date;
  }

  /**
   * Sets the value of the 'update_date' field.
   * @param value the value to set.
   */
  public void setUpdateDate(java.lang.Long value) {
    // Unboxes into the primitive long; null throws NullPointerException.
    this.update_date = value;
  }

  /**
   * Gets the value of the 'user_type' field.
   */
  public java.lang.Integer getUserType() {
    // Autoboxes the primitive user_type, so this getter never returns null.
    return user_type;
  }

  /**
   * Sets the value of the 'user_type' field.
   * @param value the value to set.
   */
  public void setUserType(java.lang.Integer value) {
    // Unboxes into the primitive field; null throws NullPointerException.
    this.user_type = value;
  }

  /**
   * Gets the value of the 'want_children' field.
   */
  public java.lang.Integer getWantChildren() {
    return want_children;
  }

  /**
   * Sets the value of the 'want_children' field.
   * @param value the value to set.
   */
  public void setWantChildren(java.lang.Integer value) {
    this.want_children = value;
  }

  /**
   * Gets the value of the 'work_habits' field.
   */
  public java.lang.Integer getWorkHabits() {
    return work_habits;
  }

  /**
   * Sets the value of the 'work_habits' field.
   * @param value the value to set.
   */
  public void setWorkHabits(java.lang.Integer value) {
    this.work_habits = value;
  }

  /** Creates a new ProfileAvroDTO RecordBuilder */
  public static com.evsavia.data.dto.avro.ProfileAvroDTO.Builder newBuilder() {
    // A fresh builder has every field flag cleared, so build() takes the schema default for
    // anything not set. The fields without a default must still be set, or build() throws.
    return new com.evsavia.data.dto.avro.ProfileAvroDTO.Builder();
  }
  
  /** Creates a new ProfileAvroDTO RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.ProfileAvroDTO.Builder newBuilder(com.evsavia.data.dto.avro.ProfileAvroDTO.Builder other) {
    // Starts a new builder from another builder's state through the builder base, so the two can
    // then be changed independently.
    return new com.evsavia.data.dto.avro.ProfileAvroDTO.Builder(other);
  }
  
  /** Creates a new ProfileAvroDTO RecordBuilder by copying an existing ProfileAvroDTO instance */
  public static com.evsavia.data.dto.avro.ProfileAvroDTO.Builder newBuilder(com.evsavia.data.dto.avro.ProfileAvroDTO other) {
    // Seeds a builder from an existing record. Fields the record holds as valid values are marked
    // set and carried over, and the rest fall back to schema defaults at build().
    return new com.evsavia.data.dto.avro.ProfileAvroDTO.Builder(other);
  }
  
  /**
   * RecordBuilder for ProfileAvroDTO instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<ProfileAvroDTO>
    implements org.apache.avro.data.RecordBuilder<ProfileAvroDTO> {

    /**
     * These fields hold candidate values only. build() uses a value only when its fieldSetFlags()
     * entry is true; otherwise it ignores the value and takes the schema default. The primitive
     * fields start at 0, but that 0 is never used unless a setter marks the field as set.
     */
    private int id;
    private java.lang.Integer alcohol;
    private java.lang.Integer approved_by;
    private java.lang.Long approval_date;
    private java.lang.Integer astrological_sign;
    private java.lang.Integer attend_services;
    private com.evsavia.data.dto.avro.AutoFlagMessageAvroEnum auto_flag_message;
    private java.lang.Integer body_type;
    private java.lang.Integer city;
    private java.lang.Integer children;
    private java.lang.Integer country;
    private java.lang.Long date_of_birth;
    private java.lang.Integer drugs;
    private java.lang.Integer education;
    private java.lang.Integer education_field;
    private java.lang.CharSequence email;
    private java.lang.Integer ethnicity;
    private java.lang.Integer eye_color;
    private java.lang.CharSequence first_name;
    private java.lang.Integer gender;
    private java.lang.Integer ghetto;
    private java.lang.Long group_assigned_date;
    private java.lang.Integer group_id;
    private java.lang.Integer hair_color;
    private java.lang.Integer height;
    private java.lang.Boolean hidden;
    private java.lang.Integer income;
    private java.lang.Boolean is_problem;
    private java.lang.Long last_login;
    private java.lang.CharSequence last_name;
    private java.lang.Float latitude;
    private java.lang.Float longitude;
    private java.lang.Long lock_until;
    private java.lang.CharSequence looks_like;
    private java.lang.Integer main_image_id;
    private java.lang.CharSequence nick_name;
    private java.lang.Integer occupation;
    private java.lang.Integer physical_fitness;
    private java.lang.Integer political;
    private java.lang.CharSequence postal_code;
    private java.lang.Integer region;
    private java.lang.Integer relationship;
    private java.lang.Integer religion;
    private int removal_code;
    private java.lang.Integer removed_by;
    private java.lang.Long removed_date;
    private java.lang.Integer sense_humor;
    private java.lang.CharSequence sexual_fetish;
    private java.lang.Long signup_date;
    private java.lang.Integer smoking;
    private java.lang.CharSequence title;
    private java.lang.Integer travel_fun;
    private java.lang.Integer travel_work;
    private long update_date;
    private int user_type;
    private java.lang.Integer want_children;
    private java.lang.Integer work_habits;

    /** Creates a new Builder */
    private Builder() {
      // The builder base is given this class's schema, which supplies fields(), the default values
      // and a flag array with every entry false.
      super(com.evsavia.data.dto.avro.ProfileAvroDTO.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.ProfileAvroDTO.Builder other) {
      super(other);
      this.id = other.id;
      this.alcohol = other.alcohol;
      this.approved_by = other.approved_by;
      this.approval_date = other.approval_date;
      this.astrological_sign = other.astrological_sign;
      this.attend_services = other.attend_services;
      this.auto_flag_message = other.auto_flag_message;
      this.body_type = other.body_type;
      this.city = other.city;
      this.children = other.children;
      this.country = other.country;
      this.date_of_birth = other.date_of_birth;
      this.drugs = other.drugs;
      this.education = other.education;
      this.education_field = other.education_field;
      this.email = other.email;
      this.ethnicity = other.ethnicity;
      this.eye_color = other.eye_color;
      this.first_name = other.first_name;
      this.gender = other.gender;
      this.ghetto = other.ghetto;
      this.group_assigned_date = other.group_assigned_date;
      this.group_id = other.group_id;
      this.hair_color = other.hair_color;
      this.height = other.height;
      this.hidden = other.hidden;
      this.income = other.income;
      this.is_problem = other.is_problem;
      this.last_login = other.last_login;
      this.last_name = other.last_name;
      this.latitude = other.latitude;
      this.longitude = other.longitude;
      this.lock_until = other.lock_until;
      this.looks_like = other.looks_like;
      this.main_image_id = other.main_image_id;
      this.nick_name = other.nick_name;
      this.occupation = other.occupation;
      this.physical_fitness = other.physical_fitness;
      this.political = other.political;
      this.postal_code = other.postal_code;
      this.region = other.region;
      this.relationship = other.relationship;
      this.religion = other.religion;
      this.removal_code = other.removal_code;
      this.removed_by = other.removed_by;
      this.removed_date = other.removed_date;
      this.sense_humor = other.sense_humor;
      this.sexual_fetish = other.sexual_fetish;
      this.signup_date = other.signup_date;
      this.smoking = other.smoking;
      this.title = other.title;
      this.travel_fun = other.travel_fun;
      this.travel_work = other.travel_work;
      this.update_date = other.update_date;
      this.user_type = other.user_type;
      this.want_children = other.want_children;
      this.work_habits = other.work_habits;
    }
    
    /** Creates a Builder by copying an existing ProfileAvroDTO instance */
    private Builder(com.evsavia.data.dto.avro.ProfileAvroDTO other) {
            // Starts from the schema rather than copying another builder. Each field below is
            // taken from the record only if isValidValue accepts it, and only then is its flag
            // raised.
            super(com.evsavia.data.dto.avro.ProfileAvroDTO.SCHEMA$);
      // id is primitive, so the boxed value is never null and this check always passes. A record's
      // id is always carried over.
      if (isValidValue(fields()[0], other.id)) {
        // The value is copied against the field's own schema through the data model, and the flag
        // is raised so build() keeps it instead of looking for a default.
        this.id = data().deepCopy(fields()[0].schema(), other.id);
        fieldSetFlags()[0] = true;
      }
      // For nullable union fields, null counts as a valid value. A null alcohol on the record is
      // copied and flagged, so build() keeps null rather than replacing it with the default 1.
      if (isValidValue(fields()[1], other.alcohol)) {
        this.alcohol = data().deepCopy(fields()[1].schema(), other.alcohol);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.approved_by)) {
        this.approved_by = data().deepCopy(fields()[2].schema(), other.approved_by);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.approval_date)) {
        this.approval_date = data().deepCopy(fields()[3].schema(), other.approval_date);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.astrological_sign)) {
        this.astrological_sign = data().deepCopy(fields()[4].schema(), other.astrological_sign);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.attend_services)) {
        this.attend_services = data().deepCopy(fields()[5].schema(), other.attend_services);
        fieldSetFlags()[5] = true;
      }
      // The enum's schema has no null branch, so a null auto_flag_message fails this check. Its
      // flag stays false, and build() substitutes NEW.
      if (isValidValue(fields()[6], other.auto_flag_message)) {
        this.auto_flag_message = data().deepCopy(fields()[6].schema(), other.auto_flag_message);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.body_type)) {
        this.body_type = data().deepCopy(fields()[7].schema(), other.body_type);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.city)) {
        this.city = data().deepCopy(fields()[8].schema(), other.city);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.children)) {
        this.children = data().deepCopy(fields()[9].schema(), other.children);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.country)) {
        this.country = data().deepCopy(fields()[10].schema(), other.country);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.date_of_birth)) {
        this.date_of_birth = data().deepCopy(fields()[11].schema(), other.date_of_birth);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.drugs)) {
        this.drugs = data().deepCopy(fields()[12].schema(), other.drugs);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.education)) {
        this.education = data().deepCopy(fields()[13].schema(), other.education);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.education_field)) {
        this.education_field = data().deepCopy(fields()[14].schema(), other.education_field);
        fieldSetFlags()[14] = true;
      }
      // email has no schema default. A null email still passes because its union contains null,
      // and it is flagged, so build() never needs to look for a default.
      if (isValidValue(fields()[15], other.email)) {
        this.email = data().deepCopy(fields()[15].schema(), other.email);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.ethnicity)) {
        this.ethnicity = data().deepCopy(fields()[16].schema(), other.ethnicity);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.eye_color)) {
        this.eye_color = data().deepCopy(fields()[17].schema(), other.eye_color);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.first_name)) {
        this.first_name = data().deepCopy(fields()[18].schema(), other.first_name);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.gender)) {
        this.gender = data().deepCopy(fields()[19].schema(), other.gender);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.ghetto)) {
        this.ghetto = data().deepCopy(fields()[20].schema(), other.ghetto);
        fieldSetFlags()[20] = true;
      }
      if (isValidValue(fields()[21], other.group_assigned_date)) {
        this.group_assigned_date = data().deepCopy(fields()[21].schema(), other.group_assigned_date);
        fieldSetFlags()[21] = true;
      }
      if (isValidValue(fields()[22], other.group_id)) {
        this.group_id = data().deepCopy(fields()[22].schema(), other.group_id);
        fieldSetFlags()[22] = true;
      }
      if (isValidValue(fields()[23], other.hair_color)) {
        this.hair_color = data().deepCopy(fields()[23].schema(), other.hair_color);
        fieldSetFlags()[23] = true;
      }
      if (isValidValue(fields()[24], other.height)) {
        this.height = data().deepCopy(fields()[24].schema(), other.height);
        fieldSetFlags()[24] = true;
      }
      if (isValidValue(fields()[25], other.hidden)) {
        this.hidden = data().deepCopy(fields()[25].schema(), other.hidden);
        fieldSetFlags()[25] = true;
      }
      if (isValidValue(fields()[26], other.income)) {
        this.income = data().deepCopy(fields()[26].schema(), other.income);
        fieldSetFlags()[26] = true;
      }
      if (isValidValue(fields()[27], other.is_problem)) {
        this.is_problem = data().deepCopy(fields()[27].schema(), other.is_problem);
        fieldSetFlags()[27] = true;
      }
      if (isValidValue(fields()[28], other.last_login)) {
        this.last_login = data().deepCopy(fields()[28].schema(), other.last_login);
        fieldSetFlags()[28] = true;
      }
      if (isValidValue(fields()[29], other.last_name)) {
        this.last_name = data().deepCopy(fields()[29].schema(), other.last_name);
        fieldSetFlags()[29] = true;
      }
      if (isValidValue(fields()[30], other.latitude)) {
        this.latitude = data().deepCopy(fields()[30].schema(), other.latitude);
        fieldSetFlags()[30] = true;
      }
      if (isValidValue(fields()[31], other.longitude)) {
        this.longitude = data().deepCopy(fields()[31].schema(), other.longitude);
        fieldSetFlags()[31] = true;
      }
      if (isValidValue(fields()[32], other.lock_until)) {
        this.lock_until = data().deepCopy(fields()[32].schema(), other.lock_until);
        fieldSetFlags()[32] = true;
      }
      if (isValidValue(fields()[33], other.looks_like)) {
        this.looks_like = data().deepCopy(fields()[33].schema(), other.looks_like);
        fieldSetFlags()[33] = true;
      }
      if (isValidValue(fields()[34], other.main_image_id)) {
        this.main_image_id = data().deepCopy(fields()[34].schema(), other.main_image_id);
        fieldSetFlags()[34] = true;
      }
      if (isValidValue(fields()[35], other.nick_name)) {
        this.nick_name = data().deepCopy(fields()[35].schema(), other.nick_name);
        fieldSetFlags()[35] = true;
      }
      if (isValidValue(fields()[36], other.occupation)) {
        this.occupation = data().deepCopy(fields()[36].schema(), other.occupation);
        fieldSetFlags()[36] = true;
      }
      if (isValidValue(fields()[37], other.physical_fitness)) {
        this.physical_fitness = data().deepCopy(fields()[37].schema(), other.physical_fitness);
        fieldSetFlags()[37] = true;
      }
      if (isValidValue(fields()[38], other.political)) {
        this.political = data().deepCopy(fields()[38].schema(), other.political);
        fieldSetFlags()[38] = true;
      }
      if (isValidValue(fields()[39], other.postal_code)) {
        this.postal_code = data().deepCopy(fields()[39].schema(), other.postal_code);
        fieldSetFlags()[39] = true;
      }
      if (isValidValue(fields()[40], other.region)) {
        this.region = data().deepCopy(fields()[40].schema(), other.region);
        fieldSetFlags()[40] = true;
      }
      if (isValidValue(fields()[41], other.relationship)) {
        this.relationship = data().deepCopy(fields()[41].schema(), other.relationship);
        fieldSetFlags()[41] = true;
      }
      if (isValidValue(fields()[42], other.religion)) {
        this.religion = data().deepCopy(fields()[42].schema(), other.religion);
        fieldSetFlags()[42] = true;
      }
      // removal_code is primitive, so this check always passes and the record's value is always
      // carried over.
      if (isValidValue(fields()[43], other.removal_code)) {
        this.removal_code = data().deepCopy(fields()[43].schema(), other.removal_code);
        fieldSetFlags()[43] = true;
      }
      if (isValidValue(fields()[44], other.removed_by)) {
        this.removed_by = data().deepCopy(fields()[44].schema(), other.removed_by);
        fieldSetFlags()[44] = true;
      }
      if (isValidValue(fields()[45], other.removed_date)) {
        this.removed_date = data().deepCopy(fields()[45].schema(), other.removed_date);
        fieldSetFlags()[45] = true;
      }
      if (isValidValue(fields()[46], other.sense_humor)) {
        this.sense_humor = data().deepCopy(fields()[46].schema(), other.sense_humor);
        fieldSetFlags()[46] = true;
      }
      if (isValidValue(fields()[47], other.sexual_fetish)) {
        this.sexual_fetish = data().deepCopy(fields()[47].schema(), other.sexual_fetish);
        fieldSetFlags()[47] = true;
      }
      if (isValidValue(fields()[48], other.signup_date)) {
        this.signup_date = data().deepCopy(fields()[48].schema(), other.signup_date);
        fieldSetFlags()[48] = true;
      }
      if (isValidValue(fields()[49], other.smoking)) {
        this.smoking = data().deepCopy(fields()[49].schema(), other.smoking);
        fieldSetFlags()[49] = true;
      }
      if (isValidValue(fields()[50], other.title)) {
        this.title = data().deepCopy(fields()[50].schema(), other.title);
        fieldSetFlags()[50] = true;
      }
      if (isValidValue(fields()[51], other.travel_fun)) {
        this.travel_fun = data().deepCopy(fields()[51].schema(), other.travel_fun);
        fieldSetFlags()[51] = true;
      }
      if (isValidValue(fields()[52], other.travel_work)) {
        this.travel_work = data().deepCopy(fields()[52].schema(), other.travel_work);
        fieldSetFlags()[52] = true;
      }
      // update_date is primitive and always carried over. That matters because it has no default
      // to fall back on.
      if (isValidValue(fields()[53], other.update_date)) {
        this.update_date = data().deepCopy(fields()[53].schema(), other.update_date);
        fieldSetFlags()[53] = true;
      }
      // user_type is primitive and always carried over.
      if (isValidValue(fields()[54], other.user_type)) {
        this.user_type = data().deepCopy(fields()[54].schema(), other.user_type);
        fieldSetFlags()[54] = true;
      }
      if (isValidValue(fields()[55], other.want_children)) {
        this.want_children = data().deepCopy(fields()[55].schema(), other.want_children);
        fieldSetFlags()[55] = true;
      }
      if (isValidValue(fields()[56], other.work_habits)) {
        this.work_habits = data().deepCopy(fields()[56].schema(), other.work_habits);
        fieldSetFlags()[56] = true;
      }
    }

    /** Gets the value of the 'id' field */
    public java.lang.Integer getId() {
      // Returns whatever was last stored, even after clearId(). Before any set it reads 0, which
      // build() does not use.
      return id;
    }
    
    /** Sets the value of the 'id' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setId(int value) {
      // The parameter is a primitive int, so null cannot reach the validation. Any int value is
      // accepted.
      validate(fields()[0], value);
      this.id = value;
      fieldSetFlags()[0] = true;
      // Returns this builder so setters can be chained.
      return this; 
    }
    
    /** Checks whether the 'id' field has been set */
    public boolean hasId() {
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'id' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearId() {
      // Only the flag is reset, because a primitive cannot be nulled. id has no schema default, so
      // build() after clearId() throws AvroRuntimeException until setId is called again.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'alcohol' field */
    public java.lang.Integer getAlcohol() {
      return alcohol;
    }
    
    /** Sets the value of the 'alcohol' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setAlcohol(java.lang.Integer value) {
      // null passes validation here because alcohol's union contains null. An explicit
      // setAlcohol(null) is flagged as set, so build() keeps null.
      validate(fields()[1], value);
      this.alcohol = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'alcohol' field has been set */
    public boolean hasAlcohol() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'alcohol' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearAlcohol() {
      // Clearing is different from setting null. After clearAlcohol(), build() yields the default
      // 1; after setAlcohol(null), build() yields null.
      alcohol = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'approved_by' field */
    public java.lang.Integer getApprovedBy() {
      return approved_by;
    }
    
    /** Sets the value of the 'approved_by' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setApprovedBy(java.lang.Integer value) {
      validate(fields()[2], value);
      this.approved_by = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'approved_by' field has been set */
    public boolean hasApprovedBy() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'approved_by' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearApprovedBy() {
      // After clearApprovedBy(), build() yields the schema default 0, not null.
      approved_by = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'approval_date' field */
    public java.lang.Long getApprovalDate() {
      return approval_date;
    }
    
    /** Sets the value of the 'approval_date' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setApprovalDate(java.lang.Long value) {
      validate(fields()[3], value);
      this.approval_date = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'approval_date' field has been set */
    public boolean hasApprovalDate() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'approval_date' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearApprovalDate() {
      // After clearApprovalDate(), build() yields 0L, the schema default for the date fields.
      approval_date = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'astrological_sign' field */
    public java.lang.Integer getAstrologicalSign() {
      return astrological_sign;
    }
    
    /** Sets the value of the 'astrological_sign' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setAstrologicalSign(java.lang.Integer value) {
      validate(fields()[4], value);
      this.astrological_sign = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'astrological_sign' field has been set */
    public boolean hasAstrologicalSign() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'astrological_sign' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearAstrologicalSign() {
      astrological_sign = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'attend_services' field */
    public java.lang.Integer getAttendServices() {
      return attend_services;
    }
    
    /** Sets the value of the 'attend_services' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setAttendServices(java.lang.Integer value) {
      validate(fields()[5], value);
      this.attend_services = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'attend_services' field has been set */
    public boolean hasAttendServices() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'attend_services' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearAttendServices() {
      attend_services = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'auto_flag_message' field */
    public com.evsavia.data.dto.avro.AutoFlagMessageAvroEnum getAutoFlagMessage() {
      return auto_flag_message;
    }
    
    /** Sets the value of the 'auto_flag_message' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setAutoFlagMessage(com.evsavia.data.dto.avro.AutoFlagMessageAvroEnum value) {
      // validate runs before the value is stored, so a rejected value leaves both the field and
      // its flag untouched.
      validate(fields()[6], value);
      this.auto_flag_message = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'auto_flag_message' field has been set */
    public boolean hasAutoFlagMessage() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'auto_flag_message' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearAutoFlagMessage() {
      // After clearAutoFlagMessage(), build() yields NEW, the enum's schema default.
      auto_flag_message = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'body_type' field */
    public java.lang.Integer getBodyType() {
      return body_type;
    }
    
    /** Sets the value of the 'body_type' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setBodyType(java.lang.Integer value) {
      validate(fields()[7], value);
      this.body_type = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'body_type' field has been set */
    public boolean hasBodyType() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'body_type' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearBodyType() {
      body_type = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'city' field */
    public java.lang.Integer getCity() {
      return city;
    }
    
    /** Sets the value of the 'city' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setCity(java.lang.Integer value) {
      validate(fields()[8], value);
      this.city = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'city' field has been set */
    public boolean hasCity() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'city' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearCity() {
      city = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'children' field */
    public java.lang.Integer getChildren() {
      return children;
    }
    
    /** Sets the value of the 'children' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setChildren(java.lang.Integer value) {
      validate(fields()[9], value);
      this.children = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'children' field has been set */
    public boolean hasChildren() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'children' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearChildren() {
      children = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'country' field */
    public java.lang.Integer getCountry() {
      return country;
    }
    
    /** Sets the value of the 'country' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setCountry(java.lang.Integer value) {
      validate(fields()[10], value);
      this.country = value;
      fieldSetFlags()[10] = true;
      return this; 
    }
    
    /** Checks whether the 'country' field has been set */
    public boolean hasCountry() {
      return fieldSetFlags()[10];
    }
    
    /** Clears the value of the 'country' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearCountry() {
      country = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /** Gets the value of the 'date_of_birth' field */
    public java.lang.Long getDateOfBirth() {
      return date_of_birth;
    }
    
    /** Sets the value of the 'date_of_birth' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setDateOfBirth(java.lang.Long value) {
      validate(fields()[11], value);
      this.date_of_birth = value;
      fieldSetFlags()[11] = true;
      return this; 
    }
    
    /** Checks whether the 'date_of_birth' field has been set */
    public boolean hasDateOfBirth() {
      return fieldSetFlags()[11];
    }
    
    /** Clears the value of the 'date_of_birth' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearDateOfBirth() {
      date_of_birth = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /** Gets the value of the 'drugs' field */
    public java.lang.Integer getDrugs() {
      return drugs;
    }
    
    /** Sets the value of the 'drugs' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setDrugs(java.lang.Integer value) {
      validate(fields()[12], value);
      this.drugs = value;
      fieldSetFlags()[12] = true;
      return this; 
    }
    
    /** Checks whether the 'drugs' field has been set */
    public boolean hasDrugs() {
      return fieldSetFlags()[12];
    }
    
    /** Clears the value of the 'drugs' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearDrugs() {
      drugs = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /** Gets the value of the 'education' field */
    public java.lang.Integer getEducation() {
      return education;
    }
    
    /** Sets the value of the 'education' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setEducation(java.lang.Integer value) {
      validate(fields()[13], value);
      this.education = value;
      fieldSetFlags()[13] = true;
      return this; 
    }
    
    /** Checks whether the 'education' field has been set */
    public boolean hasEducation() {
      return fieldSetFlags()[13];
    }
    
    /** Clears the value of the 'education' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearEducation() {
      education = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /** Gets the value of the 'education_field' field */
    public java.lang.Integer getEducationField() {
      return education_field;
    }
    
    /** Sets the value of the 'education_field' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setEducationField(java.lang.Integer value) {
      validate(fields()[14], value);
      this.education_field = value;
      fieldSetFlags()[14] = true;
      return this; 
    }
    
    /** Checks whether the 'education_field' field has been set */
    public boolean hasEducationField() {
      return fieldSetFlags()[14];
    }
    
    /** Clears the value of the 'education_field' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearEducationField() {
      education_field = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /** Gets the value of the 'email' field */
    public java.lang.CharSequence getEmail() {
      return email;
    }
    
    /** Sets the value of the 'email' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setEmail(java.lang.CharSequence value) {
      // null passes because email's union contains null. This is the only way to leave email empty
      // and still build, since email has no default.
      validate(fields()[15], value);
      this.email = value;
      fieldSetFlags()[15] = true;
      return this; 
    }
    
    /** Checks whether the 'email' field has been set */
    public boolean hasEmail() {
      return fieldSetFlags()[15];
    }
    
    /** Clears the value of the 'email' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearEmail() {
      // email has no schema default, so after clearEmail() build() throws AvroRuntimeException
      // until setEmail is called again. The same holds for first_name, last_name, looks_like,
      // nick_name, postal_code and sexual_fetish.
      email = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /** Gets the value of the 'ethnicity' field */
    public java.lang.Integer getEthnicity() {
      return ethnicity;
    }
    
    /** Sets the value of the 'ethnicity' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setEthnicity(java.lang.Integer value) {
      validate(fields()[16], value);
      this.ethnicity = value;
      fieldSetFlags()[16] = true;
      return this; 
    }
    
    /** Checks whether the 'ethnicity' field has been set */
    public boolean hasEthnicity() {
      return fieldSetFlags()[16];
    }
    
    /** Clears the value of the 'ethnicity' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearEthnicity() {
      ethnicity = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /** Gets the value of the 'eye_color' field */
    public java.lang.Integer getEyeColor() {
      return eye_color;
    }
    
    /** Sets the value of the 'eye_color' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setEyeColor(java.lang.Integer value) {
      validate(fields()[17], value);
      this.eye_color = value;
      fieldSetFlags()[17] = true;
      return this; 
    }
    
    /** Checks whether the 'eye_color' field has been set */
    public boolean hasEyeColor() {
      return fieldSetFlags()[17];
    }
    
    /** Clears the value of the 'eye_color' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearEyeColor() {
      eye_color = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    /** Gets the value of the 'first_name' field */
    public java.lang.CharSequence getFirstName() {
      return first_name;
    }
    
    /** Sets the value of the 'first_name' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setFirstName(java.lang.CharSequence value) {
      // null is accepted here, and a flagged null satisfies build() even though first_name has no
      // default.
      validate(fields()[18], value);
      this.first_name = value;
      fieldSetFlags()[18] = true;
      return this; 
    }
    
    /** Checks whether the 'first_name' field has been set */
    public boolean hasFirstName() {
      return fieldSetFlags()[18];
    }
    
    /** Clears the value of the 'first_name' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearFirstName() {
      first_name = null;
      fieldSetFlags()[18] = false;
      return this;
    }

    /** Gets the value of the 'gender' field */
    public java.lang.Integer getGender() {
      return gender;
    }
    
    /** Sets the value of the 'gender' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setGender(java.lang.Integer value) {
      validate(fields()[19], value);
      this.gender = value;
      fieldSetFlags()[19] = true;
      return this; 
    }
    
    /** Checks whether the 'gender' field has been set */
    public boolean hasGender() {
      return fieldSetFlags()[19];
    }
    
    /** Clears the value of the 'gender' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearGender() {
      gender = null;
      fieldSetFlags()[19] = false;
      return this;
    }

    /** Gets the value of the 'ghetto' field */
    public java.lang.Integer getGhetto() {
      return ghetto;
    }
    
    /** Sets the value of the 'ghetto' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setGhetto(java.lang.Integer value) {
      validate(fields()[20], value);
      this.ghetto = value;
      fieldSetFlags()[20] = true;
      return this; 
    }
    
    /** Checks whether the 'ghetto' field has been set */
    public boolean hasGhetto() {
      return fieldSetFlags()[20];
    }
    
    /** Clears the value of the 'ghetto' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearGhetto() {
      ghetto = null;
      fieldSetFlags()[20] = false;
      return this;
    }

    /** Gets the value of the 'group_assigned_date' field */
    public java.lang.Long getGroupAssignedDate() {
      return group_assigned_date;
    }
    
    /** Sets the value of the 'group_assigned_date' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setGroupAssignedDate(java.lang.Long value) {
      validate(fields()[21], value);
      this.group_assigned_date = value;
      fieldSetFlags()[21] = true;
      return this; 
    }
    
    /** Checks whether the 'group_assigned_date' field has been set */
    public boolean hasGroupAssignedDate() {
      return fieldSetFlags()[21];
    }
    
    /** Clears the value of the 'group_assigned_date' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearGroupAssignedDate() {
      group_assigned_date = null;
      fieldSetFlags()[21] = false;
      return this;
    }

    /** Gets the value of the 'group_id' field */
    public java.lang.Integer getGroupId() {
      return group_id;
    }
    
    /** Sets the value of the 'group_id' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setGroupId(java.lang.Integer value) {
      validate(fields()[22], value);
      this.group_id = value;
      fieldSetFlags()[22] = true;
      return this; 
    }
    
    /** Checks whether the 'group_id' field has been set */
    public boolean hasGroupId() {
      return fieldSetFlags()[22];
    }
    
    /** Clears the value of the 'group_id' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearGroupId() {
      group_id = null;
      fieldSetFlags()[22] = false;
      return this;
    }

    /** Gets the value of the 'hair_color' field */
    public java.lang.Integer getHairColor() {
      return hair_color;
    }
    
    /** Sets the value of the 'hair_color' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setHairColor(java.lang.Integer value) {
      validate(fields()[23], value);
      this.hair_color = value;
      fieldSetFlags()[23] = true;
      return this; 
    }
    
    /** Checks whether the 'hair_color' field has been set */
    public boolean hasHairColor() {
      return fieldSetFlags()[23];
    }
    
    /** Clears the value of the 'hair_color' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearHairColor() {
      hair_color = null;
      fieldSetFlags()[23] = false;
      return this;
    }

    /** Gets the value of the 'height' field */
    public java.lang.Integer getHeight() {
      return height;
    }
    
    /** Sets the value of the 'height' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setHeight(java.lang.Integer value) {
      validate(fields()[24], value);
      this.height = value;
      fieldSetFlags()[24] = true;
      return this; 
    }
    
    /** Checks whether the 'height' field has been set */
    public boolean hasHeight() {
      return fieldSetFlags()[24];
    }
    
    /** Clears the value of the 'height' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearHeight() {
      height = null;
      fieldSetFlags()[24] = false;
      return this;
    }

    /** Gets the value of the 'hidden' field */
    public java.lang.Boolean getHidden() {
      return hidden;
    }
    
    /** Sets the value of the 'hidden' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setHidden(java.lang.Boolean value) {
      validate(fields()[25], value);
      this.hidden = value;
      fieldSetFlags()[25] = true;
      return this; 
    }
    
    /** Checks whether the 'hidden' field has been set */
    public boolean hasHidden() {
      return fieldSetFlags()[25];
    }
    
    /** Clears the value of the 'hidden' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearHidden() {
      hidden = null;
      fieldSetFlags()[25] = false;
      return this;
    }

    /** Gets the value of the 'income' field */
    public java.lang.Integer getIncome() {
      return income;
    }
    
    /** Sets the value of the 'income' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setIncome(java.lang.Integer value) {
      validate(fields()[26], value);
      this.income = value;
      fieldSetFlags()[26] = true;
      return this; 
    }
    
    /** Checks whether the 'income' field has been set */
    public boolean hasIncome() {
      return fieldSetFlags()[26];
    }
    
    /** Clears the value of the 'income' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearIncome() {
      income = null;
      fieldSetFlags()[26] = false;
      return this;
    }

    /** Gets the value of the 'is_problem' field */
    public java.lang.Boolean getIsProblem() {
      return is_problem;
    }
    
    /** Sets the value of the 'is_problem' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setIsProblem(java.lang.Boolean value) {
      validate(fields()[27], value);
      this.is_problem = value;
      fieldSetFlags()[27] = true;
      return this; 
    }
    
    /** Checks whether the 'is_problem' field has been set */
    public boolean hasIsProblem() {
      return fieldSetFlags()[27];
    }
    
    /** Clears the value of the 'is_problem' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearIsProblem() {
      is_problem = null;
      fieldSetFlags()[27] = false;
      return this;
    }

    /** Gets the value of the 'last_login' field */
    public java.lang.Long getLastLogin() {
      return last_login;
    }
    
    /** Sets the value of the 'last_login' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setLastLogin(java.lang.Long value) {
      validate(fields()[28], value);
      this.last_login = value;
      fieldSetFlags()[28] = true;
      return this; 
    }
    
    /** Checks whether the 'last_login' field has been set */
    public boolean hasLastLogin() {
      return fieldSetFlags()[28];
    }
    
    /** Clears the value of the 'last_login' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearLastLogin() {
      last_login = null;
      fieldSetFlags()[28] = false;
      return this;
    }

    /** Gets the value of the 'last_name' field */
    public java.lang.CharSequence getLastName() {
      return last_name;
    }
    
    /** Sets the value of the 'last_name' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setLastName(java.lang.CharSequence value) {
      validate(fields()[29], value);
      this.last_name = value;
      fieldSetFlags()[29] = true;
      return this; 
    }
    
    /** Checks whether the 'last_name' field has been set */
    public boolean hasLastName() {
      return fieldSetFlags()[29];
    }
    
    /** Clears the value of the 'last_name' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearLastName() {
      last_name = null;
      fieldSetFlags()[29] = false;
      return this;
    }

    /** Gets the value of the 'latitude' field */
    public java.lang.Float getLatitude() {
      return latitude;
    }
    
    /** Sets the value of the 'latitude' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setLatitude(java.lang.Float value) {
      validate(fields()[30], value);
      this.latitude = value;
      fieldSetFlags()[30] = true;
      return this; 
    }
    
    /** Checks whether the 'latitude' field has been set */
    public boolean hasLatitude() {
      return fieldSetFlags()[30];
    }
    
    /** Clears the value of the 'latitude' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearLatitude() {
      // After clearLatitude(), build() yields -1000, which is outside the valid latitude range.
      latitude = null;
      fieldSetFlags()[30] = false;
      return this;
    }

    /** Gets the value of the 'longitude' field */
    public java.lang.Float getLongitude() {
      return longitude;
    }
    
    /** Sets the value of the 'longitude' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setLongitude(java.lang.Float value) {
      validate(fields()[31], value);
      this.longitude = value;
      fieldSetFlags()[31] = true;
      return this; 
    }
    
    /** Checks whether the 'longitude' field has been set */
    public boolean hasLongitude() {
      return fieldSetFlags()[31];
    }
    
    /** Clears the value of the 'longitude' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearLongitude() {
      // After clearLongitude(), build() yields -1000, which is outside the valid longitude range.
      longitude = null;
      fieldSetFlags()[31] = false;
      return this;
    }

    /** Gets the value of the 'lock_until' field */
    public java.lang.Long getLockUntil() {
      return lock_until;
    }
    
    /** Sets the value of the 'lock_until' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setLockUntil(java.lang.Long value) {
      validate(fields()[32], value);
      this.lock_until = value;
      fieldSetFlags()[32] = true;
      return this; 
    }
    
    /** Checks whether the 'lock_until' field has been set */
    public boolean hasLockUntil() {
      return fieldSetFlags()[32];
    }
    
    /** Clears the value of the 'lock_until' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearLockUntil() {
      lock_until = null;
      fieldSetFlags()[32] = false;
      return this;
    }

    /** Gets the value of the 'looks_like' field */
    public java.lang.CharSequence getLooksLike() {
      return looks_like;
    }
    
    /** Sets the value of the 'looks_like' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setLooksLike(java.lang.CharSequence value) {
      validate(fields()[33], value);
      this.looks_like = value;
      fieldSetFlags()[33] = true;
      return this; 
    }
    
    /** Checks whether the 'looks_like' field has been set */
    public boolean hasLooksLike() {
      return fieldSetFlags()[33];
    }
    
    /** Clears the value of the 'looks_like' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearLooksLike() {
      looks_like = null;
      fieldSetFlags()[33] = false;
      return this;
    }

    /** Gets the value of the 'main_image_id' field */
    public java.lang.Integer getMainImageId() {
      return main_image_id;
    }
    
    /** Sets the value of the 'main_image_id' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setMainImageId(java.lang.Integer value) {
      validate(fields()[34], value);
      this.main_image_id = value;
      fieldSetFlags()[34] = true;
      return this; 
    }
    
    /** Checks whether the 'main_image_id' field has been set */
    public boolean hasMainImageId() {
      return fieldSetFlags()[34];
    }
    
    /** Clears the value of the 'main_image_id' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearMainImageId() {
      main_image_id = null;
      fieldSetFlags()[34] = false;
      return this;
    }

    /** Gets the value of the 'nick_name' field */
    public java.lang.CharSequence getNickName() {
      return nick_name;
    }
    
    /** Sets the value of the 'nick_name' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setNickName(java.lang.CharSequence value) {
      validate(fields()[35], value);
      this.nick_name = value;
      fieldSetFlags()[35] = true;
      return this; 
    }
    
    /** Checks whether the 'nick_name' field has been set */
    public boolean hasNickName() {
      return fieldSetFlags()[35];
    }
    
    /** Clears the value of the 'nick_name' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearNickName() {
      nick_name = null;
      fieldSetFlags()[35] = false;
      return this;
    }

    /** Gets the value of the 'occupation' field */
    public java.lang.Integer getOccupation() {
      return occupation;
    }
    
    /** Sets the value of the 'occupation' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setOccupation(java.lang.Integer value) {
      validate(fields()[36], value);
      this.occupation = value;
      fieldSetFlags()[36] = true;
      return this; 
    }
    
    /** Checks whether the 'occupation' field has been set */
    public boolean hasOccupation() {
      return fieldSetFlags()[36];
    }
    
    /** Clears the value of the 'occupation' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearOccupation() {
      occupation = null;
      fieldSetFlags()[36] = false;
      return this;
    }

    /** Gets the value of the 'physical_fitness' field */
    public java.lang.Integer getPhysicalFitness() {
      return physical_fitness;
    }
    
    /** Sets the value of the 'physical_fitness' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setPhysicalFitness(java.lang.Integer value) {
      validate(fields()[37], value);
      this.physical_fitness = value;
      fieldSetFlags()[37] = true;
      return this; 
    }
    
    /** Checks whether the 'physical_fitness' field has been set */
    public boolean hasPhysicalFitness() {
      return fieldSetFlags()[37];
    }
    
    /** Clears the value of the 'physical_fitness' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearPhysicalFitness() {
      physical_fitness = null;
      fieldSetFlags()[37] = false;
      return this;
    }

    /** Gets the value of the 'political' field */
    public java.lang.Integer getPolitical() {
      return political;
    }
    
    /** Sets the value of the 'political' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setPolitical(java.lang.Integer value) {
      validate(fields()[38], value);
      this.political = value;
      fieldSetFlags()[38] = true;
      return this; 
    }
    
    /** Checks whether the 'political' field has been set */
    public boolean hasPolitical() {
      return fieldSetFlags()[38];
    }
    
    /** Clears the value of the 'political' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearPolitical() {
      political = null;
      fieldSetFlags()[38] = false;
      return this;
    }

    /** Gets the value of the 'postal_code' field */
    public java.lang.CharSequence getPostalCode() {
      return postal_code;
    }
    
    /** Sets the value of the 'postal_code' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setPostalCode(java.lang.CharSequence value) {
      validate(fields()[39], value);
      this.postal_code = value;
      fieldSetFlags()[39] = true;
      return this; 
    }
    
    /** Checks whether the 'postal_code' field has been set */
    public boolean hasPostalCode() {
      return fieldSetFlags()[39];
    }
    
    /** Clears the value of the 'postal_code' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearPostalCode() {
      postal_code = null;
      fieldSetFlags()[39] = false;
      return this;
    }

    /** Gets the value of the 'region' field */
    public java.lang.Integer getRegion() {
      return region;
    }
    
    /** Sets the value of the 'region' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setRegion(java.lang.Integer value) {
      validate(fields()[40], value);
      this.region = value;
      fieldSetFlags()[40] = true;
      return this; 
    }
    
    /** Checks whether the 'region' field has been set */
    public boolean hasRegion() {
      return fieldSetFlags()[40];
    }
    
    /** Clears the value of the 'region' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearRegion() {
      region = null;
      fieldSetFlags()[40] = false;
      return this;
    }

    /** Gets the value of the 'relationship' field */
    public java.lang.Integer getRelationship() {
      return relationship;
    }
    
    /** Sets the value of the 'relationship' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setRelationship(java.lang.Integer value) {
      validate(fields()[41], value);
      this.relationship = value;
      fieldSetFlags()[41] = true;
      return this; 
    }
    
    /** Checks whether the 'relationship' field has been set */
    public boolean hasRelationship() {
      return fieldSetFlags()[41];
    }
    
    /** Clears the value of the 'relationship' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearRelationship() {
      relationship = null;
      fieldSetFlags()[41] = false;
      return this;
    }

    /** Gets the value of the 'religion' field */
    public java.lang.Integer getReligion() {
      return religion;
    }
    
    /** Sets the value of the 'religion' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setReligion(java.lang.Integer value) {
      validate(fields()[42], value);
      this.religion = value;
      fieldSetFlags()[42] = true;
      return this; 
    }
    
    /** Checks whether the 'religion' field has been set */
    public boolean hasReligion() {
      return fieldSetFlags()[42];
    }
    
    /** Clears the value of the 'religion' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearReligion() {
      religion = null;
      fieldSetFlags()[42] = false;
      return this;
    }

    /** Gets the value of the 'removal_code' field */
    public java.lang.Integer getRemovalCode() {
      // Autoboxes the primitive, so this getter never returns null. After clearRemovalCode() it
      // still returns the last value set, not the default that build() will use.
      return removal_code;
    }
    
    /** Sets the value of the 'removal_code' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setRemovalCode(int value) {
      // Takes a primitive int, so null cannot be passed.
      validate(fields()[43], value);
      this.removal_code = value;
      fieldSetFlags()[43] = true;
      return this; 
    }
    
    /** Checks whether the 'removal_code' field has been set */
    public boolean hasRemovalCode() {
      return fieldSetFlags()[43];
    }
    
    /** Clears the value of the 'removal_code' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearRemovalCode() {
      // Only the flag is reset; the old value stays in the field but is ignored. Example: after
      // setRemovalCode(5) then clearRemovalCode(), getRemovalCode() still returns 5, but build()
      // yields 1.
      fieldSetFlags()[43] = false;
      return this;
    }

    /** Gets the value of the 'removed_by' field */
    public java.lang.Integer getRemovedBy() {
      return removed_by;
    }
    
    /** Sets the value of the 'removed_by' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setRemovedBy(java.lang.Integer value) {
      validate(fields()[44], value);
      this.removed_by = value;
      fieldSetFlags()[44] = true;
      return this; 
    }
    
    /** Checks whether the 'removed_by' field has been set */
    public boolean hasRemovedBy() {
      return fieldSetFlags()[44];
    }
    
    /** Clears the value of the 'removed_by' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearRemovedBy() {
      removed_by = null;
      fieldSetFlags()[44] = false;
      return this;
    }

    /** Gets the value of the 'removed_date' field */
    public java.lang.Long getRemovedDate() {
      return removed_date;
    }
    
    /** Sets the value of the 'removed_date' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setRemovedDate(java.lang.Long value) {
      validate(fields()[45], value);
      this.removed_date = value;
      fieldSetFlags()[45] = true;
      return this; 
    }
    
    /** Checks whether the 'removed_date' field has been set */
    public boolean hasRemovedDate() {
      return fieldSetFlags()[45];
    }
    
    /** Clears the value of the 'removed_date' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearRemovedDate() {
      removed_date = null;
      fieldSetFlags()[45] = false;
      return this;
    }

    /** Gets the value of the 'sense_humor' field */
    public java.lang.Integer getSenseHumor() {
      return sense_humor;
    }
    
    /** Sets the value of the 'sense_humor' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setSenseHumor(java.lang.Integer value) {
      validate(fields()[46], value);
      this.sense_humor = value;
      fieldSetFlags()[46] = true;
      return this; 
    }
    
    /** Checks whether the 'sense_humor' field has been set */
    public boolean hasSenseHumor() {
      return fieldSetFlags()[46];
    }
    
    /** Clears the value of the 'sense_humor' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearSenseHumor() {
      sense_humor = null;
      fieldSetFlags()[46] = false;
      return this;
    }

    /** Gets the value of the 'sexual_fetish' field */
    public java.lang.CharSequence getSexualFetish() {
      return sexual_fetish;
    }
    
    /** Sets the value of the 'sexual_fetish' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setSexualFetish(java.lang.CharSequence value) {
      validate(fields()[47], value);
      this.sexual_fetish = value;
      fieldSetFlags()[47] = true;
      return this; 
    }
    
    /** Checks whether the 'sexual_fetish' field has been set */
    public boolean hasSexualFetish() {
      return fieldSetFlags()[47];
    }
    
    /** Clears the value of the 'sexual_fetish' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearSexualFetish() {
      sexual_fetish = null;
      fieldSetFlags()[47] = false;
      return this;
    }

    /** Gets the value of the 'signup_date' field */
    public java.lang.Long getSignupDate() {
      return signup_date;
    }
    
    /** Sets the value of the 'signup_date' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setSignupDate(java.lang.Long value) {
      validate(fields()[48], value);
      this.signup_date = value;
      fieldSetFlags()[48] = true;
      return this; 
    }
    
    /** Checks whether the 'signup_date' field has been set */
    public boolean hasSignupDate() {
      return fieldSetFlags()[48];
    }
    
    /** Clears the value of the 'signup_date' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearSignupDate() {
      signup_date = null;
      fieldSetFlags()[48] = false;
      return this;
    }

    /** Gets the value of the 'smoking' field */
    public java.lang.Integer getSmoking() {
      return smoking;
    }
    
    /** Sets the value of the 'smoking' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setSmoking(java.lang.Integer value) {
      validate(fields()[49], value);
      this.smoking = value;
      fieldSetFlags()[49] = true;
      return this; 
    }
    
    /** Checks whether the 'smoking' field has been set */
    public boolean hasSmoking() {
      return fieldSetFlags()[49];
    }
    
    /** Clears the value of the 'smoking' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearSmoking() {
      smoking = null;
      fieldSetFlags()[49] = false;
      return this;
    }

    /** Gets the value of the 'title' field */
    public java.lang.CharSequence getTitle() {
      return title;
    }
    
    /** Sets the value of the 'title' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setTitle(java.lang.CharSequence value) {
      validate(fields()[50], value);
      this.title = value;
      fieldSetFlags()[50] = true;
      return this; 
    }
    
    /** Checks whether the 'title' field has been set */
    public boolean hasTitle() {
      return fieldSetFlags()[50];
    }
    
    /** Clears the value of the 'title' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearTitle() {
      title = null;
      fieldSetFlags()[50] = false;
      return this;
    }

    /** Gets the value of the 'travel_fun' field */
    public java.lang.Integer getTravelFun() {
      return travel_fun;
    }
    
    /** Sets the value of the 'travel_fun' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setTravelFun(java.lang.Integer value) {
      validate(fields()[51], value);
      this.travel_fun = value;
      fieldSetFlags()[51] = true;
      return this; 
    }
    
    /** Checks whether the 'travel_fun' field has been set */
    public boolean hasTravelFun() {
      return fieldSetFlags()[51];
    }
    
    /** Clears the value of the 'travel_fun' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearTravelFun() {
      travel_fun = null;
      fieldSetFlags()[51] = false;
      return this;
    }

    /** Gets the value of the 'travel_work' field */
    public java.lang.Integer getTravelWork() {
      return travel_work;
    }
    
    /** Sets the value of the 'travel_work' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setTravelWork(java.lang.Integer value) {
      validate(fields()[52], value);
      this.travel_work = value;
      fieldSetFlags()[52] = true;
      return this; 
    }
    
    /** Checks whether the 'travel_work' field has been set */
    public boolean hasTravelWork() {
      return fieldSetFlags()[52];
    }
    
    /** Clears the value of the 'travel_work' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearTravelWork() {
      travel_work = null;
      fieldSetFlags()[52] = false;
      return this;
    }

    /** Gets the value of the 'update_date' field */
    public java.lang.Long getUpdateDate() {
      // Autoboxes the primitive long; after clearUpdateDate() it still returns the old value.
      return update_date;
    }
    
    /** Sets the value of the 'update_date' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setUpdateDate(long value) {
      // Takes a primitive long, so null cannot be passed.
      validate(fields()[53], value);
      this.update_date = value;
      fieldSetFlags()[53] = true;
      return this; 
    }
    
    /** Checks whether the 'update_date' field has been set */
    public boolean hasUpdateDate() {
      return fieldSetFlags()[53];
    }
    
    /** Clears the value of the 'update_date' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearUpdateDate() {
      // Only the flag is reset. update_date has no schema default, so build() after this throws
      // AvroRuntimeException until setUpdateDate is called again.
      fieldSetFlags()[53] = false;
      return this;
    }

    /** Gets the value of the 'user_type' field */
    public java.lang.Integer getUserType() {
      // After clearUserType() this still returns the last value set, while build() will use 1.
      return user_type;
    }
    
    /** Sets the value of the 'user_type' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setUserType(int value) {
      // Takes a primitive int, so null cannot be passed.
      validate(fields()[54], value);
      this.user_type = value;
      fieldSetFlags()[54] = true;
      return this; 
    }
    
    /** Checks whether the 'user_type' field has been set */
    public boolean hasUserType() {
      return fieldSetFlags()[54];
    }
    
    /** Clears the value of the 'user_type' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearUserType() {
      // Only the flag is reset; build() then yields the schema default 1.
      fieldSetFlags()[54] = false;
      return this;
    }

    /** Gets the value of the 'want_children' field */
    public java.lang.Integer getWantChildren() {
      return want_children;
    }
    
    /** Sets the value of the 'want_children' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setWantChildren(java.lang.Integer value) {
      validate(fields()[55], value);
      this.want_children = value;
      fieldSetFlags()[55] = true;
      return this; 
    }
    
    /** Checks whether the 'want_children' field has been set */
    public boolean hasWantChildren() {
      return fieldSetFlags()[55];
    }
    
    /** Clears the value of the 'want_children' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearWantChildren() {
      want_children = null;
      fieldSetFlags()[55] = false;
      return this;
    }

    /** Gets the value of the 'work_habits' field */
    public java.lang.Integer getWorkHabits() {
      return work_habits;
    }
    
    /** Sets the value of the 'work_habits' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder setWorkHabits(java.lang.Integer value) {
      validate(fields()[56], value);
      this.work_habits = value;
      fieldSetFlags()[56] = true;
      return this; 
    }
    
    /** Checks whether the 'work_habits' field has been set */
    public boolean hasWorkHabits() {
      return fieldSetFlags()[56];
    }
    
    /** Clears the value of the 'work_habits' field */
    public com.evsavia.data.dto.avro.ProfileAvroDTO.Builder clearWorkHabits() {
      work_habits = null;
      fieldSetFlags()[56] = false;
      return this;
    }

    /**
     * For each field, the record gets either the builder's value, if its flag is set, or the
     * schema default. Fields with no default must have been set, or this throws. Every failure
     * inside comes out as AvroRuntimeException.
     */
    public ProfileAvroDTO build() {
      try {
        // The record is built through its no-arg constructor and filled field by field, so no
        // record setter and no validation runs here.
        ProfileAvroDTO record = new ProfileAvroDTO();
        // If id was never set, defaultValue finds no default in the schema and throws. The catch
        // below rewraps that.
        record.id = fieldSetFlags()[0] ? this.id : (java.lang.Integer) defaultValue(fields()[0]);
        record.alcohol = fieldSetFlags()[1] ? this.alcohol : (java.lang.Integer) defaultValue(fields()[1]);
        record.approved_by = fieldSetFlags()[2] ? this.approved_by : (java.lang.Integer) defaultValue(fields()[2]);
        record.approval_date = fieldSetFlags()[3] ? this.approval_date : (java.lang.Long) defaultValue(fields()[3]);
        record.astrological_sign = fieldSetFlags()[4] ? this.astrological_sign : (java.lang.Integer) defaultValue(fields()[4]);
        record.attend_services = fieldSetFlags()[5] ? this.attend_services : (java.lang.Integer) defaultValue(fields()[5]);
        // An unset auto_flag_message becomes NEW here.
        record.auto_flag_message = fieldSetFlags()[6] ? this.auto_flag_message : (com.evsavia.data.dto.avro.AutoFlagMessageAvroEnum) defaultValue(fields()[6]);
        record.body_type = fieldSetFlags()[7] ? this.body_type : (java.lang.Integer) defaultValue(fields()[7]);
        record.city = fieldSetFlags()[8] ? this.city : (java.lang.Integer) defaultValue(fields()[8]);
        record.children = fieldSetFlags()[9] ? this.children : (java.lang.Integer) defaultValue(fields()[9]);
        record.country = fieldSetFlags()[10] ? this.country : (java.lang.Integer) defaultValue(fields()[10]);
        record.date_of_birth = fieldSetFlags()[11] ? this.date_of_birth : (java.lang.Long) defaultValue(fields()[11]);
        record.drugs = fieldSetFlags()[12] ? this.drugs : (java.lang.Integer) defaultValue(fields()[12]);
        record.education = fieldSetFlags()[13] ? this.education : (java.lang.Integer) defaultValue(fields()[13]);
        record.education_field = fieldSetFlags()[14] ? this.education_field : (java.lang.Integer) defaultValue(fields()[14]);
        // An unset email has no default and fails here. A flagged null is kept as null.
        record.email = fieldSetFlags()[15] ? this.email : (java.lang.CharSequence) defaultValue(fields()[15]);
        record.ethnicity = fieldSetFlags()[16] ? this.ethnicity : (java.lang.Integer) defaultValue(fields()[16]);
        record.eye_color = fieldSetFlags()[17] ? this.eye_color : (java.lang.Integer) defaultValue(fields()[17]);
        record.first_name = fieldSetFlags()[18] ? this.first_name : (java.lang.CharSequence) defaultValue(fields()[18]);
        record.gender = fieldSetFlags()[19] ? this.gender : (java.lang.Integer) defaultValue(fields()[19]);
        record.ghetto = fieldSetFlags()[20] ? this.ghetto : (java.lang.Integer) defaultValue(fields()[20]);
        record.group_assigned_date = fieldSetFlags()[21] ? this.group_assigned_date : (java.lang.Long) defaultValue(fields()[21]);
        record.group_id = fieldSetFlags()[22] ? this.group_id : (java.lang.Integer) defaultValue(fields()[22]);
        record.hair_color = fieldSetFlags()[23] ? this.hair_color : (java.lang.Integer) defaultValue(fields()[23]);
        record.height = fieldSetFlags()[24] ? this.height : (java.lang.Integer) defaultValue(fields()[24]);
        record.hidden = fieldSetFlags()[25] ? this.hidden : (java.lang.Boolean) defaultValue(fields()[25]);
        record.income = fieldSetFlags()[26] ? this.income : (java.lang.Integer) defaultValue(fields()[26]);
        record.is_problem = fieldSetFlags()[27] ? this.is_problem : (java.lang.Boolean) defaultValue(fields()[27]);
        record.last_login = fieldSetFlags()[28] ? this.last_login : (java.lang.Long) defaultValue(fields()[28]);
        record.last_name = fieldSetFlags()[29] ? this.last_name : (java.lang.CharSequence) defaultValue(fields()[29]);
        // An unset latitude becomes -1000 here, and longitude on the next line does the same.
        record.latitude = fieldSetFlags()[30] ? this.latitude : (java.lang.Float) defaultValue(fields()[30]);
        record.longitude = fieldSetFlags()[31] ? this.longitude : (java.lang.Float) defaultValue(fields()[31]);
        record.lock_until = fieldSetFlags()[32] ? this.lock_until : (java.lang.Long) defaultValue(fields()[32]);
        record.looks_like = fieldSetFlags()[33] ? this.looks_like : (java.lang.CharSequence) defaultValue(fields()[33]);
        record.main_image_id = fieldSetFlags()[34] ? this.main_image_id : (java.lang.Integer) defaultValue(fields()[34]);
        record.nick_name = fieldSetFlags()[35] ? this.nick_name : (java.lang.CharSequence) defaultValue(fields()[35]);
        record.occupation = fieldSetFlags()[36] ? this.occupation : (java.lang.Integer) defaultValue(fields()[36]);
        record.physical_fitness = fieldSetFlags()[37] ? this.physical_fitness : (java.lang.Integer) defaultValue(fields()[37]);
        record.political = fieldSetFlags()[38] ? this.political : (java.lang.Integer) defaultValue(fields()[38]);
        record.postal_code = fieldSetFlags()[39] ? this.postal_code : (java.lang.CharSequence) defaultValue(fields()[39]);
        record.region = fieldSetFlags()[40] ? this.region : (java.lang.Integer) defaultValue(fields()[40]);
        record.relationship = fieldSetFlags()[41] ? this.relationship : (java.lang.Integer) defaultValue(fields()[41]);
        record.religion = fieldSetFlags()[42] ? this.religion : (java.lang.Integer) defaultValue(fields()[42]);
        // The Integer default is unboxed into the primitive field, giving 1 when removal_code was
        // not set.
        record.removal_code = fieldSetFlags()[43] ? this.removal_code : (java.lang.Integer) defaultValue(fields()[43]);
        record.removed_by = fieldSetFlags()[44] ? this.removed_by : (java.lang.Integer) defaultValue(fields()[44]);
        record.removed_date = fieldSetFlags()[45] ? this.removed_date : (java.lang.Long) defaultValue(fields()[45]);
        record.sense_humor = fieldSetFlags()[46] ? this.sense_humor : (java.lang.Integer) defaultValue(fields()[46]);
        record.sexual_fetish = fieldSetFlags()[47] ? this.sexual_fetish : (java.lang.CharSequence) defaultValue(fields()[47]);
        record.signup_date = fieldSetFlags()[48] ? this.signup_date : (java.lang.Long) defaultValue(fields()[48]);
        record.smoking = fieldSetFlags()[49] ? this.smoking : (java.lang.Integer) defaultValue(fields()[49]);
        record.title = fieldSetFlags()[50] ? this.title : (java.lang.CharSequence) defaultValue(fields()[50]);
        record.travel_fun = fieldSetFlags()[51] ? this.travel_fun : (java.lang.Integer) defaultValue(fields()[51]);
        record.travel_work = fieldSetFlags()[52] ? this.travel_work : (java.lang.Integer) defaultValue(fields()[52]);
        // An unset update_date has no default and fails here.
        record.update_date = fieldSetFlags()[53] ? this.update_date : (java.lang.Long) defaultValue(fields()[53]);
        // The Integer default is unboxed into the primitive field, giving 1 when user_type was not
        // set.
        record.user_type = fieldSetFlags()[54] ? this.user_type : (java.lang.Integer) defaultValue(fields()[54]);
        record.want_children = fieldSetFlags()[55] ? this.want_children : (java.lang.Integer) defaultValue(fields()[55]);
        record.work_habits = fieldSetFlags()[56] ? this.work_habits : (java.lang.Integer) defaultValue(fields()[56]);
        // The record returned is new on every call, so calling build() twice gives two independent
        // records from the same builder state.
        return record;
      } catch (Exception e) {
        // Any exception from the default lookups or the casts is wrapped once more, so callers
        // only need to catch AvroRuntimeException. The original failure is available as the cause.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
