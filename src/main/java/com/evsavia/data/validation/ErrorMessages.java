/*
 * Holds message templates for Bean Validation constraints: each constant is a string of one or
 * more {key} placeholders, and the validation message interpolator swaps each for text from the
 * message resource bundle, so the text users see depends on the bundle and locale. Constraint
 * annotations use these constants as their message() default, as ValidHeight does with HEIGHT.
 * Validators such as PostalCodeCountryRegexValidator then pass the annotation message to
 * FieldViolationBuilder. As interface fields, every constant is public, static and final anyway,
 * so the explicit modifiers change nothing.
 */
package com.evsavia.data.validation;

/**
 * Error messages from edate validated fields.
 *
 */
public interface ErrorMessages {

    /**
     * The constants from here to FEEDBACK_CONTACT_TITLE resolve keys under feedback.*. The email
     * keys sit under feedback.global, not feedback.advertise, so changing their bundle text
     * changes every message that uses them.
     */
    public static final String FEEDBACK_CONTACT_NAME = "{feedback.advertise.errors.contact_name}";
    public static final String FEEDBACK_NO_EMAIL = "{feedback.global.errors.no_email}";
	public static final String FEEDBACK_COMMENTS = "{feedback.advertise.errors.comments}";
	public static final String FEEDBACK_INVALID_EMAIL = "{feedback.global.errors.invalid_email}";
	public static final String FEEDBACK_BUDGET = "{feedback.advertise.errors.budget}";
	public static final String FEEDBACK_CONTACT_METHOD = "{feedback.advertise.errors.contact_method}";
    public static final String FEEDBACK_COUNTRY = "{feedback.advertise.errors.country}";
    public static final String FEEDBACK_REGION = "{feedback.advertise.errors.region}";
    public static final String FEEDBACK_ADVERTISING_TYPE = "{feedback.advertise.errors.advertising_type}";
    public static final String FEEDBACK_ADDRESS_1 = "{feedback.advertise.errors.address_1}";
    public static final String FEEDBACK_ADDRESS_2 = "{feedback.advertise.errors.address_2}";
    public static final String FEEDBACK_CITY = "{feedback.advertise.errors.city}";
    public static final String FEEDBACK_COMPANY = "{feedback.advertise.errors.company}";
    public static final String COMPANY_URL = "{feedback.advertise.errors.company_url}";
    /**
     * The two bug-report phone keys split an empty value from a badly formatted one, so each case
     * can carry its own text.
     */
    public static final String BUG_REPORT_PHONE_EMPTY = "{feedback.bug_report.errors.phone_empty}";
    public static final String BUG_REPORT_PHONE_FORMAT = "{feedback.bug_report.errors.phone_format}";
    public static final String FEEDBACK_AUDIENCE = "{feedback.advertise.errors.audience}";
    public static final String FEEDBACK_CONTACT_TITLE = "{feedback.advertise.errors.contact_title}";
    
    /**
     * The min and max variants use ref.message keys, while AGE uses message.age_between_18_and_99.
     * The 18 to 99 range lives only in key names and bundle text, so changing a constraint's
     * numeric limits leaves these messages unchanged.
     */
    public static final String MIN_AGE_BETWEEN_18_AND_99 = "{ref.message.min_age_between_18_and_99}";
    public static final String MAX_AGE_BETWEEN_18_AND_99 = "{ref.message.max_age_between_18_and_99}";
    public static final String AGE = "{message.age_between_18_and_99}";
    
