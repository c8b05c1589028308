/*
 * Holds the exact field names of the Solr search index as string constants, so that query, filter,
 * sort and field-list building code can refer to index fields by constant. The constants fall into
 * a profile's own attributes, matching "looking_" preference fields, "likes_" and "dislikes_"
 * interest fields, and a few "has_" flags. Only the string values reach Solr; the constant names
 * never do. All members are static final and have no behaviour, so nothing here depends on
 * initialization or declaration order.
 */
package com.evsavia.data.search.statics.solr;

/**
 * The index field names used by SOLR.
 */
public class SolrFieldStatics {
	
	/**
	 * Each String member is a compile-time constant, so Java inlines its value into every class
	 * that reads it; after changing a value, recompile those classes or they keep sending the old
	 * field name.
	 */
	public final static String ID = "id";

	/**
	 * Solr computes "score" per query as a relevance pseudo-field rather than storing it, so it is
	 * used in field lists and sort clauses, not in filters on indexed data.
	 */
	public final static String SCORE = "score";

	public static final String TITLE = "title";

	public final static String GENDER = "gender";

	public final static String SIGNUP_DATE = "signup_date";

	public final static String LAST_LOGIN = "last_login";

	public final static String UPDATE_DATE = "update_date";

	public final static String USER_TYPE = "user_type";

	public final static String FREE_TRIAL = "free_trial";

	public final static String PAYING_MEMBER = "paying_member";

	public final static String NEW_USER = "new_user";

	/**
	 * The index names the coordinates "lat" and "lng", while QueryParameters uses "lat" and "long"
	 * as request parameter names; using QueryParameters.LONGITUDE here would name a field that
	 * this class does not define.
	 */
	public final static String LATITUDE = "lat";

	public final static String LONGITUDE = "lng";

	/**
	 * HAS_VOICE, HAS_MAIN_IMAGE and HAS_IMAGES share the "has_" prefix with the names near the end
	 * of the class; each is declared on its own, and none is built from another.
	 */
	public final static String HAS_VOICE = "has_voice";

	public final static String HAS_MAIN_IMAGE = "has_main_image";

	public final static String HAS_IMAGES = "has_images";

	public final static String AGE = "age";

	public final static String DATE_OF_BIRTH = "date_of_birth";

	public final static String HEIGHT = "height";

	public final static String COUNTRY = "country";

	public final static String CITY = "city";

	public final static String REGION = "region";

	public final static String POSTAL_CODE = "postal_code";

	public final static String NICK_NAME = "nick_name";

	public final static String BODY_TYPE = "body_type";

	public final static String HAIR_COLOR = "hair_color";

	public final static String EYE_COLOR = "eye_color";

	public final static String RELATIONSHIP = "relationship";

	public final static String CHILDREN = "children";

	public final static String WANT_CHILDREN = "want_children";

	public final static String GHETTO = "ghetto";

	public final static String ATTEND_SERVICES = "attend_services";

	public final static String POLITICAL = "political";

	public final static String EDUCATION = "education";

	public final static String EDUCATION_FIELD = "education_field";

	public final static String OCCUPATION = "occupation";

	public final static String INCOME = "income";

	public final static String ASTROLOGICAL_SIGN = "astrological_sign";

	public final static String SEXUAL_PREFERENCE = "sexual_preference";

	public final static String SEXUAL_FETISH = "sexual_fetish";

	public final static String DIET = "diet";

	public final static String ALCOHOL = "alcohol";

	public final static String PHYSICAL_FITNESS = "physical_fitness";

	public final static String SENSE_HUMOR = "sense_humor";

	public final static String SMOKING = "smoking";

	public final static String TRAVEL_FUN = "travel_fun";

	public final static String TRAVEL_WORK = "travel_work";

	public final static String LOOKS_LIKE = "looks_like";

	public final static String WORK_HABITS = "work_habits";

	public final static String DRUGS = "drugs";

