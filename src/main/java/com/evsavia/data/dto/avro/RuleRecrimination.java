package com.evsavia.data.dto.avro;

import org.apache.avro.Schema;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

/**
 * The result of an analysis of rules being processed.
 */
public class RuleRecrimination extends SpecificRecordBase implements SpecificRecord {
  /**
   * The order of fields in this schema fixes the index of each field. The get and put switches,
   * the Builder's fields() and fieldSetFlags() arrays and build() all use those indices, so a
   * reordered or inserted field must be changed in every one of them. Every field is required:
   * none has a default, and none is a union with null.
   */
  public static final Schema SCHEMA$ = Schema.parse("{\"type\":\"record\",\"name\":\"RuleRecrimination\",\"namespace\":\"com.evsavia.data.dto.avro\",\"doc\":\"The result of an analysis of rules being processed.\",\"fields\":[{\"name\":\"evaluation_time\",\"type\":\"long\"},{\"name\":\"publish_time\",\"type\":\"long\"},{\"name\":\"link_id\",\"type\":\"string\"},{\"name\":\"campaign_id\",\"type\":\"string\"},{\"name\":\"profile_id\",\"type\":\"string\"},{\"name\":\"cross_subdomain_cookie_uuid\",\"type\":\"string\"},{\"name\":\"mate1_uuid\",\"type\":\"string\"},{\"name\":\"session_id\",\"type\":\"string\"},{\"name\":\"series\",\"type\":\"string\"},{\"name\":\"subject\",\"type\":\"string\"},{\"name\":\"outcome\",\"type\":\"string\"},{\"name\":\"failure_reasons\",\"type\":{\"type\":\"array\",\"items\":\"string\"}},{\"name\":\"pixelType\",\"type\":\"string\"},{\"name\":\"lazy\",\"type\":\"string\"},{\"name\":\"arb_notes\",\"type\":{\"type\":\"array\",\"items\":\"string\"}},{\"name\":\"rule_params\",\"type\":{\"type\":\"map\",\"values\":\"string\"}},{\"name\":\"resolved_pixel\",\"type\":\"string\"},{\"name\":\"rule\",\"type\":\"string\"}]}");
  /**
   * The public fields are deprecated, so direct access draws compiler warnings. The accessors
   * below read and write these same fields, so both ways see one value.
   */
  @Deprecated public long evaluation_time;
  @Deprecated public long publish_time;
  /**
   * Strings decoded by Avro may arrive as org.apache.avro.util.Utf8 rather than java.lang.String,
   * so compare them through toString() and not with equals() against a String.
   */
  @Deprecated public java.lang.CharSequence link_id;
  @Deprecated public java.lang.CharSequence campaign_id;
  @Deprecated public java.lang.CharSequence profile_id;
  @Deprecated public java.lang.CharSequence cross_subdomain_cookie_uuid;
  @Deprecated public java.lang.CharSequence mate1_uuid;
  @Deprecated public java.lang.CharSequence session_id;
  @Deprecated public java.lang.CharSequence series;
  @Deprecated public java.lang.CharSequence subject;
  @Deprecated public java.lang.CharSequence outcome;
  /**
   * An empty list satisfies the array schema. A null does not, so set an empty list when there are
   * no reasons.
   */
  @Deprecated public java.util.List<java.lang.CharSequence> failure_reasons;
  @Deprecated public java.lang.CharSequence pixelType;
  @Deprecated public java.lang.CharSequence lazy;
  @Deprecated public java.util.List<java.lang.CharSequence> arb_notes;
  /**
   * Keys read back from Avro data may be Utf8. A lookup with a String key can then miss an entry
   * that is present, so convert keys before comparing.
   */
  @Deprecated public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> rule_params;
  @Deprecated public java.lang.CharSequence resolved_pixel;
  @Deprecated public java.lang.CharSequence rule;

  /**
   * Default constructor.
   */
  public RuleRecrimination() {}

