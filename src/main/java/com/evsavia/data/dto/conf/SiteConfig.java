/*
 * Wraps a string-to-string map of site settings and exposes each setting through a named getter
 * that turns its raw text into a String, int, boolean, enum or Timestamp. Every named getter
 * except the deployment-mode pair delegates to one of the private converters near the bottom. The
 * converters differ in how they treat a missing or malformed value: the deprecated ones fall back
 * to null, 0 or false, the mandatory ones throw config exceptions, and the optional ones return
 * null. The deployment mode is set separately after construction and is also written into the
 * messages of those exceptions.
 */
package com.evsavia.data.dto.conf;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.logging.internalmessage.FirstSessionSearchType;

import java.sql.Timestamp;
import java.util.Map;

/**
 * Contains an object with any number of the site-wide config key-value pairs.
 */
public class SiteConfig extends AbstractIdObject
{
	private static final long serialVersionUID = 6328370693482963528L;
	
	/**
	 * config key
	 */
	private String m_strKey;
	
	/**
	 * config value as string. might be int, boolean or string
	 */
	private String m_strValue;
	
	/**
	 * @see DeploymentMode
	 */
	private DeploymentMode m_deploymentMode;
	
	/**
	 * App-specific configuration key-value pairs
	 */
	private Map <String, String>	m_mapKeyValue;

	/**
	 * Keeps the given map as is, without copying, so later changes to it show through every
	 * getter. The deployment mode stays null until setDeploymentMode is called. The map must not
	 * be null for the String and boolean getters, which look it up directly.
	 */
	public SiteConfig( Map <String, String> mapKeyValue )
	{
		m_mapKeyValue = mapKeyValue;
	}
	
	/*
	 * Begin type safe getters. 
	 */
	
	public String getApproot()
	{
		return getString( "approot" );
	}

	public String getAbuseEmail()
	{
		return getString( "abuse_email" );
	}

	public boolean getAdaptiveCongrats()
	{
		return getBoolean( "adaptive_congrats" );
	}

	public String getAdminUrl()
	{
		return getString( "admin_url" );
	}

	public String getAdvertiseEmail()
	{
		return getString( "advertise_email" );
	}

	public String getAutoLoginCryptKey()
	{
		return getString( "auto_login_crypt_key" );
	}

	public String getBillingServerUrl()
	{
		return getString( "billing_server_url" );
	}

	public String getBillingBankUrl()
	{
		return getString( "billing_bank_url" );
	}

	public String getBillingCCUrl()
	{
		return getString( "billing_cc_url" );
	}

	public String getBillingCCOneClickUrl()
	{
		return getString( "billing_cc_one_click_url" );
	}

	public String getBillingReceiptUrl()
	{
		return getString( "billing_receipt_url" );
	}

	public String getBugReportEmail()
	{
		return getString( "bug_report_email" );
	}

	/**
	 * The threshold is returned as raw text, not parsed as a number; the profile-view thresholds
	 * further down are handled the same way.
	 */
	public String getChatGhettoThreshold()
	{
		return getString( "chat_ghetto_threshold" );
	}

	public String getChatLogThreshold()
	{
		return getString( "chat_log_threshold" );
	}
	
	public String getChatServerUrl()
	{
		return getString( "chat_server_url" );
	}
	
	public String getChatServerIe7Url()
	{
		return getString( "chat_server_ie7_url" );
	}
	
	public String getChatServerMessageFilterUrl()
	{
		return getString( "chat_server_message_filter_url" );
	}
	
	public String getChatServerAuthUrl()
	{
		return getString( "chat_server_auth_url" );
	}

	public String getChatDomainName()
	{
		return getString( "chat_domain_name" );
	}
	
	/**
	 * The only setting kept in its own field rather than in the map; the mandatory converters put
	 * its name into their exception messages.
	 */
	public DeploymentMode getDeploymentMode()
	{
		return m_deploymentMode;
	}