    /**
     * Many constants join two placeholders with a space, a prompt key followed by a field-label
     * key, and each is resolved on its own. A label edited in the bundle thus updates every
     * message that reuses it. The prompt key (please.select.a, please.select.an or
     * please.select.a.value.for) is chosen per label, so a new constant must pick the prompt that
     * suits its label.
     */
    public static final String ALCOHOL = "{ref.validation.please.select.a.value.for} {ref.text.drinking}";
    public static final String BODYTYPE = "{ref.validation.please.select.a} {ref.text.body.type}";
    public static final String BLANK_FIELD = "{message.blank_optional_field}";
    public static final String CITY = "{ref.text.city.missing}";
    public static final String COUNTRY = "{ref.validation.please.select.a} {ref.text.country}";
    public static final String CHILDREN = "{ref.validation.please.select.a.value.for} {ref.text.children}";
    public static final String DATE_OF_BIRTH = "{ref.validation.please.select.a.value.for} {label.date_of_birth}";
    public static final String DIET = "{ref.validation.please.select.a.value.for} {ref.text.food.preference}";
    public static final String EDUCATION = "{ref.validation.please.select.a.value.for} {ref.text.education}";
    public static final String EDUCATION_FIELD = "{ref.validation.please.select.a.value.for} {label.field_of_study}";
    public static final String EMAIL_TAKEN = "{message.email_taken}";
    public static final String ESSAY_BETWEEN_0_AND_1500 = "{profile.essay_between_0_and_1500}";
    public static final String ETHNICITY = "{ref.validation.please.select.an} {ref.text.ethnicity}";
    public static final String EYECOLOR = "{ref.validation.please.select.an} {ref.text.eye.color}";
    public static final String GENDER = "{ref.validation.search.invalid.value} {ref.text.gender}";
    public static final String HAIRCOLOR = "{ref.validation.please.select.a} {ref.text.hair.color}";
    /**
     * Default message of ValidHeight, shown when HeightValidator rejects the Height ID.
     */
    public static final String HEIGHT = "{ref.validation.please.select.a} {ref.text.height}";
    public static final String INCOME = "{ref.validation.please.select.an} {ref.text.income}";
    public static final String INPUT_LESS_THAN_128 = "{profile.input_less_than_128}";
    public static final String MAINPHOTO = "{ref.validation.make.main.photo}";
    public static final String OCCUPATION = "{ref.validation.please.select.an} {ref.text.occupation}";
    public static final String PASSWORD_INTEGRITY = "{message.password_integrity}";
    public static final String PASSWORD_OUT_OF_RANGE = "{message.password_length2}";
    public static final String PHYSICALFITNESS = "{ref.validation.please.select.a.value.for} {ref.text.exercise.habits}";
    public static final String POLITICAL = "{ref.validation.please.select.a.value.for} {ref.text.political.views}";
    public static final String RELATIONSHIP = "{ref.validation.please.select.a} {ref.text.relationship.status}";
    public static final String RELIGION = "{ref.validation.please.select.a} {ref.text.religion}";
    public static final String REQUIRED_PASSWORD = "{ref.validation.required.your.password}";
    public static final String SENSE_HUMOR = "{ref.validation.please.select.a.value.for} {ref.text.sense.humor}";
    /**
     * Uses the same key as INPUT_LESS_THAN_128, so both constants resolve to identical text.
     */
    public static final String SEXUAL_FETISH = "{profile.input_less_than_128}";
    public static final String SEXUAL_PREFERENCE = "{ref.validation.please.select.a.value.for} {ref.text.sexual.preference}";
    public static final String SMOKING = "{ref.validation.please.select.a.value.for} {ref.text.smoking}";
    public static final String TITLE = "{ref.validation.please.write.title}";
    public static final String TITLE_1_TO_80 = "{message.profile_title_1_to_80}";
    public static final String TRAVELFUN = "{ref.validation.please.select.a.value.for} {ref.text.travel.fun}";
    public static final String TRAVELWORK = "{ref.validation.please.select.a.value.for} {ref.text.travel.work}";
    public static final String WANTCHILDREN = "{ref.validation.please.select.a.value.for} {ref.text.want.children}";
    public static final String WORKHABITS = "{ref.validation.please.select.a.value.for} {ref.text.work.habits}";
    public static final String ZIPPOSTAL = "{ref.validation.zip.postal.not.recognized}";
	/**
	 * Unlike GENDER, which joins a search-invalid-value prompt with the gender label, this is a
	 * single message key.
	 */
	public static final String INVALID_GENDER = "{message.gender_male_or_female}";
    public static final String REQUIRED_EMAIL = "{ref.validation.required.email}";
    public static final String INVALID_EMAIL = "{ref.validation.valid.email}";
    public static final String INVALID_NICKNAME = "{message.nickname_invalid}";
    
    
       
}
