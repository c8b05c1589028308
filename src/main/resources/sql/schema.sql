-- Tables of the mapped entities (hbm/*.hbm.xml), the functions and procedures the DAOs call, and reference rows; MariaDB.
-- Loaded by stubs/servers.sh into database evsavia.

CREATE TABLE IF NOT EXISTS SiteConfig (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  config_key VARCHAR(128) NOT NULL,
  config_value TEXT,
  deployment_mode VARCHAR(32) NOT NULL,
  UNIQUE KEY (deployment_mode, config_key)
);

CREATE TABLE IF NOT EXISTS KafkaImportState (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  topic VARCHAR(255) NOT NULL UNIQUE,
  offsets TEXT,
  last_update TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

-- Tables of hbm/profile.hbm.xml (profiles, lists, images, geo, chat, content, admin, site, search, export).

CREATE TABLE IF NOT EXISTS AstrologicalSign (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS AttendServices (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS Children (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS Diet (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS Drugs (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS EducationField (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS EyeColor (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS Gender (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS HairColor (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS Language (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS Occupation (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS PhysicalFitness (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS Political (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS SenseHumor (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS SexualPreference (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS TravelFun (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS TravelWork (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS WantChildren (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS WorkHabits (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS UserType (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS RemovalReason (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS Height (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS Alcohol (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255),
  google_tag VARCHAR(255));
CREATE TABLE IF NOT EXISTS Education (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255),
  google_tag VARCHAR(255));
CREATE TABLE IF NOT EXISTS Income (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255),
  google_tag VARCHAR(255));
CREATE TABLE IF NOT EXISTS Relationship (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255),
  google_tag VARCHAR(255));
CREATE TABLE IF NOT EXISTS Smoking (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255),
  google_tag VARCHAR(255));
CREATE TABLE IF NOT EXISTS Ethnicity (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255),
  google_tag VARCHAR(255), group_display_name VARCHAR(255), `group` VARCHAR(64));
CREATE TABLE IF NOT EXISTS Religion (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US VARCHAR(255),
  google_tag VARCHAR(255), group_display_name VARCHAR(255), `group` VARCHAR(64));
CREATE TABLE IF NOT EXISTS BodyType (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, en_US_male VARCHAR(255),
  en_US_female VARCHAR(255), google_tag VARCHAR(255), group_display_name VARCHAR(255), `group` VARCHAR(64));
CREATE TABLE IF NOT EXISTS GhettoCode (id BIGINT PRIMARY KEY, active BOOLEAN DEFAULT 0, localization_property VARCHAR(255));
CREATE TABLE IF NOT EXISTS RemovalCode (id BIGINT PRIMARY KEY, active BOOLEAN DEFAULT 0, localization_property VARCHAR(255),
  user_can_reactivate BOOLEAN DEFAULT 0);
CREATE TABLE IF NOT EXISTS Country (id BIGINT AUTO_INCREMENT PRIMARY KEY, en_US VARCHAR(255),
  abbreviation VARCHAR(255) NOT NULL DEFAULT '', decline BOOLEAN DEFAULT 0, ghetto BOOLEAN DEFAULT 0, iso3166_1 VARCHAR(255),
  billing_currency_id BIGINT);
CREATE TABLE IF NOT EXISTS Region (id BIGINT AUTO_INCREMENT PRIMARY KEY, en_US VARCHAR(255), country_id BIGINT DEFAULT 0,
  abbreviation VARCHAR(255) NOT NULL DEFAULT '', iso3166_2 VARCHAR(255));
CREATE TABLE IF NOT EXISTS City (id BIGINT AUTO_INCREMENT PRIMARY KEY, en_US VARCHAR(255), country_id BIGINT DEFAULT 0,
  region_id BIGINT DEFAULT 0, latitude DOUBLE DEFAULT 0, longitude DOUBLE DEFAULT 0, default_search_distance INT DEFAULT 0,
  KEY (en_US));
CREATE TABLE IF NOT EXISTS CityProfileCounter (city_id BIGINT PRIMARY KEY, profile_count BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS PostalCode (id BIGINT AUTO_INCREMENT PRIMARY KEY, postal_code VARCHAR(255), city_id BIGINT DEFAULT 0,
  country_id BIGINT DEFAULT 0, region_id BIGINT DEFAULT 0, latitude DOUBLE DEFAULT 0, longitude DOUBLE DEFAULT 0,
  KEY (postal_code));
CREATE TABLE IF NOT EXISTS ProfileDiet (profile_id BIGINT NOT NULL, diet_id BIGINT NOT NULL, PRIMARY KEY (profile_id, diet_id));
CREATE TABLE IF NOT EXISTS ProfileSexualPreference (profile_id BIGINT NOT NULL, sexual_preference_id BIGINT NOT NULL, PRIMARY KEY (profile_id, sexual_preference_id));
CREATE TABLE IF NOT EXISTS ProfileBlockedCountry (profile_id BIGINT NOT NULL, country_id BIGINT NOT NULL, PRIMARY KEY (profile_id, country_id));
CREATE TABLE IF NOT EXISTS Profile (id BIGINT AUTO_INCREMENT PRIMARY KEY, alcohol BIGINT, astrological_sign BIGINT,
  attend_services BIGINT, body_type BIGINT, children BIGINT, drugs BIGINT, education BIGINT, education_field BIGINT,
  ethnicity BIGINT, eye_color BIGINT, gender BIGINT, hair_color BIGINT, income BIGINT, occupation BIGINT, physical_fitness BIGINT,
  political BIGINT, relationship BIGINT, religion BIGINT, removal_code BIGINT, sense_humor BIGINT, smoking BIGINT,
  travel_fun BIGINT, travel_work BIGINT, user_type BIGINT, want_children BIGINT, work_habits BIGINT, ghetto BIGINT, height BIGINT,
  region BIGINT, city BIGINT, country BIGINT, approval_date TIMESTAMP NULL, approved_by BIGINT DEFAULT 0,
  auto_flag_message VARCHAR(64), completion_percentage INT DEFAULT 0, date_of_birth DATE, email VARCHAR(255),
  first_name VARCHAR(255), `group` BIGINT DEFAULT 0, group_assigned_date TIMESTAMP NULL, hidden BOOLEAN DEFAULT 0,
  is_problem BOOLEAN DEFAULT 0, last_login TIMESTAMP NULL, last_name VARCHAR(255), latitude DOUBLE DEFAULT 0,
  longitude DOUBLE DEFAULT 0, lock_until TIMESTAMP NULL, looks_like VARCHAR(255), main_image_id BIGINT DEFAULT 0,
  nick_name VARCHAR(255), password VARCHAR(255), postal_code VARCHAR(255), score INT DEFAULT 0, sexual_fetish VARCHAR(255),
  signup_date TIMESTAMP NULL, title VARCHAR(255), update_date TIMESTAMP NULL, KEY (email), KEY (nick_name));
CREATE TABLE IF NOT EXISTS ProfileLookingAlcohol (id BIGINT NOT NULL, alcohol_id BIGINT NOT NULL, PRIMARY KEY (id, alcohol_id));
CREATE TABLE IF NOT EXISTS ProfileLookingAttendServices (id BIGINT NOT NULL, attend_services_id BIGINT NOT NULL, PRIMARY KEY (id, attend_services_id));
CREATE TABLE IF NOT EXISTS ProfileLookingBodyType (id BIGINT NOT NULL, body_type_id BIGINT NOT NULL, PRIMARY KEY (id, body_type_id));
CREATE TABLE IF NOT EXISTS ProfileLookingChildren (id BIGINT NOT NULL, children_id BIGINT NOT NULL, PRIMARY KEY (id, children_id));
CREATE TABLE IF NOT EXISTS ProfileLookingDiet (id BIGINT NOT NULL, diet_id BIGINT NOT NULL, PRIMARY KEY (id, diet_id));
CREATE TABLE IF NOT EXISTS ProfileLookingDrugs (id BIGINT NOT NULL, drugs_id BIGINT NOT NULL, PRIMARY KEY (id, drugs_id));
CREATE TABLE IF NOT EXISTS ProfileLookingEducation (id BIGINT NOT NULL, education_id BIGINT NOT NULL, PRIMARY KEY (id, education_id));
CREATE TABLE IF NOT EXISTS ProfileLookingEthnicity (id BIGINT NOT NULL, ethnicity_id BIGINT NOT NULL, PRIMARY KEY (id, ethnicity_id));
CREATE TABLE IF NOT EXISTS ProfileLookingEyeColor (id BIGINT NOT NULL, eye_color_id BIGINT NOT NULL, PRIMARY KEY (id, eye_color_id));
CREATE TABLE IF NOT EXISTS ProfileLookingHairColor (id BIGINT NOT NULL, hair_color_id BIGINT NOT NULL, PRIMARY KEY (id, hair_color_id));
CREATE TABLE IF NOT EXISTS ProfileLookingIncome (id BIGINT NOT NULL, income_id BIGINT NOT NULL, PRIMARY KEY (id, income_id));
CREATE TABLE IF NOT EXISTS ProfileLookingPhysicalFitness (id BIGINT NOT NULL, physical_fitness_id BIGINT NOT NULL, PRIMARY KEY (id, physical_fitness_id));
CREATE TABLE IF NOT EXISTS ProfileLookingPolitical (id BIGINT NOT NULL, political_id BIGINT NOT NULL, PRIMARY KEY (id, political_id));
CREATE TABLE IF NOT EXISTS ProfileLookingRelationship (id BIGINT NOT NULL, relationship_id BIGINT NOT NULL, PRIMARY KEY (id, relationship_id));
CREATE TABLE IF NOT EXISTS ProfileLookingReligion (id BIGINT NOT NULL, religion_id BIGINT NOT NULL, PRIMARY KEY (id, religion_id));
CREATE TABLE IF NOT EXISTS ProfileLookingSenseHumor (id BIGINT NOT NULL, sense_humor_id BIGINT NOT NULL, PRIMARY KEY (id, sense_humor_id));
CREATE TABLE IF NOT EXISTS ProfileLookingSmoking (id BIGINT NOT NULL, smoking_id BIGINT NOT NULL, PRIMARY KEY (id, smoking_id));
CREATE TABLE IF NOT EXISTS ProfileLookingTravelFun (id BIGINT NOT NULL, travel_fun_id BIGINT NOT NULL, PRIMARY KEY (id, travel_fun_id));
CREATE TABLE IF NOT EXISTS ProfileLookingTravelWork (id BIGINT NOT NULL, travel_work_id BIGINT NOT NULL, PRIMARY KEY (id, travel_work_id));
CREATE TABLE IF NOT EXISTS ProfileLookingWantChildren (id BIGINT NOT NULL, want_children_id BIGINT NOT NULL, PRIMARY KEY (id, want_children_id));
CREATE TABLE IF NOT EXISTS ProfileLookingWorkHabits (id BIGINT NOT NULL, work_habits_id BIGINT NOT NULL, PRIMARY KEY (id, work_habits_id));
CREATE TABLE IF NOT EXISTS ProfileLooking (id BIGINT PRIMARY KEY, gender BIGINT, min_age INT DEFAULT 0, max_age INT DEFAULT 0);
CREATE TABLE IF NOT EXISTS ProfileEssays (id BIGINT PRIMARY KEY, about_myself TEXT, looking_for TEXT);
CREATE TABLE IF NOT EXISTS ProfileLikes (id BIGINT PRIMARY KEY, actor TEXT, airline TEXT, animal TEXT, appliance TEXT,
  artist TEXT, beverage TEXT, books TEXT, brands TEXT, candy TEXT, car TEXT, city TEXT, clothing TEXT, comedian TEXT, films TEXT,
  flowers TEXT, food TEXT, gadget TEXT, game TEXT, hang_out TEXT, hero TEXT, hobby TEXT, holiday TEXT, hotel_motel TEXT,
  indulgence TEXT, leisure TEXT, magazine TEXT, music TEXT, pets TEXT, place_to_live TEXT, political TEXT, radio TEXT,
  season TEXT, software TEXT, sports TEXT, store TEXT, travel TEXT, turn_ons TEXT, tv_show TEXT, virtue TEXT, website TEXT);
CREATE TABLE IF NOT EXISTS ProfileDislikes (id BIGINT PRIMARY KEY, activities TEXT, bad_habits TEXT, evil_doers TEXT,
  fashion TEXT, fears TEXT, food TEXT, job TEXT, make_angry TEXT, music TEXT, peeves TEXT, turn_offs TEXT, vices TEXT);
CREATE TABLE IF NOT EXISTS ProfileAutoport (id BIGINT PRIMARY KEY, auto_ported BOOLEAN DEFAULT 0);
CREATE TABLE IF NOT EXISTS ProfileCity (profile_id BIGINT PRIMARY KEY, city_id BIGINT DEFAULT 0, city_name VARCHAR(255));
CREATE TABLE IF NOT EXISTS online_users (id BIGINT PRIMARY KEY, resource VARCHAR(255), gender BIGINT DEFAULT 0,
  body_type BIGINT DEFAULT 0, ethnicity BIGINT DEFAULT 0, education BIGINT DEFAULT 0, looking_gender BIGINT DEFAULT 0,
  attractive_main_image BOOLEAN DEFAULT 0, has_photos BOOLEAN DEFAULT 0, age INT DEFAULT 0, sort_score BIGINT DEFAULT 0,
  status VARCHAR(64), server_name VARCHAR(255), login_timestamp TIMESTAMP NULL);
CREATE TABLE IF NOT EXISTS VoiceInstance (id BIGINT AUTO_INCREMENT PRIMARY KEY, profile_id BIGINT DEFAULT 0, voice LONGBLOB,
  approved BOOLEAN DEFAULT 0, approved_by BIGINT DEFAULT 0, deleted BOOLEAN DEFAULT 0, hidden BOOLEAN DEFAULT 0,
  private BOOLEAN DEFAULT 0, posted_date TIMESTAMP NULL);
CREATE TABLE IF NOT EXISTS blob_flags (blob_id BIGINT PRIMARY KEY, blob_status VARCHAR(255), blob_rating_hot VARCHAR(255),
  blob_rating_sexy VARCHAR(255), blob_rating_quality BOOLEAN, blob_bad_quality_flag BOOLEAN, blob_corrupt_flag BOOLEAN,
  blob_width INT DEFAULT 0, blob_height INT DEFAULT 0, blob_posted_time BIGINT, blob_reviewed_by INT DEFAULT 0,
  blob_reviewed_time BIGINT, crop_by INT DEFAULT 0, crop_faces_found BOOLEAN, crop_reviewed_by INT DEFAULT 0,
  crop_reviewed_time INT DEFAULT 0, crop_time BIGINT, crop_type VARCHAR(255));
CREATE TABLE IF NOT EXISTS blob_blocks (blob_id BIGINT NOT NULL, user_id BIGINT NOT NULL, PRIMARY KEY (blob_id, user_id));
CREATE TABLE IF NOT EXISTS images_flags_revised (image_id BIGINT AUTO_INCREMENT PRIMARY KEY, user_id BIGINT DEFAULT 0,
  blob_id BIGINT DEFAULT 0, image_type VARCHAR(255), image_deleted_time BIGINT, image_favorite_time BIGINT,
  image_posted_time BIGINT, KEY (user_id), KEY (blob_id));
CREATE TABLE IF NOT EXISTS AutologinKey (id BIGINT AUTO_INCREMENT PRIMARY KEY, login_count INT DEFAULT 0, login_key VARCHAR(255),
  profile_id BIGINT DEFAULT 0, valid_until DATETIME);
CREATE TABLE IF NOT EXISTS SavedSearch (id BIGINT AUTO_INCREMENT PRIMARY KEY, creation_time TIMESTAMP NULL,
  profile_id BIGINT DEFAULT 0, query TEXT, title VARCHAR(255), KEY (profile_id));
CREATE TABLE IF NOT EXISTS ProfileIntegerTags (profile_id BIGINT NOT NULL, tag BIGINT NOT NULL, int_value INT DEFAULT 0,
  PRIMARY KEY (profile_id, tag));
CREATE TABLE IF NOT EXISTS ProfileStringTags (profile_id BIGINT NOT NULL, tag BIGINT NOT NULL, string_value VARCHAR(255),
  PRIMARY KEY (profile_id, tag));
CREATE TABLE IF NOT EXISTS ProfileFacebook (id BIGINT PRIMARY KEY, facebook_email VARCHAR(255), facebook_id VARCHAR(255),
  oauth_token VARCHAR(255));
CREATE TABLE IF NOT EXISTS ProfileUUID (id BIGINT PRIMARY KEY, profile_uuid VARCHAR(255), KEY (profile_uuid));
CREATE TABLE IF NOT EXISTS ProfileVerifyEmail (id BIGINT PRIMARY KEY, hash_value VARCHAR(255), verified BOOLEAN DEFAULT 0);
CREATE TABLE IF NOT EXISTS ProfileNote (id BIGINT AUTO_INCREMENT PRIMARY KEY, admin_id BIGINT DEFAULT 0, note TEXT,
  note_date TIMESTAMP NULL, note_type VARCHAR(64), profile_id BIGINT DEFAULT 0, KEY (profile_id));
CREATE TABLE IF NOT EXISTS ProfileUADeviceInfo (id BIGINT PRIMARY KEY, browser_name VARCHAR(255), browser_vendor VARCHAR(255),
  browser_version VARCHAR(255), carrier VARCHAR(255), domain_name VARCHAR(255), hardware_model VARCHAR(255),
  hardware_name VARCHAR(255), hardware_vendor VARCHAR(255), is_console BOOLEAN, is_mobile BOOLEAN, is_robot BOOLEAN,
  isp_name VARCHAR(255), mobile_brand VARCHAR(255), mobile_country_code VARCHAR(255), mobile_version VARCHAR(255),
  platform_name VARCHAR(255), platform_vendor VARCHAR(255), platform_version VARCHAR(255));
CREATE TABLE IF NOT EXISTS VoiceTicket (pin VARCHAR(32) PRIMARY KEY, action_desired VARCHAR(64), current_status CHAR(1),
  expires TIMESTAMP NULL, mp3 INT DEFAULT 0, profile_id BIGINT DEFAULT 0, profile_name VARCHAR(255), to_id BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS ProfileArchiveLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, email_address VARCHAR(255),
  last_login TIMESTAMP NULL, logged_time TIMESTAMP NULL, nick_name VARCHAR(255), original_email_address VARCHAR(255),
  original_nick_name VARCHAR(255), profile_id BIGINT, KEY (profile_id));
CREATE TABLE IF NOT EXISTS ProfileFilterLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, correction_date TIMESTAMP NULL,
  field_name VARCHAR(255), ghetto_code_id BIGINT DEFAULT 0, logged_time TIMESTAMP NULL, message TEXT, new_text TEXT,
  nick_name VARCHAR(255), old_text TEXT, profile_id BIGINT DEFAULT 0, KEY (profile_id));
CREATE TABLE IF NOT EXISTS ProfileFilterLastRunLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, last_run_time TIMESTAMP NULL,
  logged_time TIMESTAMP NULL, message TEXT, profile_id BIGINT DEFAULT 0, profiles_altered BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS ProfileGhettoLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, ghetto_code_id BIGINT DEFAULT 0,
  logged_time TIMESTAMP NULL, message TEXT, profile_id BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS ProfileRemovalLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, logged_time TIMESTAMP NULL, message TEXT,
  profile_id BIGINT DEFAULT 0, removal_code_id BIGINT DEFAULT 0, removal_reason_id BIGINT DEFAULT 0, removed_by BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS ProfileShareLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, partner_id BIGINT DEFAULT 0,
  profile_id BIGINT DEFAULT 0, response TEXT, status BOOLEAN DEFAULT 0, timestamp TIMESTAMP NULL);
CREATE TABLE IF NOT EXISTS AdministratorPrivileges (administrator_id BIGINT NOT NULL, privilege_id BIGINT NOT NULL, PRIMARY KEY (administrator_id, privilege_id));
CREATE TABLE IF NOT EXISTS Administrator (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0, email VARCHAR(255),
  first_name VARCHAR(255), last_login TIMESTAMP NULL, last_name VARCHAR(255), profile_id BIGINT DEFAULT 0, en_US VARCHAR(255),
  password VARCHAR(255), KEY (email));
CREATE TABLE IF NOT EXISTS AdministratorPrivilege (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0,
  en_US VARCHAR(255));
CREATE TABLE IF NOT EXISTS HotBlockList (profile_id BIGINT NOT NULL, listed_profile_id BIGINT NOT NULL,
  last_updated TIMESTAMP NULL, list VARCHAR(64), notes VARCHAR(255), PRIMARY KEY (profile_id, listed_profile_id),
  KEY (listed_profile_id));
CREATE TABLE IF NOT EXISTS HiddenList (profile_id BIGINT NOT NULL, listed_profile_id BIGINT NOT NULL, hidden BOOLEAN DEFAULT 0,
  last_updated TIMESTAMP NULL, notes VARCHAR(255), PRIMARY KEY (profile_id, listed_profile_id), KEY (listed_profile_id));
CREATE TABLE IF NOT EXISTS LatestMatches (profile_id BIGINT NOT NULL, listed_profile_id BIGINT NOT NULL, answer VARCHAR(64),
  last_updated TIMESTAMP NULL, notes VARCHAR(255), PRIMARY KEY (profile_id, listed_profile_id), KEY (listed_profile_id));
CREATE TABLE IF NOT EXISTS WhosSeenWho (profile_id BIGINT NOT NULL, listed_profile_id BIGINT NOT NULL,
  last_updated TIMESTAMP NULL, notes VARCHAR(255), PRIMARY KEY (profile_id, listed_profile_id), KEY (listed_profile_id));
CREATE TABLE IF NOT EXISTS ListReadInfo (to_profile_id BIGINT NOT NULL, from_profile_id BIGINT NOT NULL,
  action_type VARCHAR(64) NOT NULL, read_time TIMESTAMP NULL, PRIMARY KEY (to_profile_id, from_profile_id, action_type));
CREATE TABLE IF NOT EXISTS blobs (blob_id BIGINT AUTO_INCREMENT PRIMARY KEY, id BIGINT DEFAULT 0, image LONGBLOB,
  portrait LONGBLOB, thumbnail LONGBLOB);
CREATE TABLE IF NOT EXISTS blob_checksums (checksum VARBINARY(16), blob_id BIGINT PRIMARY KEY, attachment BOOLEAN, KEY (checksum));
CREATE TABLE IF NOT EXISTS images_captions (id BIGINT AUTO_INCREMENT PRIMARY KEY, approved BOOLEAN, caption TEXT,
  image_id BIGINT DEFAULT 0, post_date TIMESTAMP NULL, review_by BIGINT DEFAULT 0, review_date TIMESTAMP NULL, KEY (image_id));
CREATE TABLE IF NOT EXISTS ThumbnailSize (id BIGINT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(255), x INT, y INT);
CREATE TABLE IF NOT EXISTS Mate1ImageLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, action VARCHAR(255), date TIMESTAMP NULL,
  message TEXT, message_type VARCHAR(255));
CREATE TABLE IF NOT EXISTS IpBlock (id BIGINT AUTO_INCREMENT PRIMARY KEY, block_date TIMESTAMP NULL, comment VARCHAR(255),
  blocked BOOLEAN DEFAULT 0, range_end BIGINT DEFAULT 0, range_start BIGINT DEFAULT 0, unblock_date TIMESTAMP NULL);
CREATE TABLE IF NOT EXISTS Ip2Location (ip_from BIGINT NOT NULL, ip_to BIGINT NOT NULL, area_code VARCHAR(255),
  city_name VARCHAR(255), country_code VARCHAR(255), country_name VARCHAR(255), domain_name VARCHAR(255), idd_code VARCHAR(255),
  isp_name VARCHAR(255), latitude DOUBLE DEFAULT 0, longitude DOUBLE DEFAULT 0, mobile_brand VARCHAR(255),
  mobile_country_code VARCHAR(255), mobile_network_code VARCHAR(255), net_speed VARCHAR(255), region_name VARCHAR(255),
  time_zone VARCHAR(255), weather_station_code VARCHAR(255), weather_station_name VARCHAR(255), zip_code VARCHAR(255),
  PRIMARY KEY (ip_from, ip_to));
CREATE TABLE IF NOT EXISTS ChatSettings (id BIGINT PRIMARY KEY, auto_accept_invitations BOOLEAN DEFAULT 0,
  auto_decline_invitations BOOLEAN DEFAULT 0, play_sound_effects BOOLEAN DEFAULT 0, show_emoticons BOOLEAN DEFAULT 0);
CREATE TABLE IF NOT EXISTS Keyword (id BIGINT AUTO_INCREMENT PRIMARY KEY, banner_id BIGINT DEFAULT 0, is_active BOOLEAN DEFAULT 0,
  mate1_body_type VARCHAR(255), mate1_ethnicity VARCHAR(255), mate1_gender VARCHAR(255), mate1_gender_looking VARCHAR(255),
  mate1_keywords VARCHAR(255), mate1_max_age INT DEFAULT 0, mate1_min_age INT DEFAULT 0, mate1_relationship VARCHAR(255),
  mate1_religion VARCHAR(255), name VARCHAR(255), seo_text TEXT, sort BIGINT DEFAULT 0, sub_keywords VARCHAR(255));
CREATE TABLE IF NOT EXISTS SuccessStories (id BIGINT AUTO_INCREMENT PRIMARY KEY, approved_flag BOOLEAN DEFAULT 0, body TEXT,
  email VARCHAR(255), location VARCHAR(255), name VARCHAR(255), name_spouse VARCHAR(255), profile_id BIGINT DEFAULT 0,
  submission_time TIMESTAMP NULL, title VARCHAR(255));
CREATE TABLE IF NOT EXISTS NextActionList (id BIGINT AUTO_INCREMENT PRIMARY KEY, type VARCHAR(64), url VARCHAR(255));
CREATE TABLE IF NOT EXISTS ActiveSession (id BIGINT AUTO_INCREMENT PRIMARY KEY, jsession_id_hash VARCHAR(255),
  last_access_time TIMESTAMP NULL, profile_id BIGINT DEFAULT 0, KEY (jsession_id_hash));
CREATE TABLE IF NOT EXISTS Relevancy (relevancy_group_id BIGINT NOT NULL, field_name VARCHAR(64) NOT NULL,
  desired_value INT NOT NULL, weight FLOAT DEFAULT 0, PRIMARY KEY (relevancy_group_id, field_name, desired_value));
CREATE TABLE IF NOT EXISTS RelevancyAdjuster (id BIGINT AUTO_INCREMENT PRIMARY KEY, boost_latest_login FLOAT DEFAULT 0,
  has_essay FLOAT DEFAULT 0, has_free_trial FLOAT DEFAULT 0, has_images FLOAT DEFAULT 0, has_main_image FLOAT DEFAULT 0,
  has_recent_purchase FLOAT DEFAULT 0, has_voice FLOAT DEFAULT 0, is_new_user FLOAT DEFAULT 0, is_paying_member FLOAT DEFAULT 0,
  search_type VARCHAR(64));
CREATE TABLE IF NOT EXISTS SearchResultsFilterContents (id BIGINT AUTO_INCREMENT PRIMARY KEY, age BOOLEAN DEFAULT 0,
  body_type BOOLEAN DEFAULT 0, distance BOOLEAN DEFAULT 0, education BOOLEAN DEFAULT 0, ethnicity BOOLEAN DEFAULT 0,
  gender BIGINT, gender_looking BIGINT, group_id BIGINT DEFAULT 0, keywords BOOLEAN DEFAULT 0, logged_in BOOLEAN DEFAULT 0,
  nick_name BOOLEAN DEFAULT 0, online_now BOOLEAN DEFAULT 0, photos_only BOOLEAN DEFAULT 0, save_search BOOLEAN DEFAULT 0,
  search_type VARCHAR(64), voice BOOLEAN DEFAULT 0);
CREATE TABLE IF NOT EXISTS ProfileSharePartner (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN DEFAULT 0,
  api_url VARCHAR(255), campaign_url_string VARCHAR(255), current BOOLEAN DEFAULT 0, description VARCHAR(255),
  exporter VARCHAR(255), name VARCHAR(255), search_criteria TEXT, share_count BIGINT DEFAULT 0, sort_criteria TEXT);
CREATE TABLE IF NOT EXISTS ProfileShareSettings (id BIGINT AUTO_INCREMENT PRIMARY KEY,
  default_partner_share_count BIGINT DEFAULT 0, elasticsearch_cluster_name VARCHAR(255), elasticsearch_hosts VARCHAR(255),
  elasticsearch_index VARCHAR(255), max_profile_share_count BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS ChatterVelocityLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, average_per_threshold DOUBLE DEFAULT 0,
  country_match BOOLEAN DEFAULT 0, ip_address VARCHAR(255), log_time TIMESTAMP NULL, profile_id BIGINT DEFAULT 0,
  session_id VARCHAR(255), threshold VARCHAR(255), trigger_time_interval BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS ChatterVelocitySiteAndPlatformIdLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, log_id BIGINT DEFAULT 0,
  platform_id BIGINT DEFAULT 0, site_id BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS ChattingStatistics (id BIGINT AUTO_INCREMENT PRIMARY KEY, event_type INT DEFAULT 0,
  invitee_profile_id BIGINT DEFAULT 0, inviter_profile_id BIGINT DEFAULT 0, logged_time TIMESTAMP NULL, message TEXT,
  profile_id BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS ChattingStatisticsSiteAndPlatformIdLog (id BIGINT AUTO_INCREMENT PRIMARY KEY,
  invitee_platform_id BIGINT DEFAULT 0, inviter_platform_id BIGINT DEFAULT 0, log_id BIGINT DEFAULT 0, site_id BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS FilteredChatConversation (id BIGINT AUTO_INCREMENT PRIMARY KEY, logged_time TIMESTAMP NULL,
  original_message TEXT, receiver_profile_id BIGINT DEFAULT 0, replaced_message TEXT, sender_profile_id BIGINT DEFAULT 0,
  violated_rule VARCHAR(255));
CREATE TABLE IF NOT EXISTS FilteredChatConversationSiteAndPlatformIdLog (id BIGINT AUTO_INCREMENT PRIMARY KEY,
  log_id BIGINT DEFAULT 0, platform_id BIGINT DEFAULT 0, site_id BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS CookieSupportLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, logged_time TIMESTAMP NULL);
CREATE TABLE IF NOT EXISTS CookieSupportSiteAndPlatformIdLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, log_id BIGINT DEFAULT 0,
  platform_id BIGINT DEFAULT 0, site_id BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS LatestMatchesLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, logged_time TIMESTAMP NULL);
CREATE TABLE IF NOT EXISTS LatestMatchesSiteAndPlatformIdLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, log_id BIGINT DEFAULT 0,
  platform_id BIGINT DEFAULT 0, site_id BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS LoginFailureLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, logged_time TIMESTAMP NULL);
CREATE TABLE IF NOT EXISTS LoginFailureSiteAndPlatformIdLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, log_id BIGINT DEFAULT 0,
  platform_id BIGINT DEFAULT 0, site_id BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS LoginLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, logged_time TIMESTAMP NULL);
CREATE TABLE IF NOT EXISTS LoginSiteAndPlatformIdLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, log_id BIGINT DEFAULT 0,
  platform_id BIGINT DEFAULT 0, profile_source_id BIGINT DEFAULT 0, site_id BIGINT DEFAULT 0);
CREATE TABLE IF NOT EXISTS FuPageSiteAndPlatformIdLog (id BIGINT AUTO_INCREMENT PRIMARY KEY, log_id BIGINT DEFAULT 0,
  platform_id BIGINT DEFAULT 0, site_id BIGINT DEFAULT 0);
-- Id of the nearest city (other than the unknown city 1) within dist kilometres of the point, as GeoDAO.getCityByCoords calls it.
CREATE FUNCTION IF NOT EXISTS findclosecity(lon DOUBLE, lat DOUBLE, dist DOUBLE) RETURNS BIGINT READS SQL DATA
  RETURN (SELECT id FROM City WHERE id > 1 AND ST_Distance_Sphere(POINT(longitude, latitude), POINT(lon, lat)) <= dist * 1000
    ORDER BY ST_Distance_Sphere(POINT(longitude, latitude), POINT(lon, lat)) LIMIT 1);

-- Reference rows the code names by id (1 = unknown, a Profile needs a BodyType; Gender 2 male, 3 female; GhettoCode 0 none, 7 blacklisted, -1/-2 whitelisted; RemovalCode 1 active;
-- UserType 1 and 2, below 2 regular).
INSERT IGNORE INTO Gender (id, active, en_US) VALUES (1, 1, 'Unknown'), (2, 1, 'Male'), (3, 1, 'Female');
INSERT IGNORE INTO UserType (id, active) VALUES (1, 1), (2, 1);
INSERT IGNORE INTO SexualPreference (id, active) VALUES (1, 1), (2, 1);
INSERT IGNORE INTO Education (id, active, en_US) VALUES (1, 1, 'Unknown');
INSERT IGNORE INTO Ethnicity (id, active, en_US) VALUES (1, 1, 'Unknown');
INSERT IGNORE INTO Height (id, active, en_US) VALUES (1, 1, 'Unknown');
INSERT IGNORE INTO BodyType (id, active, en_US_male, en_US_female) VALUES (1, 1, 'Unknown', 'Unknown');
INSERT IGNORE INTO GhettoCode (id, active) VALUES (-2, 1), (-1, 1), (0, 1), (7, 1);
INSERT IGNORE INTO RemovalCode (id, active, user_can_reactivate) VALUES (1, 1, 1);
INSERT IGNORE INTO Country (id, en_US) VALUES (1, 'Unknown');
INSERT IGNORE INTO Region (id, en_US, country_id) VALUES (1, 'Unknown', 1);
INSERT IGNORE INTO City (id, en_US, country_id, region_id) VALUES (1, 'Unknown', 1, 1);

-- Tables of hbm/messaging.hbm.xml and of the messaging DAOs' native SQL, and the feed roll-up procedure.

CREATE TABLE IF NOT EXISTS InternalMessage (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sender_id BIGINT NOT NULL, recipient_id BIGINT NOT NULL,
  sender_mailbox VARCHAR(16), recipient_mailbox VARCHAR(16),
  sender_star_flag BOOLEAN NOT NULL DEFAULT 0, recipient_star_flag BOOLEAN NOT NULL DEFAULT 0,
  sent_time DATETIME, read_time DATETIME,
  message_id BIGINT NOT NULL, message_type VARCHAR(16), review_flag VARCHAR(16),
  thread_id BIGINT NOT NULL DEFAULT 0, parent_id BIGINT NOT NULL DEFAULT -1,
  KEY (recipient_id), KEY (sender_id), KEY (thread_id)
);

CREATE TABLE IF NOT EXISTS InternalBulkMessage (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  sender_id BIGINT NOT NULL, recipient_id BIGINT NOT NULL,
  sender_mailbox VARCHAR(16), recipient_mailbox VARCHAR(16),
  sender_star_flag BOOLEAN NOT NULL DEFAULT 0, recipient_star_flag BOOLEAN NOT NULL DEFAULT 0,
  sent_time DATETIME, read_time DATETIME,
  message_id BIGINT NOT NULL, message_type VARCHAR(16),
  KEY (recipient_id), KEY (sender_id)
);

CREATE TABLE IF NOT EXISTS InternalMessageCustom (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN NOT NULL DEFAULT 1,
  subject VARCHAR(255), body TEXT, profile_id BIGINT NOT NULL DEFAULT 0
);
CREATE TABLE IF NOT EXISTS InternalMessageUserCanned (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN NOT NULL DEFAULT 1,
  subject VARCHAR(255), body TEXT, profile_id BIGINT NOT NULL DEFAULT 0
);
CREATE TABLE IF NOT EXISTS InternalMessageSystemCanned (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN NOT NULL DEFAULT 1, subject VARCHAR(255), body TEXT
);
CREATE TABLE IF NOT EXISTS InternalMessageBulkCanned (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN NOT NULL DEFAULT 1, subject VARCHAR(255), body TEXT
);

CREATE TABLE IF NOT EXISTS InternalMessageAttachment (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, message_id BIGINT NOT NULL, media_id BIGINT NOT NULL,
  media_type VARCHAR(16), attached BOOLEAN NOT NULL DEFAULT 1, KEY (message_id)
);

CREATE TABLE IF NOT EXISTS ProfileCounter (
  profile_id BIGINT PRIMARY KEY, unread_message INT NOT NULL DEFAULT 0, unread_custom INT NOT NULL DEFAULT 0,
  unread_flirt INT NOT NULL DEFAULT 0, unread_lorelai INT NOT NULL DEFAULT 0, unread_photo_request INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS FirstSessionAlertTest (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, recipient_id BIGINT NOT NULL, sender_id BIGINT NOT NULL,
  internal_message_id BIGINT NOT NULL DEFAULT 0, sent_time DATETIME, click_time DATETIME,
  close_time DATETIME, popup_time DATETIME, popup_count INT NOT NULL DEFAULT 0, KEY (recipient_id)
);

CREATE TABLE IF NOT EXISTS OAReplyTracking (
  oa_profile_id BIGINT NOT NULL, user_profile_id BIGINT NOT NULL, sent_time DATETIME,
  oa_reply_status VARCHAR(32), message_type VARCHAR(16), PRIMARY KEY (oa_profile_id, user_profile_id)
);

CREATE TABLE IF NOT EXISTS ProfileBulkMailer (
  id BIGINT PRIMARY KEY, active BOOLEAN NOT NULL DEFAULT 1, min_age INT NOT NULL DEFAULT 0, max_age INT NOT NULL DEFAULT 0
);
CREATE TABLE IF NOT EXISTS ProfileBulkMailerBulkMessage (
  profile_id BIGINT NOT NULL, message_id BIGINT NOT NULL, daily_limit INT NOT NULL DEFAULT 0,
  PRIMARY KEY (profile_id, message_id)
);

-- hard_bounced is a plain TINYINT: EmailDAO.hasHardBounced reads it back as a Byte.
CREATE TABLE IF NOT EXISTS ProfileEmail (
  id BIGINT PRIMARY KEY, hard_bounced TINYINT NOT NULL DEFAULT 0, soft_bounces INT NOT NULL DEFAULT 0,
  email_bounced_time DATETIME, email_verified BOOLEAN NOT NULL DEFAULT 0, email_verified_time DATETIME,
  spam_complaints INT NOT NULL DEFAULT 0, spam_complaint_opted_in BOOLEAN NOT NULL DEFAULT 0,
  spam_complaint_opted_in_time DATETIME, activated_profile BOOLEAN NOT NULL DEFAULT 1
);
CREATE TABLE IF NOT EXISTS EmailType (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN NOT NULL DEFAULT 1, value VARCHAR(255),
  email_group VARCHAR(16), email_url VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS OptedOut (
  email_type BIGINT NOT NULL, profile_id BIGINT NOT NULL, time DATETIME, PRIMARY KEY (email_type, profile_id)
);
CREATE TABLE IF NOT EXISTS LastEmailed (
  email_type BIGINT NOT NULL, profile_id BIGINT NOT NULL, time DATETIME, PRIMARY KEY (email_type, profile_id)
);
CREATE TABLE IF NOT EXISTS OptOutLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, profile_id BIGINT NOT NULL, email_type_id BIGINT NOT NULL,
  opt_date DATETIME, opt_out_state VARCHAR(16)
);
CREATE TABLE IF NOT EXISTS EmailSuppressionList (
  email_address VARCHAR(255) PRIMARY KEY, optout_by VARCHAR(255), optout_date DATETIME
);
CREATE TABLE IF NOT EXISTS MailerClicks (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, profile_id BIGINT NOT NULL, email VARCHAR(255), mailer_id INT, strongmail_id INT,
  template_id INT, en_US VARCHAR(255), click_time DATETIME, source_ip VARCHAR(64), link_clicked TEXT, KEY (profile_id)
);
CREATE TABLE IF NOT EXISTS MailerOpens (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, profile_id BIGINT NOT NULL, email VARCHAR(255), mailer_id INT, strongmail_id INT,
  template_id INT, en_US VARCHAR(255), open_time DATETIME, source_ip VARCHAR(64), KEY (profile_id)
);

CREATE TABLE IF NOT EXISTS NewsFeed (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, profile_id BIGINT NOT NULL, listed_profile_id BIGINT NOT NULL DEFAULT 0,
  feed_time DATETIME, nick_name VARCHAR(255), public_feed BOOLEAN NOT NULL DEFAULT 1, feed_type VARCHAR(32),
  tier_num INT NOT NULL DEFAULT 0, feed_id VARCHAR(64), KEY (profile_id, feed_time)
);
CREATE TABLE IF NOT EXISTS FeedLog (
  uuid VARCHAR(64) PRIMARY KEY, to_profile_id BIGINT NOT NULL, from_profile_id BIGINT NOT NULL, feed_time DATETIME,
  feed_type VARCHAR(32), feed_tier VARCHAR(16), read_flag INT NOT NULL DEFAULT 0, read_time DATETIME, KEY (feed_time)
);
CREATE TABLE IF NOT EXISTS FeedForRollUp LIKE FeedLog;

-- FeedLogDAO.loadFeedLogData: copies the FeedLog rows of one day (yyyy-mm-dd) into FeedForRollUp.
CREATE OR REPLACE PROCEDURE dump_one_day_for_rollup(p_day DATE)
  REPLACE INTO FeedForRollUp SELECT * FROM FeedLog WHERE feed_time >= p_day AND feed_time < p_day + INTERVAL 1 DAY;

CREATE TABLE IF NOT EXISTS ProfileIdToMobileDevice (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, profile_id BIGINT NOT NULL, device_platform_id BIGINT NOT NULL,
  device_id BIGINT NOT NULL, status BOOLEAN NOT NULL DEFAULT 1, KEY (profile_id), KEY (device_id)
);
CREATE TABLE IF NOT EXISTS NotificationLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, to_profile_id BIGINT NOT NULL, from_profile_id BIGINT NOT NULL,
  sent_time DATETIME, type VARCHAR(32), resource VARCHAR(16), open_time DATETIME, action_taken VARCHAR(32)
);
CREATE TABLE IF NOT EXISTS APNSStatusLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, device_id BIGINT NOT NULL, status BOOLEAN NOT NULL DEFAULT 0,
  timestamp DATETIME, notification_type VARCHAR(32), KEY (device_id)
);
CREATE TABLE IF NOT EXISTS ApnsDevice (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, ud_id VARCHAR(255), mac_address VARCHAR(64), odin_udid VARCHAR(255),
  open_udid VARCHAR(255), app_name VARCHAR(255), app_version VARCHAR(64), device_token VARCHAR(255),
  device_name VARCHAR(255), device_model VARCHAR(255), device_version VARCHAR(64), push_badge INT, push_alert INT,
  push_sound INT, development_device INT, status INT, created BIGINT, modified BIGINT, platform_id BIGINT,
  reg_id VARCHAR(255), KEY (ud_id), KEY (device_token)
);

CREATE TABLE IF NOT EXISTS MatchQueue (
  profile_id BIGINT NOT NULL, matched_id BIGINT NOT NULL, match_type BIGINT NOT NULL DEFAULT 0,
  match_date DATETIME, sent_date DATETIME, sent_type BIGINT, PRIMARY KEY (profile_id, matched_id), KEY (matched_id)
);
CREATE TABLE IF NOT EXISTS MatchProcess (
  process_date INT NOT NULL, process_sequence INT NOT NULL, process_type VARCHAR(32), start_time DATETIME,
  end_time DATETIME, status INT NOT NULL DEFAULT 0, amount BIGINT NOT NULL DEFAULT 0, pi_start_time DATETIME,
  pi_end_time DATETIME, pm_start_time DATETIME, pm_end_time DATETIME, PRIMARY KEY (process_date, process_sequence)
);
CREATE TABLE IF NOT EXISTS MatchProcessProfiles (
  profile_id BIGINT PRIMARY KEY, process_sequence INT NOT NULL DEFAULT 0, create_time DATETIME, process_time DATETIME,
  matched_number INT NOT NULL DEFAULT 0, status INT NOT NULL DEFAULT 0, block_flag INT NOT NULL DEFAULT 0,
  block_numbers INT NOT NULL DEFAULT 0, error_flag INT NOT NULL DEFAULT 0, error_message VARCHAR(1024)
);
-- MatchesDAO.saveNoMatchesProfiles inserts without a column list, in this column order.
CREATE TABLE IF NOT EXISTS NoMatchesProfiles (
  process_date INT NOT NULL, profile_id BIGINT NOT NULL, matched_number INT, status INT, block_flag INT,
  block_numbers INT, error_flag INT, error_message VARCHAR(1024)
);
CREATE TABLE IF NOT EXISTS ProfileMatchCounting (
  profile_id BIGINT PRIMARY KEY, sent_count INT NOT NULL DEFAULT 0, last_sent_date DATETIME
);

CREATE TABLE IF NOT EXISTS MultiFlirtGroup (id BIGINT AUTO_INCREMENT PRIMARY KEY, active BOOLEAN NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS MultiFlirt (
  id BIGINT AUTO_INCREMENT PRIMARY KEY, priority INT NOT NULL DEFAULT 0, message_id BIGINT NOT NULL,
  display_text VARCHAR(255), group_id BIGINT NOT NULL
);

-- ReplicationUtil, which BulkMailerDAO waits on: master and slave are one database here, so the one row gives lag 0.
CREATE TABLE IF NOT EXISTS heartbeat (heartbeat_id INT PRIMARY KEY, heartbeat_time DATETIME NOT NULL);
INSERT IGNORE INTO heartbeat VALUES (1, NOW());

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
  has_never_paid TINYINT(1) NOT NULL DEFAULT 0,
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
  has_cc TINYINT(1) NOT NULL DEFAULT 0,
  has_expired_cc TINYINT(1) NOT NULL DEFAULT 0,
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
-- a Pixel table of an earlier schema.sql gets the NOT NULL form too (AbstractGroup holds these as boolean)
ALTER TABLE Pixel MODIFY has_never_paid TINYINT(1) NOT NULL DEFAULT 0, MODIFY has_cc TINYINT(1) NOT NULL DEFAULT 0,
  MODIFY has_expired_cc TINYINT(1) NOT NULL DEFAULT 0;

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

-- Tables of hbm/logging.hbm.xml (log loaders); KafkaImportState is at the top.

-- the four postback logs (ADX, HasOffers, Kochava, Tapstream) have the same columns
CREATE TABLE IF NOT EXISTS ADXPostbackLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  affid1 VARCHAR(255),
  affid2 VARCHAR(255),
  affid3 VARCHAR(255),
  affid4 VARCHAR(255),
  affid5 VARCHAR(255),
  browser_name VARCHAR(255),
  browser_vendor VARCHAR(255),
  browser_version VARCHAR(255),
  campaign_id BIGINT,
  country_code VARCHAR(255),
  creative VARCHAR(255),
  event VARCHAR(255),
  hardware_model VARCHAR(255),
  hardware_name VARCHAR(255),
  hardware_vendor VARCHAR(255),
  ip_address VARCHAR(255),
  isp_name VARCHAR(255),
  keyword VARCHAR(255),
  link_id BIGINT,
  log_guid BINARY(16),
  mate1_uuid VARCHAR(255),
  placement VARCHAR(255),
  platform_name VARCHAR(255),
  platform_vendor VARCHAR(255),
  platform_version VARCHAR(255),
  postback TEXT,
  profile_id BIGINT,
  query_string TEXT,
  subid1 VARCHAR(255),
  subid10 VARCHAR(255),
  subid2 VARCHAR(255),
  subid3 VARCHAR(255),
  subid4 VARCHAR(255),
  subid5 VARCHAR(255),
  subid6 VARCHAR(255),
  subid7 VARCHAR(255),
  subid8 VARCHAR(255),
  subid9 VARCHAR(255),
  time DATETIME(3),
  user_agent TEXT
);

CREATE TABLE IF NOT EXISTS HasOffersPostbackLog LIKE ADXPostbackLog;

CREATE TABLE IF NOT EXISTS KochavaPostbackLog LIKE ADXPostbackLog;

CREATE TABLE IF NOT EXISTS TapstreamPostbackLog LIKE ADXPostbackLog;

CREATE TABLE IF NOT EXISTS BangoMobilePostbackLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  event_id INT,
  identity_code VARCHAR(255),
  log_guid BINARY(16),
  mobile_number VARCHAR(255),
  network_id VARCHAR(255),
  p VARCHAR(255),
  profile_id BIGINT,
  time DATETIME(3)
);

CREATE TABLE IF NOT EXISTS BangoPaymentPostbackLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  bango_number VARCHAR(255),
  bango_subscription_id INT,
  bango_transaction_id BIGINT,
  event_id INT,
  log_guid BINARY(16),
  payment_amount INT,
  payment_currency VARCHAR(255),
  payment_earnings DECIMAL(12,4),
  payment_source_type VARCHAR(32),
  profile_id BIGINT,
  status VARCHAR(255),
  time DATETIME(3)
);

CREATE TABLE IF NOT EXISTS BangoSubscriptionPostbackLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  action VARCHAR(32),
  bango_number VARCHAR(255),
  bango_subscription_id INT,
  billing_status VARCHAR(32),
  cancel_reason_code VARCHAR(32),
  cancel_reason_message TEXT,
  cancel_source VARCHAR(32),
  event_id INT,
  log_guid BINARY(16),
  network_id VARCHAR(255),
  next_renewal_date DATETIME(3),
  p VARCHAR(255),
  profile_id BIGINT,
  time DATETIME(3),
  uncollected_periods INT
);

CREATE TABLE IF NOT EXISTS SerializableLoginEAL (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  csd_cookie_uuid VARCHAR(255),
  entry_point VARCHAR(32),
  fifty_one_degrees_browser_name VARCHAR(255),
  fifty_one_degrees_browser_vendor VARCHAR(255),
  fifty_one_degrees_browser_version VARCHAR(255),
  fifty_one_degrees_hardware_model VARCHAR(255),
  fifty_one_degrees_hardware_name VARCHAR(255),
  fifty_one_degrees_hardware_vendor VARCHAR(255),
  fifty_one_degrees_is_console BOOLEAN,
  fifty_one_degrees_is_crawler BOOLEAN,
  fifty_one_degrees_is_mobile BOOLEAN,
  fifty_one_degrees_mobile_version VARCHAR(255),
  fifty_one_degrees_platform_name VARCHAR(255),
  fifty_one_degrees_platform_vendor VARCHAR(255),
  fifty_one_degrees_platform_version VARCHAR(255),
  ip2_location_city_name VARCHAR(255),
  ip2_location_country_code VARCHAR(255),
  ip2_location_country_name VARCHAR(255),
  ip2_location_domain VARCHAR(255),
  ip2_location_isp VARCHAR(255),
  ip2_location_mobile_brand VARCHAR(255),
  ip2_location_mobile_country_code VARCHAR(255),
  ip2_location_mobile_network_code VARCHAR(255),
  ip2_location_region_name VARCHAR(255),
  ip_address VARBINARY(16),
  is_full_member BOOLEAN,
  is_paying_member BOOLEAN,
  is_reactivator BOOLEAN,
  log_guid BINARY(16),
  logged_time DATETIME(3),
  mailer_id INT,
  mailer_utm_campaign VARCHAR(255),
  mailer_utm_content VARCHAR(255),
  max_mind_city VARCHAR(255),
  max_mind_country_code VARCHAR(255),
  max_mind_country_name VARCHAR(255),
  max_mind_metro_code INT,
  max_mind_postal_code VARCHAR(255),
  max_mind_region VARCHAR(255),
  platform_id TINYINT,
  profile_ad_data_campaign_id INT,
  profile_ad_data_country INT,
  profile_city INT,
  profile_country INT,
  profile_date_of_birth DATE,
  profile_email VARCHAR(255),
  profile_ethnicity INT,
  profile_gender TINYINT,
  profile_ghetto INT,
  profile_group_assigned_date DATETIME(3),
  profile_group_id INT,
  profile_hidden BOOLEAN,
  profile_id INT,
  profile_income INT,
  profile_is_problem BOOLEAN,
  profile_main_image_id INT,
  profile_region INT,
  profile_relationship INT,
  profile_religion INT,
  profile_removal_code INT,
  profile_signup_date DATETIME(3),
  profile_update_date DATETIME(3),
  profile_user_type INT,
  second_to_last_login DATETIME(3),
  site_id TINYINT,
  KEY (logged_time)
);

CREATE TABLE IF NOT EXISTS SerializableMobileLogV2 (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  action VARCHAR(255),
  category VARCHAR(255),
  cross_sub_domain_cookie_uuid VARCHAR(255),
  destination_url TEXT,
  dom_id VARCHAR(255),
  from_url TEXT,
  group_id BIGINT,
  log_guid BINARY(16),
  ip VARCHAR(255),
  logged_time DATETIME(3),
  message TEXT,
  millis_since_last_page_view BIGINT,
  parameters TEXT,
  platform_id BIGINT,
  profile_id BIGINT,
  retry_count INT,
  session_id VARCHAR(255),
  site_id BIGINT,
  to_url TEXT,
  KEY (logged_time)
);

CREATE TABLE IF NOT EXISTS SerializableMultiFlirtClick (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  action VARCHAR(32),
  flirted_id BIGINT,
  log_guid BINARY(16),
  logged_time DATETIME(3),
  multi_flirt_id BIGINT,
  multi_flirt_impression_guid BINARY(16),
  sender_id BIGINT,
  KEY (logged_time)
);

CREATE TABLE IF NOT EXISTS SerializableMultiFlirtImpression (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  flirted_id BIGINT,
  log_guid BINARY(16),
  logged_time DATETIME(3),
  multi_flirt_group_id BIGINT,
  platform_id BIGINT,
  sender_id BIGINT,
  site_id BIGINT,
  KEY (logged_time)
);

CREATE TABLE IF NOT EXISTS SerializableMultiFlirtSent (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  log_guid BINARY(16),
  logged_time DATETIME(3),
  message_id BIGINT,
  multi_flirt_impression_guid BINARY(16),
  recipient_id BIGINT,
  KEY (logged_time)
);

CREATE TABLE IF NOT EXISTS SerializableWVMLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  action VARCHAR(32),
  cookie_uuid VARCHAR(255),
  is_full_member BOOLEAN,
  log_guid BINARY(16),
  logged_time DATETIME(3),
  platform_id BIGINT,
  profile_id BIGINT,
  query_string TEXT,
  site_id BIGINT,
  variation_id INT,
  KEY (logged_time)
);

CREATE TABLE IF NOT EXISTS PaywallLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  cookie_uuid VARCHAR(255),
  fu_key VARCHAR(255),
  guid VARCHAR(255),
  page TEXT,
  page_type VARCHAR(32),
  platform_id BIGINT,
  profile_id BIGINT,
  site_id BIGINT,
  time DATETIME(3)
);

CREATE TABLE IF NOT EXISTS PaywallUserDataLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  action_method VARCHAR(255),
  gender BIGINT,
  guid VARCHAR(255),
  last_payment_type VARCHAR(255),
  last_payment_type_expired INT,
  profile_id BIGINT,
  reactivator INT,
  seeking_gender BIGINT,
  time DATETIME(3)
);

CREATE TABLE IF NOT EXISTS PaywallExtraDataLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  guid VARCHAR(255),
  key_id BIGINT,
  time DATETIME(3),
  value TEXT
);

CREATE TABLE IF NOT EXISTS PaywallExtraDataKeys (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS PhotoUploadLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  image_id BIGINT,
  log_guid BINARY(16),
  page TEXT,
  platform_id BIGINT,
  profile_id BIGINT,
  site_id BIGINT,
  source VARCHAR(32),
  time DATETIME(3)
);

CREATE TABLE IF NOT EXISTS RegUserTracking (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  ad_group VARCHAR(255),
  aff_id1 VARCHAR(255),
  aff_id2 VARCHAR(255),
  aff_id3 VARCHAR(255),
  aff_id4 VARCHAR(255),
  aff_id5 VARCHAR(255),
  browser_name VARCHAR(255),
  browser_vendor VARCHAR(255),
  browser_version VARCHAR(255),
  campaign_id INT,
  campaign_id_other VARCHAR(255),
  carrier VARCHAR(255),
  carrier_other VARCHAR(255),
  cookie_guid VARCHAR(255),
  creative VARCHAR(255),
  cross_sub_domain_cookie_uuid VARCHAR(255),
  domain_name VARCHAR(255),
  friendly_page TEXT,
  handset VARCHAR(255),
  hardware_model VARCHAR(255),
  hardware_name VARCHAR(255),
  hardware_vendor VARCHAR(255),
  is_console BOOLEAN,
  is_mobile BOOLEAN,
  is_robot BOOLEAN,
  isp_name VARCHAR(255),
  keyword VARCHAR(255),
  legacy_log_type TINYINT,
  link TEXT,
  link_id INT,
  match_type VARCHAR(255),
  mate1_uuid VARCHAR(255),
  mobile_brand VARCHAR(255),
  mobile_country_code VARCHAR(255),
  mobile_version VARCHAR(255),
  network VARCHAR(255),
  network_id VARCHAR(255),
  page TEXT,
  placement VARCHAR(255),
  platform_name VARCHAR(255),
  platform_vendor VARCHAR(255),
  platform_version VARCHAR(255),
  postback TEXT,
  profile_id BIGINT,
  request_guid VARCHAR(255),
  site_id VARCHAR(255),
  time DATETIME(3),
  value TEXT
);

CREATE TABLE IF NOT EXISTS RegUserTrackingExtraValues (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  field_name VARCHAR(255),
  field_value TEXT,
  legacy_log_type TINYINT,
  mate1_uuid VARCHAR(255),
  request_guid VARCHAR(255),
  time DATETIME(3)
);

CREATE TABLE IF NOT EXISTS RegUserTrackingV2 (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  aff_id1 VARCHAR(255),
  aff_id2 VARCHAR(255),
  aff_id3 VARCHAR(255),
  aff_id4 VARCHAR(255),
  aff_id5 VARCHAR(255),
  browser_name VARCHAR(255),
  browser_vendor VARCHAR(255),
  browser_version VARCHAR(255),
  campaign_id INT,
  cookie_guid VARCHAR(255),
  country_id INT,
  creative VARCHAR(255),
  destination_host_id INT,
  destination_id INT,
  domain_name VARCHAR(255),
  friendly_page TEXT,
  guid BINARY(16),
  hardware_model VARCHAR(255),
  hardware_name VARCHAR(255),
  hardware_vendor VARCHAR(255),
  ip_address VARBINARY(16),
  is_mobile BOOLEAN,
  isp_name VARCHAR(255),
  keyword VARCHAR(255),
  legacy_log_type TINYINT,
  link TEXT,
  link_id INT,
  match_type VARCHAR(255),
  mate1_uuid VARCHAR(255),
  max_mind_country_code VARCHAR(255),
  mobile_version VARCHAR(255),
  pad_country_id INT,
  page TEXT,
  placement VARCHAR(255),
  platform_id INT,
  platform_name VARCHAR(255),
  platform_vendor VARCHAR(255),
  platform_version VARCHAR(255),
  postback TEXT,
  profile_id INT,
  raw_error_fields TEXT,
  raw_errors TEXT,
  rule_id INT,
  site_id INT,
  step_number VARCHAR(255),
  sub_id1 VARCHAR(255),
  sub_id10 VARCHAR(255),
  sub_id2 VARCHAR(255),
  sub_id3 VARCHAR(255),
  sub_id4 VARCHAR(255),
  sub_id5 VARCHAR(255),
  sub_id6 VARCHAR(255),
  sub_id7 VARCHAR(255),
  sub_id8 VARCHAR(255),
  sub_id9 VARCHAR(255),
  time DATETIME(3),
  variation_id INT,
  KEY (time)
);

CREATE TABLE IF NOT EXISTS RegUserTrackingV2ExtraValues (
  id INT NOT NULL,
  field_name VARCHAR(24) NOT NULL,
  field_value TEXT,
  PRIMARY KEY (id, field_name)
);

CREATE TABLE IF NOT EXISTS HotBlockListLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  last_updated BIGINT,
  list VARCHAR(32),
  listed_profile_id BIGINT,
  notes TEXT,
  platform_id BIGINT,
  profile_id BIGINT,
  site_id BIGINT
);

CREATE TABLE IF NOT EXISTS MobileLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  action VARCHAR(255),
  category VARCHAR(255),
  cross_sub_domain_cookie_uuid VARCHAR(255),
  destination_url TEXT,
  dom_id VARCHAR(255),
  from_url TEXT,
  group_id BIGINT,
  ip VARCHAR(255),
  logged_time BIGINT,
  message TEXT,
  millis_since_last_page_view BIGINT,
  parameters TEXT,
  platform_id BIGINT,
  profile_id BIGINT,
  session_id VARCHAR(255),
  site_id BIGINT,
  to_url TEXT
);

CREATE TABLE IF NOT EXISTS AppInstallLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  app_name VARCHAR(255),
  app_version VARCHAR(255),
  cordova_version VARCHAR(255),
  device_model VARCHAR(255),
  device_name VARCHAR(255),
  device_version VARCHAR(255),
  install_date BIGINT,
  ip_address VARCHAR(255),
  mac_address VARCHAR(255),
  odin_udid VARCHAR(255),
  open_udid VARCHAR(255),
  platform_id BIGINT,
  site_id BIGINT,
  ud_id VARCHAR(255),
  wifi_ip_address VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS InternalMessageRealLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  action VARCHAR(32),
  log_time BIGINT,
  message_id INT,
  message_message_id INT,
  message_type VARCHAR(32),
  parent_id INT,
  platform_id BIGINT,
  profile_id BIGINT,
  site_id BIGINT,
  thread_id INT
);

CREATE TABLE IF NOT EXISTS WhosSeenWhoLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  listed_profile_id BIGINT,
  platform_id BIGINT,
  profile_id BIGINT,
  site_id BIGINT
);

CREATE TABLE IF NOT EXISTS ServerPostbackLog (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  campaign_id BIGINT,
  cross_sub_domain_cookie_uuid VARCHAR(255),
  link_id BIGINT,
  logged_time BIGINT,
  pixel_id BIGINT,
  profile_id BIGINT,
  resolved_url TEXT,
  status VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS LogHeaderTest (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  log_guid BINARY(16),
  time DATETIME(3)
);

CREATE TABLE IF NOT EXISTS C2KValidationVarCharGuid (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  guid VARCHAR(255),
  replay BOOLEAN
);

-- Tables of hbm/chat-logs.hbm.xml (the chat loaders).
CREATE TABLE IF NOT EXISTS ChatEvent (
  uuid VARCHAR(36) PRIMARY KEY, time_sent DATETIME(3), id1 INT NOT NULL, id2 INT NOT NULL, id3 INT,
  sender_id BIGINT NOT NULL, recipient_id BIGINT, sender_csd_uuid VARCHAR(64), sender_platform_id INT,
  sender_site_id INT, sender_state INT, blocked BOOLEAN, server_side BOOLEAN, KEY (time_sent)
);
CREATE TABLE IF NOT EXISTS ChatMessage (
  uuid VARCHAR(36) PRIMARY KEY, time_sent DATETIME(3), sender_id BIGINT NOT NULL, recipient_id BIGINT NOT NULL,
  sender_csd_uuid VARCHAR(64), sender_platform_id INT, sender_site_id INT, sender_state INT, body TEXT,
  blocked BOOLEAN, server_side BOOLEAN, KEY (time_sent)
);