	public void setDeploymentMode( DeploymentMode deploymentMode )
	{
		this.m_deploymentMode = deploymentMode;
	}

	public String getFacebookId()
	{
		return getString( "facebook_id" );
	}

	public String getFacebookSecret()
	{
		return getString( "facebook_secret" );
	}

	/**
	 * Enum.valueOf needs the text to match a constant name exactly, case included. A missing key
	 * (a null name) or any unmatched name throws, and both are caught so the result falls back to
	 * OA_EXCLUDE.
	 */
	public FirstSessionSearchType getFirstSessionSearchType()
	{
		try
		{
			return FirstSessionSearchType.valueOf( getString( "first_session_search_type" ) );
		}
		catch ( Exception ex )
		{
			return FirstSessionSearchType.OA_EXCLUDE;
		}
	}

	public int getFirstSessionMaxPopupCount()
	{
		return getInteger( "first_session_max_popup_count" );
	}

	/**
	 * Unlike the other getters there is no fallback here: Timestamp.valueOf expects yyyy-[m]m-[d]d
	 * hh:mm:ss[.f...]. A missing key or any other layout, such as a date without a time, throws
	 * IllegalArgumentException to the caller.
	 */
	public Timestamp getFirstSessionProfileSignupTime()
	{
		// Should check whether the time format is correct in the settings file
		return Timestamp.valueOf( getString( "first_session_profile_signup_time" ) );
	}

	public boolean getFraudCheckInternalAfterStep2()
	{
		return getBoolean( "fraud_check_internal_after_step2" );
	}

	public boolean getFraudCheckThirdPartyAfterStep2()
	{
		return getBoolean( "fraud_check_third_party_after_step2" );
	}

	public boolean getFraudCheckInternalAfterStep3()
	{
		return getBoolean( "fraud_check_internal_after_step3" );
	}

	public boolean getFraudCheckThirdPartyAfterStep3()
	{
		return getBoolean( "fraud_check_third_party_after_step3" );
	}

	public boolean getHttpsLoginForm()
	{
		return getBoolean( "https_login_form" );
	}

	public String getImagePrefix()
	{
		return getString( "image_prefix" );
	}

	public String getImagePostfix()
	{
		return getString( "image_postfix" );
	}

	public String getImageContextPath()
	{
		return getString( "image_context_path" );
	}
	
	public String getImageDatabaseContextPath()
	{
		return getString( "image_database_context_path" );
	}

	public boolean getIovationEnabled()
	{
		return getBoolean( "iovation_enabled" );
	}
	
	public boolean getIovationAutoGhettoingEnabled()
	{
		return getBoolean( "iovation_auto_ghettoing_enabled" );
	}

	public String getIovationJsUrl()
	{
		return getString( "iovation_js_url" );
	}

	public String getIovationSubscriberId()
	{
		return getString( "iovation_subscriber_id" );
	}

	public String getIovationSubscriberAccount()
	{
		return getString( "iovation_subscriber_account" );
	}

	public String getIovationSubscriberPasscode()
	{
		return getString( "iovation_subscriber_passcode" );
	}

	public String getIovationDraSoapUrl()
	{
		return getString( "iovation_dra_soap_url" );
	}

	public String getIovationSnareSoapUrl()
	{
		return getString( "iovation_snare_soap_url" );
	}

	public int getIovationTimeout()
	{
		return getInteger( "iovation_timeout" );
	}

	/**
	 * Goes through the mandatory converter, so an absent or empty broker list throws
	 * SiteConfigInvalidException instead of returning null.
	 */
	public String getKafkaMetadataBrokerList() throws SiteConfigInvalidException
	{
		return getMandatoryString( "kafka_metadata_broker_list" );
	}
	
	/**
	 * A missing value, or one that is not a plain decimal int such as "3 " or "4.0", throws here
	 * rather than becoming 0 as it would through getInteger.
	 */
	public int getKafkaPartitionAmountForNewTopics() throws SiteConfigInvalidException
	{
		return getMandatoryInteger( "kafka_partition_amount_for_new_topics" );
	}

