-- Tables of the mapped entities (hbm/*.hbm.xml), MariaDB/MySQL. Loaded by stubs/servers.sh into database evsavia.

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