  /**
   * This returns the shared static schema, not a per-instance copy.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Positional read used by Avro readers and writers. Indices 0 and 1 return the longs boxed as
   * Long.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return evaluation_time;
    case 1: return publish_time;
    case 2: return link_id;
    case 3: return campaign_id;
    case 4: return profile_id;
    case 5: return cross_subdomain_cookie_uuid;
    case 6: return mate1_uuid;
    case 7: return session_id;
    case 8: return series;
    case 9: return subject;
    case 10: return outcome;
    case 11: return failure_reasons;
    case 12: return pixelType;
    case 13: return lazy;
    case 14: return arb_notes;
    case 15: return rule_params;
    case 16: return resolved_pixel;
    case 17: return rule;
    // Any index outside 0..17 is rejected here rather than ignored.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  /**
   * The List and Map casts are unchecked. A collection with the wrong element type passes here and
   * fails only when its elements are used.
   */
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    // The value must be a Long. An Integer throws ClassCastException, and a null throws
    // NullPointerException when it is unboxed into the primitive field.
    case 0: evaluation_time = (java.lang.Long)value$; break;
    case 1: publish_time = (java.lang.Long)value$; break;
    case 2: link_id = (java.lang.CharSequence)value$; break;
    case 3: campaign_id = (java.lang.CharSequence)value$; break;
    case 4: profile_id = (java.lang.CharSequence)value$; break;
    case 5: cross_subdomain_cookie_uuid = (java.lang.CharSequence)value$; break;
    case 6: mate1_uuid = (java.lang.CharSequence)value$; break;
    case 7: session_id = (java.lang.CharSequence)value$; break;
    case 8: series = (java.lang.CharSequence)value$; break;
    case 9: subject = (java.lang.CharSequence)value$; break;
    case 10: outcome = (java.lang.CharSequence)value$; break;
    case 11: failure_reasons = (java.util.List<java.lang.CharSequence>)value$; break;
    case 12: pixelType = (java.lang.CharSequence)value$; break;
    case 13: lazy = (java.lang.CharSequence)value$; break;
    case 14: arb_notes = (java.util.List<java.lang.CharSequence>)value$; break;
    case 15: rule_params = (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>)value$; break;
    case 16: resolved_pixel = (java.lang.CharSequence)value$; break;
    case 17: rule = (java.lang.CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'evaluation_time' field.
   */
  public java.lang.Long getEvaluationTime() {
    // The value is boxed from a primitive, so this getter never returns null. It returns 0 if the
    // field was never set.
    return evaluation_time;
  }

  /**
   * Sets the value of the 'evaluation_time' field.
   * @param value the value to set.
   */
  public void setEvaluationTime(java.lang.Long value) {
    // Passing null throws NullPointerException when the value is unboxed.
    this.evaluation_time = value;
  }

  /**
   * Gets the value of the 'publish_time' field.
   */
  public java.lang.Long getPublishTime() {
    return publish_time;
  }

  /**
   * Sets the value of the 'publish_time' field.
   * @param value the value to set.
   */
  public void setPublishTime(java.lang.Long value) {
    // A null here fails with NullPointerException, as in setEvaluationTime.
    this.publish_time = value;
  }

  /**
   * Gets the value of the 'link_id' field.
   */
  public java.lang.CharSequence getLinkId() {
    return link_id;
  }

  /**
   * Sets the value of the 'link_id' field.
   * @param value the value to set.
   */
  public void setLinkId(java.lang.CharSequence value) {
    // The record setters neither validate nor copy, so they accept null even though the schema
    // forbids it. The fault then shows up only when the record is serialized.
    this.link_id = value;
  }

  /**
   * Gets the value of the 'campaign_id' field.
   */
  public java.lang.CharSequence getCampaignId() {
    return campaign_id;
  }

  /**
   * Sets the value of the 'campaign_id' field.
   * @param value the value to set.
   */
  public void setCampaignId(java.lang.CharSequence value) {
    this.campaign_id = value;
  }

  /**
   * Gets the value of the 'profile_id' field.
   */
  public java.lang.CharSequence getProfileId() {
    return profile_id;
  }

  /**
   * Sets the value of the 'profile_id' field.
   * @param value the value to set.
   */
  public void setProfileId(java.lang.CharSequence value) {
    this.profile_id = value;
  }

  /**
   * Gets the value of the 'cross_subdomain_cookie_uuid' field.
   */
  public java.lang.CharSequence getCrossSubdomainCookieUuid() {
    return cross_subdomain_cookie_uuid;
  }

  /**
   * Sets the value of the 'cross_subdomain_cookie_uuid' field.
   * @param value the value to set.
   */
  public void setCrossSubdomainCookieUuid(java.lang.CharSequence value) {
    this.cross_subdomain_cookie_uuid = value;
  }

  /**
   * Gets the value of the 'mate1_uuid' field.
   */
  public java.lang.CharSequence getMate1Uuid() {
    return mate1_uuid;
  }

  /**
   * Sets the value of the 'mate1_uuid' field.
   * @param value the value to set.
   */
  public void setMate1Uuid(java.lang.CharSequence value) {
    this.mate1_uuid = value;
  }

  /**
   * Gets the value of the 'session_id' field.
   */
  public java.lang.CharSequence getSessionId() {
    return session_id;
  }

  /**
   * Sets the value of the 'session_id' field.
   * @param value the value to set.
   */
  public void setSessionId(java.lang.CharSequence value) {
    this.session_id = value;
  }

  /**
   * Gets the value of the 'series' field.
   */
  public java.lang.CharSequence getSeries() {
    return series;
  }

  /**
   * Sets the value of the 'series' field.
   * @param value the value to set.
   */
  public void setSeries(java.lang.CharSequence value) {
    this.series = value;
  }

  /**
   * Gets the value of the 'subject' field.
   */
  public java.lang.CharSequence getSubject() {
    return subject;
  }

  /**
   * Sets the value of the 'subject' field.
   * @param value the value to set.
   */
  public void setSubject(java.lang.CharSequence value) {
    this.subject = value;
  }

  /**
   * Gets the value of the 'outcome' field.
   */
  public java.lang.CharSequence getOutcome() {
    return outcome;
  }

  /**
   * Sets the value of the 'outcome' field.
   * @param value the value to set.
   */
  public void setOutcome(java.lang.CharSequence value) {
    this.outcome = value;
  }

  /**
   * Gets the value of the 'failure_reasons' field.
   */
  public java.util.List<java.lang.CharSequence> getFailureReasons() {
    return failure_reasons;
  }

  /**
   * Sets the value of the 'failure_reasons' field.
   * @param value the value to set.
   */
  public void setFailureReasons(java.util.List<java.lang.CharSequence> value) {
    // The list is stored by reference. Later changes made through the caller's reference show up
    // in this record.
    this.failure_reasons = value;
  }

  /**
   * Gets the value of the 'pixelType' field.
   */
  public java.lang.CharSequence getPixelType() {
    return pixelType;
  }

  /**
   * Sets the value of the 'pixelType' field.
   * @param value the value to set.
   */
  public void setPixelType(java.lang.CharSequence value) {
    this.pixelType = value;
  }

  /**
   * Gets the value of the 'lazy' field.
   */
  public java.lang.CharSequence getLazy() {
    return lazy;
  }

  /**
   * Sets the value of the 'lazy' field.
   * @param value the value to set.
   */
  public void setLazy(java.lang.CharSequence value) {
    this.lazy = value;
  }

  /**
   * Gets the value of the 'arb_notes' field.
   */
  public java.util.List<java.lang.CharSequence> getArbNotes() {
    return arb_notes;
  }

  /**
   * Sets the value of the 'arb_notes' field.
   * @param value the value to set.
   */
  public void setArbNotes(java.util.List<java.lang.CharSequence> value) {
    this.arb_notes = value;
  }

  /**
   * Gets the value of the 'rule_params' field.
   */
  public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> getRuleParams() {
    return rule_params;
  }

  /**
   * Sets the value of the 'rule_params' field.
   * @param value the value to set.
   */
  public void setRuleParams(java.util.Map<java.lang.CharSequence,java.lang.CharSequence> value) {
    // The map is stored by reference, like the lists.
    this.rule_params = value;
  }

  /**
   * Gets the value of the 'resolved_pixel' field.
   */
  public java.lang.CharSequence getResolvedPixel() {
    return resolved_pixel;
  }

  /**
   * Sets the value of the 'resolved_pixel' field.
   * @param value the value to set.
   */
  public void setResolvedPixel(java.lang.CharSequence value) {
    this.resolved_pixel = value;
  }

  /**
   * Gets the value of the 'rule' field.
   */
  public java.lang.CharSequence getRule() {
    return rule;
  }

  /**
   * Sets the value of the 'rule' field.
   * @param value the value to set.
   */
  public void setRule(java.lang.CharSequence value) {
    this.rule = value;
  }

  /** Creates a new RuleRecrimination RecordBuilder */
  public static com.evsavia.data.dto.avro.RuleRecrimination.Builder newBuilder() {
    // A fresh builder has no field set, so every field must be set before build() succeeds.
    return new com.evsavia.data.dto.avro.RuleRecrimination.Builder();
  }
  
  /** Creates a new RuleRecrimination RecordBuilder by copying an existing Builder */
  public static com.evsavia.data.dto.avro.RuleRecrimination.Builder newBuilder(com.evsavia.data.dto.avro.RuleRecrimination.Builder other) {
    return new com.evsavia.data.dto.avro.RuleRecrimination.Builder(other);
  }
  
  /** Creates a new RuleRecrimination RecordBuilder by copying an existing RuleRecrimination instance */
  public static com.evsavia.data.dto.avro.RuleRecrimination.Builder newBuilder(com.evsavia.data.dto.avro.RuleRecrimination other) {
    // Field values are deep-copied, so the new builder shares no lists, maps or strings with the
    // record it came from.
    return new com.evsavia.data.dto.avro.RuleRecrimination.Builder(other);
  }
  
  /**
   * RecordBuilder for RuleRecrimination instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<RuleRecrimination>
    implements org.apache.avro.data.RecordBuilder<RuleRecrimination> {

    /**
     * These fields hold values only while the matching fieldSetFlags() entry is true. build()
     * ignores a stored value whose flag is false.
     */
    private long evaluation_time;
    private long publish_time;
    private java.lang.CharSequence link_id;
    private java.lang.CharSequence campaign_id;
    private java.lang.CharSequence profile_id;
    private java.lang.CharSequence cross_subdomain_cookie_uuid;
    private java.lang.CharSequence mate1_uuid;
    private java.lang.CharSequence session_id;
    private java.lang.CharSequence series;
    private java.lang.CharSequence subject;
    private java.lang.CharSequence outcome;
    private java.util.List<java.lang.CharSequence> failure_reasons;
    private java.lang.CharSequence pixelType;
    private java.lang.CharSequence lazy;
    private java.util.List<java.lang.CharSequence> arb_notes;
    private java.util.Map<java.lang.CharSequence,java.lang.CharSequence> rule_params;
    private java.lang.CharSequence resolved_pixel;
    private java.lang.CharSequence rule;

    /** Creates a new Builder */
    private Builder() {
      // All set flags start false here.
      super(com.evsavia.data.dto.avro.RuleRecrimination.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.evsavia.data.dto.avro.RuleRecrimination.Builder other) {
      super(other);
      this.evaluation_time = (java.lang.Long) data().deepCopy(fields()[0].schema(), other.evaluation_time);
      this.publish_time = (java.lang.Long) data().deepCopy(fields()[1].schema(), other.publish_time);
      this.link_id = (java.lang.CharSequence) data().deepCopy(fields()[2].schema(), other.link_id);
      this.campaign_id = (java.lang.CharSequence) data().deepCopy(fields()[3].schema(), other.campaign_id);
      this.profile_id = (java.lang.CharSequence) data().deepCopy(fields()[4].schema(), other.profile_id);
      this.cross_subdomain_cookie_uuid = (java.lang.CharSequence) data().deepCopy(fields()[5].schema(), other.cross_subdomain_cookie_uuid);
      this.mate1_uuid = (java.lang.CharSequence) data().deepCopy(fields()[6].schema(), other.mate1_uuid);
      this.session_id = (java.lang.CharSequence) data().deepCopy(fields()[7].schema(), other.session_id);
      this.series = (java.lang.CharSequence) data().deepCopy(fields()[8].schema(), other.series);
      this.subject = (java.lang.CharSequence) data().deepCopy(fields()[9].schema(), other.subject);
      this.outcome = (java.lang.CharSequence) data().deepCopy(fields()[10].schema(), other.outcome);
      this.failure_reasons = (java.util.List<java.lang.CharSequence>) data().deepCopy(fields()[11].schema(), other.failure_reasons);
      this.pixelType = (java.lang.CharSequence) data().deepCopy(fields()[12].schema(), other.pixelType);
      this.lazy = (java.lang.CharSequence) data().deepCopy(fields()[13].schema(), other.lazy);
      this.arb_notes = (java.util.List<java.lang.CharSequence>) data().deepCopy(fields()[14].schema(), other.arb_notes);
      this.rule_params = (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>) data().deepCopy(fields()[15].schema(), other.rule_params);
      this.resolved_pixel = (java.lang.CharSequence) data().deepCopy(fields()[16].schema(), other.resolved_pixel);
      this.rule = (java.lang.CharSequence) data().deepCopy(fields()[17].schema(), other.rule);
    }
    
    /** Creates a Builder by copying an existing RuleRecrimination instance */
    private Builder(com.evsavia.data.dto.avro.RuleRecrimination other) {
            super(com.evsavia.data.dto.avro.RuleRecrimination.SCHEMA$);
      // isValidValue is false for a null in any of these non-nullable fields. A null field of the
      // source record therefore stays unset in the builder, and build() then fails for it. The
      // longs are always valid.
      if (isValidValue(fields()[0], other.evaluation_time)) {
        // deepCopy returns a boxed Long, which is unboxed on assignment.
        this.evaluation_time = (java.lang.Long) data().deepCopy(fields()[0].schema(), other.evaluation_time);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.publish_time)) {
        this.publish_time = (java.lang.Long) data().deepCopy(fields()[1].schema(), other.publish_time);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.link_id)) {
        this.link_id = (java.lang.CharSequence) data().deepCopy(fields()[2].schema(), other.link_id);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.campaign_id)) {
        this.campaign_id = (java.lang.CharSequence) data().deepCopy(fields()[3].schema(), other.campaign_id);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.profile_id)) {
        this.profile_id = (java.lang.CharSequence) data().deepCopy(fields()[4].schema(), other.profile_id);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.cross_subdomain_cookie_uuid)) {
        this.cross_subdomain_cookie_uuid = (java.lang.CharSequence) data().deepCopy(fields()[5].schema(), other.cross_subdomain_cookie_uuid);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.mate1_uuid)) {
        this.mate1_uuid = (java.lang.CharSequence) data().deepCopy(fields()[6].schema(), other.mate1_uuid);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.session_id)) {
        this.session_id = (java.lang.CharSequence) data().deepCopy(fields()[7].schema(), other.session_id);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.series)) {
        this.series = (java.lang.CharSequence) data().deepCopy(fields()[8].schema(), other.series);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.subject)) {
        this.subject = (java.lang.CharSequence) data().deepCopy(fields()[9].schema(), other.subject);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.outcome)) {
        this.outcome = (java.lang.CharSequence) data().deepCopy(fields()[10].schema(), other.outcome);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.failure_reasons)) {
        // The list is deep-copied, so changing the source record's list afterwards leaves this
        // builder unchanged.
        this.failure_reasons = (java.util.List<java.lang.CharSequence>) data().deepCopy(fields()[11].schema(), other.failure_reasons);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.pixelType)) {
        this.pixelType = (java.lang.CharSequence) data().deepCopy(fields()[12].schema(), other.pixelType);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.lazy)) {
        this.lazy = (java.lang.CharSequence) data().deepCopy(fields()[13].schema(), other.lazy);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.arb_notes)) {
        this.arb_notes = (java.util.List<java.lang.CharSequence>) data().deepCopy(fields()[14].schema(), other.arb_notes);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.rule_params)) {
        // The map is deep-copied along with its keys and values.
        this.rule_params = (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>) data().deepCopy(fields()[15].schema(), other.rule_params);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.resolved_pixel)) {
        this.resolved_pixel = (java.lang.CharSequence) data().deepCopy(fields()[16].schema(), other.resolved_pixel);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.rule)) {
        this.rule = (java.lang.CharSequence) data().deepCopy(fields()[17].schema(), other.rule);
        fieldSetFlags()[17] = true;
      }
    }

    /** Gets the value of the 'evaluation_time' field */
    public java.lang.Long getEvaluationTime() {
      return evaluation_time;
    }
    
    /** Sets the value of the 'evaluation_time' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setEvaluationTime(long value) {
      // Validating a primitive long always passes, because a long can never be null.
      validate(fields()[0], value);
      this.evaluation_time = value;
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'evaluation_time' field has been set */
    public boolean hasEvaluationTime() {
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'evaluation_time' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearEvaluationTime() {
      // Only the flag is reset, because a primitive cannot be nulled. getEvaluationTime() keeps
      // returning the old value, but build() treats the field as unset.
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'publish_time' field */
    public java.lang.Long getPublishTime() {
      return publish_time;
    }
    
    /** Sets the value of the 'publish_time' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setPublishTime(long value) {
      validate(fields()[1], value);
      this.publish_time = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'publish_time' field has been set */
    public boolean hasPublishTime() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'publish_time' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearPublishTime() {
      // As with clearEvaluationTime, the old value stays readable through the getter.
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'link_id' field */
    public java.lang.CharSequence getLinkId() {
      return link_id;
    }
    
    /** Sets the value of the 'link_id' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setLinkId(java.lang.CharSequence value) {
      // validate throws AvroRuntimeException for a null, because the field does not accept null
      // values. The field and its flag then stay as they were.
      validate(fields()[2], value);
      this.link_id = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'link_id' field has been set */
    public boolean hasLinkId() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'link_id' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearLinkId() {
      // The value is nulled as well as unflagged, so the getter returns null after a clear.
      link_id = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'campaign_id' field */
    public java.lang.CharSequence getCampaignId() {
      return campaign_id;
    }
    
    /** Sets the value of the 'campaign_id' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setCampaignId(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.campaign_id = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'campaign_id' field has been set */
    public boolean hasCampaignId() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'campaign_id' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearCampaignId() {
      campaign_id = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'profile_id' field */
    public java.lang.CharSequence getProfileId() {
      return profile_id;
    }
    
    /** Sets the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setProfileId(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.profile_id = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'profile_id' field has been set */
    public boolean hasProfileId() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'profile_id' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearProfileId() {
      profile_id = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'cross_subdomain_cookie_uuid' field */
    public java.lang.CharSequence getCrossSubdomainCookieUuid() {
      return cross_subdomain_cookie_uuid;
    }
    
    /** Sets the value of the 'cross_subdomain_cookie_uuid' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setCrossSubdomainCookieUuid(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.cross_subdomain_cookie_uuid = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'cross_subdomain_cookie_uuid' field has been set */
    public boolean hasCrossSubdomainCookieUuid() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'cross_subdomain_cookie_uuid' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearCrossSubdomainCookieUuid() {
      cross_subdomain_cookie_uuid = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'mate1_uuid' field */
    public java.lang.CharSequence getMate1Uuid() {
      return mate1_uuid;
    }
    
    /** Sets the value of the 'mate1_uuid' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setMate1Uuid(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.mate1_uuid = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'mate1_uuid' field has been set */
    public boolean hasMate1Uuid() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'mate1_uuid' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearMate1Uuid() {
      mate1_uuid = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'session_id' field */
    public java.lang.CharSequence getSessionId() {
      return session_id;
    }
    
    /** Sets the value of the 'session_id' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setSessionId(java.lang.CharSequence value) {
      validate(fields()[7], value);
      this.session_id = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'session_id' field has been set */
    public boolean hasSessionId() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'session_id' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearSessionId() {
      session_id = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'series' field */
    public java.lang.CharSequence getSeries() {
      return series;
    }
    
    /** Sets the value of the 'series' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setSeries(java.lang.CharSequence value) {
      validate(fields()[8], value);
      this.series = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'series' field has been set */
    public boolean hasSeries() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'series' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearSeries() {
      series = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'subject' field */
    public java.lang.CharSequence getSubject() {
      return subject;
    }
    
    /** Sets the value of the 'subject' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setSubject(java.lang.CharSequence value) {
      validate(fields()[9], value);
      this.subject = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'subject' field has been set */
    public boolean hasSubject() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'subject' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearSubject() {
      subject = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'outcome' field */
    public java.lang.CharSequence getOutcome() {
      return outcome;
    }
    
    /** Sets the value of the 'outcome' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setOutcome(java.lang.CharSequence value) {
      validate(fields()[10], value);
      this.outcome = value;
      fieldSetFlags()[10] = true;
      return this; 
    }
    
    /** Checks whether the 'outcome' field has been set */
    public boolean hasOutcome() {
      return fieldSetFlags()[10];
    }
    
    /** Clears the value of the 'outcome' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearOutcome() {
      outcome = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /** Gets the value of the 'failure_reasons' field */
    public java.util.List<java.lang.CharSequence> getFailureReasons() {
      return failure_reasons;
    }
    
    /** Sets the value of the 'failure_reasons' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setFailureReasons(java.util.List<java.lang.CharSequence> value) {
      // The list is not copied. The builder, and the record built from it, share it with the
      // caller.
      validate(fields()[11], value);
      this.failure_reasons = value;
      fieldSetFlags()[11] = true;
      return this; 
    }
    
    /** Checks whether the 'failure_reasons' field has been set */
    public boolean hasFailureReasons() {
      return fieldSetFlags()[11];
    }
    
    /** Clears the value of the 'failure_reasons' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearFailureReasons() {
      failure_reasons = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /** Gets the value of the 'pixelType' field */
    public java.lang.CharSequence getPixelType() {
      return pixelType;
    }
    
    /** Sets the value of the 'pixelType' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setPixelType(java.lang.CharSequence value) {
      validate(fields()[12], value);
      this.pixelType = value;
      fieldSetFlags()[12] = true;
      return this; 
    }
    
    /** Checks whether the 'pixelType' field has been set */
    public boolean hasPixelType() {
      return fieldSetFlags()[12];
    }
    
    /** Clears the value of the 'pixelType' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearPixelType() {
      pixelType = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /** Gets the value of the 'lazy' field */
    public java.lang.CharSequence getLazy() {
      return lazy;
    }
    
    /** Sets the value of the 'lazy' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setLazy(java.lang.CharSequence value) {
      validate(fields()[13], value);
      this.lazy = value;
      fieldSetFlags()[13] = true;
      return this; 
    }
    
    /** Checks whether the 'lazy' field has been set */
    public boolean hasLazy() {
      return fieldSetFlags()[13];
    }
    
    /** Clears the value of the 'lazy' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearLazy() {
      lazy = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /** Gets the value of the 'arb_notes' field */
    public java.util.List<java.lang.CharSequence> getArbNotes() {
      return arb_notes;
    }
    
    /** Sets the value of the 'arb_notes' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setArbNotes(java.util.List<java.lang.CharSequence> value) {
      validate(fields()[14], value);
      this.arb_notes = value;
      fieldSetFlags()[14] = true;
      return this; 
    }
    
    /** Checks whether the 'arb_notes' field has been set */
    public boolean hasArbNotes() {
      return fieldSetFlags()[14];
    }
    
    /** Clears the value of the 'arb_notes' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearArbNotes() {
      arb_notes = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /** Gets the value of the 'rule_params' field */
    public java.util.Map<java.lang.CharSequence,java.lang.CharSequence> getRuleParams() {
      return rule_params;
    }
    
    /** Sets the value of the 'rule_params' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setRuleParams(java.util.Map<java.lang.CharSequence,java.lang.CharSequence> value) {
      // The map is not copied, so the caller and the record built later hold the same instance.
      validate(fields()[15], value);
      this.rule_params = value;
      fieldSetFlags()[15] = true;
      return this; 
    }
    
    /** Checks whether the 'rule_params' field has been set */
    public boolean hasRuleParams() {
      return fieldSetFlags()[15];
    }
    
    /** Clears the value of the 'rule_params' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearRuleParams() {
      rule_params = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /** Gets the value of the 'resolved_pixel' field */
    public java.lang.CharSequence getResolvedPixel() {
      return resolved_pixel;
    }
    
    /** Sets the value of the 'resolved_pixel' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setResolvedPixel(java.lang.CharSequence value) {
      validate(fields()[16], value);
      this.resolved_pixel = value;
      fieldSetFlags()[16] = true;
      return this; 
    }
    
    /** Checks whether the 'resolved_pixel' field has been set */
    public boolean hasResolvedPixel() {
      return fieldSetFlags()[16];
    }
    
    /** Clears the value of the 'resolved_pixel' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearResolvedPixel() {
      resolved_pixel = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /** Gets the value of the 'rule' field */
    public java.lang.CharSequence getRule() {
      return rule;
    }
    
    /** Sets the value of the 'rule' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder setRule(java.lang.CharSequence value) {
      validate(fields()[17], value);
      this.rule = value;
      fieldSetFlags()[17] = true;
      return this; 
    }
    
    /** Checks whether the 'rule' field has been set */
    public boolean hasRule() {
      return fieldSetFlags()[17];
    }
    
    /** Clears the value of the 'rule' field */
    public com.evsavia.data.dto.avro.RuleRecrimination.Builder clearRule() {
      rule = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    @Override
    public RuleRecrimination build() {
      try {
        RuleRecrimination record = new RuleRecrimination();
        // An unset field falls back to defaultValue(). No field in this schema has a default, so
        // leaving any field unset makes build() fail instead of producing a partial record.
        record.evaluation_time = fieldSetFlags()[0] ? this.evaluation_time : (java.lang.Long) defaultValue(fields()[0]);
        record.publish_time = fieldSetFlags()[1] ? this.publish_time : (java.lang.Long) defaultValue(fields()[1]);
        record.link_id = fieldSetFlags()[2] ? this.link_id : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.campaign_id = fieldSetFlags()[3] ? this.campaign_id : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.profile_id = fieldSetFlags()[4] ? this.profile_id : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.cross_subdomain_cookie_uuid = fieldSetFlags()[5] ? this.cross_subdomain_cookie_uuid : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.mate1_uuid = fieldSetFlags()[6] ? this.mate1_uuid : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.session_id = fieldSetFlags()[7] ? this.session_id : (java.lang.CharSequence) defaultValue(fields()[7]);
        record.series = fieldSetFlags()[8] ? this.series : (java.lang.CharSequence) defaultValue(fields()[8]);
        record.subject = fieldSetFlags()[9] ? this.subject : (java.lang.CharSequence) defaultValue(fields()[9]);
        record.outcome = fieldSetFlags()[10] ? this.outcome : (java.lang.CharSequence) defaultValue(fields()[10]);
        // A set list or map is passed to the record by reference. Building twice from one builder
        // gives records that share the same collections.
        record.failure_reasons = fieldSetFlags()[11] ? this.failure_reasons : (java.util.List<java.lang.CharSequence>) defaultValue(fields()[11]);
        record.pixelType = fieldSetFlags()[12] ? this.pixelType : (java.lang.CharSequence) defaultValue(fields()[12]);
        record.lazy = fieldSetFlags()[13] ? this.lazy : (java.lang.CharSequence) defaultValue(fields()[13]);
        record.arb_notes = fieldSetFlags()[14] ? this.arb_notes : (java.util.List<java.lang.CharSequence>) defaultValue(fields()[14]);
        record.rule_params = fieldSetFlags()[15] ? this.rule_params : (java.util.Map<java.lang.CharSequence,java.lang.CharSequence>) defaultValue(fields()[15]);
        record.resolved_pixel = fieldSetFlags()[16] ? this.resolved_pixel : (java.lang.CharSequence) defaultValue(fields()[16]);
        record.rule = fieldSetFlags()[17] ? this.rule : (java.lang.CharSequence) defaultValue(fields()[17]);
        // All eighteen fields are assigned before the record is returned, so a failure on any one
        // field yields no record at all.
        return record;
      } catch (Exception e) {
        // Every failure, including a missing default, is rethrown wrapped in an unchecked
        // AvroRuntimeException that carries the original cause.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