	public int getKafkaReplicationFactorForNewTopics() throws SiteConfigInvalidException
	{
		return getMandatoryInteger( "kafka_replication_factor_for_new_topics" );
	}

	public int getLatestMatchesDailyLimit()
	{
		return getInteger( "latest_matches_daily_limit" );
	}

	public String getMate1AutoLoginSecretKey()
	{
		return getString( "mate1_auto_login_secret_key" );
	}

	public String getMate1Url()
	{
		return getString( "mate1_url" );
	}

	public String getMediaInquiryEmail()
	{
		return getString( "media_inquiry_email" );
	}

	/**
	 * The map key is grid_num_displayed, in a different word order from the method name; the list
	 * and miniature getters below follow the same key pattern.
	 */
	public int getNumGridViewDisplayed()
	{
		return getInteger( "grid_num_displayed" );
	}

	public int getNumListViewDisplayed()
	{
		return getInteger( "list_num_displayed" );
	}

	public int getNumMiniatureViewDisplayed()
	{
		return getInteger( "miniature_num_displayed" );
	}

	public String getOutboundProxy()
	{
		return getString( "outbound_proxy" );
	}

	/**
	 * The port comes back as text, unlike the Redis and SMTP ports, which are parsed to int.
	 */
	public String getOutboundProxyPort()
	{
		return getString( "outbound_proxy_port" );
	}

	public int getOutboundProxyTimeout()
	{
		return getInteger( "outbound_proxy_timeout" );
	}

	public String getPaymentInfoServiceUrl()
	{
		return getString( "payment_info_service_url" );
	}

	public String getProfileViewGhettoThreshold()
	{
		return getString( "profile_view_ghetto_threshold" );
	}

	public String getProfileViewLogThreshold()
	{
		return getString( "profile_view_log_threshold" );
	}

	public boolean getPubSubEnabled()
	{
		return getBoolean( "pub_sub_enabled" );
	}

	public int getPurchaseServiceClientId()
	{
		return getInteger( "purchase_service_client_id" );
	}

	public int getPurchaseServiceTimeout()
	{
		return getInteger( "purchase_service_timeout" );
	}

	public String getPurchaseServiceUrl()
	{
		return getString( "purchase_service_url" );
	}

	public String getPurchaseServiceClientPassword()
	{
		return getString( "purchase_service_client_password" );
	}

	/**
	 * Mandatory like the Kafka settings: an absent or empty URL throws instead of yielding null.
	 */
	public String getSchemaRepoUrl() throws SiteConfigInvalidException
	{
		return getMandatoryString( "schema_repo_url" );
	}

	public String getSolrQueryServerUrl()
	{
		return getString( "solr_query_server_url" );
	}

	public String getRedisProfilesHost()
	{
		return getString( "redis_profiles_host" );
	}

	public String getRedisProfilesPassword()
	{
		return getString( "redis_profiles_password" );
	}

	public int getRedisProfilesPort()
	{
		return getInteger( "redis_profiles_port" );
	}

	public String getRedisMailersHost()
	{
		return getString( "redis_mailers_host" );
	}

	public int getRedisMailersPort()
	{
		return getInteger( "redis_mailers_port" );
	}

	public String getRedisMailersPassword()
	{
		return getString( "redis_mailers_password" );
	}

	public String getRegistrationUrl()
	{
		return getString( "registration_url" );
	}
	
	public String getDeviceLookupServicePath()
	{
		return getString( "device_lookup_service_path" );
	}
	
	public String getDeviceLookupServicePathOffline()
	{
		return getString( "device_lookup_service_path_offline" );
	}

	public String getSmtpServer()
	{
		return getString( "smtp_server" );
	}
	
	public int getSmtpServerPort()
	{
		return getInteger( "smtp_server_port" );
	}

	public String getSolrHttpCache()
	{
		return getString( "solr_http_cache" );
	}
	
