/*
 * Holds the string keys used to look up configuration values by name: the deployment mode, the
 * payment service client ID, the Iovation fraud-check settings and a static resource container. It
 * also holds the database configuration file name.
 */
package com.evsavia.data.statics;

public class JNDIStatics {
	
	public static final String DATABASE_CONFIGURATION_FILE = "database.cfg.xml";
	public static final String DEPLOYMENT_MODE = "DeploymentMode";
	
	public static final String PAYMENT_SERVICE_CLIENT_ID = "PurchaseServiceClientId";
	
	// Iovation object type values
	public static final String IOVATION_ENABLED = "IovationEnabled";
	public static final String IOVATION_AUTO_GHETTO_ENABLED = "IovationAutoGhettoEnabled";
	public static final String IOVATION_SUBSCRIBER_ID = "IovationSubscriberId";
	public static final String IOVATION_SUBSCRIBER_ACCOUNT = "IovationSubscriberAccount";
	/**
	 * The lookup uses the value "IovationSubscriberPasscode", not the field name, so a setting
	 * stored under the field's name would not be found.
	 */
	public static final String IOVATION_SUBSCRIBER_PASSWORD = "IovationSubscriberPasscode";
	public static final String IOVATION_DRA_SOAP_URL = "IovationDraSOAPURL";
	public static final String IOVATION_SNARE_SOAP_URL = "IovationSnareSOAPURL";
	public static final String IOVATION_TIMEOUT = "IovationTimeout";
	/**
	 * The only key here written as a path, with a slash-separated prefix.
	 */
	public static final String EDATE_STATIC_RESOURCE_CONTAINER="edate/StaticResourceContainer";
}