	public final static String ETHNICITY = "ethnicity";

	public final static String RELIGION = "religion";

	public final static String ONLINE_STATUS = "online_status";

	public final static String MAIN_IMAGE_RATING = "main_image_rating";

	public final static String ATTRACTIVE = "attractive";

	public final static String ATTRACTIVE_MAIN_IMAGE = "attractive_main_image";

	/**
	 * The value is "keyword_text", which is named differently from the essay and interest fields
	 * below, so keyword searches need this constant rather than any of those names.
	 */
	public final static String KEYWORD_TEXT = "keyword_text";
	
	/**
	 * This is the only int member; it is a number, not an index field name, and so it must not be
	 * passed where a field name string is expected.
	 */
	public static final int MAX_FIELD_VALUE = 9999;
	
	/**
	 * From here each value is "looking_" followed by a profile field name, for example
	 * LOOKING_EYE_COLOR "looking_eye_color" against EYE_COLOR "eye_color"; age and height are the
	 * exceptions, split into a min and a max field each instead of one looking field.
	 */
	public final static String LOOKING_GENDER = "looking_gender";

	/**
	 * The max age field is declared before the min one, while for height at 251 and 253 min comes
	 * first; the order has no effect because every constant stands alone.
	 */
	public final static String LOOKING_MAX_AGE = "looking_max_age";

	public final static String LOOKING_MIN_AGE = "looking_min_age";

	public static final String LOOKING_MIN_HEIGHT = "looking_min_height";

	public static final String LOOKING_MAX_HEIGHT = "looking_max_height";

	public final static String LOOKING_BODY_TYPE = "looking_body_type";

	public final static String LOOKING_ETHNICITY = "looking_ethnicity";

	public final static String LOOKING_WANT_CHILDREN = "looking_want_children";

	public final static String LOOKING_RELATIONSHIP = "looking_relationship";

	public final static String LOOKING_CHILDREN = "looking_children";

	public final static String LOOKING_EDUCATION = "looking_education";

	public final static String LOOKING_HAIR_COLOR = "looking_hair_color";

	public final static String LOOKING_EYE_COLOR = "looking_eye_color";

	public final static String LOOKING_INCOME = "looking_income";

	public final static String LOOKING_SMOKING = "looking_smoking";

	public final static String LOOKING_ALCOHOL = "looking_alcohol";

	public final static String LOOKING_DRUGS = "looking_drugs";

	public final static String LOOKING_SENSE_HUMOR = "looking_sense_humor";

	public final static String LOOKING_POLITICAL = "looking_political";

	public final static String LOOKING_TRAVEL_FUN = "looking_travel_fun";

	public final static String LOOKING_TRAVEL_WORK = "looking_travel_work";

	public final static String LOOKING_WORK_HABITS = "looking_work_habits";

	public final static String LOOKING_PHYSICAL_FITNESS = "looking_physical_fitness";

	public final static String LOOKING_ATTEND_SERVICES = "looking_attend_services";

	public final static String LOOKING_DIET = "looking_diet";

	/**
	 * These hold essay text, while HAS_ESSAY_ABOUT_MYSELF and HAS_ESSAY_LOOKING_FOR further down
	 * are separate field names and not derived from these.
	 */
	public final static String ESSAYS_ABOUT_MYSELF = "essays_about_myself";

	public final static String ESSAYS_LOOKING_FOR = "essays_looking_for";

	/**
	 * Each value here is "likes_" plus a topic, and in most cases the constant name is the value
	 * in upper case, so the name alone usually gives the field.
	 */
	public final static String LIKES_GAME = "likes_game";

	public final static String LIKES_CAR = "likes_car";

	public final static String LIKES_SEASON = "likes_season";

	public final static String LIKES_FLOWERS = "likes_flowers";

	public final static String LIKES_CANDY = "likes_candy";

	public final static String LIKES_FOOD = "likes_food";

	public final static String LIKES_ANIMAL = "likes_animal";