	public String getSuccessEmail()
	{
		return getString( "success_email" );
	}
	
	public String getSuggestionsEmail()
	{
		return getString( "suggestions_email" );
	}
	
	public String getSupportEmail()
	{
		return getString( "support_email" );
	}

	public String getStrongmailUrl()
	{
		return getString( "strongmail_url" );
	}

	public String getStrongmailUsername()
	{
		return getString( "strongmail_username" );
	}

	public String getStrongmailPassword()
	{
		return getString( "strongmail_password" );
	}

	public String getSmMailingBillingReceipt()
	{
		return getString( "sm_mailing_billing_receipt" );
	}

	public String getSmMailingCancelReceipt()
	{
		return getString( "sm_mailing_cancel_receipt" );
	}

	public String getSmMailingForgotPassword()
	{
		return getString( "sm_mailing_forgot_password" );
	}

	public String getSmMailingWelcome()
	{
		return getString( "sm_mailing_welcome" );
	}

	public String getTechSupportEmail()
	{
		return getString( "tech_support_email" );
	}

	public String getWebSiteMailerUrl()
	{
		return getString( "web_site_mailer_url" );
	}
	
	public String getMate1RegUrl()
	{
		return getString( "mate1_reg_url" );
	}

	public int getNewsFeedInterval()
	{
		return getInteger( "news_feed_interval" );
	}

	public int getNewsFeedStartTimeDays()
	{
		return getInteger( "news_feed_start_time_days" );
	}

	public String getZookeeperHost()
	{
		return getString( "zookeeper_host" );
	}

	public String getCassandraUrl()
	{
		return getString( "cassandra_url" );
	}

	public String getCassandraNodes()
	{
		return getString( "cassandra_nodes" );
	}
	
	public String getEventConsumersZkHostsAndPorts()
	{
		return getString( "event_consumers_zk_hosts_and_ports" );
	}
	
	public String getHBaseZkHosts()
	{
		return getString( "hbase_zk_hosts" );
	}
	
	public String getItunesSharedSecret()
	{
		return getString( "itunes_shared_secret" );
	}
	
	public String getItunesApiUrl()
	{
		return getString( "itunes_api_url" );
	}
	
	public int getMobileApiTimeout()
	{
		return getInteger( "mobile_api_timeout" );
	}
	
	public String getGraphiteServer()
	{
		return getString( "graphite_server" );
	}
	
	public String getGoogleTagManagerId()
	{
		return getString("google_tag_manager_id");
	}
	
	/*
	 * Accessors for the raw key/value pair
	 */
	
	private String getConfigKey()
	{
		// These raw key and value fields are reached only through these private accessors; the
		// typed getters read the map and never these fields.
		return m_strKey;
	}
	
	@SuppressWarnings( { "unused", "deprecation" } )
	private void setConfigKey( String strKey )
	{
		m_strKey = strKey;
	}
	
	private String getConfigValue()
	{
		return m_strValue;
	}
	
	@SuppressWarnings( { "unused", "deprecation" } )
	private void setConfigValue( String strValue )
	{
		m_strValue = strValue;
	}
	
	/*
	 * Type-safe getters
	 */
	
	/**
	 * Returns the value as a String
	 */
	@Deprecated
	private String getString( String strKey )
	{
		return m_mapKeyValue.get( strKey );
	}
	
	@Deprecated
	private int getInteger( String strKey )
	{
		// Integer.valueOf throws NumberFormatException for a null input as well as for bad text.
		// The catch therefore turns a missing key, "abc", " 42" with a leading space, or
		// "3000000000" beyond int range into 0, and a caller cannot tell these from a configured
		// "0". "42" gives 42.
		try
		{
			Integer intValue = Integer.valueOf( m_mapKeyValue.get( strKey ) );
			
			return intValue;
		}
		catch ( Exception ex )
		{
			return 0;
		}
	}
	
