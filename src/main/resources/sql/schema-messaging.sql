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
