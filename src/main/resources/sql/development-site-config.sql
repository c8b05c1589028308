-- SiteConfig of deployment mode DEVELOPMENT: the servers that stubs/servers.sh starts on this machine.
REPLACE INTO SiteConfig (deployment_mode, config_key, config_value) VALUES
  ('DEVELOPMENT', 'pub_sub_enabled', 'true'),
  ('DEVELOPMENT', 'zookeeper_host', '127.0.0.1:2182'),
  ('DEVELOPMENT', 'kafka_metadata_broker_list', '127.0.0.1:9093'),
  ('DEVELOPMENT', 'kafka_partition_amount_for_new_topics', '1'),
  ('DEVELOPMENT', 'kafka_replication_factor_for_new_topics', '1'),
  ('DEVELOPMENT', 'schema_repo_url', 'http://127.0.0.1:2876/schema-repo'),
  ('DEVELOPMENT', 'solr_query_server_url', 'http://127.0.0.1:8983/solr'),
  ('DEVELOPMENT', 'cassandra_nodes', '127.0.0.1'),
  ('DEVELOPMENT', 'redis_profiles_host', '127.0.0.1'),
  ('DEVELOPMENT', 'redis_profiles_port', '6380'),
  ('DEVELOPMENT', 'redis_mailers_host', '127.0.0.1'),
  ('DEVELOPMENT', 'redis_mailers_port', '6380'),
  ('DEVELOPMENT', 'event_consumers_zk_hosts_and_ports', '127.0.0.1:2182'),
  ('DEVELOPMENT', 'hbase_zk_hosts', '127.0.0.1'),
  ('DEVELOPMENT', 'device_lookup_service_path_offline', 'http://127.0.0.1:8095/lookup'),
  ('DEVELOPMENT', 'chat_domain_name', 'localhost');