	public final static String LIKES_WEBSITE = "likes_website";

	/**
	 * The constant name says PLACES while the value is "likes_place_to_live", so build queries
	 * from the constant and not from its name.
	 */
	public final static String LIKES_PLACES_TO_LIVE = "likes_place_to_live";

	public final static String LIKES_TV_SHOW = "likes_tv_show";

	public final static String LIKES_POLITICAL = "likes_political";

	public final static String LIKES_APPLIANCE = "likes_appliance";

	public final static String LIKES_INDULGENCE = "likes_indulgence";

	public final static String LIKES_LEISURE = "likes_leisure";

	public final static String LIKES_BEVERAGE = "likes_beverage";

	public final static String LIKES_SOFTWARE = "likes_software";

	public final static String LIKES_CLOTHING = "likes_clothing";

	public final static String LIKES_COMEDIAN = "likes_comedian";

	public final static String LIKES_FILMS = "likes_films";

	public final static String LIKES_HANG_OUT = "likes_hang_out";

	public final static String LIKES_SPORTS = "likes_sports";

	public final static String LIKES_HOLIDAY = "likes_holiday";

	public final static String LIKES_ACTOR = "likes_actor";

	public final static String LIKES_ARTIST = "likes_artist";

	public final static String LIKES_MAGAZINE = "likes_magazine";

	public final static String LIKES_VIRTUE = "likes_virtue";

	public final static String LIKES_HERO = "likes_hero";

	public final static String LIKES_HOBBY = "likes_hobby";

	public final static String LIKES_HOTEL_MOTEL = "likes_hotel_motel";

	public final static String LIKES_BOOKS = "likes_books";

	public final static String LIKES_MUSIC = "likes_music";

	public final static String LIKES_STORE = "likes_store";

	public final static String LIKES_GADGET = "likes_gadget";

	public final static String LIKES_AIRLINE = "likes_airline";

	public final static String LIKES_BRANDS = "likes_brands";

	public final static String LIKES_TRAVEL = "likes_travel";

	public final static String LIKES_RADIO = "likes_radio";

	public final static String LIKES_PETS = "likes_pets";

	public final static String LIKES_CITY = "likes_city";

	public final static String LIKES_TURN_ONS = "likes_turn_ons";

	/**
	 * The "dislikes_" fields follow the same pattern as the likes above, starting with the
	 * turn-offs value that mirrors LIKES_TURN_ONS.
	 */
	public final static String DISLIKES_TURN_OFFS = "dislikes_turn_offs";

	public final static String DISLIKES_FOOD = "dislikes_food";

	public final static String DISLIKES_MUSIC = "dislikes_music";

	public final static String DISLIKES_JOB = "dislikes_job";

	public final static String DISLIKES_FASHION = "dislikes_fashion";

	public final static String DISLIKES_FEARS = "dislikes_fears";

	public final static String DISLIKES_VICES = "dislikes_vices";

	public final static String DISLIKES_EVIL_DOERS = "dislikes_evil_doers";

	public final static String DISLIKES_ACTIVITIES = "dislikes_activities";

	public final static String DISLIKES_PEEVES = "dislikes_peeves";

	public final static String DISLIKES_MAKE_ANGRY = "dislikes_make_angry";

	public final static String DISLIKES_BAD_HABITS = "dislikes_bad_habits";

	/**
	 * These two essay flags are distinct index fields from ESSAYS_ABOUT_MYSELF and
	 * ESSAYS_LOOKING_FOR, so filtering on them does not touch the essay text.
	 */
	public final static String HAS_ESSAY_ABOUT_MYSELF = "has_essay_about_myself";

	public final static String HAS_ESSAY_LOOKING_FOR = "has_essay_looking_for";

	/**
	 * New field names can be added anywhere in the class, since no member refers to another and
	 * none has to come before another.
	 */
	public final static String HAS_RECENT_PURCHASE = "has_recent_purchase";
}
