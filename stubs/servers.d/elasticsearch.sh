# Elasticsearch 2.4.6 embedded (stubs/local/LocalElasticsearch.java), transport on 127.0.0.1:9300, cluster "evsavia"
# (ExportUpdatedProfileConsumer in event-consumers.json), data under $RUN/elasticsearch.
start_elasticsearch() {
  up 9300 && return
  java_stub local/LocalElasticsearch $RUN/elasticsearch 9300 evsavia
  wait_for 9300
}
stop_elasticsearch() { :; }  # servers.sh stop ends every stubs/local program
