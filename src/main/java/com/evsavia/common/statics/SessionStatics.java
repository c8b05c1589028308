/*
 * Defines the key strings under which values are put into and read from session or application
 * scope, along with two cookie names and two int limits. Keys are matched as exact, case-sensitive
 * strings, so the code that stores an entry and the code that reads it must use the same constant.
 * Every member is public static final with a constant initializer, so its value is inlined into
 * calling classes at compile time, and changing a value means recompiling those callers.
 */
package com.evsavia.common.statics;

/**
 * SessionStatics is a static class that includes the names for
 * session & application scope data.
 */
public class SessionStatics {

	/** Default AB group to display **/
	public static final String AB_DEFAULT_GROUP = "AB_DEFAULT_GROUP";
    public static final String AD_DATA = "AD_DATA";
    public static final String AJAX_REQUEST = "AJAX_REQUEST";
    public static final String ADMINISTRATOR = "ADMINISTRATOR";
	/**
	 * From here on, values are often camelCase and no longer match the constant names. The stored
	 * key is the string value, so renaming a constant is harmless, but changing its value breaks
	 * readers of existing entries.
	 */
	public static final String COOKIE_SUPPORT_LOGGED = "cookieSupportLogged";
	public static final String GUI_TEMPLATE = "strGuiTemplate";
	public static final String SUBSCRIPTIONS_CANCELATION_RECEIPT = "subscriptionCancelationReceipt";
	public static final String CONTINUE_URL = "continueUrl";
	public static final String DESTINATION_ID = "destinationId";
	public static final String DESTINATION_HOST_ID = "destinationHostId";
	public static final String ENCRYPTED_AUTOLOGIN_URL = "autologinURL";
	public static final String FIRST_SESSION_GA = "firstSessionGA";
	public static final String FIRST_SESSION_POPUP_SENDER = "firstSessionPopupSender";
	public static final String FIRST_SESSION_POPUP_COUNT = "firstSessionPopupCount";
	public static final String FLOW = "FLOW";
	public static final String FLOW_COUNTS = "FLOW_COUNTS";
	public static final String FLOW_STATUS = "FLOW_STATUS";
	public static final String FRAMESET_CHILD = "FRAMESET_CHILD";
	public static final String FU_KEY = "fuKey";
	public static final String FU_PAGE = "FU_PAGE";
	public static final String GROUP = "GROUP";
	public static final String HEADLINE_ID = "headlineId";
	public static final String INTERCEPTOR_SKIP = "INTERCEPTOR_SKIP";
	public static final String JOIN_USER = "JOIN_USER";
	public static final String CHECK_FLAG = "CHECK_FLAG";
	public static final String FULL_MEMBER = "FULL_MEMBER";
	public static final String PAYING_MEMBER = "PAYING_MEMBER";
	public static final String LAST_ACCESS_TIME = "LAST_ACCESS_TIME";
	public static final String MAILER_OFFER = "moffer";
	public static final String MATE1_SESSION_ID = "MATE1_SESSION_ID";
	public static final String MINI_PROFILE_NEXT_ACTION = "MINI_PROFILE_NEXT_ACTION";
	public static final String NEXT_ACTION = "NEXT_ACTION";
	public static final String OFFER = "OFFER";
	public static final String REMARKETING = "remarketing";
	public static final String REACTIVATOR = "reactivator";
	/**
	 * An int limit rather than a key; the shown code does not state its unit.
	 */
	public static final int NEXT_ACTION_MAX_AGE = 60;
	public static final String NEWS_FEED_TIMESTAMP = "NEWS_FEED_TIMESTAMP";
	public static final String ONE_CLICK_RENEWAL = "ONE_CLICK_RENEWAL";
	public static final String PAYMENT_PLAN = "PAYMENT_PLAN";
	public static final String PERMISSION_PAYMENT_PLAN_ID = "PERMISSION_PAYMENT_PLAN_ID";
	public static final String PERMISSION_DENIED_URL = "PermissionDeniedUrl";
	public static final String PLATFORM_ID = "PLATFORM_ID";
	public static final String FORCE_CHANGING_PLATFORM_ID = "FORCE_CHANGING_PLATFORM_ID";
	public static final String PROFILE = "PROFILE";
	public static final String FU_PAGE_CHECK = "FU_PAGE_CHECK";
	public static final String PROFILE_ID = "PROFILE_ID";
	public static final String REDIRECT_ACTION = "REDIRECT_ACTION";
	public static final String REGISTRATION_NEXTSTEP = "NEXT_STEP";
	public static final String REGISTRATION_DATA = "REGISTRATION_DATA";
	public static final String OPTEDOUT_EMAIL = "OPTEDOUT_EMAIL";
	public static final String REGISTRATION_PROFILE = "REGISTRATION_PROFILE";
	/**
	 * Two separate cookie names that differ in case and wording, so each must be read back with
	 * its own constant.
	 */
	public static final String REMEMBER_ME_COOKIE_NAME = "AUTOLOG";
	public static final String REMEMBER_ME_COOKIE_NAME_MOBILE = "autoLoginKey";
	/**
	 * Evaluates to 31,536,000, the number of seconds in a 365-day year; the product is folded at
	 * compile time and stays well within int range.
	 */
	public static final int REMEMBER_ME_COOKIE_MAX_AGE = 365 * 24 * 60 * 60;
	public static final String REMOVED_PROFILE = "REMOVED_PROFILE";
	public static final String SITE_ID = "SITE_ID";
	public static final String THANKYOU_MESSAGE = "strThankYouMessage";
	public static final String TRANSACTION_ID = "transaction_id";

	/**
	 * The two error entries use the str prefix, like GUI_TEMPLATE and THANKYOU_MESSAGE.
	 */
	public static final String ERROR_FIELDS = "strErrorFields";
	public static final String ERROR_MESSAGES = "strErrorMessages";

	/**
	 * Stored under LAST_LOGIN, not LAST_LOGIN_TIME.
	 */
	public static final String LAST_LOGIN_TIME = "LAST_LOGIN";
	/**
	 * The constant name suggests a flag, but the stored key reads NUM_SUBSCRIPTION, and lookups
	 * use that value.
	 */
	public static final String HAS_SUBSCRIPTION = "NUM_SUBSCRIPTION";
	public static final String FACEBOOK_CODE = "FACEBOOK_CODE";
	public static final String CHAT_SETTINGS = "CHAT_SETTINGS";

	public static final String ACTION_METHOD = "ACTION_METHOD";
	public static final String JOIN_USER_ID = "JOIN_USER_ID";
	public static final String PAGE = "PAGE";

}
