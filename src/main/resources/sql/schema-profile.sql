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

-- Reference rows the code names by id (1 = unknown, a Profile needs a BodyType; Gender 2 male, 3 female; GhettoCode 0 none, 7 blacklisted, -1/-2 whitelisted; RemovalCode 1 active).
INSERT IGNORE INTO Gender (id, active, en_US) VALUES (1, 1, 'Unknown'), (2, 1, 'Male'), (3, 1, 'Female');
INSERT IGNORE INTO BodyType (id, active, en_US_male, en_US_female) VALUES (1, 1, 'Unknown', 'Unknown');
INSERT IGNORE INTO GhettoCode (id, active) VALUES (-2, 1), (-1, 1), (0, 1), (7, 1);
INSERT IGNORE INTO RemovalCode (id, active, user_can_reactivate) VALUES (1, 1, 1);
INSERT IGNORE INTO Country (id, en_US) VALUES (1, 'Unknown');
INSERT IGNORE INTO Region (id, en_US, country_id) VALUES (1, 'Unknown', 1);
INSERT IGNORE INTO City (id, en_US, country_id, region_id) VALUES (1, 'Unknown', 1, 1);
