-- Tables of hbm/billing.hbm.xml (billing, rules engine, A/B tests, marketing, pixels), MariaDB.

CREATE TABLE IF NOT EXISTS ProfileAdData (
  id BIGINT PRIMARY KEY,
  query TEXT,
  ad_id BIGINT NOT NULL,
  affiliate_id BIGINT NOT NULL,
  campaign_id BIGINT NOT NULL,
  city_name VARCHAR(255),
  credited_date DATETIME(3),
  ip_address VARBINARY(255),
  link_id BIGINT NOT NULL,
  referer TEXT,
  region_code VARCHAR(255),
  user_agent TEXT,
  x_forwarded_for TEXT,
  country_id BIGINT
);

CREATE TABLE IF NOT EXISTS Campaign (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  campaign_url VARCHAR(255),
  company_id BIGINT NOT NULL,
  staff_id BIGINT NOT NULL,
  campaign_name VARCHAR(255),
  campaign_rate INT NOT NULL,
  campaign_notes VARCHAR(255),
  campaign_notes_terms VARCHAR(255),
  campaign_notes_stats VARCHAR(255),
  campaign_notes_contacts VARCHAR(255),
  campaign_notes_crtv VARCHAR(255),
  allow_override VARCHAR(255),
  allow_link_override TINYINT(1),
  campaign_start_date DATETIME(3),
  campaign_end_date DATETIME(3),
  headline_id BIGINT NOT NULL,
  destination_id BIGINT NOT NULL,
  destination_host_id BIGINT NOT NULL,
  destination_id2 BIGINT NOT NULL,
  destination_host_id2 BIGINT NOT NULL,
  cj_id BIGINT NOT NULL,
  gmd_modifier INT NOT NULL,
  traffic_type_id BIGINT NOT NULL,
  payment_terms_id BIGINT NOT NULL,
  3rdparty_landing_tracking VARCHAR(255),
  3rdparty_landing_tracking_enabled TINYINT(1),
  3rdparty_landing_tracking_mason TINYINT(1),
  3rdparty_profile_tracking VARCHAR(255),
  3rdparty_profile_tracking_enabled TINYINT(1),
  3rdparty_profile_tracking_mason TINYINT(1),
  3rdparty_miniprofile_tracking VARCHAR(255),
  3rdparty_miniprofile_tracking_enabled TINYINT(1),
  3rdparty_miniprofile_tracking_mason TINYINT(1),
  profile_coreg_enabled TINYINT(1),
  show_popup_on TINYINT(1),
  stats_profiles VARCHAR(255),
  stats_joins VARCHAR(255),
  email_validation_enabled TINYINT(1),
  cvd_required TINYINT(1) NOT NULL,
  pixel_type VARCHAR(64),
  mobile_destination_id BIGINT NOT NULL,
  mobile_destination_host_id BIGINT NOT NULL,
  verify_email TINYINT(1) NOT NULL,
  landing_page_rotator BIGINT NOT NULL,
  mobile_landing_page_rotator BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS CampaignRate (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  campaign_id BIGINT NOT NULL,
  staff_id BIGINT NOT NULL,
  affid VARCHAR(255),
  affid2 VARCHAR(255),
  effective_date DATETIME(3),
  rate BIGINT NOT NULL,
  rate_type_id BIGINT NOT NULL,
  currency_id BIGINT NOT NULL,
  note VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS CampaignPWState (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  state VARCHAR(255),
  campaign_id BIGINT NOT NULL,
  staff_id BIGINT NOT NULL,
  note VARCHAR(255),
  eff_date DATETIME(3)
);

CREATE TABLE IF NOT EXISTS Destination (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  destination_name VARCHAR(255),
  destination_url VARCHAR(255),
  destination_notes BLOB,
  append_sid TINYINT(1) NOT NULL,
  append_keyword TINYINT(1) NOT NULL,
  append_query TINYINT(1) NOT NULL,
  destination_active TINYINT(1) NOT NULL,
  mobile TINYINT(1) NOT NULL
);

CREATE TABLE IF NOT EXISTS DestinationHost (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  destination_host_name VARCHAR(255),
  destination_host_url VARCHAR(255),
  redirect_type VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS LandingPage (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255),
  template VARCHAR(255),
  landing_step VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS LandingPageRotatorDestination (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  landing_page_rotator_id BIGINT NOT NULL,
  destination BIGINT NOT NULL,
  weight BIGINT NOT NULL,
  destination_host BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS Pixel (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  value VARCHAR(255),
  name VARCHAR(255),
  percent INT NOT NULL,
  country VARCHAR(255),
  region VARCHAR(255),
  affiliate_id VARCHAR(255),
  user_agent INT NOT NULL,
  rule VARCHAR(255),
  versioned_platform VARCHAR(255),
  action_method VARCHAR(255),
  age VARCHAR(255),
  api_registration TINYINT(1),
  iphone_registration TINYINT(1),
  city VARCHAR(255),
  cookie VARCHAR(255),
  creation_date DATETIME(3),
  ethnicity VARCHAR(255),
  gender VARCHAR(255),
  has_never_paid TINYINT(1),
  height VARCHAR(255),
  notes VARCHAR(255),
  religion VARCHAR(255),
  seeking_gender VARCHAR(255),
  has_main_image TINYINT(1),
  has_additional_image TINYINT(1),
  email_validated TINYINT(1),
  email VARCHAR(255),
  email_verified TINYINT(1),
  complete_mini_profile TINYINT(1),
  has_essay TINYINT(1),
  has_voice TINYINT(1),
  has_new_messages TINYINT(1),
  profile_hidden TINYINT(1),
  profile_complete TINYINT(1),
  profile_id_modulo INT NOT NULL,
  profile_id_ends_in VARCHAR(255),
  show_once TINYINT(1) NOT NULL,
  has_cc TINYINT(1),
  has_expired_cc TINYINT(1),
  time_ago BIGINT NOT NULL,
  last_payment_type VARCHAR(255),
  profile_id VARCHAR(255),
  region_match_count INT NOT NULL,
  offer_valid TINYINT(1) NOT NULL,
  payment_required TINYINT(1) NOT NULL,
  campaign_id_list VARCHAR(255),
  signup_date_after BIGINT NOT NULL,
  signup_date_before BIGINT NOT NULL,
  location VARCHAR(64),
  campaign_id BIGINT NOT NULL,
  pixel_creation_date DATETIME(3),
  campaign_attribute BIGINT NOT NULL,
  trigger_rate BIGINT NOT NULL,
  javascript TEXT,
  postback_url VARCHAR(255),
  lazy TINYINT(1) NOT NULL,
  set_credited TINYINT(1) NOT NULL
);

CREATE TABLE IF NOT EXISTS PixelFireStats (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  profile_id BIGINT NOT NULL,
  pixel_id BIGINT NOT NULL,
  attempts INT NOT NULL DEFAULT 0,
  failures INT NOT NULL DEFAULT 0,
  show_once_failures INT NOT NULL DEFAULT 0,
  successes INT NOT NULL DEFAULT 0,
  errors INT NOT NULL DEFAULT 0,
  UNIQUE KEY (profile_id, pixel_id)
);

CREATE TABLE IF NOT EXISTS ProfileOfferAssignment (
  profile_id BIGINT NOT NULL,
  offer_id BIGINT NOT NULL,
  PRIMARY KEY (profile_id, offer_id),
  assignment_date DATETIME(3)
);

CREATE TABLE IF NOT EXISTS RateTriggerLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  logged_time DATETIME(3),
  message VARCHAR(255),
  profile_id BIGINT NOT NULL,
  campaign_id BIGINT NOT NULL,
  link_id BIGINT NOT NULL,
  rate_type_id BIGINT NOT NULL,
  affid VARCHAR(255),
  affid2 VARCHAR(255),
  UNIQUE KEY (rate_type_id, profile_id, campaign_id, link_id, affid, affid2)
);

CREATE TABLE IF NOT EXISTS UserAgentPattern (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  group_id BIGINT NOT NULL,
  pattern VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS Vendor (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  name VARCHAR(255),
  ad_id BIGINT NOT NULL,
  affiliate_id BIGINT NOT NULL,
  campaign_id BIGINT NOT NULL,
  link_id BIGINT NOT NULL,
  referer VARCHAR(255),
  token VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS VersionedPlatform (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  plat_key VARCHAR(255),
  friendly_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS BangoLog (
  log_guid VARBINARY(16) PRIMARY KEY,
  time DATETIME(3),
  profile_id BIGINT NOT NULL,
  site_id INT NOT NULL,
  platform_id INT NOT NULL,
  verified TINYINT(1) NOT NULL,
  verified_time BIGINT NOT NULL,
  page_viewed VARCHAR(255),
  page_viewed_time BIGINT NOT NULL,
  pay_by_bango TINYINT(1) NOT NULL,
  pay_by_bango_time BIGINT NOT NULL,
  approved TINYINT(1) NOT NULL,
  approved_time BIGINT NOT NULL,
  bango_subscription_id BIGINT NOT NULL,
  fu_key VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS Currency (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255),
  digits INT NOT NULL,
  code VARCHAR(255),
  symbol_html VARCHAR(255),
  symbol_text VARCHAR(255),
  unit_name VARCHAR(255),
  plural_unit_name VARCHAR(255),
  sub_name VARCHAR(255),
  plural_sub_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS PaymentPlan (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  value VARCHAR(255),
  name VARCHAR(255),
  duration INT NOT NULL,
  add_time BIGINT NOT NULL,
  plan_type VARCHAR(64),
  proratable TINYINT(1) NOT NULL,
  rebills_as BIGINT NOT NULL,
  rebill_type VARCHAR(64),
  step_down BIGINT NOT NULL,
  trial TINYINT(1) NOT NULL,
  amount INT,
  currency_id BIGINT
);

CREATE TABLE IF NOT EXISTS DefaultPaymentPlan (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  note VARCHAR(255),
  profile_id BIGINT NOT NULL,
  default_payment_plan_type VARCHAR(64),
  payment_plan_id BIGINT NOT NULL,
  start_time DATETIME(3),
  end_time DATETIME(3),
  administrator_id BIGINT,
  active TINYINT(1) NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS AndroidPaymentPlan (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  product_id VARCHAR(255),
  title VARCHAR(255),
  android_payment_plan_type VARCHAR(64),
  price VARCHAR(255),
  discount VARCHAR(255),
  html TEXT,
  ordering INT NOT NULL
);

CREATE TABLE IF NOT EXISTS ITunesPaymentPlan (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  currency VARCHAR(255),
  product_id VARCHAR(255),
  title VARCHAR(255),
  price VARCHAR(255),
  discount VARCHAR(255),
  i_tunes_payment_plan_type VARCHAR(64),
  html TEXT,
  ordering INT NOT NULL,
  country_id INT NOT NULL,
  apple_tier INT NOT NULL,
  mobile_app_version_id BIGINT
);

CREATE TABLE IF NOT EXISTS PaymentPlanLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  payment_plan_id BIGINT NOT NULL,
  administrator_id BIGINT NOT NULL,
  payment_plan_log_action VARCHAR(64),
  event_time DATETIME(3),
  migrated_to_plan_id BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS PaymentPlanAssignment (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  profile_id BIGINT NOT NULL,
  rule_id BIGINT NOT NULL,
  assignment_time DATETIME(3),
  payment_plan_id BIGINT,
  purchased TINYINT(1) NOT NULL
);

CREATE TABLE IF NOT EXISTS PaymentPlanGroup (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  display_name VARCHAR(255),
  weight INT NOT NULL,
  rule_id BIGINT NOT NULL,
  group_status VARCHAR(64),
  plan_display_string VARCHAR(255),
  payment_plan_id BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS PaymentPlanRule (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  name VARCHAR(255),
  rule VARCHAR(255),
  creation_time DATETIME(3),
  administrator_id BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS Subscription (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  state VARCHAR(64),
  profile_id BIGINT NOT NULL,
  rebill_date DATETIME(3),
  start_date DATETIME(3),
  payment_method_id BIGINT NOT NULL,
  last_retry_date DATETIME(3),
  retry_count INT NOT NULL,
  recovery_count INT NOT NULL
);

CREATE TABLE IF NOT EXISTS SubscriptionLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  months INT NOT NULL,
  hours INT NOT NULL,
  subscription_id BIGINT,
  action VARCHAR(64),
  transaction_id BIGINT,
  payment_plan_id BIGINT,
  event_time DATETIME(3),
  rebill_attempt INT NOT NULL,
  recovery_attempt INT NOT NULL
);

CREATE TABLE IF NOT EXISTS BillingTransaction (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  ip_address VARBINARY(255),
  profile_id BIGINT NOT NULL,
  payment_method_id BIGINT NOT NULL,
  transaction_type VARCHAR(64),
  transaction_reason VARCHAR(64),
  auth_code VARCHAR(255),
  decliner VARCHAR(64),
  declined_reason VARCHAR(255),
  review_status VARCHAR(64),
  subscription_id BIGINT NOT NULL,
  transaction_status VARCHAR(64),
  transaction_time DATETIME(3),
  parent_id BIGINT NOT NULL,
  amount INT,
  currency_id BIGINT
);

CREATE TABLE IF NOT EXISTS BillingTransactionBIN (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  country VARCHAR(255),
  region VARCHAR(255),
  response_code VARCHAR(255),
  city VARCHAR(255),
  merchant_id VARCHAR(255),
  avs_raw VARCHAR(255),
  cvd_raw VARCHAR(255),
  avs_std VARCHAR(255),
  name_first VARCHAR(255),
  name_last VARCHAR(255),
  bin INT NOT NULL,
  routing_transit VARCHAR(255),
  date_time DATETIME(3)
);

CREATE TABLE IF NOT EXISTS BillingTransactionLock (
  billing_transaction_id BIGINT PRIMARY KEY,
  admin_id BIGINT NOT NULL,
  lock_time DATETIME(3),
  lock_expiration_time DATETIME(3)
);

CREATE TABLE IF NOT EXISTS PaymentMethod (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  name VARCHAR(255),
  profile_id BIGINT NOT NULL,
  cached_digits VARCHAR(255),
  expiry_retry_count INT NOT NULL,
  cvd VARCHAR(255),
  expiry_month INT NOT NULL,
  expiry_year INT NOT NULL,
  payment_method_type VARCHAR(64),
  remote_payment_id INT NOT NULL,
  parent_remote_payment_id INT NOT NULL
);

CREATE TABLE IF NOT EXISTS Chargeback (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  transaction_id BIGINT,
  administrator_id BIGINT NOT NULL,
  case_number VARCHAR(255),
  chargeback_code_id BIGINT,
  chargeback_payment_processor_id BIGINT,
  chargeback_reason VARCHAR(255),
  external_code VARCHAR(255),
  processor_response VARCHAR(64),
  response VARCHAR(64),
  received_date DATETIME(3),
  amount INT,
  currency_id BIGINT
);

CREATE TABLE IF NOT EXISTS ChargebackCode (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  summary VARCHAR(255),
  description VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS ChargebackPaymentProcessor (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  full_name VARCHAR(255),
  payment_processor VARCHAR(64),
  account_number BIGINT NOT NULL,
  category_code VARCHAR(255),
  merchant_number BIGINT,
  merchant_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS ActionMethod (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  value VARCHAR(255),
  action_method VARCHAR(255),
  virtual TINYINT(1) NOT NULL,
  destination_type VARCHAR(64),
  persistable TINYINT(1) NOT NULL,
  last_assignment_reset_time DATETIME(3)
);

CREATE TABLE IF NOT EXISTS FuTemplate (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255),
  tag INT NOT NULL,
  ftl TEXT,
  payment_type VARCHAR(64),
  reactivate TINYINT(1) NOT NULL,
  one_click TINYINT(1) NOT NULL,
  has_headline TINYINT(1) NOT NULL
);

CREATE TABLE IF NOT EXISTS FuTemplateAssignment (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  profile_id BIGINT NOT NULL,
  rule_id BIGINT NOT NULL,
  assignment_time DATETIME(3),
  fu_template_id BIGINT,
  action_method_id BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS FuTemplateGroup (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  display_name VARCHAR(255),
  weight INT NOT NULL,
  rule_id BIGINT NOT NULL,
  group_status VARCHAR(64),
  fu_template_id BIGINT NOT NULL,
  default_assignment_group_id BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS FuTemplateGroupHeadline (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  action_method_id BIGINT NOT NULL,
  fu_template_group_id BIGINT NOT NULL,
  headline_id BIGINT
);

CREATE TABLE IF NOT EXISTS FuTemplateGroupModel (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  weight INT NOT NULL,
  fu_template_group_id BIGINT NOT NULL,
  model_id BIGINT
);

CREATE TABLE IF NOT EXISTS Headline (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  value VARCHAR(255),
  text VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS Model (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  value VARCHAR(255),
  name VARCHAR(255),
  image VARCHAR(255),
  gender_id BIGINT
);

CREATE TABLE IF NOT EXISTS FuTemplateRule (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  name VARCHAR(255),
  rule VARCHAR(255),
  creation_time DATETIME(3),
  administrator_id BIGINT NOT NULL,
  virtual TINYINT(1) NOT NULL,
  fire_fu_post_action TINYINT(1) NOT NULL
);

CREATE TABLE IF NOT EXISTS RuleCriteriaValue (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  value VARCHAR(255),
  rule_id BIGINT,
  criteria VARCHAR(255),
  rule_type VARCHAR(64),
  negation TINYINT(1) NOT NULL
);

CREATE TABLE IF NOT EXISTS FuPageLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  headline_id BIGINT NOT NULL,
  action_method VARCHAR(255),
  profile_id BIGINT NOT NULL,
  assignment_time DATETIME(3),
  payment_plan_id BIGINT NOT NULL,
  action_method_id BIGINT NOT NULL,
  fu_template_group_id BIGINT NOT NULL,
  template_id BIGINT NOT NULL,
  model_id BIGINT NOT NULL,
  fu_page_view_timestamp DATETIME(3),
  billing_page_view_timestamp DATETIME(3),
  billing_transaction_id BIGINT NOT NULL,
  fu_template_rule_id BIGINT NOT NULL,
  cross_sub_domain_cookie_uuid VARCHAR(255),
  is_cc_page TINYINT(1) NOT NULL
);

CREATE TABLE IF NOT EXISTS ABTest (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255),
  start_time DATETIME(3),
  end_time DATETIME(3),
  test_id BIGINT NOT NULL,
  component_id BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS Component (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255),
  component_type VARCHAR(64),
  site_id BIGINT NOT NULL,
  parent_id BIGINT NOT NULL,
  description VARCHAR(255),
  template_path VARCHAR(255),
  UserActionMethodId BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS ComponentDefaults (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  component_id BIGINT NOT NULL,
  defaulting_id BIGINT NOT NULL,
  component_variation_id INT NOT NULL
);

CREATE TABLE IF NOT EXISTS ComponentGroup (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  weight INT NOT NULL,
  component_rule_id BIGINT NOT NULL,
  variation_id BIGINT NOT NULL,
  status VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS ComponentGroupAssignment (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  profile_id BIGINT NOT NULL,
  group_status VARCHAR(64),
  assignment_time DATETIME(3),
  component_id BIGINT NOT NULL,
  component_rule_id BIGINT NOT NULL,
  component_group_id BIGINT NOT NULL,
  component_variation INT NOT NULL,
  is_test TINYINT(1) NOT NULL,
  rule_status VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS ComponentRule (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  active TINYINT(1) NOT NULL,
  name VARCHAR(255),
  rule VARCHAR(255),
  creation_time DATETIME(3),
  administrator_id BIGINT NOT NULL,
  ordering INT NOT NULL,
  description VARCHAR(255),
  test_id BIGINT NOT NULL,
  component_id BIGINT NOT NULL,
  defaulting_id BIGINT NOT NULL,
  status VARCHAR(64),
  assignable TINYINT(1) NOT NULL,
  end_criteria BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS ComponentVariationGrouping (
  parent_component_id BIGINT NOT NULL,
  parent_variation BIGINT NOT NULL,
  component_id BIGINT NOT NULL,
  PRIMARY KEY (parent_component_id, parent_variation, component_id),
  variation INT NOT NULL
);

CREATE TABLE IF NOT EXISTS PaywallCCVariation (
  variation_id BIGINT NOT NULL,
  cc_variation_id BIGINT NOT NULL,
  PRIMARY KEY (variation_id, cc_variation_id)
);

CREATE TABLE IF NOT EXISTS PaywallFuTemplate (
  variation_id BIGINT NOT NULL,
  action_method_id BIGINT NOT NULL,
  PRIMARY KEY (variation_id, action_method_id),
  fu_template_id BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS PaywallPaymentPlan (
  variation_id BIGINT NOT NULL,
  payment_plan_id BIGINT NOT NULL,
  PRIMARY KEY (variation_id, payment_plan_id)
);

CREATE TABLE IF NOT EXISTS Variation (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255),
  group_id BIGINT NOT NULL,
  rule_id BIGINT NOT NULL,
  description VARCHAR(255),
  component_id BIGINT NOT NULL,
  default_flag TINYINT(1) NOT NULL,
  assignment_id BIGINT NOT NULL,
  variation INT NOT NULL
);

CREATE TABLE IF NOT EXISTS TrafficLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  profile_id BIGINT NOT NULL,
  assignment_time DATETIME(3),
  traffic_rule_id BIGINT NOT NULL,
  traffic_id BIGINT NOT NULL,
  assignment_end_time DATETIME(3)
);

CREATE TABLE IF NOT EXISTS SubscriptionPaymentPlan (
  subscription_id BIGINT NOT NULL,
  payment_plan_id BIGINT NOT NULL,
  PRIMARY KEY (subscription_id, payment_plan_id)
);

CREATE TABLE IF NOT EXISTS BillingTransactionPaymentPlan (
  billing_transaction_id BIGINT NOT NULL,
  payment_plan_id BIGINT NOT NULL,
  PRIMARY KEY (billing_transaction_id, payment_plan_id)
);