	@Deprecated
	private boolean getBoolean( String strKey )
	{
		// True only for exactly "1" or for "true" in any case, such as "TRUE". "0", "yes", an
		// empty string or a missing key all give false.
		if ( "1".equals( m_mapKeyValue.get( strKey ) ) ||
			 "true".equalsIgnoreCase( m_mapKeyValue.get( strKey ) ) )
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Rejects both null and empty text with SiteConfigMandatoryValueException naming the key, the
	 * expected type and the deployment mode. That message reads m_deploymentMode, so
	 * setDeploymentMode must have been called first.
	 */
	private String getMandatoryString( String strKey ) throws SiteConfigInvalidException
	{
		String value = m_mapKeyValue.get( strKey );
		if ( value == null || value.isEmpty() )
			throw new SiteConfigMandatoryValueException( strKey, "String", m_deploymentMode.toString() );
		
		return value;
	}
	
	@SuppressWarnings( "unused" )
	private String getOptionalString( String strKey )
	{
		return m_mapKeyValue.get( strKey );
	}
	
	private Integer getMandatoryInteger( String strKey ) throws SiteConfigInvalidException
	{
		// Parsing happens inside the try, so a malformed value such as "12a", or one beyond int
		// range, becomes SiteConfigInvalidFormatException with the parse error as its cause. A
		// NullPointerException raised in the block is reported as a missing value, with that
		// exception attached as the cause.
		try
		{
			String value = m_mapKeyValue.get( strKey );
			if ( value == null || value.isEmpty() )
				throw new SiteConfigMandatoryValueException( strKey, "Integer", m_deploymentMode.toString() );
			
			return Integer.valueOf( value );
		}
		catch ( NullPointerException exception )
		{
			throw new SiteConfigMandatoryValueException( strKey, "Integer", m_deploymentMode.toString(), exception );
		}
		catch ( NumberFormatException exception )
		{
			throw new SiteConfigInvalidFormatException( strKey, "Integer", m_deploymentMode.toString(), exception );
		}
	}
	
	@SuppressWarnings( "unused" )
	private Integer getOptionalInteger( String strKey )
	{
		// Integer.valueOf(null) throws NumberFormatException, so a missing key and unparsable text
		// both give null here, where getInteger gives 0.
		try
		{
			return Integer.valueOf( m_mapKeyValue.get( strKey ) );
		}
		catch ( NumberFormatException exception )
		{
			return null;
		}
	}
	
	/**
	 * Accepts exactly "1", "0", or "true"/"false" in any case. Null or empty throws the
	 * mandatory-value exception, and anything else, such as "yes", throws the invalid-format one.
	 * "FALSE" yields false and "1" yields true.
	 */
	private Boolean getMandatoryBoolean( String strKey ) throws SiteConfigInvalidException
	{
		String value = m_mapKeyValue.get( strKey );
		if ( value == null || value.isEmpty() )
			throw new SiteConfigMandatoryValueException( strKey, "Boolean", m_deploymentMode.toString() );
		else if ( !(value.equals( "1" ) || value.equalsIgnoreCase( "true" ) || value.equals( "0" ) || value.equalsIgnoreCase( "false" )) )
			throw new SiteConfigInvalidFormatException( strKey, "Boolean", m_deploymentMode.toString() );
		
		return (value.equals( "1" ) || value.equalsIgnoreCase( "true" ));
	}
	
	@SuppressWarnings( "unused" )
	private Boolean getOptionalBoolean( String strKey )
	{
		// Uses the same accepted forms as getMandatoryBoolean, but a missing, empty or
		// unrecognised value gives null instead of throwing; "0" gives false.
		String value = m_mapKeyValue.get( strKey );
		if ( value == null || value.isEmpty() || !(value.equals( "1" ) || value.equalsIgnoreCase( "true" ) || value.equals( "0" ) || value.equalsIgnoreCase( "false" )) )
			return null;
		else
			return (value.equals( "1" ) || value.equalsIgnoreCase( "true" ));
	}

}
