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
